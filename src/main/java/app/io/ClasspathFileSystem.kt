package app.io

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/** okio's ResourceFileSystem as SwitchedFunction kind 8 reaches it: its class loader, system file system and ROOT, private in the library. */
class ClasspathFileSystem(val classLoader: ClassLoader, val fileStore: FileSystem) {
    companion object {
        /**
         * One "/" path shared by every instance.
         */
        val ROOT: Path = "/".toPath()
    }
}
