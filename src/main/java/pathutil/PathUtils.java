/*
 * Skips null or empty parts and adds a slash only where the text so far does not already end in
 * one.
 */
package pathutil;

/**
 * Joins path parts with single slashes.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String build(String... parts) {
        StringBuilder path = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (path.length() > 0 && path.charAt(path.length() - 1) != '/') path.append('/');
            // Only a part after the first loses one leading slash; for example, ("a/", "/b", "c")
            // gives "a/b/c".
            path.append(path.length() > 0 && part.startsWith("/") ? part.substring(1) : part);
        }
        return path.toString();
    }
}
