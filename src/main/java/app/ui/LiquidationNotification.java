/*
 * Turns a prop account liquidation event into a snackbar message. Its type, title, description and
 * key are all computed once in the constructor from the event's liquidation type. Every string
 * comes from Resources, and formatValue renders the event's value as a percentage or a currency
 * amount before it is inserted into the description. The getters return the stored fields, except
 * getContent, which defers to the SnackbarMessage default.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData;
import kotlin.jvm.internal.Intrinsics;

public final class LiquidationNotification implements SnackbarMessage {
    public final PropAccountLiquidationEventData event;
    public final Resources resources;
    public final NotificationType type;
    public final String title;
    public final String key;
    public final String description;

    public LiquidationNotification(PropAccountLiquidationEventData propAccountLiquidationEventData, Resources resources) {
        Intrinsics.checkNotNullParameter(propAccountLiquidationEventData, "event");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.event = propAccountLiquidationEventData;
        this.resources = resources;
        // Only DRAWDOWN is shown as an error; TARGET and every other type use the common style. A
        // null liquidation type makes this enum switch throw NullPointerException.
        this.type = switch (propAccountLiquidationEventData.getLiquidationType()) {
            case DRAWDOWN -> NotificationType.ERROR;
            default -> NotificationType.COMMON;
        };
        // Types other than DRAWDOWN and TARGET fall back to the not-available text for both title
        // and description, and their value is never formatted.
        String string = switch (propAccountLiquidationEventData.getLiquidationType()) {
            case DRAWDOWN -> resources.getString(R.string.liquidationDrawdownTitle);
            case TARGET -> resources.getString(R.string.liquidationTargetTitle);
            default -> resources.getString(R.string.notAvailable);
        };
        Intrinsics.checkNotNull(string);
        this.title = string;
        // The key equals the title, so any two notifications with the same liquidation type share
        // a key. The title must be assigned before this line, or the key would be null.
        this.key = getTitle();
        String string2 = switch (propAccountLiquidationEventData.getLiquidationType()) {
            case DRAWDOWN -> resources.getString(R.string.liquidationDrawdownDescription,
                    formatValue(propAccountLiquidationEventData.getUnitType(), propAccountLiquidationEventData.getValue(), propAccountLiquidationEventData.getCurrency()));
            case TARGET -> resources.getString(R.string.liquidationTargetDescription,
                    formatValue(propAccountLiquidationEventData.getUnitType(), propAccountLiquidationEventData.getValue(), propAccountLiquidationEventData.getCurrency()));
            default -> resources.getString(R.string.notAvailable);
        };
        Intrinsics.checkNotNull(string2);
        this.description = string2;
    }

    /**
     * A PERCENT unit fills the percent resource with the display string of the value. A CURRENCY
     * unit also passes the currency string str. Any other unit gives the not-available text and
     * ignores both arguments.
     */
    public final String formatValue(PropAccountLiquidationEventData.UnitType unitType, ClientDecimal clientDecimal, String str) {
        String string;
        // A null unit type throws NullPointerException here, since Java switches on an enum value.
        switch (unitType) {
            case PERCENT:
                string = this.resources.getString(R.string.liquidationPercentValue, DecimalExtensionsKt.toDisplayString(clientDecimal));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case CURRENCY:
                string = this.resources.getString(R.string.liquidationCurrencyValue, DecimalExtensionsKt.toDisplayString(clientDecimal), str);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            default:
                string = this.resources.getString(R.string.notAvailable);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
        }
        return string;
    }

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
}
