/*
 * Copies a collection into an array in iterator order, relying on the iterator rather than `size`,
 * so a collection that changes size while being read still copies correctly. `toArray` returns an
 * exactly sized `Array<Any?>` or the shared empty array. `toArrayInto` fills the caller's array
 * when it is large enough, else a new array of the same component type.
 */
package app.util.collect

public object CollectionArrays {
    /**
     * This shared instance is returned for every empty input.
     */
    @JvmField val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(size = 0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        val empty_ARRAY = CollectionArrays.EMPTY_ARRAY
        if (size == 0) {
            return empty_ARRAY
        }
        val iterator = collection.iterator()
        // `size` can report elements that the iterator no longer yields.
        if (!iterator.hasNext()) {
            return empty_ARRAY
        }
        var array = arrayOfNulls<Any?>(size = size)
        var index = 0
        while (true) {
            val index2 = index + 1
            array[index] = iterator.next()
            if (index2 >= array.size) {
                if (!iterator.hasNext()) {
                    return array
                } else {
                    // Grow by about half, capped just below Int.MAX_VALUE.
                    var newCapacity = (index2 * 3 + 1) ushr 1
                    // With `index2 = 10`, `(31 ushr 1)` gives 15. Once `index2 * 3 + 1` wraps past
                    // 32 bits, the result drops to `index2` or below and is clamped. If the array
                    // is already at the clamp, it cannot grow.
                    if (newCapacity <= index2) {
                        newCapacity = Int.MAX_VALUE - 2
                        if (index2 >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                    }
                    array = array.copyOf(newSize = newCapacity)
                }
            } else if (!iterator.hasNext()) {
                val copyOf = array.copyOf(newSize = index2)
                return copyOf
            }
            index = index2
        }
    }

    @JvmStatic
    public fun toArrayInto(
        collection: Collection<*>,
        element: Array<Any?>,
    ): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // A non-empty caller array gets `null` in slot 0 to mark that nothing was copied.
            if (element.size > 0) element[0] = null
            return element
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (element.size > 0) element[0] = null
            return element
        }
        var targetPos = 0
        // The reflective allocation keeps the caller's component type. For example, a `String`
        // array in gives a `String` array out.
        var array = if (size <= element.size) element else java.lang.reflect.Array.newInstance(element.javaClass.componentType, size) as Array<Any?>
        while (true) {
            val index = targetPos + 1
            array[targetPos] = iterator.next()
            if (index >= array.size) {
                if (!iterator.hasNext()) {
                    return array
                } else {
                    // Grow by about half, capped just below Int.MAX_VALUE.
                    var newCapacity = (index * 3 + 1) ushr 1
                    if (newCapacity <= index) {
                        newCapacity = Int.MAX_VALUE - 2
                        if (index >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                    }
                    array = array.copyOf(newSize = newCapacity)
                }
            } else if (!iterator.hasNext()) {
                // When the caller's array was reused, a `null` after the last element marks the
                // end; later slots keep their old values. `index` is below `element.size` here, so
                // the write fits.
                if (array === element) {
                    element[index] = null
                    return element
                } else {
                    // A newly allocated or grown array is trimmed to the number of elements read.
                    val copyOf = array.copyOf(newSize = index)
                    return copyOf
                }
            }
            targetPos = index
        }
    }
}
