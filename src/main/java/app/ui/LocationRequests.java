/*
 * Forwards a current-location request to the platform LocationManager, converting the desugared j$
 * Consumer with Consumer$Wrapper so the fix is delivered on the given executor and can be
 * cancelled.
 */
package app.ui;

import android.location.LocationManager;
import android.os.CancellationSignal;

import j$.util.function.Consumer;
import j$.util.function.Consumer$Wrapper;

import java.util.concurrent.Executor;

public abstract class LocationRequests {
    public static void requestCurrentLocation(LocationManager locationManager, String str, CancellationSignal cancellationSignal, Executor executor, Consumer consumer) {
        locationManager.getCurrentLocation(str, cancellationSignal, executor, Consumer$Wrapper.convert(consumer));
    }
}
