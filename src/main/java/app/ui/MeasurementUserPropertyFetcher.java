/*
 * Runnable that fetches user properties through the client's service and hands them back through a
 * shared AtomicReference. It runs under the reference's lock, sets either the service result or an
 * empty list, and calls notify so a thread waiting on that reference can go on.
 */
package app.ui;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementUserPropertyFetcher implements Runnable {
    public final boolean includeInternal;
    public final zzq appInfo;
    public final String origin;
    public final String prefix;
    public final AtomicReference result;
    public final lq8 client;

    public MeasurementUserPropertyFetcher(lq8 client, AtomicReference result, String appId, String origin, String prefix, zzq appInfo, boolean includeInternal) {
        this.client = client;
        this.result = result;
        this.origin = origin;
        this.prefix = prefix;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // The caller waits on the result reference; every path wakes it up.
        synchronized (this.result) {
            // notify needs the reference's monitor, which the synchronized block holds; without it
            // Java throws IllegalMonitorStateException.
            try {
                try {
                    lq8 client = this.client;
                    ne8 service = lq8.H(client);
                    // With no service, the result is set to an empty list rather than left
                    // unchanged, so the waiter finds a list on this path.
                    if (service == null) {
                        client.a.b().r().d("(legacy) Failed to get user properties; not connected to service", null, this.origin, this.prefix);
                        this.result.set(Collections.emptyList());
                        this.result.notify();
                        return;
                    }
                    if (TextUtils.isEmpty(null)) {
                        si5.i(this.appInfo);
                        this.result.set(service.G(this.origin, this.prefix, this.includeInternal, this.appInfo));
                    } else {
                        this.result.set(service.l(null, this.origin, this.prefix, this.includeInternal));
                    }
                    lq8.N(this.client);
                    this.result.notify();
                } catch (RemoteException e) {
                    this.client.a.b().r().d("(legacy) Failed to get user properties; remote exception", null, this.origin, e);
                    this.result.set(Collections.emptyList());
                    this.result.notify();
                }
            } catch (Throwable th) {
                // For any other throwable the reference keeps whatever value it had; the waiter is
                // woken and the throwable leaves run.
                this.result.notify();
                throw th;
            }
        }
    }
}
