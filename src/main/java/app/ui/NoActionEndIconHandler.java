/*
 * End-icon handler for a TextInputLayout whose clear detaches both the click and the long-click
 * listeners by setting them to null.
 */
package app.ui;

import com.google.android.material.textfield.TextInputLayout;

public class NoActionEndIconHandler extends EndIconHandler {

    public NoActionEndIconHandler(final TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clear() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
