package app.ui;

import com.fenvetro.aurora.mobile.android.services.FirebasePushService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component: it injects the push service.
 */
public abstract class ServiceSubcomponent implements ServiceComponent, GeneratedComponent, FirebasePushServiceInjector {
    public abstract void inject(FirebasePushService service);
}
