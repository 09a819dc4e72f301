/*
 * Gives one child row of the net position list its views as final fields, found once by id.
 * inflate makes the row, attaches it if asked and binds it; bind also works on any view already
 * inflated from this layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of res/layout/net_position_list_child_item.xml: one position of a net position. */
public final class NetPositionListChildItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView instrumentName;
    public final TextView size;
    public final Button positionCloseButton;
    public final TextView positionSide;
    public final TextView positionOpenPl;
    public final TextView positionPrice;
    public final ImageView positionSideIcon;
    public final TextView positionSlTpText;

    private NetPositionListChildItemBinding(LinearLayout root, TextView instrumentName, TextView size, Button positionCloseButton, TextView positionSide, TextView positionOpenPl, TextView positionPrice, ImageView positionSideIcon, TextView positionSlTpText) {
        this.root = root;
        this.instrumentName = instrumentName;
        this.size = size;
        this.positionCloseButton = positionCloseButton;
        this.positionSide = positionSide;
        this.positionOpenPl = positionOpenPl;
        this.positionPrice = positionPrice;
        this.positionSideIcon = positionSideIcon;
        this.positionSlTpText = positionSlTpText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static NetPositionListChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching separately keeps the returned view the row itself: with attach true,
        // LayoutInflater.inflate returns the parent instead.
        View view = inflater.inflate(R.layout.net_position_list_child_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NetPositionListChildItemBinding bind(View view) {
        // Children are looked up in argument order, so the first missing id is the one reported; a
        // root that is not a LinearLayout fails its cast before that.
        return new NetPositionListChildItemBinding((LinearLayout) view, find(view, R.id.instrumentName), find(view, R.id.size), find(view, R.id.positionCloseButton), find(view, R.id.positionSide), find(view, R.id.positionOpenPl), find(view, R.id.positionPrice), find(view, R.id.positionSideIcon), find(view, R.id.positionSlTpText));
    }

    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName puts the missing id's full resource name in the message; it throws
            // Resources.NotFoundException instead if the id has no name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
