/*
 * Calling the empty init() loads this class, and its static block then reads
 * ComposeUiNode.Companion once.
 */
package app.ui;

import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeNodeInit {

    static {
        ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    }

    /**
     * Has no body, so calling it has only the effect of running the static block on the first
     * call.
     */
    public static void init() {
    }
}
