/*
 * Abstract component for services, made through ServiceComponentBuilder; inject fills the members
 * of the FirebasePushService instance passed to it.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.services.FirebasePushService;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The service component: it injects the push service.
 */
public abstract class ServiceSubcomponent implements ServiceComponent, HiltComponent, FirebasePushServiceInjector {
    public abstract void inject(FirebasePushService service);
}
