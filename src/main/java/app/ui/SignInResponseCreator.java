/*
 * Parcelable creator that builds a zaa from a field-tagged parcel. It loops over fields until the
 * parcel position reaches the end value. Field 1 becomes versionCode, field 2 becomes resultCode
 * and field 3 becomes an Intent. Any other field is passed back to the reader together with its
 * header.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.u(parcel);
      // Fields missing from the parcel keep these defaults: 0, 0 and a null intent.
      int versionCode = 0;
      Intent intent = null;
      int resultCode = 0;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.n(parcel);
         int fieldId = SafeParcelReader.i(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.t(parcel, header);
               } else {
                  intent = (Intent) SafeParcelReader.c(parcel, header, Intent.CREATOR);
               }
            } else {
               resultCode = SafeParcelReader.p(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.p(parcel, header);
         }
      }

      SafeParcelReader.h(parcel, end);
      return new zaa(versionCode, resultCode, intent);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed zaa array of the requested size, with every slot null.
      return new zaa[size];
   }
}
