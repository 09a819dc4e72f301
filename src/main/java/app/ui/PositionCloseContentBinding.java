/*
 * Binding for the close content layout that keeps only its root. bind casts the given view to
 * LinearLayout and looks up no children, so it fails only on a view of another type, never on an
 * absent child.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/position_close_content.xml: the title over the close's margin impact. */
public final class PositionCloseContentBinding implements ViewBinding {
    public final LinearLayout root;

    private PositionCloseContentBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PositionCloseContentBinding bind(View view) {
        return new PositionCloseContentBinding((LinearLayout) view);
    }
}
