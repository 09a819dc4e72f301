/*
 * Holds small enums that describe accounts. Each account enum keeps an UNKNOWN entry, which leaves
 * AccountMetricKey as the only one with no catch-all.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

/** Whether an account trades with its own cash only or on margin. */
enum class CashType { CASH, MARGIN, UNKNOWN }

/**
 * Marks whether the account is a demo or a live one, with UNKNOWN for anything else.
 */
enum class PlatformType { DEMO, LIVE, UNKNOWN }

/** How the account's trades are staked: plain CFD trades or spread bets. */
enum class StakeType { DEFAULT, SPREAD_BET, UNKNOWN }

/** Whether an account keeps each position apart or nets them per instrument. */
enum class PositionType { POSITION_BASED, NET_BASED, UNKNOWN }

/** The account figures the server sends, by their names on the wire. */
enum class AccountMetricKey { EQUITY_LEVEL, BALANCE, BASE_CURRENCY_EQUITY, INITIAL_MARGIN, BUYING_POWER, EQUITY, OPEN_PL }
