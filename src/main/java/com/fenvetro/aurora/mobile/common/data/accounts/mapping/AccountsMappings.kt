/*
 * Builds TypeConverter objects that turn platform account transfer objects into the app's Account
 * model and its parts. Each factory wraps a receiver lambda that runs with a TypeResolver as its
 * scope. The returned converter casts its untyped input to the expected source type, calls the
 * lambda, and reports the source and target classes through kFrom and kTo. The account and list
 * converters do not map nested fields themselves; they call resolveCall with source and target
 * classes, relying on the resolver to supply converters for those pairs, which the other factories
 * here provide. Enum converters map every value other than the two named ones to Unknown.
 */
package com.fenvetro.aurora.mobile.common.data.accounts.mapping

import app.ui.Currency
import app.ui.TypeConverter
import app.ui.TypeResolver
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountPositionTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.account.PlatformTypeEnum
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO
import kotlin.reflect.KClass

internal fun accountMapping(): TypeConverter {
    // Each field goes through the resolver and is cast to its expected type, so a result of any
    // other type throws ClassCastException. A null accountCode fails at the !! with
    // NullPointerException before any Account is built. The id comes from the whole key, while the
    // platform type comes from the key's platformType field.
    val block: TypeResolver.(AccountTO) -> Account = {
        val id = resolveCall(it.key, AccountKeyTO::class, Long::class, emptyList()) as Long
        val platformType = resolveCall(
            it.key.platformType, PlatformTypeEnum::class, Account.PlatformType::class, emptyList()
        ) as Account.PlatformType
        val cashType = resolveCall(
            it.cashType, AccountCashTypeEnum::class, Account.CashType::class, emptyList()
        ) as Account.CashType
        val positionType = resolveCall(
            it.positionType, AccountPositionTypeEnum::class, Account.PositionType::class, emptyList()
        ) as Account.PositionType
        val description = it.key.accountCode
        val currency = resolveCall(it.currency, CurrencyTO::class, Currency::class, emptyList()) as Currency
        Account(id, description!!, platformType, cashType, positionType, currency)
    }
    return object : TypeConverter {
        /**
         * A from that is not an AccountTO fails at this cast with ClassCastException, not with a
         * null result.
         */
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as AccountTO)

        /**
         * kTo and kFrom return fixed class references on every read, so they are the same for
         * every converter instance.
         */
        override val kTo: KClass<*> get() = Account::class

        override val kFrom: KClass<*> get() = AccountTO::class

        /**
         * Only the class pair appears in the text, so converters from the same factory print
         * identically.
         */
        override fun toString(): String = "Mapping(kFrom=${AccountTO::class}, kTo=${Account::class})"
    }
}

internal fun platformTypeMapping(): TypeConverter {
    val block: TypeResolver.(PlatformTypeEnum) -> Account.PlatformType = {
        when (it) {
            PlatformTypeEnum.DEMO -> Account.PlatformType.Demo
            PlatformTypeEnum.LIVE -> Account.PlatformType.Live
            else -> Account.PlatformType.Unknown
        }
    }
    return object : TypeConverter {
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as PlatformTypeEnum)

        override val kTo: KClass<*> get() = Account.PlatformType::class

        override val kFrom: KClass<*> get() = PlatformTypeEnum::class

        override fun toString(): String =
            "Mapping(kFrom=${PlatformTypeEnum::class}, kTo=${Account.PlatformType::class})"
    }
}

internal fun positionTypeMapping(): TypeConverter {
    val block: TypeResolver.(AccountPositionTypeEnum) -> Account.PositionType = {
        when (it) {
            AccountPositionTypeEnum.POSITION_BASED -> Account.PositionType.PositionBased
            AccountPositionTypeEnum.NET_BASED -> Account.PositionType.NetBased
            else -> Account.PositionType.Unknown
        }
    }
    return object : TypeConverter {
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as AccountPositionTypeEnum)

        override val kTo: KClass<*> get() = Account.PositionType::class

        override val kFrom: KClass<*> get() = AccountPositionTypeEnum::class

        override fun toString(): String =
            "Mapping(kFrom=${AccountPositionTypeEnum::class}, kTo=${Account.PositionType::class})"
    }
}

internal fun cashTypeMapping(): TypeConverter {
    val block: TypeResolver.(AccountCashTypeEnum) -> Account.CashType = {
        when (it) {
            AccountCashTypeEnum.CASH -> Account.CashType.Cash
            AccountCashTypeEnum.MARGIN -> Account.CashType.Margin
            else -> Account.CashType.Unknown
        }
    }
    return object : TypeConverter {
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as AccountCashTypeEnum)

        override val kTo: KClass<*> get() = Account.CashType::class

        override val kFrom: KClass<*> get() = AccountCashTypeEnum::class

        override fun toString(): String =
            "Mapping(kFrom=${AccountCashTypeEnum::class}, kTo=${Account.CashType::class})"
    }
}

internal fun currencyMapping(): TypeConverter {
    // Code and description are copied directly into the constructor without any further resolver
    // lookup.
    val block: TypeResolver.(CurrencyTO) -> Currency = { to ->
        Currency(to.currencyCode, to.currencyDescription)
    }
    return object : TypeConverter {
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as CurrencyTO)

        override val kTo: KClass<*> get() = Currency::class

        override val kFrom: KClass<*> get() = CurrencyTO::class

        override fun toString(): String = "Mapping(kFrom=${CurrencyTO::class}, kTo=${Currency::class})"
    }
}

internal fun accountIdMapping(): TypeConverter {
    val block: TypeResolver.(AccountKeyTO) -> Long = {
        it.id.toLong()
    }
    return object : TypeConverter {
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as AccountKeyTO)

        override val kTo: KClass<*> get() = Long::class

        override val kFrom: KClass<*> get() = AccountKeyTO::class

        override fun toString(): String = "Mapping(kFrom=${AccountKeyTO::class}, kTo=${Long::class})"
    }
}

internal fun accountListMapping(): TypeConverter {
    // An empty accounts collection produces an empty list, and the order of the input is kept.
    val block: TypeResolver.(AccountsResponseTO) -> List<Account> = { to ->
        // Each account is converted through the account mapping registered in the scope.
        to.accounts.map { resolveCall(it, AccountTO::class, Account::class, emptyList()) as Account }
    }
    return object : TypeConverter {
        override fun convert(scope: TypeResolver, from: Any): Any = scope.block(from as AccountsResponseTO)

        /**
         * The target is the raw List class with no element type. Only the cast inside the block
         * ensures that the elements are Account.
         */
        override val kTo: KClass<*> get() = List::class

        override val kFrom: KClass<*> get() = AccountsResponseTO::class

        override fun toString(): String = "Mapping(kFrom=${AccountsResponseTO::class}, kTo=${List::class})"
    }
}
