/*
 * Serves as the Hilt application base: it builds the application component on first use, injects
 * itself once before Application.onCreate runs, and keeps the application-wide objects that other
 * code reads through its interfaces. createAppScope returns a VendorContext whose transport client
 * is fetched from the component only when first requested. The client component is set and cleared
 * by callers through setClientComponent and resetClientComponent.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenvetro.aurora.wl.App;
import com.fenvetro.dxmarket.client.DXMarketApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's Hilt base: it owns the application component, built on first use from
 * AppComponent, and injects the application before onCreate goes on.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentHolder, AppContextHost,
        DXMarketApplication, HasAppScope, HasAuthorizedScope {
    public AppScope appScope;

    public ClientComponent clientComponent;

    public UserSource userSource;

    public boolean injected = false;

    /**
     * The supplier runs only on the first generatedComponent() call; the manager returns that same
     * component afterwards.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.builder()
                    .appContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build());

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public VendorContext createAppScope() {
        // One tracker per created scope, shared by every getActivityTracker call on that scope.
        ActivityTracker tracker = new ActivityTracker(this);
        // The transport is read from the component on first use: this runs while it is being built.
        kotlin.Lazy<AppComponentProvider> pipe = kotlin.LazyKt.lazy(
                () -> new PipeFactory().createPipe(((AppComponentBase) generatedComponent()).transport()));
        return new VendorContext() {
            @Override
            public Context getContext() {
                return BaseApplication.this;
            }

            @Override
            public ActivityTracker getActivityTracker() {
                return tracker;
            }

            @Override
            public AppComponentProvider getAppComponentProvider() {
                return pipe.getValue();
            }
        };
    }

    @Override
    public VendorContext getConfig() {
        // Casts the injected appScope to VendorContext; this throws if it is another type, and
        // returns null before injection.
        return (VendorContext) appScope;
    }

    @Override
    public ClientComponent getScope() {
        return clientComponent;
    }

    @Override
    public void setClientComponent(ClientComponent component) {
        clientComponent = component;
    }

    @Override
    public void resetClientComponent() {
        // After this call, getScope returns null until setClientComponent runs again.
        clientComponent = null;
    }

    @Override
    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate() {
        // Injection comes first so that appScope and userSource are already set when
        // Application.onCreate runs.
        injectApp();
        super.onCreate();
    }

    public void injectApp() {
        // The flag turns repeated calls into no-ops, so App is injected only once even if
        // injectApp is called early.
        if (!injected) {
            injected = true;
            ((AppComponentBase) generatedComponent()).inject((App) Identity.identity(this));
        }
    }
}
