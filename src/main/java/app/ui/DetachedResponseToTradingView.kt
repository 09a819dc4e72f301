package app.ui

import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents responses **from** Kotlin code **to** JS/TradingView.
 *
 * ## How to add new responses
 * 1. Create a data class implementing this interface.
 * 2. In [name], add a case for your new response and assign it a unique name.
 *    This name will be used to obtain the response in JS.
 */
@Serializable
@SerialName("com.fenvetro.aurora.mobile.common.tradingview.responses.DetachedResponseToTradingView")
sealed interface DetachedResponseToTradingView {
    /**
     * Name of the response, used to identify it in JS.
     *
     * Must be unique; the acceptable values are defined here.
     */
    val name: String
        get() = when (this) {
            is UpdateLatestBarResponse -> "updateLatest"
            is UpdateThemeResponse -> "updateTheme"
            is PositionIndicatorsMetadataResponse -> "positionIndicatorsMetadataResponse"
            is PositionIndicatorsListResponse -> "positionIndicatorsListResponse"
        }

    /**
     * A response to update the latest bar in TradingView.
     */
    @Serializable
    @SerialName("UpdateLatestBarResponse")
    data class UpdateLatestBarResponse(
        val bar: AdvancedChartBar,
        @Serializable(with = ResolutionSerializer::class)
        val resolution: Resolution
    ) : DetachedResponseToTradingView

    /**
     * A response to update the theme in TradingView.
     */
    @Serializable
    @SerialName("UpdateThemeResponse")
    data class UpdateThemeResponse(
        val isDark: Boolean
    ) : DetachedResponseToTradingView

    /**
     * A response to notify trading view about position indicators metadata.
     */
    @Serializable
    @SerialName("PositionIndicatorsMetadataResponse")
    data class PositionIndicatorsMetadataResponse(
        val buyString: String,
        val sellString: String,
        val neutralString: String,
        val positionsString: String,
        val buyColors: PositionIndicatorColors,
        val sellColors: PositionIndicatorColors,
        val neutralColors: PositionIndicatorColors
    ) : DetachedResponseToTradingView {

        /**
         * Colours for one indicator kind, one per theme. Each colour goes through
         * ColorSerializer, and the JS side chooses between light and dark. This class does not
         * implement the sealed interface, so it has no entry in name and is never sent as a
         * response on its own.
         */
        @Serializable
        @SerialName("com.fenvetro.aurora.mobile.common.tradingview.responses.DetachedResponseToTradingView.PositionIndicatorsMetadataResponse.PositionIndicatorColors")
        data class PositionIndicatorColors(
            @Serializable(with = ColorSerializer::class)
            val light: TradingViewColor,
            @Serializable(with = ColorSerializer::class)
            val dark: TradingViewColor
        )
    }

    /**
     * A response to notify trading view about position indicators.
     */
    @Serializable
    @SerialName("PositionIndicatorsListResponse")
    data class PositionIndicatorsListResponse(
        val positionIndicators: List<PositionIndicator>
    ) : DetachedResponseToTradingView {

        /**
         * One entry of the list sent to JS. This class does not implement the sealed interface
         * either, so it needs no case in name. The four decimal fields go through
         * DecimalSerializer. stopLoss and takeProfit may be null, so the JS side must handle a
         * position that has neither level set.
         */
        @Serializable
        @SerialName("com.fenvetro.aurora.mobile.common.tradingview.responses.DetachedResponseToTradingView.PositionIndicatorsListResponse.PositionIndicator")
        data class PositionIndicator(
            val code: String,
            val symbol: String,
            val symbolPrecision: Int,
            @Serializable(with = DecimalSerializer::class)
            val size: DecimalValue,
            @Serializable(with = DecimalSerializer::class)
            val price: DecimalValue,
            @Serializable(with = DecimalSerializer::class)
            val stopLoss: DecimalValue?,
            @Serializable(with = DecimalSerializer::class)
            val takeProfit: DecimalValue?
        )
    }
}
