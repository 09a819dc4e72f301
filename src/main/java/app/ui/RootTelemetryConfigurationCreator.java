/*
 * Rebuilds a RootTelemetryConfiguration from a parcel by reading numbered fields, in whatever
 * order they come, until the data position reaches end, then constructs it from version, the two
 * flags, batch period and max batch size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.u(parcel);
      // Fields missing from the parcel keep these zero or false defaults.
      boolean invocationsEnabled = false;
      int maxBatchSize = 0;
      boolean timingEnabled = false;
      int batchPeriod = 0;
      int version = 0;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.n(parcel);
         // Ids 1 to 5 fill version, invocations flag, timing flag, batch period and max batch
         // size; any other id goes to t, so the loop goes on instead of failing.
         switch (SafeParcelReader.i(header)) {
            case 1:
               version = SafeParcelReader.p(parcel, header);
               break;
            case 2:
               invocationsEnabled = SafeParcelReader.j(parcel, header);
               break;
            case 3:
               timingEnabled = SafeParcelReader.j(parcel, header);
               break;
            case 4:
               batchPeriod = SafeParcelReader.p(parcel, header);
               break;
            case 5:
               maxBatchSize = SafeParcelReader.p(parcel, header);
               break;
            default:
               SafeParcelReader.t(parcel, header);
         }
      }

      // Called after the loop with the same end value, before anything is constructed.
      SafeParcelReader.h(parcel, end);
      return new RootTelemetryConfiguration(version, invocationsEnabled, timingEnabled, batchPeriod, maxBatchSize);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RootTelemetryConfiguration[size];
   }
}
