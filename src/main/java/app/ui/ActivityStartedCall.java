/*
 * Remote callback that reports an activity start: on dispatch it looks up the properties service
 * for the owner and passes it the wrapped activity and the callback's timestamp.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartedCall extends BaseRemoteCallback {
   public final ActivityOwner service;
   public final Activity activity;

   public ActivityStartedCall(ActivityOwner activityOwner, Activity activity) {
      // The base receives the owner together with true, where the health log call passes false.
      super(activityOwner.owner, true);
      this.service = activityOwner;
      this.activity = activity;
   }

   @Override
   public final void dispatch() throws RemoteException {
      ((PropertiesService)Checks.checkNotNull(ServiceHolder.getService(this.service.owner)))
	      .onActivityStarted(Activities.wrap(this.activity), this.timestamp);
   }
}
