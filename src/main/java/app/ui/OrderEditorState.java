/*
 * Immutable snapshot of an order editor: a required model and action plus an optional entry type,
 * editor parameters and validation result. A second constructor takes a bitmask that nulls chosen
 * optional values, so callers can supply only model and action and leave the rest absent.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEditorState {
    public final OrderEditorActionEnum action;
    public final EditorParams editorParams;
    public final OrderEntryTypeTO entryType;
    public final OrderEditorModel model;
    public final ValidationResult validation;

    /**
     * Bit 4 forces entryType to null, bit 8 editorParams and bit 16 validationResult, regardless
     * of what was passed; model and action have no bit because they are required. For example,
     * mask 24 keeps the given entryType and nulls editorParams and validationResult. The marker
     * argument is never read.
     */
    public OrderEditorState(OrderEditorModel orderEditorModel, OrderEditorActionEnum orderEditorActionEnum, OrderEntryTypeTO orderEntryTypeTO, EditorParams editorParams, ValidationResult validationResult, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(orderEditorModel, orderEditorActionEnum, (i & 4) != 0 ? null : orderEntryTypeTO, (i & 8) != 0 ? null : editorParams, (i & 16) != 0 ? null : validationResult);
    }

    public OrderEditorState(OrderEditorModel orderEditorModel, OrderEditorActionEnum orderEditorActionEnum, OrderEntryTypeTO orderEntryTypeTO, EditorParams editorParams, ValidationResult validationResult) {
        // Only model and action are checked; the other three may be null, and their getters return
        // them as stored.
        Intrinsics.checkNotNullParameter(orderEditorModel, "model");
        Intrinsics.checkNotNullParameter(orderEditorActionEnum, "action");
        this.model = orderEditorModel;
        this.action = orderEditorActionEnum;
        this.entryType = orderEntryTypeTO;
        this.editorParams = editorParams;
        this.validation = validationResult;
    }

    public final OrderEditorActionEnum getAction() {
        return this.action;
    }

    public final EditorParams getEditorParams() {
        return this.editorParams;
    }

    public final OrderEntryTypeTO getEntryType() {
        return this.entryType;
    }

    public final OrderEditorModel getModel() {
        return this.model;
    }

    public final ValidationResult getValidation() {
        return this.validation;
    }
}
