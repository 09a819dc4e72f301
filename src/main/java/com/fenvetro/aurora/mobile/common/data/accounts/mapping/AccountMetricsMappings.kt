/*
 * Registers the conversions from the server's account metrics to AccountMetric. The account
 * mapping resolves the display currency and passes it, with the account id, as parameters to the
 * per-metric mapping. That mapping turns the metric's key into a type through metricTypes and the
 * metric's type into a display type and a value type. The account mapping filters keys against
 * metricTypes first, so the key mapping's getValue only sees known keys along that path.
 */
package com.fenvetro.aurora.mobile.common.data.accounts.mapping

import app.ui.Currency
import app.ui.Mapping
import app.ui.TypeConverter
import app.ui.mapTo
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTO
import com.fenvetro.mobile.dxplatform.api.account.AccountMetricTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.CurrencySettingsTO
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO
import core.ParamEntry
import shared.of

/** The server's metric keys that the app shows. */
internal val metricTypes = mapOf(
    "BALANCE" to AccountMetric.Type.Balance,
    "EQUITY" to AccountMetric.Type.Equity,
    "OPEN_PL" to AccountMetric.Type.OpenPL,
    "BUYING_POWER" to AccountMetric.Type.BuyingPower,
    "USED_MARGIN" to AccountMetric.Type.UsedMargin,
    "MARGIN_LEVEL" to AccountMetric.Type.MarginLevel,
    "AVAILABLE_BALANCE_FOR_WITHDRAWAL" to AccountMetric.Type.AvailableBalanceForWithdrawal,
    "ALLOCATED_FUNDS" to AccountMetric.Type.AllocatedFunds,
)

/**
 * An account's metrics in the "displayCurrency" parameter (the account's CurrencyTO or the response's
 * CurrencySettingsTO); metrics with keys the app doesn't know are left out.
 */
fun accountMetricsMapping(): TypeConverter = Mapping<AccountTO, List<AccountMetric>> { account ->
    val currency: Currency = when (val display = resolveValue("displayCurrency", Any::class)) {
        is CurrencySettingsTO -> mapTo(display.currency)
        else -> mapTo(display as CurrencyTO)
    }
    // mapTo<Long>(account.key) needs a registered mapping from the account key to its id.
    val params = listOf(ParamEntry("accountId", mapTo<Long>(account.key)), ParamEntry("currency", currency))
    // Keeps the server's order of metrics; an unknown key is dropped here instead of reaching
    // accountMetricTypeMapping.
    account.metrics.filter { it.key in metricTypes }
        .map { resolveCall(it, AccountMetricTO::class, AccountMetric::class, params) as AccountMetric }
}

/** One metric; its account id and currency come from the "accountId" and "currency" parameters. */
fun accountMetricMapping(): TypeConverter = Mapping<AccountMetricTO, AccountMetric> {
    // accountId and currency come only from the parameters: the metric itself carries neither.
    AccountMetric(
        accountId = resolveValue("accountId", Long::class) as Long,
        type = mapTo(it.key),
        value = it.value.of(),
        currency = resolveValue("currency", Currency::class) as Currency,
        displayType = resolveCall(it.type, AccountMetricTypeEnum::class, AccountMetric.DisplayType::class, emptyList())
            as AccountMetric.DisplayType,
        valueType = resolveCall(it.type, AccountMetricTypeEnum::class, AccountMetric.ValueType::class, emptyList())
            as AccountMetric.ValueType,
    )
}

/** Throws NoSuchElementException for a key the app doesn't know. */
fun accountMetricTypeMapping(): TypeConverter = Mapping<String, AccountMetric.Type> { metricTypes.getValue(it) }

/** Profits and losses are shown in their gain and loss colours. */
fun accountMetricDisplayTypeMapping(): TypeConverter = Mapping<AccountMetricTypeEnum, AccountMetric.DisplayType> {
    // Only PROFIT_LOSS metrics are coloured; every other type shows as a plain value.
    if (it == AccountMetricTypeEnum.PROFIT_LOSS) AccountMetric.DisplayType.Colored else AccountMetric.DisplayType.Value
}

/**
 * Only PERCENT metrics are percentages; every other type is absolute.
 */
fun accountMetricValueTypeMapping(): TypeConverter = Mapping<AccountMetricTypeEnum, AccountMetric.ValueType> {
    if (it == AccountMetricTypeEnum.PERCENT) AccountMetric.ValueType.Percent else AccountMetric.ValueType.Absolute
}
