/*
 * Takes the list's iterator once, at construction, and forwards hasNext and next to it, so each
 * instance walks the list front to back a single time, with no reset.
 */
package app.libbox;

import io.nekohasekai.libbox.StringIterator;

import java.util.Iterator;
import java.util.List;

/**
 * Hands a list of strings to libbox as its StringIterator.
 */
public final class StringListIterator implements StringIterator {
    public final Iterator<String> iterator;

    public StringListIterator(List<String> list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public String next() {
        return this.iterator.next();
    }
}
