/*
 * File-system helpers: createDirectories makes a directory and any missing ancestors, and exists
 * tests whether metadata can be read for a path. Any failure inside createDirectories is rethrown
 * unchanged without being declared.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

public abstract class PathUtils {

    public static final void createDirectories(FileSystemHandle fileSystem, FilePath dir, boolean flag) {
        try {
            FilePath current;
            kotlin.collections.ArrayDeque directories;
            Iterator iterator;
            Intrinsics.checkNotNullParameter(fileSystem, "<this>");
            Intrinsics.checkNotNullParameter(dir, "dir");
            directories = new kotlin.collections.ArrayDeque();
            current = dir;
            // Walks up from dir until an existing ancestor or a null parent. addFirst puts the
            // outermost missing directory first, so parents are created before children: for a/b/c
            // with only a existing, the deque becomes [a/b, a/b/c].
            while (current != null && !fileSystem.exists(current)) {
                directories.addFirst(current);
                current = current.parent();
            }

            // With flag set, an empty deque means dir already exists, which is reported as an
            // IOException.
            if (flag && directories.isEmpty()) {
                throw new IOException(dir + " already exist.");
            }

            iterator = directories.iterator();
            while (iterator.hasNext()) {
                fileSystem.createDirectory((FilePath) iterator.next());
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final boolean exists(FileSystemHandle fileSystem, FilePath path) {
        Intrinsics.checkNotNullParameter(fileSystem, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        return fileSystem.metadataOrNull(path) != null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original checked exception escapes as it is;
        // no value is ever returned.
        throw (T) thrown;
    }
}
