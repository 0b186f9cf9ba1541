/*
 * Holds MainActivity's root content as one static ComposableLambda, created at class load with a
 * fixed key and with ScreenRestart(0, 3) as its body.
 */
package app.vpn;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import tasks.ScreenRestart;

/** MainActivity's Compose root content: the root screen AppUtils.ViewModelScreen. */
public final class MainActivityComposables {
    public static final ComposableLambda rootContent = ComposableLambdaKt.composableLambdaInstance(-1436370364, false, new ScreenRestart(0, 3));
}
