/*
 * Two separate instances with no equals override, so checking and idle differ only by identity.
 */
package app.update;

public final class UpdateIdleState extends UpdateState {
    public static final UpdateIdleState checking = new UpdateIdleState();
    public static final UpdateIdleState idle = new UpdateIdleState();
}
