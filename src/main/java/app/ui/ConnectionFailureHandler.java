/*
 * Acts only while the owning lifecycle callback is marked started, and tries remedies in a fixed
 * order: launch the result's resolution, then the path through b and v, then the dialog for error
 * code 18, and finally reporting the failure with the client id. Only the first branch that
 * applies runs, each ending with a return.
 */
package app.ui;

import android.app.Dialog;
import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

// Starts the resolution of a failed connection, shows an error dialog for it, or reports it.
public final class ConnectionFailureHandler implements Runnable {
   public final FailedConnection source;
   public final ResolvingLifecycleCallback owner;

   public ConnectionFailureHandler(ResolvingLifecycleCallback owner, FailedConnection source) {
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final void run() {
      // Without this check a callback that is no longer started would still launch activities or
      // dialogs.
      if (!this.owner.started) {
         return;
      }

      ConnectionResult result = this.source.getConnectionResult();
      if (result.hasResolution()) {
         LifecycleCallback callback = this.owner;
         // The resolution PendingIntent goes through GoogleApiActivity.a and is started with
         // request code 1; a null resolution stops at checkNotNull.
         callback.mLifecycleFragment.startActivityForResult(
               GoogleApiActivity.a(callback.getActivity(), (PendingIntent) Checks.checkNotNull(result.getResolution()), this.source.getClientId(), false),
               1);
         return;
      }

      // Taken when b returns non-null for this activity and error code; v is then called with
      // request code 2 and the owner.
      if (this.owner.availability.b(this.owner.getActivity(), result.getErrorCode(), null) != null) {
         this.owner.availability.v(this.owner.getActivity(), this.owner.mLifecycleFragment, result.getErrorCode(), 2, this.owner);
         return;
      }

      // Error code 18 gets a dialog from q, and r receives the application context with a
      // DialogDismissAction built from this handler and that dialog.
      if (result.getErrorCode() == 18) {
         Dialog dialog = this.owner.availability.q(this.owner.getActivity(), this.owner);
         this.owner.availability.r(this.owner.getActivity().getApplicationContext(), new DialogDismissAction(this, dialog));
         return;
      }

      // Reached only when none of the earlier branches applied.
      ResolvingLifecycleCallback.reportFailure(this.owner, result, this.source.getClientId());
   }
}
