/*
 * Connects an order entry model to four observable subjects: the input data for the quantity
 * field, whether entry is enabled, whether an issue is loading, and the latest quote model. Two
 * listeners are built in the constructor and registered at once through attach; detach removes
 * both, and attach can register them again. Model callbacks rewrite one field of the current input
 * data through updateState, while quote callbacks push loading flags, mapped quotes and disabling
 * errors.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.pipestone.api.util.ErrorTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class OrderEntryPresenter implements OrderInputPresenter {
   public final OrderEntryModel model;
   public final ValueSubject resultSubject;
   public final ValueSubject enabledSubject;
   public final ValueSubject loadingSubject;
   public final ValueSubject stateSubject;
   public final OrderEntryListener modelListener;
   public final OrderEntryListener quoteListener;

   public OrderEntryPresenter(OrderEntryModel model, boolean enabled) {
      this.model = model;
      this.resultSubject = ValueSubject.createDefault(InputData.Companion.getDefault());
      this.enabledSubject = ValueSubject.createDefault(enabled);
      this.loadingSubject = ValueSubject.createDefault(Boolean.FALSE);
      // Created without a default value, unlike the other three subjects, so it holds nothing
      // until the first quote arrives.
      this.stateSubject = ValueSubject.create();
      this.modelListener = new OrderEntryListener() {
         @Override
         public void onIncrementChanged(long increment) {
            // 8194 is a number input with the decimal flag, 2 a plain number input
            int inputType;
            // Decimal input is chosen only when Decimal.c of the increment and 1 is non-zero and
            // Decimal.f of the increment is positive; any other increment gets plain number input.
            if (Decimal.c(increment, 1L) != 0 && Decimal.f(increment) > 0) {
               inputType = 8194;
            } else {
               inputType = 2;
            }

            // In the copy mask each set bit keeps the current field, in the order quantity, error
            // flag, input type, hint; 11 is binary 1011, so only the input type is replaced.
            OrderEntryPresenter.this.updateState(it -> InputData.copy$default((InputData) it, null, false, inputType, null, 11, null));
         }

         @Override
         public void onInputError(ErrorTO error) {
            // Mask 13 (binary 1101) replaces only the error flag, which becomes true for any error
            // other than ErrorTO.w.
            OrderEntryPresenter.this.updateState(it -> InputData.copy$default((InputData) it, null, !Objects.equals(error, ErrorTO.w), 0, null, 13, null));
         }

         @Override
         public void onQuantity(String quantity) {
            // Mask 14 (binary 1110) replaces only the quantity text.
            OrderEntryPresenter.this.updateState(it -> InputData.copy$default((InputData) it, quantity, false, 0, null, 14, null));
         }

         @Override
         public void onHint(String hint) {
            // Mask 7 (binary 0111) replaces only the hint.
            OrderEntryPresenter.this.updateState(it -> InputData.copy$default((InputData) it, null, false, 0, hint, 7, null));
         }
      };
      this.quoteListener = new OrderEntryListener() {
         @Override
         public void onIssueStarted() {
            OrderEntryPresenter.this.getLoadingSubject().onNext(Boolean.TRUE);
         }

         @Override
         public void onQuote(QuoteTO quote) {
            OrderEntryPresenter.this.getStateSubject().onNext(QuoteMapper.toQuoteModel(quote));
         }

         @Override
         public void onError(ErrorTO error) {
            // Errors equal to ErrorTO.w, IGNORED_ERROR or TRANSIENT_ERROR leave entry enabled; no
            // listener here ever sets the flag back to true.
            if (!Objects.equals(error, ErrorTO.w) && !Objects.equals(error, OrderEntryModel.IGNORED_ERROR) && !Objects.equals(error, OrderEntryModel.TRANSIENT_ERROR)) {
               OrderEntryPresenter.this.getEnabledSubject().onNext(Boolean.FALSE);
            }
         }

         @Override
         public void onIssueDetails(OrderIssueDetailsTO issueDetails) {
            // Issue details end the loading state that onIssueStarted began.
            OrderEntryPresenter.this.getLoadingSubject().onNext(Boolean.FALSE);
         }
      };
      // Registers both listeners before the constructor returns, so model callbacks can reach the
      // subjects right away; detach stops them.
      this.attach();
   }

   @Override
   public void detach() {
      this.model.removeListener(this.modelListener);
      this.model.removeListener(this.quoteListener);
   }

   public void attach() {
      this.model.addListener(this.modelListener);
      this.model.addListener(this.quoteListener);
   }

   @Override
   public ValueSubject getResultSubject() {
      return this.resultSubject;
   }

   @Override
   public ValueSubject getEnabledSubject() {
      return this.enabledSubject;
   }

   @Override
   public ValueSubject getStateSubject() {
      return this.stateSubject;
   }

   @Override
   public ValueSubject getLoadingSubject() {
      return this.loadingSubject;
   }

   public final void updateState(Function1 action) {
      ValueSubject subject = this.getResultSubject();
      InputData current = (InputData) this.getResultSubject().getValue();
      // Falls back to the default input data when the subject holds no value, then publishes the
      // transformed copy in place of the old one.
      subject.onNext(action.invoke(current == null ? InputData.Companion.getDefault() : current));
   }
}
