/*
 * Defines home analytics events, each a name plus a parameter map: account card taps, a position
 * tap and the all-positions tap.
 */
package app.ui

import com.fenvetro.aurora.mobile.analytics.AnalyticsAppUrlType

object AccountCardChangeAccountClickEvent : NamedParamsEvent("account_card_change_account_click", emptyMap<String, Any>())

/**
 * The URL type goes through EnumMapper, so the event carries its mapped value rather than the
 * enum.
 */
class AccountCardPrimaryButtonClickEvent(buttonName: String, url: String, urlType: AnalyticsAppUrlType) :
    NamedParamsEvent(
        "account_card_primary_button_click",
        mapOf("name" to buttonName, "url" to url, "type" to EnumMapper.map(urlType)),
    )

class PositionTapEvent(place: Int, count: Int, direction: Double) :
    NamedParamsEvent("positions_summary_position_tap", mapOf("place" to place, "count" to count, "direction" to direction))

object AnalyticsEvents {
    val AllPositionsTap = object : NamedParamsEvent("positions_summary_all_tap", emptyMap<String, Any>()) {}
}
