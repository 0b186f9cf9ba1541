package app.update;

/**
 * The update dialog's state: idle (or checking), an update available, downloading with its
 * progress, or the downloaded APK ready to install.
 */
public abstract class UpdateState {
}
