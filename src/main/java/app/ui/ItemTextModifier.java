package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Density;

import app.ui.id3;

/**
 * Parent-data modifier that puts itemText on the layout child's parent data.
 */
public final class ItemTextModifier extends InspectorValueInfo implements ParentDataModifier {
    public final String itemText;

    public ItemTextModifier(String itemText, ActionConsumer inspectorInfo) {
        super(inspectorInfo);
        id3.h(itemText, "itemText");
        id3.h(inspectorInfo, "inspectorInfo");
        this.itemText = itemText;
    }

    @Override
    public ItemTextParentData modifyParentData(Density density, Object parentData) {
        id3.h(density, "<this>");
        // Parent data of any other type is dropped and replaced with a fresh ItemTextParentData.
        ItemTextParentData data = parentData instanceof ItemTextParentData ? (ItemTextParentData) parentData : null;
        if (data == null) {
            data = new ItemTextParentData(null, 1, null);
        }
        // The existing object is changed in place and returned, so data already set on it is kept.
        data.setItemText(this.itemText);
        return data;
    }

    /**
     * The remaining members hand off to the shared modifier defaults.
     */
    @Override
    public Modifier then(Modifier other) {
        return ModifierDefaults.then(this, other);
    }

    @Override
    public boolean all(ActionConsumer predicate) {
        return ElementDefaults.all(this, predicate);
    }

    @Override
    public boolean any(ActionConsumer predicate) {
        return ElementDefaults.any(this, predicate);
    }

    @Override
    public Object foldIn(Object initial, BinaryInvoker operation) {
        return ElementDefaults.foldIn(this, initial, operation);
    }

    @Override
    public Object foldOut(Object initial, BinaryInvoker operation) {
        return ElementDefaults.foldOut(this, initial, operation);
    }
}
