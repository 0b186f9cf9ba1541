package stdlib;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a primitive array (kotlin.UShortArray's private Iterator); kind 3 is the short
 * array of UShortArrayCollection, whose values it yields boxed as UShort.
 */
public final class PrimitiveArrayIterator implements Iterator {
    public final int kind;
    public final short[] array;
    /**
     * The next position to yield, starting at 0.
     */
    public int index;

    public PrimitiveArrayIterator(int kind, short[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        // Past the end, the exception names the index instead of reading out of bounds.
        if (this.index >= this.array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        // Post-increment: this yields the current element, then advances.
        return new UShort(this.array[this.index++]);
    }
}
