/*
 * View binding for the passcode_item layout. It inflates the layout or takes an already inflated
 * root, looks up eight required children by id and keeps them, together with the root, in final
 * fields. bind checks the children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names its resource. Callers therefore get either every view
 * or an exception, never a partly filled binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasscodeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView agentIcon;
    public final FrameLayout badgeFrame;
    public final ImageView chevronIcon;
    public final ImageView closeIcon;
    public final FrameLayout contentFrame;
    public final View divider;
    public final ConstraintLayout itemContainer;
    public final TextView label;

    public PasscodeItemBinding(ConstraintLayout rootView, ImageView closeIcon, FrameLayout contentFrame, View divider, ConstraintLayout itemContainer, ImageView agentIcon, FrameLayout badgeFrame, ImageView chevronIcon, TextView label) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.itemContainer = itemContainer;
        this.agentIcon = agentIcon;
        this.badgeFrame = badgeFrame;
        this.chevronIcon = chevronIcon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The result always comes from bind; when attachToParent is true, parent must be non-null,
     * because addView is called on it.
     */
    public static PasscodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take layout params from parent while leaving attachment
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.passcode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all children are found, so a root of another
     * type throws ClassCastException at that point.
     */
    public static PasscodeItemBinding bind(View rootView) {
        // Resource id of the first missing child, reported in the exception below
        int id;
        // Lookups run in the order close_icon, content_frame, divider, item_container, agent_icon,
        // badge_frame, chevron_icon, label, and each nested branch runs only when every earlier
        // view was found; e.g. if divider is missing, item_container and the views after it are
        // never looked up, and the error names divider.
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_icon);
        if (closeIcon == null) {
            id = R.id.close_icon;
        } else {
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame);
            if (contentFrame == null) {
                id = R.id.content_frame;
            } else {
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider == null) {
                    id = R.id.divider;
                } else {
                    ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.item_container);
                    if (itemContainer == null) {
                        id = R.id.item_container;
                    } else {
                        ImageView agentIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.agent_icon);
                        if (agentIcon == null) {
                            id = R.id.agent_icon;
                        } else {
                            FrameLayout badgeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.badge_frame);
                            if (badgeFrame == null) {
                                id = R.id.badge_frame;
                            } else {
                                ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.chevron_icon);
                                if (chevronIcon == null) {
                                    id = R.id.chevron_icon;
                                } else {
                                    TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
                                    if (label == null) {
                                        id = R.id.label;
                                    } else {
                                        return new PasscodeItemBinding((ConstraintLayout) rootView, closeIcon, contentFrame, divider, itemContainer, agentIcon, badgeFrame, chevronIcon, label);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's resource, and
        // getResourceName turns it into the name shown in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
