/*
 * A two-value switch between rate and amount readings.
 */
package com.fenvetro.dxmarket.client.transport.statistics.model

/** How an instrument's financing values read: as interest rates (shown with %) or as amounts. */
enum class FinancingMode {
    INTEREST_RATES,
    AMOUNTS,
}
