/*
 * Builds a GeneratedMessage2 by appending ItemMessage entries, each taken from a MessageBuilder,
 * and reads entries back by index from the message being built; addItem returns this for chaining.
 */
package app.ui;

import app.ui.fr8;
import app.ui.tt8;

public final class ItemBuilder extends fr8 implements tt8 {
    public ItemBuilder(PositionDetailsHolder holder) {
        super(GeneratedMessage2.getDefaultInstance());
    }

    public final ItemBuilder addItem(MessageBuilder value) {
        if (s) {
            r();
            s = false;
        }
        GeneratedMessage2.addItem((GeneratedMessage2) r, (ItemMessage) value.o());
        return this;
    }

    public final ItemMessage getItem(int index) {
        return ((GeneratedMessage2) r).getItem(index);
    }
}
