/*
 * Declares a source that reports its outcome to a single RxJava SingleObserver, as
 * ErrorResumeSingle subscribes to it.
 */
package app.ui;

import io.reactivex.SingleObserver;

public interface SingleValueSource {
    void subscribe(SingleObserver observer);
}
