/*
 * Adds the news list destination and a details route to a navigation graph. The list's effect
 * handler turns each view model effect into a result: Dismiss navigates up and gives null, while
 * OpenNewsItem gives a details route built from the item URL. The details route goes through the
 * chrome route helper, which reads that URL back from its argument.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel
import app.ui.R
import app.ui.addChromeRoute
import app.ui.addComposableRoute

fun NavGraphBuilder.addNewsGraph(
    navController: NavController
) {
    addComposableRoute(Routes.Main.News.List) {
        val model: NewsListViewModel = hiltViewModel()
        Screen(model, navController, { it: NewsListViewModel.Effect ->
            when (it) {
                NewsListViewModel.Effect.Dismiss -> {
                    navController.navigateUp()
                    null
                }
                is NewsListViewModel.Effect.OpenNewsItem -> Routes.Main.News.List.Details.from(it.url).route
            }
        }, { state ->
            NewsListScaffold(state, Modifier, model.onAction)
        })
    }

    // This uses the same Details route object whose from(url) builds the list's target, and it
    // gives both the toolbar and the navigation bar the primary color.
    addChromeRoute(
        route = Routes.Main.News.List.Details.buildPattern(),
        configure = {
            url = Routes.Main.News.List.Details.getUrl(it)
            toolbarColor = R.color.color_primary
            navigationBarColor = R.color.color_primary
        }
    )
}
