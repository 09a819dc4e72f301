/*
 * View factory for the account row layout. Its component is a CompositeComponent with one
 * BalanceRowHandler child that shares its context, view, validator, data holder and hint bar. The
 * AccountModelDataHolder argument of createComponent is not passed on.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;

public class ViewModelFactoryHolder extends BaseViewFactory {
   @Override
   public int getLayoutId() {
      return R.layout.accountRowLayout;
   }

   @Override
   public AccountRowHandler createComponent(Context context, View view, Validator validator, AccountDataHolder dataHolder, AccountModelDataHolder modelHolder, HintBarController hintBar) {
      return new HolderImpl(context, view, validator, dataHolder, hintBar);
   }

   public static class HolderImpl extends CompositeComponent {
      public HolderImpl(Context context, View view, Validator validator, AccountDataHolder dataHolder, HintBarController hintBar) {
         super(context, view, validator, dataHolder);
         this.setChildren(new BalanceRowHandler(context, view, validator, dataHolder, hintBar));
      }
   }
}
