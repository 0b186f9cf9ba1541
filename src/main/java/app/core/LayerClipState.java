package app.core;

import androidx.compose.ui.graphics.Path;

import kotlin.jvm.functions.Function1;

/**
 * Compose ui's GraphicsLayer as SwitchLambda kind 6 (its clip draw block) reaches it:
 * outlinePath, clip, usePathForClip and drawBlock are private in the library.
 */
public final class LayerClipState {
    /**
     * All fields start at Java defaults: a null path and draw block, and both flags false.
     */
    public Path clipPath;
    public boolean clipEnabled;
    public boolean hasPathOutline;
    public Function1 drawBlock;
}
