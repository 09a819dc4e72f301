/*
 * A Handler subclass that adds nothing beyond the two constructors binding it to a Looper,
 * optionally with a callback.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callBack) {
        super(looper, callBack);
    }
}
