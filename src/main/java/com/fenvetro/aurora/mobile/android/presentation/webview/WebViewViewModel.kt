/*
 * Holds a web screen's title, URL and theme, and decides which URL changes stay in the web view.
 * Arguments first set a URL filter (restricted to the given host when the host-filtering flag is
 * on, accept-all otherwise), then wait for the data state before writing the URL. Later URL
 * changes pass through that filter, and rejected ones are sent out as Redirect effects. The theme
 * from settings is folded into the data from init, and Refresh becomes a Load command.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createEffects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import app.ui.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

internal class WebViewViewModel(
    private val appConfigRepo: FeatureFlags,
    private val settingsRepo: SettingsRepo
) : ScreenViewModel<WebViewViewModel.Data, Any?>() {

    data class Data(
        val title: String?,
        val url: String,
        val appTheme: AppTheme = AppTheme.SYSTEM
    ) : ScreenViewModel.DataState {
        override fun describeContents(): Int = 0

        /**
         * Fields are written as title, URL, then theme name, and createFromParcel reads them back
         * in that same order, so the two must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
            parcel.writeString(appTheme.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // URL and theme are read with a non-null assertion, and the theme name must match
                // an AppTheme constant, or valueOf throws.
                override fun createFromParcel(parcel: Parcel) = Data(
                    title = parcel.readString(),
                    url = parcel.readString()!!,
                    appTheme = AppTheme.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    interface Effect {
        data class Redirect(val url: Uri) : Effect
    }

    fun interface UrlFilter {
        fun accepts(uri: Uri): Boolean

        companion object {
            val acceptAll: UrlFilter = UrlFilter { true }
        }

        // Accepts only URLs whose host is the host of the original URL or one of its subdomains.
        class HostFilter(
            private val originalUri: Uri
        ) : UrlFilter {
            /**
             * With original host example.com, both example.com and m.example.com pass, but
             * badexample.com fails because a dot must precede the original host; a missing host on
             * either side rejects.
             */
            override fun accepts(uri: Uri): Boolean {
                val originalHost = originalUri.host ?: return false
                val host = uri.host ?: return false
                return host.equals(originalHost, ignoreCase = true) ||
                    host.endsWith(".$originalHost", ignoreCase = true)
            }
        }
    }

    sealed interface Command {
        object Load : Command
    }

    sealed interface Input {
        data class ChangeUrl(val url: Uri?) : Input
        object Refresh : Input
        data class AcceptArguments(val url: Uri, val title: String?) : Input
    }

    /**
     * Until acceptArguments replaces it, the filter accepts everything, so URL changes that arrive
     * earlier are always applied.
     */
    private val state: MutableStateFlow<UrlFilter> = MutableStateFlow(UrlFilter.acceptAll)
    private val effects = createEffects<Effect>()
    val input = createInput(::reduce)

    init {
        launchInScope {
            // Seeds the data with an empty title and URL; each theme value is copied into the
            // current data, leaving title and URL unchanged.
            settingsRepo.appTheme.get().collectAndMap(Data("", "")) { appTheme, data ->
                data.copy(appTheme = appTheme)
            }
        }
    }

    val effectsFlow get() = effects.asFlow()

    fun onChangeUrl(url: Uri?) {
        mapState { applyUrl(url, this) }
    }

    private fun applyUrl(
        url: Uri?,
        state: Data
    ): Data {
        // A null URL leaves the state untouched.
        url ?: return state

        // A rejected URL keeps the current state, and its Redirect is sent from a launched
        // coroutine because applyUrl itself cannot suspend.
        return if (this.state.value.accepts(url)) {
            state.copy(url = url.toString())
        } else {
            launchInScope {
                effects.send(Effect.Redirect(url))
            }
            state
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.ChangeUrl -> {
                onChangeUrl(input.url)
            }

            is Input.AcceptArguments -> {
                acceptArguments(input)
            }

            Input.Refresh -> {
                send(Command.Load)
            }
        }
    }

    private fun acceptArguments(input: Input.AcceptArguments) {
        launchInScope {
            // When host filtering is enabled, navigation is kept to the host of the given URL.
            val filter = if (appConfigRepo.hostFilteringEnabled.get().first()) {
                UrlFilter.HostFilter(input.url)
            } else {
                UrlFilter.acceptAll
            }
            // The filter is stored before the URL is written, so any URL change checked after this
            // point uses the new filter.
            state.emit(filter)
            // The theme's first value puts the screen in its data state: the URL waits for it, or it would be lost.
            stateFlow.first { it is ScreenViewModel.State.Data<*> }
            mapState { copy(url = input.url.toString(), title = input.title) }
        }
    }

}
