package androidx.lifecycle;

/**
 * The app's Runnable lambdas R8 placed in this package; kind 5 is the interstitial preload that
 * PublicIpSuspendLambda case 1 posts on the ad state's handler (jobs.md J13). Its body is not in the
 * tree, and the ad state (app.ads.MainActivityState) keeps no context or ad unit to load one with:
 * it loads nothing until the home screen's ads bring them. The interstitial shown on connect is
 * PostAction's.
 */
public final class b0_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public b0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void run() {
    }
}
