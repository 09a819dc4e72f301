/*
 * Fetches a ViewModel from a store through a Koin factory. The store key comes from an explicit
 * key or is built from the qualifier.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

public abstract class ViewModelUtils {

    /**
     * An explicit key wins. Otherwise a qualifier yields its value, plus "_" and str when str is
     * non-null, e.g. value "main" with str "a.B" gives "main_a.B". With neither key nor qualifier
     * the result is null.
     */
    public static final String resolveKey(Qualifier qualifier, String key, String str) {
        if (key == null) {
            if (qualifier != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(qualifier.getValue());
                sb.append(str != null ? "_" + str : "");
                key = sb.toString();
            } else {
                key = null;
            }
        }
        return key;
    }

    public static final ViewModel resolveViewModel(ContextKey vmClass, ViewModelStore viewModelStore, String key, CreationExtras extras, Qualifier qualifier, Scope scope, NoArgFunction parameters) {
        Intrinsics.h(vmClass, "vmClass");
        Intrinsics.h(viewModelStore, "viewModelStore");
        Intrinsics.h(extras, "extras");
        Intrinsics.h(scope, "scope");
        Class clazz2 = JvmClassMappingKt.getJavaClass(vmClass);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, new KoinViewModelFactory(vmClass, scope, qualifier, parameters), extras);
        String str2 = resolveKey(qualifier, key, clazz2.getCanonicalName());
        // A null key falls back to the provider's default key for the class, so only keyed or
        // qualified requests get instances of their own.
        return str2 != null ? viewModelProvider.get(str2, clazz2) : viewModelProvider.get(clazz2);
    }
}
