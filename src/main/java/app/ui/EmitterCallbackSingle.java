/*
 * Bridges an ActionCallback to an RxJava Single: either callback ends the Single with an
 * ActionResult2 value, Performed when metadata is given and Lost when not, unless the subscriber
 * has disposed.
 */
package app.ui;

import io.reactivex.SingleEmitter;

public final class EmitterCallbackSingle implements ActionCallback {
    public final SingleEmitter emitter;

    public EmitterCallbackSingle(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResultWithMeta(Object result, Object meta) {
        // onSuccess terminates the Single, so only the first result that arrives is delivered.
        if (!this.emitter.isDisposed()) {
            this.emitter.onSuccess(new ActionResult2.Performed(result, meta));
        }

    }

    @Override
    public void onResult(Object result) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onSuccess(new ActionResult2.Lost(result));
        }

    }
}
