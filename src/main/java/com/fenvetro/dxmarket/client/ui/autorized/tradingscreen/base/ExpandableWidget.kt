/*
 * Turns a Controller state stream into a collapsible widget: once started, every emitted state
 * animates the bound body and rewires the header and toggle clicks. The body, header and toggle
 * come in through the three setters, and any part not yet set is skipped when a state arrives.
 * Clicks call onExpand or onCollapse, which call open or close on the Controller, so the resulting
 * state change returns through the same subscription and starts the next animation.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.ui.Controller
import app.ui.disposeOnStop
import app.ui.dpToPx

/**
 * Базовый фрагмент со сворачиваемым виджетом.
 *
 * Заголовок и кнопка раскрытия переключают состояние [Controller],
 * а тело виджета анимируется при каждом его изменении.
 */
abstract class ExpandableWidget(
    @LayoutRes layout: Int,
    private val exchange: Controller,
) : Fragment(layout) {

    /**
     * Текущий контейнер, который надо анимировать.
     */
    private lateinit var widgetBody: ViewGroup

    /**
     * Заголовок, который должен принимать клик по развороту/сворачиванию.
     */
    private lateinit var widgetHeader: ViewGroup

    /**
     * Кнопка раскрытия/сворачивания.
     */
    private lateinit var expandCollapseButton: View

    /**
     * The cast assumes every emitted item is a Controller.State and throws on anything else. The
     * subscription is tied to viewLifecycleOwner, so a view must exist when onStart runs.
     */
    override fun onStart() {
        super.onStart()
        exchange.state.subscribe { handleState(it as Controller.State) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun handleState(state: Controller.State) {
        // The body is shown only for Stopped; every other state, Starting included, runs the
        // hiding animation.
        animateBody(state == Controller.State.Stopped.INSTANCE)
        updateHeader(state)
    }

    /**
     * Привязка кнопки раскрытия/сворачивания.
     */
    fun setExpandCollapseButton(view: View) {
        expandCollapseButton = view
    }

    /**
     * Привязка контейнера, который анимируется.
     */
    fun setWidgetBody(body: ViewGroup) {
        widgetBody = body
    }

    /**
     * Привязка заголовка виджета.
     */
    fun setWidgetHeader(header: ViewGroup) {
        widgetHeader = header
    }

    /**
     * Перевод dp в пиксели устройства.
     */
    private fun dpToPx(value: Int): Float = value.dpToPx(resources)

    private fun updateHeader(state: Controller.State) {
        // Until both setters have run, no click is wired and the toggle's selected flag is left
        // unchanged.
        if (!::expandCollapseButton.isInitialized || !::widgetHeader.isInitialized) return
        val toggle = expandCollapseButton
        val header = widgetHeader
        var action: () -> Unit = this::onCollapse
        // Starting maps clicks to onExpand; every other state maps them to onCollapse.
        if (state == Controller.State.Starting.INSTANCE) {
            action = this::onExpand
        }
        header.setOnClickListener(null)
        toggle.setOnClickListener(null)
        header.setOnClickListener { action() }
        toggle.setOnClickListener { action() }
        toggle.isSelected = state == Controller.State.Stopped.INSTANCE
    }

    private fun animateBody(visible: Boolean) {
        // With no bound body no animation starts and no listener is created, so the listener's
        // unguarded widgetBody reads only happen once it is set.
        if (!::widgetBody.isInitialized) return
        val container = widgetBody
        // The start alpha is reset so each run fades fully: a show goes from 0 to 1 and settles at
        // -6 dp, and a hide goes from 1 to 0 and slides to -50 dp, both over 300 ms.
        container.alpha = if (visible) 0f else 1f
        val translation = dpToPx(if (visible) -6 else -50)
        container.animate()
            .translationY(translation)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(300)
            .alpha(if (visible) 1f else 0f)
            .setListener(null)
            .setListener(VisibilityAnimatorListener(visible, this))
    }

    /**
     * Переход контроллера в развернутое состояние.
     */
    protected open fun onExpand() {
        exchange.open()
    }

    /**
     * Переход контроллера в свернутое состояние.
     */
    protected open fun onCollapse() {
        exchange.close()
    }

    /**
     * Keeps the target visibility, so the body becomes VISIBLE as a show starts but turns GONE
     * only after a hide has finished fading.
     */
    private class VisibilityAnimatorListener(
        private val visible: Boolean,
        private val widget: ExpandableWidget,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (visible) {
                widget.widgetBody.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Also runs when a hide ends, so the body's final visibility follows the last
            // animation run, and focus is then requested on the body.
            widget.widgetBody.visibility = if (visible) View.VISIBLE else View.GONE
            widget.widgetBody.requestFocus()
        }
    }
}
