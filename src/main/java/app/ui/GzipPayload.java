/*
 * Carries a named byte array with a content type and exposes it either as a raw stream or
 * gzip-compressed inside a Response. isEmpty is the shared guard: a null or zero-length array
 * makes openStream, compressed and toResponse all return null. The constructor stores the array
 * reference as given.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipPayload implements Payload {

  public final String name;
  public final String contentType;
  public final byte[] data;

  public GzipPayload(String name, String contentType, byte[] data) {
    this.name = name;
    this.contentType = contentType;
    this.data = data;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  @Nullable
  public InputStream openStream() {
    return isEmpty() ? null : new ByteArrayInputStream(data);
  }

  @Override
  @Nullable
  public Response toResponse() {
    byte[] zipped = compressed();
    // null here means either empty data or a compression failure, and in both cases no Response is
    // built.
    if (zipped == null) return null;
    return Response.builder()
        .setBytes(zipped)
        .setName(name)
        .build();
  }

  public final byte[] compressed() {
    if (isEmpty()) return null;

    try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {

      try (GZIPOutputStream dos = new GZIPOutputStream(baos)) {
        dos.write(data);
        // finish writes the gzip trailer into baos before toByteArray reads it; without it the
        // returned bytes would be an incomplete gzip stream.
        dos.finish();
        return baos.toByteArray();
      }
    } catch (IOException e) {
      // A write failure also yields null, so callers cannot tell it apart from empty data.
      return null;
    }
  }

  public final boolean isEmpty() {
    return data == null || data.length == 0;
  }
}
