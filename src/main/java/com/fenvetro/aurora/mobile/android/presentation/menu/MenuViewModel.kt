/*
 * Drives a menu screen by combining the current user's name with menu links from the user
 * repository and publishing them as screen data. Links marked as primary buttons go into one list.
 * Links marked as menu items go into a second list, which always starts with a settings entry and
 * a divider. Theme changes are pushed into a replaying flow that the repository reads, and clicks
 * are logged to analytics and then turned into navigation events. Data and every Item subclass are
 * written to and read from a Parcel by hand, so each reader must read fields in exactly the order
 * its writer wrote them.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import android.os.Parcel
import android.os.Parcelable
import app.ui.AnalyticsSink
import app.ui.MenuLinkClickEvent
import app.ui.SettingsClickEvent
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

/**
 * The interactor and repository are used only to build the flow in init, so they are not kept as
 * fields. Only analytics is stored, because click handling needs it later.
 */
class MenuViewModel(
    currentUserInteractor: CurrentUserInteractor,
    userRepo: UserRepo,
    private val analytics: AnalyticsSink
) : ScreenViewModel<MenuViewModel.Data, MenuViewModel.Navigation>() {

    /**
     * buttons holds the PRIMARY_BUTTON links. menuItems holds Settings, then Divider, then the
     * MENU_ITEM links in the order the repository gave them.
     */
    data class Data(val buttons: List<Item>, val menuItems: List<Item>) : ScreenViewModel.DataState {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each list is written as its size followed by its elements, so the reader knows how
            // many to take. For example, 2 buttons and 3 menu items give: int 2, two items, int 3,
            // three items.
            dest.writeInt(buttons.size)
            buttons.forEach { dest.writeParcelable(it, flags) }

            dest.writeInt(menuItems.size)
            menuItems.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * Kotlin evaluates constructor arguments left to right, so buttons are read before
             * menuItems, which matches the order writeToParcel used.
             */
            override fun createFromParcel(parcel: Parcel) = Data(
                parcel.run {
                    val size = readInt()
                    MutableList(size) {
                        // Passing this class's loader lets readParcelable find the nested Item
                        // CREATORs. The !! relies on the writer never storing a null item.
                        parcel.readParcelable<Item>(Data::class.java.classLoader)!!
                    }
                },
                parcel.run {
                    val size = readInt()
                    MutableList(size) {
                        parcel.readParcelable<Item>(Data::class.java.classLoader)!!
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
        }

        /**
         * writeParcelable records each item's concrete class, so reading picks the matching
         * CREATOR. That CREATOR then reads the fields in the same order its writeToParcel wrote
         * them.
         */
        sealed class Item : Parcelable {

            data class Settings(val userName: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(userName)
                }

                override fun describeContents() = 0

                /**
                 * A companion object named CREATOR is exposed to Java as the static CREATOR field
                 * that Parcelable lookup requires.
                 */
                companion object CREATOR : Parcelable.Creator<Settings> {
                    override fun createFromParcel(parcel: Parcel) =
                        Settings(parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<Settings?>(size)
                }
            }

            /**
             * Divider has no fields, so it writes a single int that its CREATOR reads back and
             * discards.
             */
            object Divider : Item() {

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents() = 0

                @JvmField
                val CREATOR = object : Parcelable.Creator<Divider> {
                    override fun createFromParcel(parcel: Parcel): Divider {
                        parcel.readInt()
                        // Returns the singleton, so an item read back still compares equal to
                        // Data.Item.Divider.
                        return Divider
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Divider?>(size)
                }
            }

            /**
             * ExternalUrl has the same fields and parcel layout as InternalUrl. Only the class
             * tells them apart, and that decides between ToWeb and ToWebView on a click.
             */
            data class ExternalUrl(val name: String, val url: String, val icon: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(name)
                    dest.writeString(url)
                    dest.writeString(icon)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<ExternalUrl> {
                    override fun createFromParcel(parcel: Parcel) =
                        ExternalUrl(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<ExternalUrl?>(size)
                }
            }

            data class InternalUrl(val name: String, val url: String, val icon: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(name)
                    dest.writeString(url)
                    dest.writeString(icon)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<InternalUrl> {
                    override fun createFromParcel(parcel: Parcel) =
                        InternalUrl(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<InternalUrl?>(size)
                }
            }

            data class News(val icon: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(icon)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<News> {
                    override fun createFromParcel(parcel: Parcel) = News(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<News?>(size)
                }
            }

            data class TradeHistory(val icon: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(icon)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<TradeHistory> {
                    override fun createFromParcel(parcel: Parcel) =
                        TradeHistory(parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<TradeHistory?>(size)
                }
            }

            data class AccountStatement(val icon: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(icon)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<AccountStatement> {
                    override fun createFromParcel(parcel: Parcel) =
                        AccountStatement(parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<AccountStatement?>(size)
                }
            }

            data class Title(val name: String) : Item() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(name)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<Title> {
                    override fun createFromParcel(parcel: Parcel) = Title(parcel.readString()!!)
                    override fun newArray(size: Int) = arrayOfNulls<Title?>(size)
                }
            }
        }
    }

    sealed interface Input {
        object Retry : Input
        /**
         * The flag is forwarded to the theme flow that the repository's menuItems call receives.
         */
        data class OnThemeChanged(val isSystemInDarkTheme: Boolean) : Input
        data class OnMenuItemClick(val item: Data.Item) : Input
    }

    /**
     * Each clickable item type maps to exactly one of these destinations in onAction.
     */
    sealed interface Navigation {
        object OpenNews : Navigation
        object OpenTradeHistory : Navigation
        data class ToWeb(val url: String) : Navigation
        object OpenAccountStatement : Navigation
        data class ToWebView(val name: String, val url: String) : Navigation
        object OpenSettings : Navigation
    }

    /**
     * This one policy instance is both given to withRetry in init and triggered by the Retry
     * input, which ties the two together.
     */
    private val retryPolicy = ManualRetryPolicy.create(this)
    /**
     * The last theme is replayed, so a menu request that starts listening later (or again, on a
     * retry) still gets it.
     */
    private val inputs = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * The reducer handles one Input at a time. Only the Retry and OnThemeChanged branches affect
     * the data flow, while click branches only log and send navigation.
     */
    val onAction = createInput<Input>(
        reduce = {
            when (it) {
                Input.Retry -> {
                    // Loading is emitted before the policy is asked to retry.
                    emitLoading()
                    retryPolicy.retry()
                }

                is Input.OnThemeChanged -> {
                    // Because the flow has replay = 1, only the latest theme is kept. Repeated
                    // identical values are still emitted, since MutableSharedFlow does not drop
                    // duplicates.
                    inputs.emit(it.isSystemInDarkTheme)
                }

                is Input.OnMenuItemClick -> {
                    // Divider and Title raise IllegalStateException through error(), so the
                    // reducer treats a click on either as a broken state rather than a navigation.
                    when (val item = it.item) {
                        is Data.Item.AccountStatement -> {
                            analytics.logEventObject(MenuLinkClickEvent.AccountStatementLink.INSTANCE)
                            send(Navigation.OpenAccountStatement)
                        }

                        is Data.Item.News -> {
                            analytics.logEventObject(MenuLinkClickEvent.NewsLink.INSTANCE)
                            send(Navigation.OpenNews)
                        }

                        is Data.Item.TradeHistory -> {
                            analytics.logEventObject(MenuLinkClickEvent.HistoryLink.INSTANCE)
                            send(Navigation.OpenTradeHistory)
                        }

                        is Data.Item.Divider -> error("Impossible")

                        is Data.Item.ExternalUrl -> {
                            // The analytics event gets both name and url, but ToWeb carries only
                            // the url. InternalUrl below also passes the name on to ToWebView.
                            analytics.logEventObject(MenuLinkClickEvent.ExternalLink(item.name, item.url))
                            send(Navigation.ToWeb(item.url))
                        }

                        is Data.Item.InternalUrl -> {
                            analytics.logEventObject(MenuLinkClickEvent.InternalLink(item.name, item.url))
                            send(Navigation.ToWebView(item.name, item.url))
                        }

                        is Data.Item.Title -> error("Impossible")

                        is Data.Item.Settings -> {
                            // Settings is the entry created in init from the user name, not a
                            // repository link.
                            analytics.logEventObject(SettingsClickEvent.INSTANCE)
                            send(Navigation.OpenSettings)
                        }
                    }
                }
            }
        }
    )

    init {
        // combine emits only after both sources have produced a value, and then again whenever
        // either one changes. Each result is passed to setData, and failures go to emitError
        // through the retry policy.
        launchInScope {
            ManualRetryPolicy.withRetry(
                flow = combine(
                    currentUserInteractor.observeCurrentUser(),
                    userRepo.menuItems(inputs)
                ) { userName, links ->
                    val buttons = links
                        .filter { it.displayMode == MenuItem.DisplayMode.PRIMARY_BUTTON }
                        .map { it.toDataItem() }

                    // The settings entry and a divider always head the menu list
                    val menuItems = listOf(
                        Data.Item.Settings(userName ?: ""),
                        Data.Item.Divider
                    ) + links
                        .filter { it.displayMode == MenuItem.DisplayMode.MENU_ITEM }
                        .map { it.toDataItem() }

                    // A new Data value is built on every emission, so the screen always gets a
                    // full replacement instead of a partial update.
                    Data(buttons, menuItems)
                },
                policy = retryPolicy,
                onError = ::emitError
            ).collect(::setData)
        }
    }

    /**
     * Maps each repository model case to the Item with the same fields. Settings has no case here
     * because it is added only in init.
     */
    private fun MenuItem.toDataItem() = when (this) {
        is MenuItem.News -> Data.Item.News(icon)
        is MenuItem.TradeHistory -> Data.Item.TradeHistory(icon)
        is MenuItem.ExternalUrl -> Data.Item.ExternalUrl(name, url, icon)
        is MenuItem.InternalUrl -> Data.Item.InternalUrl(name, url, icon)
        is MenuItem.AccountStatement -> Data.Item.AccountStatement(icon)
        is MenuItem.Divider -> Data.Item.Divider
        is MenuItem.Title -> Data.Item.Title(name)
    }
}
