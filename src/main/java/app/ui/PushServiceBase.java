/*
 * Base for the Firebase messaging service that creates its component manager lazily and injects
 * the service once, in onCreate before the superclass runs. The manager is built with
 * double-checked locking on a separate lock object and a volatile field, so concurrent callers all
 * get the same instance.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.services.FirebasePushService;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class PushServiceBase extends FirebaseMessagingService implements GeneratedComponentHolder {
   public volatile ComponentManager component;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate() {
      this.injectIfNeeded();
      super.onCreate();
   }

   public final ComponentManager getComponentManager() {
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = this.createComponentManager();
            }
         }
      }

      return this.component;
   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   public void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so a failed injection is not tried again on a later
         // call.
         this.injected = true;
         ((FirebasePushServiceInjector) this.generatedComponent()).injectFirebasePushService((FirebasePushService) Identity.identity(this));
      }
   }
}
