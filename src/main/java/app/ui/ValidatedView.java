/*
 * Concrete BaseValidatedView that passes its context, view, validator and account data straight to
 * the base.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public class ValidatedView extends BaseValidatedView {
    public ValidatedView(Context context, View view, Validator validator, AccountDataHolder accountDataHolder) {
        super(context, view, validator, accountDataHolder);
    }
}
