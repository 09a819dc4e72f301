/*
 * Shows the portfolio screen's top-bar action icons, with a fade in and out. They appear only
 * while the view model state holds data and that data has showTopBarActions set. The selected list
 * type decides which pager event holder the expand/collapse button acts on, and that button is
 * shown only in NET display mode. A second button always sends Input.Refresh through onAction, and
 * its icon and semantics description follow the selected item's display mode.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel.Input
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListDisplayMode
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListType

import app.ui.IconRes
import app.ui.ScreenPagerHolder
import app.ui.rememberScreenPagerHolder

@Composable
fun PortfolioTopBarActions(
    state: State<PortfolioViewModel.Data>,
    modifier: Modifier = Modifier,
    pagerHolder: ScreenPagerHolder = rememberScreenPagerHolder(),
    onAction: (Input) -> Unit
) {
    AnimatedVisibility(
        state is State.Data && state.data.showTopBarActions,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The content stays composed during the fade-out, so the state may no longer be State.Data here.
        val data = (state as? State.Data<PortfolioViewModel.Data>)?.data ?: return@AnimatedVisibility
        Row(
            modifier = modifier.padding(end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Orders map to primaryEvents and positions to secondaryEvents, so expand/collapse
            // acts on the holder for the selected tab. Because this when is used as an expression
            // over the enum, adding a ListType value stops it compiling until a branch is added.
            val orderBG = when (data.selected) {
                ListType.ORDERS -> pagerHolder.primaryEvents
                ListType.POSITIONS -> pagerHolder.secondaryEvents
            }
            // The size and the semantics description sit on the animated wrapper rather than the
            // button, so they stay with the container while it fades.
            AnimatedVisibility(
                data.selectedItem.mode == ListDisplayMode.NET,
                modifier = Modifier
                    .size(24.dp)
                    .semantics { contentDescription = "expand_collapse_button" },
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // isActive() is read while composing, to choose between the active and inactive
                // icon images.
                IconButton(onClick = { orderBG.perform() }) {
                    Icon(
                        ImageVector.vectorResource(if (orderBG.isActive()) IconRes.expandCollapseActive else IconRes.expandCollapseInactive),
                        null,
                        tint = Color.Unspecified
                    )
                }

            }
            // The click sends only Input.Refresh and carries no display mode value, so any change
            // to the mode must come from how onAction handles that input.
            IconButton(
                onClick = {
                    onAction(Input.Refresh)
                },
                modifier = Modifier.size(24.dp).semantics {
                    // The description names the other mode: NET gives "single_button" and SINGLE
                    // gives "aggregate_button". The icon below shows the current mode.
                    contentDescription = when (data.selectedItem.mode) {
                        ListDisplayMode.NET -> "single_button"
                        ListDisplayMode.SINGLE -> "aggregate_button"
                    }
                }
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        when (data.selectedItem.mode) {
                            ListDisplayMode.SINGLE -> IconRes.singleMode
                            ListDisplayMode.NET -> IconRes.netMode
                        }
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}
