/*
 * Callback that receives a ProtoCodec value together with a Status.
 */
package app.ui;

public interface ResultCallback2 {
    void onResult(ProtoCodec protoCodec, Status status);
}
