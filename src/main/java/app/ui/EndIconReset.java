/*
 * Removes a TextInputLayout's end icon completely: its click listener, drawable and content
 * description.
 */
package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Reset end icon
 */
public class EndIconReset extends EndIconHandler {

    public EndIconReset(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clearEndIcon() {
        // Each setter receives null, so nothing from the previous end icon remains, including its
        // accessibility label.
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
