package layer;

import androidx.compose.ui.graphics.Path;

import kotlin.jvm.functions.Function1;

/**
 * Smallest class for Compose ui's GraphicsLayer as SwitchLambda kind 6 (its clip draw block)
 * reaches it: outlinePath, clip, usePathForClip and drawBlock are private there.
 */
public final class Holder3 {
    public Path clipPath;
    public boolean clipEnabled;
    public boolean hasPathOutline;
    public Function1 drawBlock;
}
