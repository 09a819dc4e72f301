/*
 * Wraps a buffered channel: send suspends only when the buffer is full. asFlow hands out the same
 * channel, so a second collector takes effects away from the first.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off effects of a view model for its screen (a message, a redirect, closing). Effects sent while no
 * screen collects wait in the buffer; each one reaches a single collector.
 */
class Effects<T> {
    private val channel = Channel<T>(Channel.BUFFERED)

    suspend fun send(effect: T) = channel.send(effect)

    fun asFlow(): Flow<T> = channel.receiveAsFlow()
}

fun <T> createEffects(): Effects<T> = Effects()
