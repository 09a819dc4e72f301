/*
 * Supplies a file on disk as a report file. openStream reads it raw, and toPayloadFile gzips the
 * whole file in memory through compress. The resulting bytes are wrapped in a payload entry whose
 * file name is key, not name. A missing, non-regular or unreadable file, or any read or
 * compression error, makes these methods return null instead of throwing.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileContent implements ReportFile {
    public final String key;
    public final String name;
    public final File file;

    public GzipFileContent(String key, String name, File file) {
        this.key = key;
        this.name = name;
        this.file = file;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public InputStream openStream() {
        // Directories and absent paths get null here rather than a FileNotFoundException.
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException unused) {
            return null;
        }
    }

    @Override
    public ReportPayload.Files.Entry toPayloadFile() {
        byte[] contents = compress();

        if (contents != null) {
            return ReportPayload.Files.Entry.builder().setContents(contents).setFileName(key).build();
        }

        return null;
    }

    // Gzips the file's bytes; null when the file can't be read.
    public final byte[] compress() {
        byte[] buffer = new byte[8192];

        // A null source is allowed in try-with-resources and is simply not closed.
        try (final InputStream source = openStream();

             final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

             final GZIPOutputStream gzipStream = new GZIPOutputStream(bytes)
        ) {

            if (source == null) {
                return null;
            }

            int readBytes;
            while ((readBytes = source.read(buffer)) > 0) {
                gzipStream.write(buffer, 0, readBytes);
            }

            // finish writes the gzip trailer now because the returned array is taken before the
            // resources are closed; without it the bytes would be incomplete.
            gzipStream.finish();

            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
