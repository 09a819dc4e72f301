/*
 * The callbacks cannot suspend, so each launches its call in scope; ConnectionStateContext's lock
 * keeps a start and a stop from running at once.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the app connected while the activity it observes is started, and disconnects it when the activity stops.
 */
class TransportLifecycleObserver(
  private val ctx: ConnectionStateContext,
  private val scope: CoroutineScope,
) : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    scope.launch { ctx.connect() }
  }

  override fun onStop(owner: LifecycleOwner) {
    // Leaves the state disconnected without applying it, so no reconnect follows.
    scope.launch { ctx.disconnect() }
  }
}
