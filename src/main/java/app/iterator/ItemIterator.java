/*
 * Wraps the iterator of the list given at construction and forwards hasNext and next to it, so
 * libbox walks the interfaces in list order.
 */
package app.iterator;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;

import java.util.Iterator;
import java.util.List;

/**
 * Kind 1 hands the platform's network interfaces to libbox as its NetworkInterfaceIterator.
 */
public final class ItemIterator implements NetworkInterfaceIterator {
    public final int kind;
    public final Iterator<NetworkInterface> iterator;

    public ItemIterator(int kind, List<NetworkInterface> items) {
        this.kind = kind;
        // The iterator is taken once here, so the walk cannot restart, and another pass needs a
        // new instance.
        this.iterator = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public NetworkInterface next() {
        return this.iterator.next();
    }
}
