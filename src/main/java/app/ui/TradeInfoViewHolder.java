/*
 * Resolves a primary label and the title and value views of three content blocks once, in the
 * constructor, and exposes the cached references through getters.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public abstract class TradeInfoViewHolder extends BaseView {
    public final TextView firstTitle;

    public final TextView firstValue;

    public final TextView secondTitle;

    public final PipsTextView secondValue;

    public final TextView thirdTitle;

    public final TextView thirdValue;

    public final TextView primaryLabel;

    public TradeInfoViewHolder(Context context, View view, Validator validator) {
        super(context, view, validator);
        // primaryLabel is looked up by ID in the passed view and is null if that ID is absent,
        // since findViewById returns null.
        this.primaryLabel = view.findViewById(R.id.primaryLabel);
        // The layout must contain R.id.blocks as a DynamicContentBlocksView; if findViewById
        // returns null, the calls below throw NullPointerException.
        DynamicContentBlocksView blocksView = view.findViewById(R.id.blocks);
        this.firstTitle = blocksView.getBlockFirst().getTitleView();
        this.firstValue = (TextView) blocksView.getBlockFirst().getValueView();
        this.secondTitle = blocksView.getBlockSecond().getTitleView();
        // Only the second block's value view is cast to PipsTextView, the others to TextView; a
        // layout with other view types throws ClassCastException here.
        this.secondValue = (PipsTextView) blocksView.getBlockSecond().getValueView();
        this.thirdTitle = blocksView.getBlockThird().getTitleView();
        this.thirdValue = (TextView) blocksView.getBlockThird().getValueView();
    }

    public TextView getThirdValue() {
        return this.thirdValue;
    }

    public TextView getThirdTitle() {
        return this.thirdTitle;
    }

    public TextView getFirstValue() {
        return this.firstValue;
    }

    public TextView getFirstTitle() {
        return this.firstTitle;
    }

    public TextView getSecondTitle() {
        return this.secondTitle;
    }

    public PipsTextView getSecondValue() {
        return this.secondValue;
    }

    public TextView getPrimaryLabel() {
        return this.primaryLabel;
    }
}
