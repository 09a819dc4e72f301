/*
 * Subscribes to a single-value source and forwards its subscription and its value unchanged, but
 * turns an error into a value. The replacement is computed by the error function from the
 * exception or, when no function is set, is the fixed fallback value. A null replacement is
 * reported as a NullPointerException caused by the original error.
 */
package app.ui;

import io.reactivex.exceptions.CompositeException;

import app.ui.bt2;
import app.ui.lq6;
import app.ui.te2;
import app.ui.tr1;
import app.ui.xq6;

public final class ErrorResumeSingle extends lq6 {
    public final bt2 onErrorFunction;
    public final SingleValueSource source;
    public final Object fallbackValue;

    public ErrorResumeSingle(SingleValueSource source, bt2 onErrorFunction, Object fallbackValue) {
        this.source = source;
        this.onErrorFunction = onErrorFunction;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public void q(xq6 downstream) {
        this.source.subscribe(new ErrorResumeObserver(downstream));
    }

    public final class ErrorResumeObserver implements xq6 {
        public final xq6 downstream;

        public ErrorResumeObserver(xq6 observer) {
            this.downstream = observer;
        }

        @Override
        public void c(tr1 d) {
            this.downstream.c(d);
        }

        @Override
        public void b(Object value) {
            this.downstream.b(value);
        }

        @Override
        public void onError(Throwable e) {
            Object v;
            // The function takes precedence, and the fallback value is read only when the function
            // field is null.
            if (ErrorResumeSingle.this.onErrorFunction != null) {
                try {
                    v = ErrorResumeSingle.this.onErrorFunction.apply(e);
                } catch (Throwable ex) {
                    te2.b(ex);
                    // The original error comes first and the function's own failure second, so
                    // neither is lost.
                    this.downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = ErrorResumeSingle.this.fallbackValue;
            }
            // A null from either the function or the fallback value takes this branch.
            if (v == null) {
                NullPointerException n = new NullPointerException("Value supplied was null");
                n.initCause(e);
                this.downstream.onError(n);
            } else {
                this.downstream.b(v);
            }
        }
    }
}
