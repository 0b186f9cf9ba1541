package character;

/** The character's look for one connection state: its emoji, whether it is busy (clicks off, saturation pulse) and its image. */
public final class CharacterLook {
    public final String emoji;
    public final boolean busy;
    /**
     * The image is an Android drawable resource id.
     */
    public final int drawableRes;

    public CharacterLook(String emoji, boolean busy, int drawableRes) {
        this.emoji = emoji;
        this.busy = busy;
        this.drawableRes = drawableRes;
    }
}
