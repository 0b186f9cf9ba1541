package app.graphics;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/**
 * Compose ui's SimpleGraphicsLayerModifier as DispatchLambda kind 4 and SwitchLambda
 * kind 5 read it: its layer block and layer properties, private in the library.
 */
public final class Config {
    public final Function1 style;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationY;
    public float cameraDistance;
    /**
     * transformOrigin and both shadow colors are packed longs, the form FlowBridge's setters take.
     */
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;

    public Config(Function1 style) {
        this.style = style;
    }
}
