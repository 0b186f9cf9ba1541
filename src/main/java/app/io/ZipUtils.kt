@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.io

import okio.Path
import okio.Path.Companion.toPath
import okio.internal.ZipEntry

/** okio's ZipFiles helpers that are private in the library: the hex form of a signature and the entry index. */
object ZipUtils {
    /**
     * Lowercase hex with no padding, e.g. 1284 gives "0x504".
     */
    fun getHex(value: Int): String = "0x" + value.toString(16)

    // Every entry under its canonical path, with a directory entry for each parent that lists its children.
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val root = "/".toPath()
        val result = mutableMapOf(root to ZipEntry(canonicalPath = root, isDirectory = true))
        // Sorting by path puts a parent before its children, so a directory listed in the archive
        // is stored before its entries link to it.
        for (entry in entries.sortedBy { it.canonicalPath }) {
            // A duplicate path replaces the earlier entry but is not linked to its parent a second
            // time.
            if (result.put(entry.canonicalPath, entry) != null) continue
            var child = entry
            while (true) {
                // The walk up stops at the first parent already present; root is always present,
                // so the walk ends there at the latest.
                val parentPath = child.canonicalPath.parent ?: break
                var parentEntry = result[parentPath]
                if (parentEntry != null) {
                    parentEntry.children += child.canonicalPath
                    break
                }
                // Absent directories are made up here and linked, then become the child for the
                // next step up.
                parentEntry = ZipEntry(canonicalPath = parentPath, isDirectory = true)
                result[parentPath] = parentEntry
                parentEntry.children += child.canonicalPath
                child = parentEntry
            }
        }
        return result
    }
}
