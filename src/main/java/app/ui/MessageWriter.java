/*
 * Abstract output stream wrapper whose subclasses report their encoded size and write themselves
 * to a ProtoMessage3.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public abstract class MessageWriter extends EncodingOutputStream {
    public MessageWriter(OutputStream out) {
        super(out);
    }

    public abstract int computeSize();

    public abstract void writeTo(ProtoMessage3 output) throws IOException;
}
