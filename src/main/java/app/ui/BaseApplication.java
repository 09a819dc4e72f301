package app.ui;

import android.app.Application;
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
        DXMarketApplication {
    public AppScope appScope;

    public UserSource userSource;

    public boolean injected = false;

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
        return () -> BaseApplication.this;
    }

    @Override
    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate() {
        injectApp();
        super.onCreate();
    }

    public void injectApp() {
        if (!injected) {
            injected = true;
            ((AppComponentBase) generatedComponent()).inject((App) Identity.identity(this));
        }
    }
}
