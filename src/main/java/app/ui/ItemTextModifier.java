/*
 * Compose modifier that attaches an item's text to the parent data of the element it modifies, so
 * the enclosing layout can read it from ItemTextParentData. modifyParentData holds the only custom
 * logic, while chaining, predicates and folding are forwarded to the standard Modifier element
 * defaults.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTextModifier extends InspectorValueInfo implements ParentDataModifier {
    public final String itemText;

    public ItemTextModifier(String itemText, Function1 inspectorInfo) {
        super(inspectorInfo);
        Intrinsics.checkNotNullParameter(itemText, "itemText");
        Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        this.itemText = itemText;
    }

    @Override
    public ItemTextParentData modifyParentData(Density density, Object parentData) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // Parent data that is already an ItemTextParentData is reused and has its text
        // overwritten. Null, or data of any other type, is replaced by a fresh instance, so that
        // earlier data is not passed on.
        ItemTextParentData data = parentData instanceof ItemTextParentData ? (ItemTextParentData) parentData : null;
        if (data == null) {
            data = new ItemTextParentData(null, 1, null);
        }
        data.setItemText(this.itemText);
        return data;
    }

    @Override
    public Modifier then(Modifier other) {
        // Chaining uses the standard Modifier combination, so this element can sit anywhere in a
        // modifier chain.
        return Modifier.DefaultImpls.then(this, other);
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.Element.DefaultImpls.all(this, predicate);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Modifier.Element.DefaultImpls.any(this, predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldIn(this, initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return Modifier.Element.DefaultImpls.foldOut(this, initial, operation);
    }
}
