/*
 * Models the replies to a chart library's requests as a sealed, kotlinx-serializable hierarchy
 * with five message types. Each subtype carries its payload, and the shared name property maps a
 * reply back to the request it answers, such as resolveSymbol or requestHistory.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.LibrarySymbolInfo
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded polymorphically, each subtype is tagged by its own short SerialName, such as
 * "ThemeColorsResponse", not by this interface's fully qualified one.
 */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.responses.ResponseToTradingView")
sealed interface ResponseToTradingView {
    /**
     * A computed getter with no backing field, so it is never serialized. The when is exhaustive
     * over the sealed subtypes, so a new subtype will not compile until it gets a branch here.
     */
    val name: String
        get() = when (this) {
            is InitialSettingsResponse -> "getInitialSettings"
            is ThemeColorsResponse -> "getThemeColors"
            is CssPropertiesResponse -> "getCSSProperties"
            is ResolveSymbolResponse -> "resolveSymbol"
            is RequestHistoryResponse -> "requestHistory"
        }

    @Serializable
    @SerialName("InitialSettingsResponse")
    data class InitialSettingsResponse(
        val initialSettings: Map<String, String>,
    ) : ResponseToTradingView

    @Serializable
    @SerialName("ThemeColorsResponse")
    data class ThemeColorsResponse(
        val light: ThemeColorsSet,
        val dark: ThemeColorsSet,
    ) : ResponseToTradingView {
        /**
         * Shades are encoded under keys color1 to color7. Because of EncodeDefault, a set built
         * with only white still writes all seven keys as empty arrays. White and black have no
         * EncodeDefault, so a null value for either follows the format's encodeDefaults setting.
         */
        @Serializable
        @SerialName("com.fenvetro.aurora.mobile.common.tradingview.responses.ResponseToTradingView.ThemeColorsResponse.ThemeColorsSet")
        data class ThemeColorsSet(
            @EncodeDefault
            @SerialName("color1")
            val blueShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),
            @EncodeDefault
            @SerialName("color2")
            val grayShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),
            @EncodeDefault
            @SerialName("color3")
            val redShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),
            @EncodeDefault
            @SerialName("color4")
            val greenShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),
            @EncodeDefault
            @SerialName("color5")
            val orangeShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),
            @EncodeDefault
            @SerialName("color6")
            val purpleShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),
            @EncodeDefault
            @SerialName("color7")
            val yellowShades: List<@Serializable(with = ColorSerializer::class) TradingViewColor?> = emptyList(),

            val white: @Serializable(with = ColorSerializer::class) TradingViewColor? = null,
            val black: @Serializable(with = ColorSerializer::class) TradingViewColor? = null,
        )
    }

    @Serializable
    @SerialName("CssPropertiesResponse")
    data class CssPropertiesResponse(
        val properties: Map<String, String>,
    ) : ResponseToTradingView

    @Serializable
    @SerialName("ResolveSymbolResponse")
    data class ResolveSymbolResponse(
        val symbolInfo: LibrarySymbolInfo,
    ) : ResponseToTradingView

    /**
     * meta is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    @Serializable
    @SerialName("RequestHistoryResponse")
    data class RequestHistoryResponse(
        val bars: List<@Serializable AdvancedChartBar>,
        val meta: HistoryMetadata?,
    ) : ResponseToTradingView
}
