/*
 * Model base that keeps a Firebase EventHandler, given at construction, as its source.
 */
package app.ui;

import com.google.firebase.events.EventHandler;

public abstract class SourceBackedModel extends BaseModel {
    public final EventHandler source;

    public SourceBackedModel(EventHandler eventHandler) {
        this.source = eventHandler;
    }
}
