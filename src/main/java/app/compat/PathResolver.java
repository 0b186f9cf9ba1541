/*
 * Maps content URIs of the form /<root name>/<relative path> to files under named root directories
 * held in roots, keyed by the first path segment. getFileForUri decodes both segments and joins
 * the relative part onto the configured root. It then canonicalizes the result and uses
 * belongsToRoot to reject any file that lands outside that root. The authority is stored for
 * callers and is not read here.
 */
package app.compat;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class PathResolver {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public PathResolver(String authority) {
        this.authority = authority;
    }

    /**
     * Trailing slashes are stripped from both paths first. A file then belongs if it equals the
     * root or starts with the root plus "/". So "/data/files" accepts "/data/files/a.txt" but not
     * "/data/files2/a.txt".
     */
    public static boolean belongsToRoot(String filePath, String rootPath) {
        String normalizedFile = removeTrailingSlash(filePath);
        String normalizedRoot = removeTrailingSlash(rootPath);
        return normalizedFile.equals(normalizedRoot) || normalizedFile.startsWith(normalizedRoot + "/");
    }

    // FileProvider's private removeTrailingSlash, which has no public form.
    private static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The search starts at index 1 to skip the leading slash, so "/docs/a%20b.txt" yields root
        // "docs" and relative path "a b.txt". A path with no second slash gives -1, and the
        // substring call then throws.
        int slashIndex = encodedPath.indexOf(47, 1);
        String rootName = Uri.decode(encodedPath.substring(1, slashIndex));
        String relativePath = Uri.decode(encodedPath.substring(slashIndex + 1));
        File root = this.roots.get(rootName);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File resolved = new File(root, relativePath);
        try {
            // Canonicalizing resolves ".." segments and symlinks before the check, so
            // "/docs/../../x" is judged by where it really points.
            resolved = resolved.getCanonicalFile();
            if (belongsToRoot(resolved.getPath(), root.getPath())) {
                return resolved;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException e) {
            // Only an IOException from canonicalization lands here; the SecurityException above is
            // not caught and reaches the caller unchanged.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + resolved);
        }
    }
}
