package app.ui;

public final class EmitterCallbackSingle implements ActionCallback {
    public final SingleEventEmitter emitter;

    public EmitterCallbackSingle(SingleEventEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResultWithMeta(Object result, Object meta) {
        // A result with meta succeeds as Performed, one without as Lost. Either is ignored after
        // disposal.
        if (!this.emitter.isDisposed()) {
            this.emitter.onSuccess(new ActionOutcome.Performed(result, meta));
        }

    }

    @Override
    public void onResult(Object result) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onSuccess(new ActionOutcome.Lost(result));
        }

    }
}
