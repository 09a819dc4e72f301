/*
 * Immutable pair of a message string and a markup list with value equality. EMPTY holds an empty
 * string and an empty list.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageData {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the static block. Because List equality ignores the implementation, any
     * instance with "" and an empty list of any kind equals EMPTY.
     */
    public static final MessageData EMPTY;
    public final List markup;
    public final String message;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        EMPTY = new MessageData("", java.util.Collections.emptyList());
    }

    /**
     * A null message or markup makes the Kotlin check throw before any field is set.
     */
    public MessageData(String message, List markup) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(markup, "markup");
        this.message = message;
        this.markup = markup;
    }

    public final List getMarkup() {
        return this.markup;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageData)) {
            return false;
        }
        MessageData messageData = (MessageData) obj;
        if (!Intrinsics.areEqual(this.message, messageData.message)) {
            return false;
        }
        // The markup lists compare element by element, in order.
        if (!Intrinsics.areEqual(this.markup, messageData.markup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For EMPTY, "" hashes to 0 and an empty list to 1, giving 0*31+1 = 1. The same 1 holds
        // for every instance equal to EMPTY.
        return (this.message.hashCode() * 31) + this.markup.hashCode();
    }

    public String toString() {
        return "MessageData(message=" + this.message + ", markup=" + this.markup + ")";
    }

    public static final int SIZE = 8;
}
