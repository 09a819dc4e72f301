/*
 * Creates android.graphics.RenderNode objects labelled with the given debug name; that constructor
 * exists from API level 29.
 */
package app.ui;

import android.graphics.RenderNode;

/**
 * Constructs {@link RenderNode} instances.
 */
public abstract class RenderNodeFactory {
    public static RenderNode create(String debugName){
        return new RenderNode(debugName);
    }
}
