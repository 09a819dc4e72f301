/*
 * Parcelable creator that builds a zag from a parcel using SafeParcelReader. It reads headers
 * until the data position reaches the end value from SafeParcelReader.u. Field id 1 fills the list
 * and id 2 the text; any other id is passed to SafeParcelReader.t. Absent fields stay null.
 * newArray returns a typed zag array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        String text = null;
        int end = SafeParcelReader.u(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            int fieldId = SafeParcelReader.i(header);
            if (fieldId == 1) {
                list = SafeParcelReader.e(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.t(parcel, header);
            } else {
                text = SafeParcelReader.d(parcel, header);
            }
        }
        // Called with the end position after the loop and before the object is built.
        SafeParcelReader.h(parcel, end);
        return new zag(list, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
