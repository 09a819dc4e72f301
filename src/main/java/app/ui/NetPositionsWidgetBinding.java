/*
 * Binds the net positions widget layout to eleven typed fields that all come from one view tree.
 * Its header holds the expand/collapse button and the instrument, price, size and side icon, the
 * body holds the positions list, and a placeholder holds the cash message. inflate creates and
 * binds the tree, while bind takes a tree that already exists.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of res/layout/net_positions_widget.xml: the net positions widget: its header with the net position, the cash accounts' note and the positions' list. */
public final class NetPositionsWidgetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView expandCollapseBtn;
    public final LinearLayout header;
    public final LinearLayout body;
    public final RecyclerView positionsList;
    public final LinearLayout cashPlaceholder;
    public final TextView cashMessage;
    public final TextView instrumentNameText;
    public final TextView priceText;
    public final TextView sizeText;
    public final ImageView positionSideIcon;

    private NetPositionsWidgetBinding(LinearLayout root, ImageView expandCollapseBtn, LinearLayout header, LinearLayout body, RecyclerView positionsList, LinearLayout cashPlaceholder, TextView cashMessage, TextView instrumentNameText, TextView priceText, TextView sizeText, ImageView positionSideIcon) {
        this.root = root;
        this.expandCollapseBtn = expandCollapseBtn;
        this.header = header;
        this.body = body;
        this.positionsList = positionsList;
        this.cashPlaceholder = cashPlaceholder;
        this.cashMessage = cashMessage;
        this.instrumentNameText = instrumentNameText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.positionSideIcon = positionSideIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static NetPositionsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, since that would return the parent and not this
        // widget's root; the root is added below only when asked.
        View view = inflater.inflate(R.layout.net_positions_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NetPositionsWidgetBinding bind(View view) {
        // Each find result takes its parameter's type by inference, so a view with the right id
        // but the wrong class throws ClassCastException at this call.
        return new NetPositionsWidgetBinding((LinearLayout) view, find(view, R.id.expandCollapseBtn), find(view, R.id.header), find(view, R.id.body), find(view, R.id.positionsList), find(view, R.id.cashPlaceholder), find(view, R.id.cashMessage), find(view, R.id.instrumentNameText), find(view, R.id.priceText), find(view, R.id.sizeText), find(view, R.id.positionSideIcon));
    }

    private static <V extends View> V find(View rootView, int id) {
        // Only the root's descendants are searched, so an id placed on the root itself counts as
        // missing.
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
