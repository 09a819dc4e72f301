/*
 * Turns an order event into a snackbar message. The constructor derives type, title and
 * description once and keys the message by its description. mapType marks cancelled and rejected
 * order events as errors and all others as common, and buildDescription joins the event details
 * with a separator string. equals and hashCode use only eventData and resources, the two inputs
 * from which every other field is derived.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;
import com.fenvetro.dxmarket.client.transport.events.EventType;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarOrderMessage implements SnackbarMessage {
    public final String description;
    public final OrderEventData eventData;
    public final Resources resources;
    public final String title;
    public final NotificationType type;
    /**
     * Holds the same text as description, so two messages with identical descriptions share a key.
     */
    public final String key;

    @Override
    public SnackbarContent getContent() {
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

    public SnackbarOrderMessage(OrderEventData eventData, Resources resources) {
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.eventData = eventData;
        this.resources = resources;
        this.type = mapType(eventData.getType());
        this.title = eventData.getEventTypeProvided().toString();
        this.description = buildDescription(eventData, resources);
        // Must follow the description assignment; called earlier, getDescription would return the
        // unassigned field's null.
        this.key = getDescription();
    }

    public final NotificationType mapType(EventType eventType) {
        // Cancelled and rejected events, including their close-by variants, become ERROR; every
        // other type becomes COMMON. A null eventType throws NullPointerException at the switch.
        switch (eventType) {
            case CANCELLED_ORDER_EVENT:
            case CANCELLED_CLOSE_BY_ORDER_EVENT:
            case REJECTED_ORDER_EVENT:
            case REJECTED_CLOSE_BY_ORDER_EVENT:
                return NotificationType.ERROR;
            default:
                return NotificationType.COMMON;
        }
    }

    public final String buildDescription(OrderEventData eventData, Resources resources) {
        StringBuilder sb = new StringBuilder();
        OrderData2 instrument = eventData.getOrderData();
        // Error and amount text come first, written by DescriptionUtils into the same builder
        // before the first separator.
        DescriptionUtils.appendError(sb, eventData.getError());
        DescriptionUtils.appendAmount(sb, instrument.getQuantity(), resources);
        sb.append(resources.getString(R.string.SEPARATOR));
        // Spread-bet instruments get name, absolute quantity, an optional currency and two fixed
        // labels; all others get absolute quantity followed by name.
        if (eventData.getOrderData().getInstrument().isSpreadBetType()) {
            sb.append(instrument.getInstrument().getName());
            sb.append(resources.getString(R.string.SEPARATOR));
            sb.append(DecimalExtensionsKt.toDisplayString(DecimalExtensionsKt.abs(instrument.getQuantity())));
            sb.append(resources.getString(R.string.SEPARATOR));
            // A blank currency, empty or only whitespace, is left out together with its separator,
            // so no doubled separator appears.
            if (!StringsKt.isBlank(eventData.getCurrency())) {
                sb.append(eventData.getCurrency());
                sb.append(resources.getString(R.string.SEPARATOR));
            }
            sb.append(resources.getString(R.string.LABEL_FIRST));
            sb.append(resources.getString(R.string.SEPARATOR));
            sb.append(resources.getString(R.string.LABEL_SECOND));
        } else {
            sb.append(DecimalExtensionsKt.toDisplayString(DecimalExtensionsKt.abs(instrument.getQuantity())));
            sb.append(resources.getString(R.string.SEPARATOR));
            sb.append(instrument.getInstrument().getName());
        }
        // Both branches share this tail: price, order type, local time, order ID and the optional
        // position code.
        sb.append(resources.getString(R.string.SEPARATOR));
        sb.append(DecimalExtensionsKt.toDisplayString(instrument.getPrice()));
        sb.append(resources.getString(R.string.SEPARATOR));
        sb.append(eventData.getOrderTypeProvided());
        sb.append(resources.getString(R.string.SEPARATOR));
        // The epoch-millisecond time is shown in the device's default zone, so the same event
        // reads as different clock times in different zones.
        LocalDateTime dateTime = Instant.ofEpochMilli(instrument.getTime()).atZone(ZoneId.systemDefault()).toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(dateTime, "toLocalDateTime(...)");
        sb.append(dateTime.format(DateFormats.dateTimeFormatter()));
        sb.append(resources.getString(R.string.SEPARATOR));
        sb.append(resources.getString(R.string.ORDER_ID_FORMAT, instrument.getOrderId()));
        String positionCode = eventData.getPositionCode();
        // An empty position code counts as absent and is skipped with its separator; for example,
        // an empty code adds nothing, while "P1" adds a separator and the POSITION_CODE_FORMAT
        // text built from "P1".
        String str = positionCode.length() > 0 ? positionCode : null;
        if (str != null) {
            sb.append(resources.getString(R.string.SEPARATOR));
            sb.append(resources.getString(R.string.POSITION_CODE_FORMAT, str));
        }
        String strSb = sb.toString();
        Intrinsics.checkNotNullExpressionValue(strSb, "toString(...)");
        return strSb;
    }

    @Override
    public int hashCode() {
        // Uses only eventData and resources, matching equals; type, title, description and key are
        // left out because they are computed from these two.
        return (this.eventData.hashCode() * 31) + this.resources.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnackbarOrderMessage)) {
            return false;
        }
        SnackbarOrderMessage snackbarOrderMessage = (SnackbarOrderMessage) other;
        return Intrinsics.areEqual(this.eventData, snackbarOrderMessage.eventData) && Intrinsics.areEqual(this.resources, snackbarOrderMessage.resources);
    }

    @Override
    public String toString() {
        return "SnackbarOrderMessage(eventData=" + this.eventData + ", resources=" + this.resources + ")";
    }
}
