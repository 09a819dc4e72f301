/*
 * Ties a view model to a Compose destination. Each overload starts one collector of the view
 * model's events and redraws the content from the view model's state flow. The overloads differ
 * only in where events go. One kind returns a route that is opened on a NavController. Another is
 * a callback to a fragment host. The last is a suspend handler made once per destination. The
 * single-content `Screen` and the route-returning `screen` both delegate to the route-returning
 * `Screen`, so it holds the shared logic.
 */
package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel

/** A destination drawn from its view model's state; the view model's signal (done, or back) leaves it. */
@Composable
fun <S> Screen(
    viewModel: StateViewModel<S>,
    navController: NavController,
    content: @Composable (S) -> Unit,
) = Screen<S, Any?>(viewModel, navController, { navController.navigateUp().let { null } }, content)

/**
 * A destination drawn from its view model's state. Each event that the view model sends goes to
 * [effectHandler]; the route it returns is opened, and null opens nothing.
 */
@Composable
fun <S, E> Screen(
    viewModel: StateViewModel<S>,
    navController: NavController,
    effectHandler: (E) -> String?,
    content: @Composable (S) -> Unit,
) {
    // Keyed on the view model, so recomposition keeps the same running collector. A new view model
    // cancels the old collector and starts a fresh one. Events are cast to E without a check, so
    // the handler's type has to match what the view model sends.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            @Suppress("UNCHECKED_CAST")
            effectHandler(event as E)?.let { navController.navigate(it) }
        }
    }
    // `collectAsState` starts from the state flow's current value, so the content always has a
    // state to draw, and each new state recomposes it.
    val state by viewModel.stateFlow.collectAsState()
    content(state)
}

/**
 * A screen drawn inside a fragment, which has no NavController: each event that the view model
 * sends goes to [dataRequest], which leaves the screen as its host decides.
 */
@Composable
fun <E> Screen(
    viewModel: ScreenViewModel<*, E>,
    dataRequest: (E) -> Unit,
    content: @Composable (ScreenViewModel.State<*>) -> Unit,
) {
    // Same keying as the NavController overload: one collector per view model, and each event goes
    // straight to the host callback.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            @Suppress("UNCHECKED_CAST")
            dataRequest(event as E)
        }
    }
    val state by viewModel.stateFlow.collectAsState()
    content(state)
}

/**
 * A destination of the login graph: [effect] gives the handler of the view model's events (a navigation action) and
 * [content] the drawing of its state; both are made once for the destination.
 */
@Composable
fun <S, E> screen(
    viewModel: StateViewModel<S>,
    effect: () -> suspend (E) -> Unit,
    content: () -> @Composable (S) -> Unit,
) {
    // Keyed on the view model, so the effect and content factories run once per view model rather
    // than on every recomposition. The handler is a suspend function, so it runs inside the
    // collector and can navigate from there.
    val handler = remember(viewModel) { effect() }
    val draw = remember(viewModel) { content() }
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            @Suppress("UNCHECKED_CAST")
            handler(event as E)
        }
    }
    val state by viewModel.stateFlow.collectAsState()
    draw(state)
}

/** A destination whose view model's commands each name the route to open, or null for none. */
@Composable
fun <S, C> screen(
    viewModel: StateViewModel<S>,
    navController: NavController,
    navigateCommand: (C) -> String?,
    content: @Composable (S) -> Unit,
) = Screen(viewModel, navController, navigateCommand, content)
