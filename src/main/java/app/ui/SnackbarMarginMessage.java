/*
 * Turns a margin call event into an error snackbar message. The constructor picks the description
 * and title from string resources by event subtype. Risk levels and margin calls insert the
 * event's actual risk level as a percentage, while liquidation states use fixed text. All texts
 * are computed once at construction, the key is set equal to the title, and equality covers only
 * the event and resources.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.events.MarginCallEventType;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarMarginMessage implements SnackbarMessage {

    public final MarginCallEventData event;

    public final Resources resources;

    public final NotificationType type;

    public final String description;

    public final String title;

    public final String key;


    public SnackbarMarginMessage(MarginCallEventData marginCallEventData, Resources resources) {
        try {
            Intrinsics.checkNotNullParameter(marginCallEventData, "event");
            Intrinsics.checkNotNullParameter(resources, "resources");
            this.event = marginCallEventData;
            this.resources = resources;
            // Every margin message is shown as an error, whatever its subtype.
            this.type = NotificationType.ERROR;

            MarginCallEventType eventType = this.event.getEventSubType();
            String description;
            // Both risk levels share one message template. Margin calls use their own template,
            // and the two liquidation states use fixed strings with no arguments.
            switch (eventType) {
                case RISK_LEVEL_1:
                case RISK_LEVEL_2:
                    description = formatMarginText(this.event, R.string.marginRiskLevelMessage);
                    break;
                case LIQUIDATION_COMPLETE:
                    description = this.resources.getString(R.string.liquidationCompleteMessage);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    break;
                case LIQUIDATION_IN_PROGRESS:
                    description = this.resources.getString(R.string.liquidationInProgressMessage);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    break;
                case MARGIN_CALL:
                    description = formatMarginText(this.event, R.string.marginCallMessage);
                    break;
                default:
                    // A subtype without a case here makes construction fail, and the checked
                    // exception escapes through the catch below.
                    throw new IllegalAccessException("Margin event type not registered yet");
            }

            this.description = description;

            String title;

            // Switches on the subtype a second time: risk levels get the risk title, and margin
            // call plus both liquidation states get the margin call title.
            switch (this.event.getEventSubType()) {
                case RISK_LEVEL_1:
                case RISK_LEVEL_2:
                    title = this.resources.getString(R.string.riskLevelTitle);
                    break;
                case MARGIN_CALL:
                case LIQUIDATION_COMPLETE:
                case LIQUIDATION_IN_PROGRESS:
                    title = this.resources.getString(R.string.marginCallTitle);
                    break;
                default:
                    throw new IllegalAccessException("Margin event type not registered yet");
            }

            Intrinsics.checkNotNull(title);

            this.title = title;
            // The key equals the title, so messages with the same title share a key; for example,
            // every RISK_LEVEL_1 and RISK_LEVEL_2 message.
            this.key = getTitle();
        } catch (Throwable thrown) {
            // Any failure, including the checked IllegalAccessException, is rethrown as it is
            // rather than wrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public SnackbarContent getContent() {
        // Delegates to the SnackbarMessage default implementation, passing this message.
        return SnackbarMessage.DefaultImpls.getContent(this);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public NotificationType getType() {
        return type;
    }

    public final String formatMarginText(MarginCallEventData event, int msgId) {
        // Passes the formatted risk level as the only format argument of the chosen string
        // resource.
        String message = this.resources.getString(msgId, formatPercent(event.getActualRiskLevel()));
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return message;
    }

    public final String formatPercent(ClientDecimal riskLevel)  {
        // The pattern 0.00'%' prints two decimals followed by a literal percent sign, so a
        // formatted value of 7.5 reads 7.50%.
        return DecimalExtensionsKt.formatOrDefault$default(riskLevel.scaleTo(100), "0.00'%'", null, 2, null);
    }

    @Override
    public boolean equals(Object object) {
        // Only the event and resources are compared, since the title, description and key are
        // derived from them.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SnackbarMarginMessage)) {
            return false;
        }
        SnackbarMarginMessage snackbarMarginMessage = (SnackbarMarginMessage) object;
        if (!Intrinsics.areEqual(this.event, snackbarMarginMessage.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, snackbarMarginMessage.resources)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.event.hashCode() * 31) + this.resources.hashCode();
    }

    @Override
    public String toString() {
        return "SnackbarMarginMessage(event=" + this.event + ", resources=" + this.resources + ")";
    }

    // Rethrows a checked exception from the constructor without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
