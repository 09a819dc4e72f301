/*
 * Parcelable creator that rebuilds a Scope from the fields in a parcel and allocates arrays of
 * Scope.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the data position reaches the end value returned by u. Field id 1
        // fills the int, id 2 fills the string, and any other id goes to t. Fields that are absent
        // leave 0 and null.
        int u = SafeParcelReader.u(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < u) {
            int n = SafeParcelReader.n(parcel);
            int i2 = SafeParcelReader.i(n);
            if (i2 == 1) {
                i = SafeParcelReader.p(parcel, n);
            } else if (i2 != 2) {
                SafeParcelReader.t(parcel, n);
            } else {
                str = SafeParcelReader.d(parcel, n);
            }
        }
        SafeParcelReader.h(parcel, u);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
