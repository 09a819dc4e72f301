/*
 * Builds a MessagePayload by editing the instance held by its GeneratedMessage base through
 * chained calls. Each mutator follows one pattern. If the builder is marked built, it first calls
 * copyOnWrite and clears isBuilt. It then hands this.instance and the value to a static
 * MessagePayload mutator and returns this for chaining. Getters read this.instance directly and
 * never copy it or clear the flag. Nested values supplied as builders are turned into messages by
 * calling build on them at the moment of the call.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends GeneratedMessage implements MessageLiteOrBuilder {
    /**
     * The marker argument is ignored. Every builder starts from
     * MessagePayload.getDefaultInstance(), so getters report default values until a mutator runs.
     */
    public MessageBuilder(BuilderMarker marker) {
        super(MessagePayload.getDefaultInstance());
    }

    /**
     * Calls itemBuilder.build() at this moment and appends the resulting ItemMessage. If build
     * returns any other type, the cast throws ClassCastException before the list is touched.
     */
    public final MessageBuilder addItemBuilder(ItemMessageBuilder itemBuilder) {
        // Once isBuilt is set, copyOnWrite must run before the first change. Clearing isBuilt
        // afterwards means the following mutators skip the copy until the flag is set again. Every
        // mutator below repeats these two steps and must keep them ahead of its MessagePayload
        // call.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addItem((MessagePayload) this.instance, (ItemMessage) itemBuilder.build());
        return this;
    }

    /**
     * The string is passed on as given; how null or empty values are handled is left to
     * MessagePayload.setAccountId.
     */
    public final MessageBuilder setAccountId(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setAccountId((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Appends an ItemMessage that is already built. addItemBuilder does the same after building
     * one, and setItemAt replaces an entry instead of growing the list.
     */
    public final MessageBuilder addItem(ItemMessage value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addItem((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Overwrites the stored count, which getCount reads back from the same working instance.
     */
    public final MessageBuilder setCount(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setCount((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Empties the items list on the working instance; addAllItems can refill it in a single call.
     */
    public final MessageBuilder clearItems() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearItems((MessagePayload) this.instance);
        return this;
    }

    /**
     * The int is stored with no range check here, so zero and negative priorities reach
     * MessagePayload as given.
     */
    public final MessageBuilder setPriority(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setPriority((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Resets the price through MessagePayload.clearPrice. Like every clear method here, it takes
     * no argument and returns this for further chaining.
     */
    public final MessageBuilder clearPrice() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearPrice((MessagePayload) this.instance);
        return this;
    }

    /**
     * The long is stored exactly as given, with no unit conversion or validation in this builder.
     */
    public final MessageBuilder setTimestampMillis(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setTimestampMillis((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearSection() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearSection((MessagePayload) this.instance);
        return this;
    }

    /**
     * getDuration reads this value back from the working instance.
     */
    public final MessageBuilder setDuration(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setDuration((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Resets the title on the working instance; getTitle then returns whatever MessagePayload
     * reports for a cleared title.
     */
    public final MessageBuilder clearTitle() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearTitle((MessagePayload) this.instance);
        return this;
    }

    public final MessageBuilder setDescription(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setDescription((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * After this call, getDescription reads whatever MessagePayload reports for a cleared
     * description.
     */
    public final MessageBuilder clearDescription() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearDescription((MessagePayload) this.instance);
        return this;
    }

    public final MessageBuilder setCreatedAt(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setCreatedAt((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearGroup() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearGroup((MessagePayload) this.instance);
        return this;
    }

    /**
     * Writes a String through MessagePayload.setSection. The SessionState entries are changed only
     * by addSection, setSectionBuilder and addAllSections.
     */
    public final MessageBuilder setSection(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setSection((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearFlag() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearFlag((MessagePayload) this.instance);
        return this;
    }

    public final MessageBuilder setLabel(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload message = (MessagePayload) this.instance;
        int fieldNumber = MessagePayload.LABEL_FIELD_NUMBER;
        // This setter always fails with a NullPointerException.
        throw null;
    }

    public final MessageBuilder clearLabel() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearLabel((MessagePayload) this.instance);
        return this;
    }

    public final MessageBuilder setOffset(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setOffset((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearVisible() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearVisible((MessagePayload) this.instance);
        return this;
    }

    /**
     * Calls are applied in order to one instance. So setTotal followed by clearTotal leaves the
     * total cleared, and the reverse order leaves it set.
     */
    public final MessageBuilder setTotal(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setTotal((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearTotal() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearTotal((MessagePayload) this.instance);
        return this;
    }

    /**
     * The code string goes straight to MessagePayload.setCode, with no trimming or validation
     * here.
     */
    public final MessageBuilder setCode(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setCode((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearCode() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearCode((MessagePayload) this.instance);
        return this;
    }

    /**
     * Builds the given SessionStateBuilder now and stores the result at index i, replacing what is
     * there. i is passed unchecked to MessagePayload.setSectionAt.
     */
    public final MessageBuilder setSectionBuilder(int i, SessionStateBuilder sessionStateBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setSectionAt((MessagePayload) this.instance, i, (SessionState) sessionStateBuilder.build());
        return this;
    }

    public final MessageBuilder clearEnabled() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearEnabled((MessagePayload) this.instance);
        return this;
    }

    /**
     * getName reads the stored value back, and setting a name again simply overwrites the earlier
     * one.
     */
    public final MessageBuilder setName(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setName((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder clearName() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.clearName((MessagePayload) this.instance);
        return this;
    }

    public final MessageBuilder setSource(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setSource((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Any long is accepted here, including zero and negative values; this builder enforces no
     * limit.
     */
    public final MessageBuilder setLimit(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setLimit((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setType(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setType((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setActive(boolean value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setActive((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * The currency string is stored as given, and no format is checked in this builder.
     */
    public final MessageBuilder setCurrency(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setCurrency((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setPlatform(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setPlatform((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Reads from the working instance without the isBuilt check, because a read does not change
     * the instance and needs no copy.
     */
    public final int getCount() {
        return ((MessagePayload) this.instance).getCount();
    }

    /**
     * Builds the given ProtoBuilderUtil now and stores the result as the attached message. A build
     * result that is not an AttachedMessage fails the cast before MessagePayload is called.
     */
    public final MessageBuilder setBuilderFrom(ProtoBuilderUtil protoBuilderUtil) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setAttachedMessage((MessagePayload) this.instance, (AttachedMessage) protoBuilderUtil.build());
        return this;
    }

    public final MessageBuilder setStart(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setStart((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * setStart and setEnd are written independently, and nothing here checks that start is at most
     * end.
     */
    public final MessageBuilder setEnd(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setEnd((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setFlag(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setFlag((MessagePayload) this.instance, i);
        return this;
    }

    public final MessageBuilder setUnit(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setUnit((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * The int is stored unchecked, so zero, negative or unknown modes reach MessagePayload.setMode
     * as given.
     */
    public final MessageBuilder setMode(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setMode((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setEnabledFlag(boolean value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setEnabledFlag((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setOwner(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setOwner((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setOrder(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setOrder((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Stores an int field; it does not choose which entry setItemAt or getItemAt address, since
     * those take their own index.
     */
    public final MessageBuilder setIndex(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setIndex((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setRevision(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setRevision((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder setVersion(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setVersion((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Replaces the ItemMessage at position i instead of appending; i is passed unchecked to
     * MessagePayload.setItemAt.
     */
    public final MessageBuilder setItemAt(int i, ItemMessage item) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setItemAt((MessagePayload) this.instance, i, item);
        return this;
    }

    public final MessageBuilder setUrl(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setUrl((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Indexes into the items of the working instance; i is not checked in this builder.
     */
    public final ItemMessage getItemAt(int i) {
        return ((MessagePayload) this.instance).getItemAt(i);
    }

    public final String getName() {
        return ((MessagePayload) this.instance).getName();
    }

    /**
     * Reads the title without copying; clearTitle is the only mutator in this builder that changes
     * it.
     */
    public final String getTitle() {
        return ((MessagePayload) this.instance).getTitle();
    }

    public final String getDescription() {
        return ((MessagePayload) this.instance).getDescription();
    }

    /**
     * Returned as a read-only view through Collections.unmodifiableList, so calling add or set on
     * it throws UnsupportedOperationException. Changes must go through the builder's mutators
     * instead.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((MessagePayload) this.instance).getItemsList());
    }

    /**
     * Wrapped read-only in the same way as getItemsList; addAllValues is the only mutator for this
     * list in this builder.
     */
    public final List getValuesList() {
        return Collections.unmodifiableList(((MessagePayload) this.instance).getValuesList());
    }

    public final int getPages() {
        return ((MessagePayload) this.instance).getPages();
    }

    public final long getTimestamp() {
        return ((MessagePayload) this.instance).getTimestamp();
    }

    public final long getDuration() {
        return ((MessagePayload) this.instance).getDuration();
    }

    /**
     * Returns a built SessionState, not a builder; to change an entry, pass a new builder to
     * setSectionBuilder.
     */
    public final SessionState getSectionAt(int i) {
        return ((MessagePayload) this.instance).getSectionAt(i);
    }

    /**
     * The int is stored unchecked, so zero and negative slots reach MessagePayload.setSlot as
     * given.
     */
    public final MessageBuilder setSlot(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setSlot((MessagePayload) this.instance, i);
        return this;
    }

    /**
     * Passes the whole Iterable in one call, so the copy check runs once instead of once per
     * element as repeated addItem calls would.
     */
    public final MessageBuilder addAllItems(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addAllItems((MessagePayload) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setSize(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setSize((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Appends every element of the Iterable to the values list that getValuesList exposes.
     */
    public final MessageBuilder addAllValues(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addAllValues((MessagePayload) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setDetail(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setDetail((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder addAllPages(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addAllPages((MessagePayload) this.instance, iterable);
        return this;
    }

    /**
     * The header string is stored as passed. setFooter and setKind below follow the same pattern
     * for their own fields.
     */
    public final MessageBuilder setHeader(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setHeader((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Unlike addSection, no build call is made on the elements; they are handed to
     * MessagePayload.addAllSections as they are.
     */
    public final MessageBuilder addAllSections(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addAllSections((MessagePayload) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setFooter(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setFooter((MessagePayload) this.instance, value);
        return this;
    }

    public final MessageBuilder addAllTimestamps(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addAllTimestamps((MessagePayload) this.instance, iterable);
        return this;
    }

    public final MessageBuilder setKind(String value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.setKind((MessagePayload) this.instance, value);
        return this;
    }

    /**
     * Builds the SessionStateBuilder now and appends the result, whereas setSectionBuilder
     * overwrites an existing index.
     */
    public final MessageBuilder addSection(SessionStateBuilder sessionStateBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessagePayload.addSection((MessagePayload) this.instance, (SessionState) sessionStateBuilder.build());
        return this;
    }
}
