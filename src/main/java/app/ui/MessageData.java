package app.ui;

import java.util.List;

/**
 * Message text plus markup list, both required non-null; EMPTY is one shared instance.
 */
public final class MessageData {
    public static final Companion Companion = new Companion(null);
    public static final MessageData EMPTY;
    public final List markup;
    public final String message;

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    static {
        EMPTY = new MessageData("", ListFactory.emptyList());
    }

    public MessageData(String message, List markup) {
        RuntimeChecks.checkParameter(message, "message");
        RuntimeChecks.checkParameter(markup, "markup");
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
        if (!RuntimeChecks.areEqual(this.message, messageData.message)) {
            return false;
        }
        // Compared with List equality, so markup order matters.
        if (!RuntimeChecks.areEqual(this.markup, messageData.markup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Message hash times 31 plus markup hash; int overflow just wraps.
        return (this.message.hashCode() * 31) + this.markup.hashCode();
    }

    public String toString() {
        return "MessageData(message=" + this.message + ", markup=" + this.markup + ")";
    }

    public static final int SIZE = 8;
}
