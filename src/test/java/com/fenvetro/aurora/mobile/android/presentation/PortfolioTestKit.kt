/*
 * PortfolioServer runs a StandInServer with the portfolio desk installed and logs the app's
 * transport in against it. On top of that it builds account interactors and per-user preference
 * stores. awaitData and awaitIdle poll by running the main looper, where view model work lands,
 * until a condition holds or 10 s pass. The sinks and notifier below let view models run without
 * reporting, analytics or notifications. FailingNotifier turns any reported error into a test
 * failure. ComponentHostActivity hands Hilt a component built by the test.
 */
package com.fenvetro.aurora.mobile.android.presentation

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ui.AnalyticsSink
import app.ui.DataStoreHolder
import app.ui.NamedParamsEvent
import app.ui.NotificationData
import app.ui.R
import app.ui.ReportSink
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.common.data.accounts.CurrentAccountRepoImpl
import dagger.hilt.internal.GeneratedComponentManager
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The stand-in server with its portfolio desk, and the app's transport signed in to it as the demo user. */
class PortfolioServer : AutoCloseable {
    /**
     * Properties and init run in textual order: the server starts, the desk is installed, and only
     * then does the session log in.
     */
    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // The desk reads portfolio.txt from the data file's own directory.
        PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
    }

    private val session = loggedInApis(server.port)
    val apis = session.factory

    /** The app's current account of the demo user, none chosen yet: the first, the margin account 5001. */
    fun currentAccount(): CurrentAccountInteractor {
        val user = userPreferences()
        val chosen = CurrentAccountRepoImpl(user)
        // chosen fills two of the interactor's parameters, and the accounts come from the server's
        // feed.
        return CurrentAccountInteractor(NoReports, chosen, AccountsRepo(scope, user, apis.accountsApi()), chosen)
    }

    /** A new user's preferences, kept in a file of their own. */
    fun userPreferences(): DataStoreHolder {
        // A new temp file on every call, so each holder starts empty and no two holders share
        // data.
        val file = Files.createTempDirectory("user").resolve("user.preferences_pb").toFile()
        // The store runs in the server's scope and stops when close() cancels it.
        val store = PreferenceDataStoreFactory.create(scope = scope) { file }
        return object : DataStoreHolder { override fun get() = flowOf(store) }
    }

    override fun close() {
        // Closed in reverse order of creation: the scope, then the login session, then the server.
        scope.cancel()
        session.close()
        server.close()
    }
}

/** Runs the main looper, where view models work, until the view model's data passes the check. */
inline fun <reified T> awaitData(vm: ScreenViewModel<*, *>, check: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // A state other than Data, or data of another type, just waits for the next round.
        val data = (vm.asStateFlow().value as? ScreenViewModel.State.Data<*>)?.data
        if (data is T && check(data)) return data
        Thread.sleep(20)
    }
    // The message carries the last state, for example an Error, to show why the wait failed.
    error("no such data; the state is ${vm.asStateFlow().value}")
}

/** Runs the main looper until the check passes. */
fun awaitIdle(until: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!until()) {
        // The condition is tested before any looper work, so one that already holds returns at
        // once.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Fails the test on an error that a view model reports to the user. */
object FailingNotifier : Notifier {
    /**
     * Calling builder() always fails with "unused".
     */
    override fun builder() = error("unused")
    override fun events() = emptyFlow<Any>()
    /**
     * Every error overload throws AssertionError from inside the view model, while info and post
     * calls are dropped.
     */
    override fun error(th: Throwable) = throw AssertionError(th)
    override fun error(i: Int, num: Int?, obj: Any?) = throw AssertionError(i)
    override fun error(string: String, string2: String?, obj: Any?) = throw AssertionError(string)
    override fun info(i: Int, num: Int?, obj: Any?) = Unit
    override fun info(string: String, string2: String?, obj: Any?) = Unit
    override fun sendBuild(build: Function1<Any?, Any?>) = Unit
    override fun post(data: NotificationData) = Unit
    override fun dispatch(build: Function1<Any?, Any?>) = Unit
    override fun show(build: com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSpec.() -> Unit) = Unit
    override fun cancelWhere(predicate: (NotificationData) -> Boolean) = Unit
    override fun notifyError(e: Throwable) = throw AssertionError(e)
}

object NoReports : ReportSink {
    override fun report(e: Throwable, attributes: Map<String, String>) = Unit
    override fun setKeyValue(key: String, value: String) = Unit
}

object NoAnalytics : AnalyticsSink {
    override fun getUserProperties(): Map<String, String> = emptyMap()
    override fun init() = Unit
    override fun logEvent(str: String, map: Map<String, String>) = Unit
    override fun logEventObject(namedParamsEvent: NamedParamsEvent) = Unit
    override fun setUserProperty(str: String, str2: String) = Unit
}

/** Keeps the analytics events that the code under test logs. */
class RecordedAnalytics : AnalyticsSink by NoAnalytics {
    /**
     * Events are kept in the order they were logged.
     */
    val events = mutableListOf<NamedParamsEvent>()
    override fun logEventObject(namedParamsEvent: NamedParamsEvent) { events += namedParamsEvent }
}

/** An activity standing in for the app's Hilt one, in the app's theme: its fragment component is [components]. */
open class ComponentHostActivity(private val components: Any) : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * Hilt code that asks this activity for its generated component gets components.
     */
    override fun generatedComponent(): Any = components

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the views built there use it.
        setTheme(R.style.Theme_Aurora)
        super.onCreate(savedInstanceState)
    }
}
