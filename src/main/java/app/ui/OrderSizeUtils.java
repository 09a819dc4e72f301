/*
 * Converts transport values into display forms. An order size becomes text, and a trade side
 * becomes the ViewSide the portfolio view uses.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.positions.Side;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderSizeUtils {
    public static final String toDisplayString(ClientDecimal clientDecimal) {
        String string;
        Intrinsics.checkNotNullParameter(clientDecimal, "size");
        if (clientDecimal instanceof DecimalNumber) {
            // DecimalNumber sizes drop their sign through abs and are printed with toPlainString.
            // For example, -1.5E+3 shows as 1500, not in exponent form. Other ClientDecimal kinds
            // fall back to toString and keep whatever that prints.
            string = ((DecimalNumber) clientDecimal).getValue().abs().toPlainString();
            Intrinsics.checkNotNullExpressionValue(string, "toPlainString(...)");
        } else {
            string = clientDecimal.toString();
        }
        return string;
    }

    public static final ViewSide toViewSide(Side side) {
        Intrinsics.checkNotNullParameter(side, "<this>");
        // BUY maps to Positive, SELL to Negative and NEUTRAL to Neutral. A null side has already
        // thrown in the check above.
        switch (side) {
            case BUY:
                return ViewSide.Positive;
            case SELL:
                return ViewSide.Negative;
            case NEUTRAL:
                return ViewSide.Neutral;
            // Any Side constant other than these three throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
