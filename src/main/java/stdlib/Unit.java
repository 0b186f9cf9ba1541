/*
 * Singleton marker value whose toString gives the Kotlin name kotlin.Unit.
 */
package stdlib;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
