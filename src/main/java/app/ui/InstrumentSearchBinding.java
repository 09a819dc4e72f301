/*
 * Binds the views of the instrument_search layout to typed fields. inflate creates the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The root view must be a
 * ConstraintLayout, and getRoot returns it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class InstrumentSearchBinding implements ViewBinding {

    public final ImageButton favoriteButton;

    public final LinearLayout buttonContainer;

    public final TextView titleText;

    public final FloatingActionButton addButton;

    /**
     * bind passes the root view here too, so mainLayout and rootLayout are the same object.
     */
    public final ConstraintLayout mainLayout;

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final TextView subtitleText;

    public final CardView summaryCard;

    public final RecyclerView listView;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one is
     * non-null.
     */
    public InstrumentSearchBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout2, Toolbar toolbar, TextView textView2, CardView cardView, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.favoriteButton = imageButton;
        this.buttonContainer = linearLayout;
        this.titleText = textView;
        this.addButton = floatingActionButton;
        this.mainLayout = constraintLayout2;
        this.toolbar = toolbar;
        this.subtitleText = textView2;
        this.summaryCard = cardView;
        this.listView = recyclerView;
    }

    public static InstrumentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // params, while the choice to attach is left to z.
        View viewInflate = layoutInflater.inflate(R.layout.instrument_search, viewGroup, false);
        // With z true the parent must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static InstrumentSearchBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names that id.
        int i = R.id.favorite_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.button_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.add_button;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                    if (floatingActionButton != null) {
                        // The root itself is cast rather than looked up; a root of another type
                        // throws ClassCastException instead of the missing-view error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            i = R.id.subtitle_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.summary_card;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                if (cardView != null) {
                                    i = R.id.list_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        // Reached only when every lookup succeeded; the root is
                                        // passed twice, as rootLayout and as mainLayout.
                                        return new InstrumentSearchBinding(constraintLayout, imageButton, linearLayout, textView, floatingActionButton, constraintLayout, toolbar, textView2, cardView, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, so a missing toolbar, for example, is
        // reported by the name of R.id.toolbar rather than by its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
