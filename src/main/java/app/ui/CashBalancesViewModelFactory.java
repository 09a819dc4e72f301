/*
 * Builds a new CashBalancesViewModel around the given accounts repository on each call; the class
 * keeps no state of its own.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;

public abstract class CashBalancesViewModelFactory implements Supplier {
   public static CashBalancesViewModel createCashBalancesViewModel(AccountsRepo accountsRepo) {
      return new CashBalancesViewModel(accountsRepo);
   }
}
