package app.io

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/** Smallest class for okio's ResourceFileSystem as SwitchedFunction kind 8 reaches it (its class loader, system file system and ROOT are private there). */
class ClasspathFileSystem(val classLoader: ClassLoader, val fileStore: FileSystem) {
    companion object {
        val ROOT: Path = "/".toPath()
    }
}
