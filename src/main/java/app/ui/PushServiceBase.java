package app.ui;

import com.fenvetro.aurora.mobile.android.services.FirebasePushService;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PushServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {
   /**
    * volatile so the double-checked read in getComponentManager sees a fully built manager.
    */
   public volatile ServiceComponentManager component;
   public final Object lock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate() {
      // Injection runs before super.onCreate so fields are set when the base service starts.
      this.injectIfNeeded();
      super.onCreate();
   }

   public final ServiceComponentManager getComponentManager() {
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = this.createComponentManager();
            }
         }
      }

      return this.component;
   }

   public ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   public void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeat call does nothing.
         this.injected = true;
         ((FirebasePushServiceInjector) this.generatedComponent()).injectFirebasePushService((FirebasePushService) Identity.identity(this));
      }
   }
}
