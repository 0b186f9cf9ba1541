package stdlib;

/**
 * A boxed unsigned 16-bit value, as UShortArrayCollection's iterator yields it and contains reads
 * it (kotlin.UShort boxes the same way, but its box-impl/unbox-impl cannot be named from Java).
 */
public final class UShort {
    /**
     * Holds the raw 16 bits in a signed short; 65535 is stored as -1.
     */
    public final short data;

    public UShort(short data) {
        this.data = data;
    }
}
