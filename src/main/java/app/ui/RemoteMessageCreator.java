/*
 * Writes and reads a RemoteMessage as a parcel that holds a single Bundle under field number 2.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public class RemoteMessageCreator implements Parcelable.Creator {
    public static void writeToParcel(RemoteMessage remoteMessage, Parcel parcel, int i) {
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // The writer puts q_3 under field 2, the same number that createFromParcel keeps.
        ParcelWriter.writeBundle(parcel, 2, remoteMessage.q_3, false);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    @Override
    public RemoteMessage createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.u(parcel);
        Bundle bundle = null;
        // Loops while the parcel position is below the value from u. Headers for which i returns 2
        // give the bundle, and all others go to t. If no such header appears, the message is built
        // with a null bundle.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.n(parcel);
            if (SafeParcelReader.i(iReadHeader) != 2) {
                SafeParcelReader.t(parcel, iReadHeader);
            } else {
                bundle = SafeParcelReader.a(parcel, iReadHeader);
            }
        }
        SafeParcelReader.h(parcel, iValidateObjectHeader);
        return new RemoteMessage(bundle);
    }

    @Override
    public RemoteMessage[] newArray(int i) {
        return new RemoteMessage[i];
    }
}
