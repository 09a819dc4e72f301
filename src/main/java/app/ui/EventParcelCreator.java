/*
 * Reads and writes an EventParcel in the SafeParcel layout, where field 2 is the name, 3 the
 * params, 4 the origin and 5 the timestamp. createFromParcel walks field headers up to the
 * object's end offset, fills locals, and then builds the event. writeEvent emits the same ids in
 * the same order, so the two methods must change together.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0;
        // This returns the position where this object ends, and the loop reads fields until
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                params = (EventParams) SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
            } else if (fieldId == 4) {
                origin = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                timestamp = SafeParcelReader.readLong(parcel, header);
            }
        }
        // This checks that reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }

    public static void writeEvent(EventParcel event, Parcel parcel, int flags) {
        // This reserves the header and returns its position, and finishObjectHeader back-fills the
        // size once every field is written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, event.name, false);
        ParcelWriter.writeParcelable(parcel, 3, event.params, flags, false);
        ParcelWriter.writeString(parcel, 4, event.origin, false);
        ParcelWriter.writeLong(parcel, 5, event.eventTimeInMillis);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
