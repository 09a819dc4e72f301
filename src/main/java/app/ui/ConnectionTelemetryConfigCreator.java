/*
 * Parcelable creator that rebuilds a zzj from a parcel. It reads field headers until the object's
 * end position, stores each recognised field by its number, and passes the four values to the zzj
 * constructor.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration configuration = null;
        Feature[] features = null;
        // Fields absent from the parcel keep these defaults: null for the bundle, features and
        // configuration, and 0 for value.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            // The field number picks the slot: 1 is the bundle, 2 the features array, 3 the int
            // value and 4 the configuration. Any other number goes to the default branch.
            switch (SafeParcelReader.i(header)) {
                case 1:
                    bundle = SafeParcelReader.a(parcel, header);
                    break;
                case 2:
                    features = (Feature[]) SafeParcelReader.f(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    value = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    configuration = (ConnectionTelemetryConfiguration) SafeParcelReader.c(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new zzj(bundle, features, value, configuration);
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type is zzj, matching the objects createFromParcel returns.
        return new zzj[size];
    }
}
