/*
 * Turns cash order editor parameters into order entry parameters by copying just the base and
 * quote currency names.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters;
import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO;

public abstract class CashOrderMapper {
   public static final OrderEntryParameters toCurrencyPair(CashOrderEditorParametersTO parameters) {
      String baseCurrency = parameters.getBaseCurrencyName();
      String quoteCurrency = parameters.getQuoteCurrencyName();
      // Argument order matters here: the base currency name goes first and the quote currency name
      // second.
      return new OrderEntryParameters(baseCurrency, quoteCurrency);
   }
}
