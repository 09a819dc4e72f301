/*
 * Describes one chart symbol as an immutable record that kotlinx.serialization reads from and
 * writes to JSON objects, most of whose keys are snake_case. The @SerialName annotations map those
 * keys onto camelCase properties, for example pointvalue to pointValue. Keys that already match,
 * such as pricescale and minmov, bind by property name. Nested values such as timezone, format,
 * resolutions, subsessions, price sources and logo URLs decode through their own serializable
 * types, so each of those types needs its own serializer.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.LogoUrls

/**
 * Ten properties have no default: name, description, type, session, exchange, listed_exchange,
 * timezone, format, pricescale and minmov. Any of them missing from the input makes decoding throw
 * a SerializationException. Every other property defaults to null, so an absent key decodes to
 * null instead of failing. When encoding, those nulls match their defaults and are left out unless
 * the Json instance enables encodeDefaults. pricescale and minmov are Doubles, so an integer such
 * as 100 decodes as 100.0.
 */
@Serializable
data class LibrarySymbolInfo(
    val name: String,
    @SerialName("base_name")
    val baseName: List<String>? = null,
    val ticker: String? = null,
    val description: String,
    @SerialName("long_description")
    val longDescription: String? = null,
    val type: String,
    val session: String,
    @SerialName("session_display")
    val sessionDisplay: String? = null,
    @SerialName("session_holidays")
    val sessionHolidays: String? = null,
    val corrections: String? = null,
    val exchange: String,
    @SerialName("listed_exchange")
    val listedExchange: String,
    val timezone: Timezone,
    val format: SeriesFormat,
    val pricescale: Double,
    val minmov: Double,
    val fractional: Boolean? = null,
    val minmove2: Double? = null,
    @SerialName("pointvalue")
    val pointValue: Double? = null,
    @SerialName("variable_tick_size")
    val variableTickSize: String? = null,
    @SerialName("has_intraday")
    val hasIntraday: Boolean? = null,
    @SerialName("supported_resolutions")
    val supportedResolutions: List<Resolution>? = null,
    @SerialName("intraday_multipliers")
    val intradayMultipliers: List<String>? = null,
    @SerialName("has_seconds")
    val hasSeconds: Boolean? = null,
    @SerialName("has_ticks")
    val hasTicks: Boolean? = null,
    @SerialName("seconds_multipliers")
    val secondsMultipliers: List<String>? = null,
    @SerialName("has_daily")
    val hasDaily: Boolean? = null,
    @SerialName("daily_multipliers")
    val dailyMultipliers: List<String>? = null,
    @SerialName("has_weekly_and_monthly")
    val hasWeeklyAndMonthly: Boolean? = null,
    @SerialName("weekly_multipliers")
    val weeklyMultipliers: List<String>? = null,
    @SerialName("monthly_multipliers")
    val monthlyMultipliers: List<String>? = null,
    @SerialName("has_empty_bars")
    val hasEmptyBars: Boolean? = null,
    @SerialName("visible_plots_set")
    val visiblePlotsSet: VisiblePlotsSet? = null,
    @SerialName("volume_precision")
    val volumePrecision: Int? = null,
    @SerialName("data_status")
    val dataStatus: DataStatus? = null,
    val delay: Int? = null,
    val expired: Boolean? = null,
    @SerialName("expiration_date")
    val expirationDate: Long? = null,
    val sector: String? = null,
    val industry: String? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null,
    @SerialName("original_currency_code")
    val originalCurrencyCode: String? = null,
    @SerialName("unit_id")
    val unitId: String? = null,
    @SerialName("original_unit_id")
    val originalUnitId: String? = null,
    @SerialName("unit_conversion_types")
    val unitConversionTypes: List<String>? = null,
    /**
     * Session id for user defined subsession.
     */
    @SerialName("subsession_id")
    val subsessionId: String? = null,
    /**
     * User defined sessions.
     */
    val subsessions: List<LibrarySubsessionInfo>? = null,
    @SerialName("price_source_id")
    val priceSourceId: String? = null,
    @SerialName("price_sources")
    val priceSources: List<SymbolInfoPriceSource>? = null,
    @SerialName("logo_urls")
    val logoUrls: LogoUrls? = null,
    @SerialName("exchange_logo")
    val exchangeLogo: String? = null,
)
