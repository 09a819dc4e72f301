/*
 * Gathers the package fragments that a provider holds for a qualified name. A
 * MultiPackageFragmentProvider fills the target collection and answers the emptiness check itself.
 * Any other provider is asked for its whole list through getPackageFragments.
 * collectPackageFragments makes a fresh list and fills it through addPackageFragments, and the
 * emptiness check falls back to that list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PackageFragmentUtils {
    public static final List collectPackageFragments(PackageFragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList packageFragments = new ArrayList();
        addPackageFragments(provider, fqName, packageFragments);
        return packageFragments;
    }

    /**
     * Appends without clearing, so calling it twice for the same name leaves duplicates in
     * packageFragments.
     */
    public static final void addPackageFragments(PackageFragmentProvider provider, FqName fqName, Collection packageFragments) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        if (provider instanceof MultiPackageFragmentProvider) {
            ((MultiPackageFragmentProvider) provider).collectPackageFragments(fqName, packageFragments);
        } else {
            packageFragments.addAll(provider.getPackageFragments(fqName));
        }
    }

    // True when the provider holds no fragments for the given name.
    public static final boolean hasPackageFragments(PackageFragmentProvider provider, FqName fqName) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (provider instanceof MultiPackageFragmentProvider) {
            return ((MultiPackageFragmentProvider) provider).isEmpty(fqName);
        }
        return collectPackageFragments(provider, fqName).isEmpty();
    }
}
