/*
 * Obtains a DialogHelper from the given source for a context; if the source returns null, the
 * provides check fails.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Preconditions;

public abstract class DialogHelperFactory implements Supplier {
    public static DialogHelper buildDialogHelper(final RequestSource aAlertUtils, final Context context) {
        return (DialogHelper) Preconditions.checkNotNullFromProvides(aAlertUtils.provideDialogHelper(context));
    }
}
