package app.graphics;

import kotlin.jvm.functions.Function1;

/** Smallest class for Compose ui's SimpleGraphicsLayerModifier as DispatchLambda kind 4 reads it: its layer block is private there. */
public final class Config {
    public final Function1 style;

    public Config(Function1 style) {
        this.style = style;
    }
}
