/*
 * Adapts OrderValidationDetailsTO data to the selector callbacks inherited from
 * OrderTypeSelectorBase. dataFromUpdate extracts the details from an OrderEditorResponse through a
 * ValidationDetailsCollector. The other overrides cast their untyped input to those details and
 * read the items, visibility and enabled state from them. The entry type comes from the view
 * model's editor state, not from the details passed in.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.pipestone.api.util.ListTO;

public class OrderValidationPresenter extends OrderTypeSelectorBase {

    @NonNull
    public final AccountDataHolder viewModel;

    public OrderValidationPresenter(@NonNull Context context, @NonNull View view, @NonNull Validator validator,
                                    @NonNull AccountDataHolder orderEditorViewModel) {
        super(context, view, validator, orderEditorViewModel);
        viewModel = orderEditorViewModel;
    }

    @Nullable
    @Override
    public ListTO getItems(@Nullable Object unknownData) {
        // The input must be an OrderValidationDetailsTO; any other type throws ClassCastException
        // here, and getParams then calls T() on it.
        OrderValidationDetailsTO data = (OrderValidationDetailsTO) unknownData;
        return getParams(data);
    }

    @Nullable
    @Override
    public OrderEntryTypeEnum getOrderEntryType(@Nullable Object unknownData) {
        OrderValidationDetailsTO data = (OrderValidationDetailsTO) unknownData;
        return resolveEntryType(data);
    }

    @Override
    public boolean isSelectorVisible(@Nullable Object unknownData) {
        return hasNonEmptyParams((OrderValidationDetailsTO) unknownData);
    }

    @Override
    public boolean isSelectorEnabled(@Nullable Object unknownData) {
        return isDetailsValid((OrderValidationDetailsTO) unknownData);
    }

    public ListTO getParams(OrderValidationDetailsTO data) {
        return data.T();
    }

    @NonNull
    public OrderEditorState getState() {
        return viewModel.getEditorState();
    }

    @Nullable
    @Override
    public OrderValidationDetailsTO dataFromUpdate(@Nullable Object unknownData) {
        // Anything that is not an OrderEditorResponse, null included, yields null; otherwise S is
        // called on the response with a fresh collector, and whatever details the collector holds
        // afterwards are returned.
        if (unknownData instanceof OrderEditorResponse) {
            ValidationDetailsCollector callback = new ValidationDetailsCollector();
            ((OrderEditorResponse) unknownData).S(callback);
            return callback.getDetails();
        }
        return null;
    }

    @NonNull
    public OrderEntryTypeEnum resolveEntryType(@NonNull OrderValidationDetailsTO data) {
        // The data argument is not read; the result comes from the view model's current editor
        // parameters, so it reflects the editor state at the moment of the call.
        return getState().getEditorData().getParameters().R();
    }

    public boolean hasNonEmptyParams(@Nullable OrderValidationDetailsTO data) {
        // The selector is shown unless the Y() value is an EmptyOrderValidationParamsTO instance;
        // a null Y() fails instanceof and therefore counts as visible.
        return !(data.Y() instanceof EmptyOrderValidationParamsTO);
    }

    /**
     * The enabled state is passed straight through from the details' c0() flag.
     */
    public boolean isDetailsValid(@Nullable OrderValidationDetailsTO data) {
        return data.c0();
    }
}
