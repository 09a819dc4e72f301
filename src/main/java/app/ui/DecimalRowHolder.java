/*
 * RecyclerView row holder that shows one label with a short and a long decimal value. bind sets
 * the title from the row's label, then sends both values with the row's financing mode through
 * bindValue, which splits each value into an unsigned number and a separate sign view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class DecimalRowHolder extends RecyclerView.ViewHolder {

    public final TextView signLong;
    public final TextView signShort;
    public final TextView title;
    public final TextView valueLong;
    public final TextView valueShort;

    public DecimalRowHolder(View itemView, TextView title, TextView valueShort, TextView signShort, TextView valueLong, TextView signLong) {
        super(itemView);
        this.title = title;
        this.valueShort = valueShort;
        this.signShort = signShort;
        this.valueLong = valueLong;
        this.signLong = signLong;
    }

    public final void bind(FinancingRowData feeRateInfo) {
        TextView textView = this.title;
        DisplayLabel label = feeRateInfo.getLabel();
        Context context = this.itemView.getContext();
        textView.setText(DisplayLabels.toText(label, context, R.string.labelDefault, R.string.labelAlternate));
        bindValue(this.valueShort, this.signShort, feeRateInfo.getShortValue(), feeRateInfo.getMode());
        bindValue(this.valueLong, this.signLong, feeRateInfo.getLongValue(), feeRateInfo.getMode());
    }

    public final void bindValue(TextView valueView, TextView signView, ClientDecimal value, FinancingMode financingMode) {
        String v = DecimalExtensionsKt.toDisplayString(value);
        // One fixed US-locale minus character is used for both the check and the removal below.
        char minusChar = DecimalFormatSymbols.getInstance(Locale.US).getMinusSign();
        if (financingMode == FinancingMode.INTEREST_RATES) {
            // Interest-rate values are wrapped in the interestRateFormat resource before the sign
            // is checked.
            v = valueView.getContext().getString(R.string.interestRateFormat, new Object[]{v});
        }
        // 0 and 8 are View.VISIBLE and View.GONE. A value such as -0.25 shows the sign view and
        // writes 0.25 to the value view, while a value with no minus hides the sign view.
        signView.setVisibility(StringsKt.contains(v, minusChar, false) ? 0 : 8);
        valueView.setText(StringsKt.replace(v, String.valueOf(minusChar), "", false));
    }
}
