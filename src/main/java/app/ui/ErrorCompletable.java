/*
 * A Completable that fails at once: each subscriber gets an empty disposable and then the stored
 * error, and no other work is done.
 */
package app.ui;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorCompletable extends Completable {
    public final Throwable error;

    public ErrorCompletable(Throwable th) {
        this.error = th;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.error(this.error, observer);
    }
}
