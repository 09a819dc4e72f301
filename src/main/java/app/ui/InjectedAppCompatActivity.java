/*
 * Activity base that runs Hilt injection exactly once, as soon as a context becomes available. The
 * constructor registers a context listener that calls injectRootActivity. That method asks the
 * generated component, cast to RootActivityInjector, to inject this activity as a RootActivity.
 * The component comes from a ComponentManager that is created lazily, and the default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedAppCompatActivity extends AppCompatActivity implements GeneratedComponentHolder {
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected;

    public InjectedAppCompatActivity() {
        this.injected = false;
        // Registering in the constructor ensures injection runs before any code that needs the
        // injected members after the context is attached.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectedAppCompatActivity.this.injectRootActivity();
            }
        });
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void injectRootActivity() {
        // Guards against a repeated context callback injecting a second time.
        if (this.injected) {
            return;
        }
        // The cast requires the concrete subclass to be a RootActivity; otherwise it throws
        // ClassCastException.
        this.injected = true;
        ((RootActivityInjector) generatedComponent()).inject((RootActivity) Identity.identity(this));
    }
}
