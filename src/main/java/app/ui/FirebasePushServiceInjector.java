/*
 * Entry point that fills the injected fields of FirebasePushService and returns a
 * FirebasePushService.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.services.FirebasePushService;

/**
 * Sets the injected fields of the push service.
 */
public interface FirebasePushServiceInjector {
    FirebasePushService injectFirebasePushService(FirebasePushService service);
}
