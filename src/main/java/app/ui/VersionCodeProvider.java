/*
 * Reads the installed version code of the package that the given context belongs to.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.pm.PackageInfoCompat;
import kotlin.jvm.internal.Intrinsics;

public final class VersionCodeProvider {
    public final long getVersionCode(Context ctx) {
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // Flags 0 requests no extra package details; getLongVersionCode returns the full
            // 64-bit code.
            return PackageInfoCompat.getLongVersionCode(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0));
        } catch (Throwable thrown) {
            // Any failure, including the null check above and the checked
            // PackageManager.NameNotFoundException, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
