package app.io

import okio.Path

/** Smallest class for okio's ResourceFileSystem.keepPath (private there): class files are not served as resources. */
object PathUtils {
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
