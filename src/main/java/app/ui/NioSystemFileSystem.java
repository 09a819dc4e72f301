/*
 * File system over java.nio.file that moves files atomically and reads metadata without following
 * symbolic links. Checked exceptions escape unchecked through sneakyThrow, so callers get
 * IOException subclasses with no throws clause. metadata returns null for a path that cannot be
 * read, and timestamps that come back as zero turn into null.
 */
package app.ui;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public class NioSystemFileSystem extends AbstractFileSystem {
    @Override
    public void move(FilePath source, FilePath target) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(target, "target");
            try {
                // A missing source becomes FileNotFoundException, and an
                // UnsupportedOperationException from Files.move becomes an IOException.
                Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped: whatever was thrown, including the converted exceptions above,
            // leaves this method as is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FileMetadata metadata(FilePath path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return readMetadata(path.toNioPath());
    }

    public final FileMetadata readMetadata(Path path) {
        try {
            Intrinsics.checkNotNullParameter(path, "");
            BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS describes the link itself, so isSymbolicLink can be true and the
                // link target is read separately.
                attributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException unused) {
                // Any FileSystemException, such as NoSuchFileException for a missing path, yields
                // null; other IOExceptions still propagate.
                return null;
            }
            // The target is kept as stored in the link, which may be relative, and is not resolved
            // against the link's directory.
            Path symbolicLink = attributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            FileTime creationTime;
            FileTime lastModifiedTime;
            FileTime lastAccessTime;
            // Each of the three FileTime values goes through toMillisOrNull, so a creation time at
            // the epoch is reported as null, just like one the file system lacks.
            return new FileMetadata(attributes.isRegularFile(), attributes.isDirectory(),
                    symbolicLink != null ? FilePath.Companion.fromNioPath$default(FilePath.COMPANION, symbolicLink, false, 1, null) : null,
                    Long.valueOf(attributes.size()),
                    (creationTime = attributes.creationTime()) != null ? toMillisOrNull(creationTime) : null,
                    (lastModifiedTime = attributes.lastModifiedTime()) != null ? toMillisOrNull(lastModifiedTime) : null,
                    (lastAccessTime = attributes.lastAccessTime()) != null ? toMillisOrNull(lastAccessTime) : null,
                    null, 128, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // A zero timestamp means the file system does not record it.
    public final Long toMillisOrNull(FileTime time) {
        Long millis = time.toMillis();
        // toMillis truncates, so a time within the first millisecond after the epoch also becomes
        // null.
        return millis.longValue() != 0L ? millis : null;
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
