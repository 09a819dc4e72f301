/*
 * Immutable set of three Compose colors stored as packed long values, for a notification's
 * background, title and description, with equality, hashing and text built through Color's
 * inline-class helpers rather than on the raw longs.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationColors2 {
    public final long background;
    public final long title;
    public final long description;

    /**
     * Marker overload forwarding to the main constructor; the marker is ignored.
     */
    public NotificationColors2(long j, long j2, long j3, DefaultConstructorMarker baseHolder1) {
        this(j, j2, j3);
    }

    public NotificationColors2(long background, long title, long description) {
        this.background = background;
        this.title = title;
        this.description = description;
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getTitle() {
        return this.title;
    }

    public final long getDescription() {
        return this.description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationColors2)) {
            return false;
        }
        NotificationColors2 notificationColors2 = (NotificationColors2) obj;
        return Color.equals_impl0(this.background, notificationColors2.background) && Color.equals_impl0(this.title, notificationColors2.title) && Color.equals_impl0(this.description, notificationColors2.description);
    }

    public int hashCode() {
        // Combines the three color hashes as ((background × 31) + title) × 31 + description, so
        // field order affects the result.
        return (((Color.hashCode_impl(this.background) * 31) + Color.hashCode_impl(this.title)) * 31) + Color.hashCode_impl(this.description);
    }

    public String toString() {
        // Prints the class as NotificationColors, without the 2 suffix.
        return "NotificationColors(background=" + Color.toString_impl(this.background) + ", title=" + Color.toString_impl(this.title) + ", description=" + Color.toString_impl(this.description) + ")";
    }
}
