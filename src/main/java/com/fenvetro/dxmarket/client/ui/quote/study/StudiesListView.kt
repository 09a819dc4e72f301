/*
 * A frame layout that gets its notifier by member injection through a Hilt view component manager.
 */
package com.fenvetro.dxmarket.client.ui.quote.study

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.ViewSubcomponent
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The studies list's view. Like the app's other Hilt views, it takes its members from the view component of the
 * activity it is inflated in: the notifier that shows its messages.
 */
class StudiesListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), GeneratedComponentManager<Any> {

    lateinit var notifier: Notifier

    /**
     * Created on first use, which is the call made in the init block.
     */
    private val componentManager by lazy { ViewComponentManager(this, false) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    init {
        // Skipped in the layout editor's preview, where there is no component; notifier then stays
        // uninitialised, and reading it throws.
        if (!isInEditMode) (generatedComponent() as ViewSubcomponent).inject(this)
    }
}
