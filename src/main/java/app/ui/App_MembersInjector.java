/*
 * Writes App's injected fields directly; each method is a plain field assignment, made when the
 * component injects App.
 */
package app.ui;

import com.fenvetro.aurora.wl.App;

public abstract class App_MembersInjector {
    public static void injectAppScope(App instance, AppScope appScope) {
        instance.appScope = appScope;
    }

    public static void injectUserSource(App instance, UserSource userSource) {
        instance.userSource = userSource;
    }
}
