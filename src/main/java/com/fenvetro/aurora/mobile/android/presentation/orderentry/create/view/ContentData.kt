/*
 * Builds the create-cash-order screen from the view model's Data snapshot and sends user choices
 * back as Inputs through onAction, without changing form values locally. ContentData draws two
 * selection sheets, then a ConstraintLayout with a header pinned to the top, a scrolling form body
 * and an animated footer, then a date-time picker and an optional discard prompt. Shared UI state
 * lives in CashOrderContentState, which the sheets, form pieces and picker read, and which
 * CollectEffects updates when the view model emits Dismissed. One BringIntoViewRequester is shared
 * by the order forms and the keyboard scroll effect.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ExpirationSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.OrderTypeSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ScrollOnKeyboardStateEffect
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import app.ui.AuroraContentSpace
import app.ui.DateTimePickerDialogBody
import app.ui.FormHeader
import app.ui.InstrumentInfo
import app.ui.IssueOrderButton
import app.ui.LimitOrderContent
import app.ui.MarketOrderContent
import app.ui.StopOrderContent
import app.ui.StringIds
import app.ui.observeCanScroll
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Composable
fun CollectEffects(
    effects: Flow<CreateCashOrderViewModel.Effect>,
    state: CashOrderContentState,
) {
    // Keyed on the flow instance, so recompositions with the same flow keep one running
    // collection, and passing a new flow restarts it.
    LaunchedEffect(effects) {
        effects.collect { effect ->
            when (effect) {
                is CreateCashOrderViewModel.Effect.Dismissed -> {
                    // Dismissal is handed to the content state rather than handled in this
                    // composable.
                    state.dismissEffect()
                }
            }
        }
    }
}

@OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
@Composable
fun ContentData(
    data: CreateCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    onAction: (CreateCashOrderViewModel.Inputs) -> Unit,
    effects: Flow<CreateCashOrderViewModel.Effect>,
) {
    val scrollState = rememberScrollState()
    val canScroll by scrollState.observeCanScroll()
    val focusManager = LocalFocusManager.current
    // Remembered so the forms and ScrollOnKeyboardStateEffect keep using the same requester across
    // recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // A selection is only reported; the shown type changes once the view model publishes new Data.
    OrderTypeSheet(
        orderType = data.orderType,
        availableOrderTypes = data.availableOrderTypes,
        contentState = contentState,
        onOrderTypeChange = { onAction(CreateCashOrderViewModel.Inputs.OrderTypeSelected(it)) }
    )
    ExpirationSheet(
        expiration = data.expiration,
        availableExpirations = data.availableExpirations,
        contentState = contentState,
        onExpirationChange = { onAction(CreateCashOrderViewModel.Inputs.ExpirationSelected(it)) }
    )
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (header, content, footer) = createRefs()
        // SpaceBetween pushes IssueOrderButton to the bottom of the body when the form is shorter
        // than the space available.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(content) {
                    // The body is stretched between the header's bottom and the footer's top.
                    // fillToConstraints sets its height to that gap, which gives verticalScroll a
                    // bounded height.
                    top.linkTo(header.bottom)
                    bottom.linkTo(footer.top)
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                FormHeader(
                    data = data,
                    state = contentState,
                    onIsSellCheck = { onAction(CreateCashOrderViewModel.Inputs.Toggled(it)) }
                )
                // The key is only the order type, so edits to other fields update the current form
                // in place. For example, changing a price while the type stays LIMIT causes no
                // fade, but switching from LIMIT to STOP cross-fades the forms.
                updateTransition(data, label = "form_transition").Crossfade(
                    contentKey = { it.orderType }
                ) {
                    // Any order type other than MARKET, LIMIT or STOP shows no form under the
                    // header.
                    when (it.orderType) {
                        OrderData.Type.MARKET -> MarketOrderContent(it, contentState, bringIntoViewRequester = bringIntoViewRequester)
                        OrderData.Type.LIMIT -> LimitOrderContent(it, contentState, bringIntoViewRequester = bringIntoViewRequester)
                        OrderData.Type.STOP -> StopOrderContent(it, contentState, bringIntoViewRequester = bringIntoViewRequester)
                        else -> Unit
                    }
                }
            }
            // Clearing focus hides the keyboard before FocusCleared is sent; the button itself
            // sends no other input.
            IssueOrderButton(
                data = data,
                onClick = {
                    focusManager.clearFocus()
                    onAction(CreateCashOrderViewModel.Inputs.FocusCleared)
                },
            )
        }
        // Pinned to the top. It is disabled while trading for the instrument is closed.
        InstrumentInfo(
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
            },
            data = data,
            enabled = data.instrumentData.isTradingOpened,
        )
        // The footer follows contentState.contentKey. New content waits 100 ms and then slides up
        // over 250 ms, so it finishes at 350 ms. Old content slides down over 250 ms with no
        // delay.
        AnimatedContent(
            targetState = contentState.contentKey,
            modifier = Modifier
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                },
            transitionSpec = {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(250, delayMillis = 100)
                ) with slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Down,
                    animationSpec = tween(250)
                )
            },
            contentAlignment = Alignment.BottomCenter,
            content = { key ->
                when (key) {
                    // A null or DIALOG key reserves no footer space; any other key shows
                    // AuroraContentSpace.
                    null, CreateCashOrderViewModel.DIALOG -> Spacer(Modifier.height(0.dp))
                    else -> AuroraContentSpace()
                }
            }
        )
    }
    CollectEffects(effects, contentState)
    // Uses the same requester as the forms, so a focused field can be scrolled into view when the
    // keyboard state changes.
    ScrollOnKeyboardStateEffect(bringIntoViewRequester, focusManager)
    // The picker starts at the stored expiry, or at the current time when expireAt is null. A
    // picked value is always reported as a GTD expiration together with that date and time.
    DateTimePickerDialogBody(
        state = contentState.dateTimeDialogState,
        title = stringResource(StringIds.datePickerTitle),
        datePickerDialogSubmitButtonText = stringResource(StringIds.timePickerPositiveText),
        timePickerDialogNeutralButtonText = stringResource(StringIds.timePickerNegativeButton),
        timePickerDialogSubmitButtonText = stringResource(StringIds.timePickerPositiveText),
        initialDateTime = data.expireAt ?: LocalDateTime.now(),
        onDateTimePicked = { onAction(CreateCashOrderViewModel.Inputs.ExpirationSelected(OrderData.Expiration.GTD, it)) }
    )
    // Shown only while the view model's flag is set. A back press or outside tap sends
    // DialogDismissed, the same input the stay button sends.
    if (data.isDiscardPromptVisible) {
        Dialog(onDismissRequest = { onAction(CreateCashOrderViewModel.Inputs.DialogDismissed) }) {
            AuroraDialog(
                title = stringResource(StringIds.orders_discard_dialog_title),
                message = stringResource(StringIds.orders_discard_dialog_message),
                negativeButtonTitle = stringResource(StringIds.orders_discard_dialog_stay),
                onNegativeButtonClicked = { onAction(CreateCashOrderViewModel.Inputs.DialogDismissed) },
                // Confirmed would show this prompt again; Dismissed leaves the form.
                positiveButtonTitle = stringResource(StringIds.actionClose),
                onPositiveButtonClicked = { onAction(CreateCashOrderViewModel.Inputs.Dismissed) }
            )
        }
    }
}
