package app.ui;

import dagger.hilt.internal.GeneratedComponent;

/**
 * A generated component itself, as opposed to a holder of one.
 */
public interface HiltComponent extends GeneratedComponent {
}
