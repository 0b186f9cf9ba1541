package app.paywall;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The server card's and tier badge's greens (0xAARRGGBB with a full alpha byte, like HomeScreenKt's
 * colours).
 */
public abstract class PaletteKt {
    /**
     * Each is held as the packed long that Color returns, not as a Color object.
     */
    public static final long colorMintGreen = ColorKt.Color(4282299529L);
    public static final long colorDeepGreen = ColorKt.Color(4279983648L);
    public static final long colorTealDark = ColorKt.Color(4278217052L);
}
