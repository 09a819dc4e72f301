/*
 * Declares a hook that may replace a type constructor's supertypes, given callbacks for neighbours
 * and for reporting loops. IdentityRefiner is the shared implementation that changes nothing: it
 * checks that every argument is non-null and returns the supertypes collection as passed, without
 * calling either callback.
 */
package app.ui;

import java.util.Collection;

public interface SupertypeRefiner {
    Collection refineSuperTypes(TypeConstructor currentTypeConstructor, Collection superTypes, ValueCallback neighbors, ValueCallback reportLoop);

    final class IdentityRefiner implements SupertypeRefiner {
        public static final IdentityRefiner INSTANCE = new IdentityRefiner();

        @Override // app.ui.SupertypeRefiner
        public Collection refineSuperTypes(TypeConstructor currentTypeConstructor, Collection superTypes, ValueCallback neighbors, ValueCallback reportLoop) {
            Intrinsics.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            Intrinsics.checkNotNullParameter(neighbors, "neighbors");
            Intrinsics.checkNotNullParameter(reportLoop, "reportLoop");
            return superTypes;
        }
    }
}
