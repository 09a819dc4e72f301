/*
 * A builder contract: withView takes a View and returns a ViewBuilder, and build yields a
 * ViewComponent.
 */
package app.ui;

import android.view.View;

public interface ViewBuilder {
    ViewBuilder withView(View view);
    ViewComponent build();
}
