/*
 * Sets up the root scope of a Koin-style container and collects scope keys from modules. The
 * constructor creates the root scope under the "_root_" qualifier, adds its f() value to scopeKeys
 * and files it in scopes under its d() value. registerModules then adds each module's scope keys.
 */
package app.ui;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.koin.core.scope.Scope;

public final class ScopeRegistry2 {
    public static final QualifierProvider Companion = new QualifierProvider(null);
    public static final TextValue rootQualifier = NameFactories.createKey("_root_");
    public final AppContext koin;
    /**
     * A HashSet, so a key that repeats across modules, or that the root scope already added, is
     * stored once.
     */
    public final HashSet scopeKeys = new HashSet();
    public final Map scopes;
    public final Scope rootScope;

    public ScopeRegistry2(AppContext koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.scopes = ScopeHelper.INSTANCE.createScopeMap();
        this.rootScope = new Scope(rootQualifier, "_root_", true, koin);
        scopeKeys.add(rootScope.f());
        scopes.put(rootScope.d(), rootScope);
    }

    public final Scope getRootScope() {
        return rootScope;
    }

    public final void registerModule(Module module) {
        scopeKeys.addAll(module.getScopeKeys());
    }

    public final void registerModules(Set modules) {
        // A null modules set is rejected up front; an empty one changes nothing.
        Intrinsics.checkNotNullParameter(modules, "modules");
        Iterator it = modules.iterator();
        while (it.hasNext()) {
            registerModule((Module) it.next());
        }
    }

    public static final TextValue getRootQualifier() {
        return rootQualifier;
    }

    public static final class QualifierProvider {
        public QualifierProvider(ConstructorMarker constructorMarker) {
            this();
        }

        public QualifierProvider() {
        }

        public final TextValue getRootQualifier() {
            return ScopeRegistry2.getRootQualifier();
        }
    }
}
