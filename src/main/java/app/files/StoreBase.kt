package app.files

import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path

/**
 * The file a store scope reads and writes, and whether the scope is closed
 * (androidx.datastore.core.okio.OkioReadScope, internal).
 */
open class StoreBase(protected val fileSystem: FileSystem, protected val file: Path) {
    /**
     * Starts false; the atomic flag lets a close made on one thread be seen on every other.
     */
    protected val closed = AtomicBoolean(false)
}
