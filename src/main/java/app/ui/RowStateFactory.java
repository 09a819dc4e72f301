/*
 * Builds a stream of order row display states by combining the latest account and order emissions
 * and mapping each pair through buildState. The account must be non-null but is otherwise unused,
 * so a new account emission only rebuilds the row from the last order. buildState formats the
 * order's value twice, once as a signed amount and once as a change label, both coloured by sign
 * through colorForSign. It adds the price in pips, the order type name and two fixed titles from
 * resources.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.orders.OrderMappingKt;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.math.BigDecimal;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RowStateFactory implements RowStateSource {
    public final Resources resources;
    /**
     * Emits nothing until both source observables have emitted at least once, since combineLatest
     * waits for a value from each source.
     */
    public final Observable state;

    public RowStateFactory(Observable observable, Observable observable2, Resources resources) {
        Intrinsics.checkNotNullParameter(observable, "accountObservable");
        Intrinsics.checkNotNullParameter(observable2, "orderObservable");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        // mapper wraps stateOf so the combiner can go through applyMapper. applyMapper null-checks
        // both values, and the lambda then casts them to AccountTO and OrderTO.
        Function2 mapper = (account, order) -> stateOf(this, (AccountTO) account, (OrderTO) order);
        Observable k = Observable.combineLatest(observable, observable2, (account, order) -> applyMapper(mapper, account, order));
        Intrinsics.checkNotNullExpressionValue(k, "combineLatest(...)");
        this.state = k;
    }

    public static RowState stateOf(RowStateFactory factory, AccountTO account, OrderTO order) {
        return buildState(factory, account, order);
    }

    public static final RowState buildState(RowStateFactory factory, AccountTO account, OrderTO order) {
        Intrinsics.checkNotNullParameter(account, "<unused var>");
        Intrinsics.checkNotNullParameter(order, "order");
        // toModel runs separately for each of the two labels; both labels read the same value.
        StyledText amountLabel = factory.buildAmountLabel(OrderMappingKt.toModel(order).getValue());
        StyledText changeLabel = factory.buildChangeLabel(OrderMappingKt.toModel(order).getValue());
        PipsText price = PipsTextFormatter.format(order.getPrice(), order.getInstrument().getPrecision(),
                PipsText.Format.Default.INSTANCE);
        String priceTitle = factory.resources.getString(R.string.priceTitle);
        Intrinsics.checkNotNullExpressionValue(priceTitle, "getString(...)");
        StyledText.Builder builder = new StyledText.Builder();
        String typeName = order.getType().name();
        Intrinsics.checkNotNullExpressionValue(typeName, "name(...)");
        // The type label is the raw enum constant name, not a resource string.
        StyledText typeLabel = StyledText.Builder.addText$default(builder, typeName, 0, 2, null).build();
        String typeTitle = factory.resources.getString(R.string.typeTitle);
        Intrinsics.checkNotNullExpressionValue(typeTitle, "getString(...)");
        return new RowState(amountLabel, changeLabel, price, priceTitle, typeLabel, typeTitle);
    }

    public static final RowState applyMapper(Function2 mapper, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (RowState) mapper.invoke(p0, p1);
    }

    public final StyledText buildAmountLabel(ClientDecimal clientDecimal) {
        return new StyledText.Builder().addText(replaceMinus(DecimalFormatter.format(clientDecimal)), colorForSign(clientDecimal)).build();
    }

    /**
     * Picks the zero, up or down resource by comparing with zero. For example, -0.5 gives
     * changeDown in the negative colour.
     */
    public final StyledText buildChangeLabel(ClientDecimal clientDecimal) {
        int i;
        int iCompareTo = clientDecimal.compareTo(new DecimalNumber(new BigDecimal(0)));
        if (iCompareTo == 0) {
            i = R.string.changeZero;
        } else if (iCompareTo > 0) {
            i = R.string.changeUp;
        } else {
            i = R.string.changeDown;
        }
        return new StyledText.Builder().addResource(i, colorForSign(clientDecimal)).build();
    }

    /**
     * Returns a colour resource id, not a resolved colour. For example, 0 maps to neutralColor,
     * 2.5 to positiveColor and -2.5 to negativeColor.
     */
    public final int colorForSign(ClientDecimal clientDecimal) {
        int iCompareTo = clientDecimal.compareTo(new DecimalNumber(new BigDecimal(0)));
        if (iCompareTo == 0) {
            return R.color.neutralColor;
        }
        return iCompareTo > 0 ? R.color.positiveColor : R.color.negativeColor;
    }

    /**
     * Replaces every hyphen, not only a leading one, with the resource minus sign. For example,
     * "-12.50" becomes that sign followed by 12.50.
     */
    public final String replaceMinus(String str) {
        String string = this.resources.getString(R.string.minusSign);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return StringsKt.replace(str, "-", string, false);
    }

    @Override
    public Observable getState() {
        return this.state;
    }
}
