/*
 * Declares one method that receives a CreateCashOrderFragment to bind.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment;

public interface CreateCashOrderBinder {
    void bind(CreateCashOrderFragment view);
}
