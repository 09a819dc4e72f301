/*
 * Receives binder calls for the sign-in callbacks interface and turns transaction code 8 into an
 * onSignInComplete call for the subclass. Codes 3, 4, 6, 7 and 9 read their parcelables from the
 * data parcel, and every recognised code writes a no-exception reply and returns true. Any other
 * code returns false, leaving the transaction unhandled by this method.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends RemoteServiceStub implements SignInCallbacks {
   public SignInCallbacksStub() {
      // The descriptor passed to the superclass names the remote interface that these transaction
      // codes belong to.
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   // Only the sign-in response is handled; the other payloads are read and ignored.
   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
      switch (code) {
         case 3: {
            ConnectionResult result = (ConnectionResult) ParcelHelper.createParcelable(data, ConnectionResult.CREATOR);
            // Code 3 carries two parcelables, read in this order: the connection result, then zaa.
            zaa authResult = (zaa) ParcelHelper.createParcelable(data, zaa.CREATOR);
            break;
         }
         case 4: {
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            break;
         }
         case 6: {
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            break;
         }
         case 7: {
            Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
            // Code 7 reads a status followed by a sign-in account, in that order.
            GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.createParcelable(data, GoogleSignInAccount.CREATOR);
            break;
         }
         case 8:
            onSignInComplete((zak) ParcelHelper.createParcelable(data, zak.CREATOR));
            break;
         case 9: {
            zag response = (zag) ParcelHelper.createParcelable(data, zag.CREATOR);
            break;
         }
         default:
            return false;
      }

      // Written for every recognised code, so the caller sees a successful reply even when the
      // payload is ignored.
      reply.writeNoException();
      return true;
   }
}
