package com.fenvetro.aurora.mobile.android.presentation.base.vm

import kotlinx.coroutines.channels.Channel

/**
 * The screen's one-off effects for its UI, apart from its navigation events: each effect reaches one collector, and
 * sending never waits for the UI.
 */
fun <T> StateViewModel<*>.createEffects(): Channel<T> = Channel(Channel.UNLIMITED)
