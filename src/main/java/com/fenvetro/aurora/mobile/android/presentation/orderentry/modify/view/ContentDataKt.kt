/*
 * Builds the Compose screen for modifying a cash order: order-type and expiration sheets, a
 * scrollable form whose body changes with the order type, a send button, an animated bottom slot,
 * a date-time picker for GTD expiry and a discard prompt. User choices are turned into
 * ModifyCashOrderViewModel.Inputs and passed to onAction by the small private helpers at the end.
 * Order issues arrive separately on the effects flow and are forwarded to CashOrderContentState.
 * That state object is shared by the sheets, the form contents, the effect collector and the
 * picker dialog.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ExpirationSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.OrderTypeSheet
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.ScrollOnKeyboardStateEffect
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import app.ui.DateTimePickerDialogBody
import app.ui.LimitOrderFormContent
import app.ui.StopOrderForm
import app.ui.SendOrderButton
import app.ui.MarketOrderFormContent
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Collects order issues for as long as this composable stays in composition and passes each
 * OrderIssueImpl to contentState.handleOrderIssue().
 */
@Composable
internal fun CollectEffects(
    effects: Flow<ModifyCashOrderViewModel.OrderIssue>,
    contentState: CashOrderContentState
) {
    // Keyed on the flow instance, so recomposing with the same flow keeps the running collector.
    // Passing a new flow cancels the old collection and starts a new one.
    LaunchedEffect(effects) {
        effects.collect {
            when (it) {
                is ModifyCashOrderViewModel.OrderIssue.OrderIssueImpl -> contentState.handleOrderIssue()
            }
        }
    }
}

/**
 * Lays out the whole modify-order screen from one Data snapshot and sends every user action to
 * onAction.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun ContentData(
    data: ModifyCashOrderViewModel.Data,
    contentState: CashOrderContentState,
    scrollState: ScrollState,
    onAction: (ModifyCashOrderViewModel.Inputs) -> Unit,
    effects: Flow<ModifyCashOrderViewModel.OrderIssue>
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition. All three form variants and
    // ScrollOnKeyboardStateEffect share this one instance.
    val requester = remember { BringIntoViewRequester() }

    OrderTypeSheet(
        orderType = data.orderType,
        availableOrderTypes = data.availableOrderTypes,
        contentState = contentState,
        onOrderTypeChange = { onOrderTypeSelected(onAction, it) }
    )

    ExpirationSheet(
        expiration = data.expiration,
        availableExpirations = data.availableExpirations,
        contentState = contentState,
        onExpirationChange = { onExpirationSelected(onAction, it) }
    )

    ConstraintLayout(Modifier.fillMaxSize()) {
        // contentRef is the scrolling form and bottomRef is the animated bottom slot. The form is
        // constrained to end where the bottom slot begins.
        val (contentRef, bottomRef) = createRefs()

        // SpaceBetween pushes the send button to the bottom of the column when the form is shorter
        // than the available height.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomRef.top)
                    // The height is the gap between the parent top and the bottom slot's top.
                    // Without this the column would not be bounded there, and the bottom slot
                    // could cover its end.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                FormHeader(data = data)

                // The transition tracks the whole Data object, but the Crossfade below keys on
                // orderType. Editing a limit price keeps the key LIMIT and updates the form in
                // place. Switching LIMIT to STOP fades between the two forms.
                val transition = updateTransition(data, label = "form_transition")
                transition.Crossfade(contentKey = { it.orderType }) {
                    // Each branch receives the transition's current Data (it), not the outer data.
                    // Order types other than MARKET, LIMIT and STOP render no form.
                    when (it.orderType) {
                        OrderData.Type.MARKET ->
                            MarketOrderFormContent(
                                data = it,
                                contentState = contentState,
                                requester = requester
                            )

                        OrderData.Type.LIMIT ->
                            LimitOrderFormContent(
                                data = it,
                                contentState = contentState,
                                requester = requester
                            )

                        OrderData.Type.STOP ->
                            StopOrderForm(
                                data = it,
                                contentState = contentState,
                                requester = requester
                            )

                        else -> Unit
                    }
                }
            }

            // ISSUE ORDER
            SendOrderButton(
                enabled = !data.isOrderBeingIssued,
                onClick = {
                    focusManager.clearFocus()
                    onAction(ModifyCashOrderViewModel.Inputs.IssueOrder)
                }
            )
        }

        // Animates on each change of contentState.bottomKey. The incoming content slides up over
        // 250 ms after a 100 ms delay, while the outgoing content slides down over 250 ms with no
        // delay.
        AnimatedContent(
            targetState = contentState.bottomKey,
            modifier = Modifier.constrainAs(bottomRef) {
                bottom.linkTo(parent.bottom)
            },
            transitionSpec = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(250, 100)) with
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(250))
            },
            contentAlignment = Alignment.BottomCenter
        ) { targetState -> }
    }

    // Called on every composition. The LaunchedEffect inside keeps the collector from restarting
    // while the same flow is passed.
    CollectEffects(effects, contentState)

    // Receives the same requester that the forms use, together with the focus manager.
    ScrollOnKeyboardStateEffect(requester, focusManager)

    val dateTimePickerDialogState = contentState.dateTimeDialogState
    val dateTimePickerTitle = stringResource(app.ui.R.string.date_time_picker_dialog_title)
    val datePickerSubmitButton = stringResource(app.ui.R.string.date_picker_dialog_choose)
    val timePickerSubmitButton = stringResource(app.ui.R.string.date_time_picker_dialog_set)
    val timePickerConfirmButton = stringResource(app.ui.R.string.date_time_picker_dialog_confirm)
    // The picker opens on the order's current expiry. If none is set it opens on the current local
    // time.
    val gtdExpirationDialogInitTime = data.expireAt ?: LocalDateTime.now()
    // Whatever the picker returns is sent as a GTD expiration with that time.
    DateTimePickerDialogBody(
        dateTimePickerDialogState,
        title = dateTimePickerTitle,
        datePickerDialogSubmitButtonText = datePickerSubmitButton,
        timePickerDialogNeutralButtonText = timePickerSubmitButton,
        timePickerDialogSubmitButtonText = timePickerConfirmButton,
        initialDateTime = gtdExpirationDialogInitTime,
        onDateTimePicked = { onGtdExpirationPicked(onAction, it) }
    )

    // Shown only while Data asks for it. Tapping outside the dialog and pressing "stay" both send
    // Dismiss, while the close button sends Confirm.
    if (data.isDiscardPromptVisible) {
        Dialog(onDismissRequest = { onDialogDismissed(onAction) }) {
            AuroraDialog(
                title = stringResource(app.ui.R.string.orders_discard_dialog_title),
                message = stringResource(app.ui.R.string.orders_discard_dialog_message),
                positiveButtonTitle = stringResource(app.ui.R.string.orders_discard_dialog_stay),
                onPositiveButtonClicked = { onAction(ModifyCashOrderViewModel.Inputs.Dismiss) },
                negativeButtonTitle = stringResource(app.ui.R.string.actionClose),
                onNegativeButtonClicked = { onAction(ModifyCashOrderViewModel.Inputs.Confirm) }
            )
        }
    }
}

/**
 * Always sets the expiration to GTD, whatever expiration was selected before the picker opened.
 */
private fun onGtdExpirationPicked(
    onAction: (ModifyCashOrderViewModel.Inputs) -> Unit,
    time: LocalDateTime
) {
    onAction(ModifyCashOrderViewModel.Inputs.SetExpiration(OrderData.Expiration.GTD, time))
}

/**
 * Used for dismissal outside the dialog, so it matches the positive button's action.
 */
private fun onDialogDismissed(
    onAction: (ModifyCashOrderViewModel.Inputs) -> Unit
) = onAction(ModifyCashOrderViewModel.Inputs.Dismiss)

private fun onOrderTypeSelected(
    onAction: (ModifyCashOrderViewModel.Inputs) -> Unit,
    orderType: OrderData.Type
) = onAction(ModifyCashOrderViewModel.Inputs.SetOrderType(orderType))

/**
 * Unlike the GTD path, this sends the expiration without a time.
 */
private fun onExpirationSelected(
    onAction: (ModifyCashOrderViewModel.Inputs) -> Unit,
    expiration: OrderData.Expiration
) = onAction(ModifyCashOrderViewModel.Inputs.SetExpiration(expiration))
