/*
 * A Runnable that, when run, asks the owner's runtime client to fetch using two stored strings and
 * hands it the shared AtomicReference for the result.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncUpdateTask implements Runnable {
    public final String firstValue;
    public final SettingsOwner owner;
    public final String secondValue;
    public final AtomicReference resultRef;

    public AsyncUpdateTask(SettingsOwner owner, AtomicReference atomicReference, String s1, String s2, String s3) {
        this.owner = owner;
        this.resultRef = atomicReference;
        this.firstValue = s2;
        this.secondValue = s3;
    }

    @Override
    public final void run() {
        // The second fetch argument is always null, and resultRef is the caller's own reference,
        // passed through unchanged.
        this.owner.runtime.getClient().fetch(this.resultRef, null, this.firstValue, this.secondValue);
    }
}
