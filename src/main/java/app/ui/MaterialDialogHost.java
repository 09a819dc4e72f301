/*
 * Dialog host contract: snapshot maps for input and button state, the dialog state and buttons, a
 * dismissible flag, and a render call that composes the given content.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.vanpra.composematerialdialogs.MaterialDialogButtons;
import com.vanpra.composematerialdialogs.MaterialDialogState;

public interface MaterialDialogHost {
    SnapshotStateMap getInputState();

    boolean isDismissible();

    MaterialDialogState getDialogState();

    MaterialDialogButtons getDialogButtons();

    SnapshotStateMap getButtonStates();

    void render(NoArgFunction content, Composer composer, int changed);
}
