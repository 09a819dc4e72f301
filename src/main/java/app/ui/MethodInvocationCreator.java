/*
 * Rebuilds a MethodInvocation from a parcel written as a sequence of tagged fields. It reads an
 * end position, then loops while the parcel position is before it. Each pass reads one header and
 * stores the value in the local chosen by that header's id. After the loop, the end is passed to
 * SafeParcelReader.h and the nine collected values go to the MethodInvocation constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        // Fields absent from the parcel keep these defaults: 0 for numbers, null for the two
        // strings and -1 for field9.
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field8 = 0;
        long field4 = 0;
        long field5 = 0;
        String field6 = null;
        String field7 = null;
        int field9 = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.n(parcel);
            // Ids 1 to 3, 8 and 9 fill ints, 4 and 5 fill longs, and 6 and 7 fill strings. Fields
            // may arrive in any order, and a repeated id overwrites the earlier value.
            switch (SafeParcelReader.i(header)) {
                case 1:
                    field1 = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.p(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.q(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.q(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.d(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.d(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.p(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.p(parcel, header);
                    break;
                default:
                    // Any id outside 1 to 9 is handed to SafeParcelReader.t rather than stored.
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Allocates a MethodInvocation array of the requested length, with every slot null.
        return new MethodInvocation[size];
    }
}
