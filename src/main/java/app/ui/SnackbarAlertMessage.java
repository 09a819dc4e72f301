/*
 * Builds a snackbar notification for an alert event, resolving title, key, type, timestamp and
 * description once in the constructor from the event and Android resources. The title follows the
 * alert's event subtype, the key reuses the title, and the description formats the alert's id,
 * name and local date-time into a string resource. The getters return those stored values.
 * Equality and hashing use only the event and the resources.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;
import com.fenvetro.dxmarket.client.transport.events.AlertEventType;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarAlertMessage implements SnackbarMessage {
    public final AlertEventData event;
    public final Resources resources;
    public final String title;
    public final String key;
    public final NotificationType type;
    public final LocalDateTime timestamp;
    public final String description;

    public SnackbarAlertMessage(AlertEventData alertEventData, Resources resources) {
        Intrinsics.checkNotNullParameter(alertEventData, "event");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.event = alertEventData;
        this.resources = resources;
        // resolveTitle reads this.resources, so resources must be assigned on the line above
        // first.
        this.title = resolveTitle(alertEventData.getEventSubType());
        // getTitle returns the title just assigned, so this line must come after it. The key is
        // therefore the localized title text, and alerts of the same subtype share a key.
        this.key = getTitle();
        this.type = NotificationType.COMMON;
        // The alert timestamp is treated as epoch milliseconds. It is turned into a local
        // date-time in the device's default zone once, at construction.
        Instant instantOfEpochMilli = Instant.ofEpochMilli(alertEventData.getAlertData().getTimestamp());
        LocalDateTime localDateTime = instantOfEpochMilli.atZone(ZoneId.systemDefault()).toLocalDateTime();
        this.timestamp = localDateTime;
        // The format arguments are the boxed id, the alert name and the formatted local date-time,
        // in that order.
        String string = resources.getString(R.string.alert_description, Long.valueOf(alertEventData.getAlertData().getId()), alertEventData.getAlertData().getName(), localDateTime.format(DateFormats.dateTimeFormatter()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.description = string;
    }

    @Override
    public SnackbarContent getContent() {
        // Delegates to the interface's default implementation, which receives this message.
        return SnackbarMessage.DefaultImpls.getContent(this);
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public NotificationType getType() {
        return this.type;
    }

    public final String resolveTitle(AlertEventType alertEventType) {
        String string;
        // Only ALERT_TRIGGERED and ALERT_REJECTED get their own titles. Every other subtype gets
        // the generic alert_title, and a null subtype throws NullPointerException from the switch.
        switch (alertEventType) {
            case ALERT_TRIGGERED:
                string = this.resources.getString(R.string.alert_triggered_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case ALERT_REJECTED:
                string = this.resources.getString(R.string.alert_rejected_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            default:
                string = this.resources.getString(R.string.alert_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
        }
        return string;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarAlertMessage)) {
            return false;
        }
        SnackbarAlertMessage snackbarAlertMessage = (SnackbarAlertMessage) obj;
        // Only event and resources are compared. Title, key, description and timestamp are left
        // out.
        if (!Intrinsics.areEqual(this.event, snackbarAlertMessage.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, snackbarAlertMessage.resources)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, with the usual 31 multiplier, so
        // equal messages hash alike.
        return (this.event.hashCode() * 31) + this.resources.hashCode();
    }

    @Override
    public String toString() {
        return "SnackbarAlertMessage(event=" + this.event + ", resources=" + this.resources + ")";
    }
}
