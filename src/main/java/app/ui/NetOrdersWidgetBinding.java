/*
 * Gives the net orders widget's layout typed fields: inflate builds the view tree, bind finds each
 * child by id and casts it, and the private constructor only stores the results. Every field is
 * final and set once a binding exists, because a missing view makes bind throw instead. The
 * binding holds views only and has no state of its own.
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

/** View binding of res/layout/net_orders_widget.xml: the net orders widget: its header with the title and count, and the orders' list. */
public final class NetOrdersWidgetBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout header;
    public final TextView title;
    public final TextView count;
    public final ImageView expandCollapseBtn;
    public final LinearLayout body;
    public final RecyclerView list;

    private NetOrdersWidgetBinding(LinearLayout root, LinearLayout header, TextView title, TextView count, ImageView expandCollapseBtn, LinearLayout body, RecyclerView list) {
        this.root = root;
        this.header = header;
        this.title = title;
        this.count = count;
        this.expandCollapseBtn = expandCollapseBtn;
        this.body = body;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static NetOrdersWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so the root gets layout params made for that
        // parent; attaching happens just below, and only when asked. A true attachToParent with a
        // null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.net_orders_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NetOrdersWidgetBinding bind(View view) {
        // The root is cast to LinearLayout before any child is looked up, so binding a view of
        // another type throws ClassCastException.
        return new NetOrdersWidgetBinding((LinearLayout) view, find(view, R.id.header), find(view, R.id.title), find(view, R.id.count), find(view, R.id.expandCollapseBtn), find(view, R.id.body), find(view, R.id.list));
    }

    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
