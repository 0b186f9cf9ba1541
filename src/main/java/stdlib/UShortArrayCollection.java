/*
 * Read-only Collection view over a short array of unsigned values, boxed as UShort for callers.
 * Every mutator throws UnsupportedOperationException; size and isEmpty read the array length, and
 * contains and containsAll do linear searches on the raw short bits. The toArray methods hand this
 * collection to CollectionArrays.
 */
package stdlib;

import app.util.collect.CollectionArrays;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class UShortArrayCollection implements Collection, KMappedMarker {
    /**
     * Stored as given, not copied, so later writes to the array show through the view.
     */
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        // Only UShort elements can match; a boxed Short or Integer returns false. Comparison is on
        // raw bits: UShort 65535 is stored as short -1 and matches an entry of -1.
        if (element instanceof UShort) {
            short value = ((UShort) element).data;
            short[] values = this.storage;
            int length = values.length;
            int index = 0;
            // Index -1 is the not-found sentinel.
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (value == values[index]) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                found = true;
                return found;
            }
        }
        found = false;
        return found;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = elements;
        // An empty argument is contained by any collection, even an empty one.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Any element that is not a UShort fails the whole check at once.
            if (obj instanceof UShort) {
                short value = ((UShort) obj).data;
                short[] values = this.storage;
                int length = values.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (value == values[index]) {
                        break;
                    }
                    index++;
                }
                // Returns false on the first element with no match; true only after every element
                // is found.
                if (index < 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UShortArrayCollection) && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Content-based hash; an empty array hashes to 1.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new PrimitiveArrayIterator(3, this.storage);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final String toString() {
        // Values print as signed shorts: storage {1, 65535 as unsigned} prints as
        // "UShortArray(storage=[1, -1])".
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionArrays.toArrayInto(this, array);
    }
}
