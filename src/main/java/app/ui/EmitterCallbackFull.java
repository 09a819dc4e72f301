/*
 * Bridges an ActionCallback to an RxJava ObservableEmitter: either callback wraps its result in an
 * ActionResult2 value (Performed with metadata, Lost without), emits it and completes the stream,
 * unless the subscriber has already disposed.
 */
package app.ui;

import io.reactivex.ObservableEmitter;

public final class EmitterCallbackFull implements ActionCallback {
    public final ObservableEmitter emitter;

    public EmitterCallbackFull(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResultWithMeta(Object result, Object meta) {
        // A disposed subscriber gets neither the value nor completion, so a late result is
        // dropped.
        if (!this.emitter.isDisposed()) {
            this.emitter.onNext(new ActionResult2.Performed(result, meta));
            this.emitter.onComplete();
        }

    }

    @Override
    public void onResult(Object result) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onNext(new ActionResult2.Lost(result));
            this.emitter.onComplete();
        }

    }
}
