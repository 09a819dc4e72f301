/*
 * Gives the older screens' data holders the application's playback controller, read once when the
 * holder is built, and the signed-in user's accounts source.
 */
package common

import app.ui.HasAppScope
import app.ui.CurrentAccountSource
import app.ui.PlaybackController
import com.fenvetro.dxmarket.client.DXMarketApplication
import org.koin.core.context.GlobalContext

/**
 * Base of the older screens' data holders: the application as they reach it, with its client of the
 * trading server and the account the user trades on.
 */
abstract class DataHolder(application: DXMarketApplication) {
    protected val app = Application(application)

    class Application(application: DXMarketApplication) {
        /** The application's client; null while the application has made no app scope. */
        val playbackController: PlaybackController? =
            (application as? HasAppScope)?.config?.appComponentProvider?.playbackController

        val component = Component()
    }

    /** The user's objects that Koin holds once the user has signed in. */
    class Component {
        /**
         * Looked up in Koin's global context on every read, never cached, so it reflects whatever
         * Koin holds at that moment.
         */
        val accountsRepository: CurrentAccountSource
            get() = GlobalContext.get().get()
    }
}
