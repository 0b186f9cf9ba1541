package app.io

import okio.Path

/** okio's ResourceFileSystem.keepPath (private in the library): class files are not served as resources. */
object PathUtils {
    /**
     * The check ignores case, so a name ending in ".CLASS" is hidden too; every other path is
     * kept.
     */
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
