/*
 * Declares a factory that builds row handlers for the parts of an account list (header, footer,
 * body, row, cell, empty and error states) and reports fixed paddings and heights for those parts.
 * Every create method takes the same six arguments. An implementation therefore receives the
 * context, a view, a validator, the account data holder, the model data holder and the hint bar
 * controller together for each part it builds.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public interface AccountViewFactory {
    AccountRowHandler createHeaderView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    AccountRowHandler createFooterView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    AccountRowHandler createBodyView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    AccountRowHandler createRowView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    AccountRowHandler createCellView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    AccountRowHandler createEmptyView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    AccountRowHandler createErrorView(Context context, View view, Validator validator, AccountDataHolder iConvertor, AccountModelDataHolder modelDataHolder, HintBarController hintBarController);

    /**
     * The sizing getters return plain ints. Their units are chosen by each implementation, not
     * fixed by this interface.
     */
    int getHeaderPadding();

    int getBodyPadding();

    int getCellPadding();

    int getCellHeight();

    int getBodyHeight();

    int getHeaderHeight();

    int getErrorHeight();
}
