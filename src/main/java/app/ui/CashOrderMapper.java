package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.cash.CashOrderEditorParametersTO;

public abstract class CashOrderMapper {
   public static final CurrencyPair toCurrencyPair(CashOrderEditorParametersTO parameters) {
      String baseCurrency = parameters.getBaseCurrencyName();
      String quoteCurrency = parameters.getQuoteCurrencyName();
      // Base currency goes first and quote currency second; swapping them inverts the pair.
      return new CurrencyPair(baseCurrency, quoteCurrency);
   }
}
