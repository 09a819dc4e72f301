/*
 * Output stream base whose write helpers hand each int, boolean, long or String to one shared
 * ValueEncoder, passing this stream as the target, so the encoder decides the encoding.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public abstract class EncodingOutputStream extends ForwardingOutputStream {
  public final ValueEncoder encoder = new ValueEncoder();

  public EncodingOutputStream(OutputStream outputStream) {
    super(outputStream);
  }

  public void writeInt(int value) throws IOException {
    encoder.encodeInt(value, this);
  }

  public final void writeBoolean(boolean value) throws IOException {
    encoder.encodeBoolean(value, this);
  }

  public void writeLong(long value) throws IOException {
    encoder.encodeLong(value, this);
  }

  public void writeString(String value) throws IOException {
    encoder.encodeString(value, this);
  }
}
