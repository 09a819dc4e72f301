/*
 * Declares a buffered byte source that is also a NIO ReadableByteChannel. It offers reads of
 * single bytes, fixed-width shorts, ints and longs, byte arrays, byte strings and text, plus
 * require, skip and select. buffer() exposes the underlying Buffer, and inputStream() offers a
 * stream view. Methods that declare EOFException can fail when the input runs short of the bytes a
 * read asks for.
 */
package app.ui;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
   Buffer buffer();

   boolean exhausted();

   InputStream inputStream();

   byte readByte() throws EOFException;

   ByteString readByteString(long byteCount) throws EOFException;

   byte[] readByteArray(long byteCount) throws EOFException;

   int readInt() throws EOFException;

   int readIntLe() throws EOFException;

   long readLong() throws EOFException;

   long readLongLe() throws EOFException;

   short readShort() throws EOFException;

   short readShortLe() throws EOFException;

   String readString(Charset charset);

   String readUtf8(long byteCount) throws EOFException;

   String readUtf8Line() throws EOFException;

   String readUtf8Exact(long byteCount) throws EOFException;

   void require(long byteCount) throws EOFException;

   int select(SelectOptions options);

   void skip(long byteCount);
}
