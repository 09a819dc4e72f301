/*
 * Walker runs the real App and RootActivity under Robolectric against an in-process StandInServer.
 * Its constructor prepares the server and the app's settings before the activity is set up, so the
 * first screen already connects to that server. Every action then reads the same window roots,
 * found by reflection. screen collects Compose semantics texts and shown TextViews from them, and
 * tap and type search them for their target. step parses a text command and idles 500 ms after it,
 * and StartWalk replays commands from the steps system property, printing and saving the screen
 * after each. close tears everything down in order.
 */
package com.fenvetro.aurora.wl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.AppComponent
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.PortfolioDesk
import standin.server.StandInServer

/**
 * The start command (README): starts App and RootActivity as the manifest declares them, connected to a stand-in
 * server on this machine, and follows the steps of the `steps` property, one per line or separated by `;`:
 * `tap <text>`, `type <field label>=<text>`, `back`, `wait <ms>`. After each step it prints what the screen shows
 * and saves it as a PNG in build/app/target/walk. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalk {
    @Test
    fun walk() = Walker().use { walker ->
        walker.show("start")
        // Example: "tap Log in; back" gives ["tap Log in", "back"], shown as "1 tap Log in" and "2
        // back". Without the property only "start" is shown.
        System.getProperty("steps").orEmpty().split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, step -> walker.step(step); walker.show("${index + 1} $step") }
    }
}

/** The app started against an in-process stand-in server, with the steps it can take and what its screen shows. */
class Walker : AutoCloseable {
    /**
     * PortfolioDesk is installed with portfolio.txt from the same directory as the data file.
     */
    private val server = StandInServer(standInDataFile().toPath(), 0, 0).also {
        PortfolioDesk.install(it, standInDataFile().toPath().resolveSibling("portfolio.txt"))
    }
    /**
     * Only the controller is built here; setup() runs in init, after the environment is prepared.
     */
    private val controller = Robolectric.buildActivity(RootActivity::class.java)
    /** The controller's activity: a new one when the app recreates it (a theme change). */
    val activity: Activity get() = controller.get()

    init {
        // The app's own server list gets this machine's stand-in server, selected, before the first screen connects.
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent.AppComponentImpl
        // The port is the one the server chose, so each Walker points the app at its own server.
        runBlocking { component.envInteractor().addEnv(EnvRepo.Env("Stand-in", setOf("localhost:${server.port}"))) }
        // The transport may be waiting out its backoff for the server list's first entry: it starts over.
        component.transport().setRunning(true)
        // Animations off, as a device can set them: an endless one (the current account's pulsing mark) never lets the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Runs the activity's lifecycle only after the environment and the animation scale are
        // set, then gives the first screen a second to appear.
        controller.setup()
        idle(1_000)
    }

    fun step(step: String) {
        // Appending "" guarantees a second element: "back" gives ("back", ""), and "tap Log in"
        // gives ("tap", "Log in"), because limit 2 keeps the remaining spaces in the argument.
        val (verb, argument) = (step.split(' ', limit = 2) + "").let { it[0] to it[1] }
        when (verb) {
            "tap" -> tap(argument)
            "type" -> argument.split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> idle(argument.toLong())
            else -> error("unknown step: $step")
        }
        // Every step is followed by half a second of work, so the screen has reacted before the
        // next check.
        idle(500)
    }

    /** Idles the main looper for the given time, letting the app's threads work meanwhile. */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Advances the looper's clock by 20 ms per pass and sleeps 10 ms of real time, so the
            // app's background threads progress alongside it. The loop is bounded by wall-clock
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Waits up to the given time until the screen shows every text. */
    fun awaitShown(vararg texts: String, millis: Long = 30_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (screen().containsAll(texts.toList())) return true
            // Polls about every 50 ms. On timeout it prints the screen under a "not shown" title
            // before returning false.
            idle(50)
        }
        show("not shown: ${texts.joinToString()}")
        return false
    }

    /** The texts on the screen: Compose semantics and the shown text views, in order. */
    fun screen(): List<String> = buildList {
        // Laid out before the views are read: a list's items are made only in its layout.
        views().filterIsInstance<RootForTest>().forEach { nodes(it) }
        // The views are listed again, so that views created by that layout are included.
        views().forEach { view ->
            when {
                // Checked before TextView, so a Compose root is read only through its semantics.
                // An editable field's content comes before its label texts.
                view is RootForTest -> nodes(view).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
                }
                view is TextView && view.isShown && view.text.isNotEmpty() -> add(view.text.toString())
            }
        }
    }

    fun show(title: String) {
        println("== $title\n" + screen().joinToString("\n") { "  $it" })
        // Reports and consumes the next activity start that Robolectric recorded for the activity,
        // such as a link.
        shadowOf(activity).nextStartedActivity?.let { println("  (started: $it ${it.data})") }
        val root = activity.window.decorView
        // A window that has not been laid out has no size to draw into, so no PNG is made.
        if (root.width == 0 || root.height == 0) return
        // A drawing or file failure is printed instead of ending the walk.
        runCatching { png(root, title) }.onFailure { println("  (no PNG: $it)") }
    }

    private fun png(root: View, title: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Example: "1 tap Log in" becomes 1_tap_Log_in.png. The path is relative to the working
        // directory.
        val file = File("target/walk/${title.replace(Regex("[^A-Za-z0-9]+"), "_")}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Presses the text in the top window that shows it; a text with nothing clickable around it (a title) is passed over. */
    private fun tap(text: String) {
        // With topFirst the last-added window is searched first, so a dialog's text wins over the
        // same text behind it.
        for (view in views(topFirst = true)) {
            if (view is RootForTest) {
                // From each node showing the text, the search climbs to the nearest ancestor with
                // a click action. If none is found in this root, it moves on to the next view.
                val clickable = nodes(view).filter { node -> texts(node).contains(text) }.firstNotNullOfOrNull { node ->
                    generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                } ?: continue
                // Invokes the click action directly, without synthesizing touch events.
                clickable.config[SemanticsActions.OnClick].action!!()
                return
            }
            if (view is TextView && view.isShown && view.text.toString() == text) {
                // Climbs the View parents to the first clickable one. If there is none, the search
                // goes on with the next view.
                generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: continue
                return
            }
        }
        error("nothing shows \"$text\" on ${screen()}")
    }

    private fun type(label: String, text: String) {
        for (view in views()) {
            if (view is RootForTest) {
                // A field is any node that accepts SetText and shows the label among its texts:
                // its text, its editable text or its content description.
                val field = nodes(view).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) } ?: continue
                field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
                return
            }
            // A classic field matches by its hint or by its current text.
            if (view is EditText && view.isShown && (view.hint?.toString() == label || view.text.toString() == label)) {
                view.setText(text)
                return
            }
        }
        // Lists the texts of every settable field, so a wrong label can be corrected from the
        // message.
        error("no field \"$label\" on ${screen()}: " + views().filterIsInstance<RootForTest>().flatMap { nodes(it) }.filter { SemanticsActions.SetText in it.config }.map { texts(it) })
    }

    /**
     * Text entries first, then the editable text, then content descriptions.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    // Laid out first, as Compose's test rule does: the frames that would lay it out don't all come under Robolectric.
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(root: RootForTest) = root.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true) }

    private fun views(topFirst: Boolean = false): List<View> = buildList {
        // Depth-first, each parent before its children.
        fun walk(view: View) {
            add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Every window's root: the activity's, then popups and dialogs (or these first).
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        org.robolectric.util.ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
            .let { if (topFirst) it.asReversed() else it }.forEach(::walk)
    }

    override fun close() {
        // The screens end and their last frames run here: a Compose frame left queued would stall the next test's.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The server closes only after the screens have ended and their last frames have run.
        server.close()
        // Koin is started once per process, as the app starts; the next test's App starts it again.
        stopKoin()
    }
}
