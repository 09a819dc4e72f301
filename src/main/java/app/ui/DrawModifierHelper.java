/*
 * Offers a static drawNode hook whose body does nothing with the node.
 */
package app.ui;

import androidx.compose.ui.node.DrawModifierNode;

public abstract class DrawModifierHelper {
    public static void drawNode(DrawModifierNode drawModifierNode) {}
}
