/*
 * Subclass that adds nothing and passes the given stream straight to the EncodingOutputStream
 * constructor.
 */
package app.ui;

import java.io.OutputStream;

public class BufferedStreamWrapper extends EncodingOutputStream {
    public BufferedStreamWrapper(OutputStream outputStream) {
        super(outputStream);
    }
}
