/*
 * Builds a StringFieldMessage, starting from its default instance, with a title setter that
 * returns the builder for chaining.
 */
package app.ui;

import app.ui.fr8;
import app.ui.tt8;

public final class StringFieldBuilder extends fr8 implements tt8 {
    public StringFieldBuilder(OpaqueBase base) {
        super(StringFieldMessage.getDefaultInstance());
    }

    public final StringFieldBuilder setTitle(String str) {
        // When s is set, r() runs and s is cleared before the title is written.
        if (this.s) {
            r();
            this.s = false;
        }
        StringFieldMessage.setTitle((StringFieldMessage) this.r, str);
        return this;
    }
}
