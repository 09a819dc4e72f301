/*
 * Binder proxy for a remote string provider; it passes that interface's descriptor to the parent.
 */
package app.ui;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxyBase implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
