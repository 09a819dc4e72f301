/*
 * Rebuilds a ConnectionResult from a safe-parcel Parcel by reading header-tagged fields up to the
 * end position from SafeParcelReader.u and then constructing the result; newArray supplies typed
 * arrays.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            int fieldId = SafeParcelReader.i(header);
            // Field ids 1 to 4 fill the version code, status code, PendingIntent and message, and
            // any other id goes to SafeParcelReader.t with its header. Fields absent from the
            // parcel keep their defaults of 0, 0, null and null.
            if (fieldId == 1) {
                versionCode = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 2) {
                statusCode = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = (PendingIntent) SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.t(parcel, header);
            } else {
                message = SafeParcelReader.d(parcel, header);
            }
        }
        // This runs once after the loop, with the end position, before the result is built.
        SafeParcelReader.h(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
