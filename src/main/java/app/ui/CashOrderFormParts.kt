/*
 * Gathers the pieces shared by the create and modify cash order screens. The
 * rememberCashOrderContentState overloads wrap each screen's view model input callback into one
 * CashOrderContentState. The per-type bodies all pass their view model data to BaseOrderForm.
 * Around them sit the styled text input, clickable fields, metrics rows, buttons, cards, the GTD
 * date and time picker and small scroll and back-press helpers. Extension functions on the create
 * data decide the issue button's title and whether it is enabled, and the switcher colour classes
 * feed the two-option switcher.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.vanpra.composematerialdialogs.MaterialDialog
import com.vanpra.composematerialdialogs.datetime.date.datepicker
import com.vanpra.composematerialdialogs.datetime.time.timepicker
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

// The cash order forms' parts (create and modify): their content state, inputs, fields, buttons and dialogs.

@JvmName("rememberCreateCashOrderContentState")
@Composable
fun rememberCashOrderContentState(onAction: (CreateCashOrderViewModel.Inputs) -> Unit): CashOrderContentState {
    // rememberUpdatedState lets the lambdas below, built only once, always call the latest
    // onAction; without it they would keep calling the callback from the first composition.
    val action by rememberUpdatedState(onAction)
    return remember {
        // Each edit of price, spend, receive or frozen field becomes the matching input of the
        // create view model.
        CashOrderContentState(
            onPrice = { action(CreateCashOrderViewModel.Inputs.ClientPrice(it)) },
            onSpend = { action(CreateCashOrderViewModel.Inputs.SpendChanged(it)) },
            onReceive = { action(CreateCashOrderViewModel.Inputs.ReceiveChanged(it)) },
            onFreeze = { action(CreateCashOrderViewModel.Inputs.FieldFrozen(it)) },
        )
    }
}

/**
 * Both overloads take a Function1 and so have the same JVM signature after erasure; the distinct
 * JvmName values keep them from clashing.
 */
@JvmName("rememberModifyCashOrderContentState")
@Composable
fun rememberCashOrderContentState(onAction: (ModifyCashOrderViewModel.Inputs) -> Unit): CashOrderContentState {
    // As in the create overload, this keeps the once-built callbacks pointing at the current
    // onAction.
    val action by rememberUpdatedState(onAction)
    return remember {
        // The same four edits map to the modify view model's inputs instead.
        CashOrderContentState(
            onPrice = { action(ModifyCashOrderViewModel.Inputs.SetOrderPriceAmount(it)) },
            onSpend = { action(ModifyCashOrderViewModel.Inputs.SetSpendAmount(it)) },
            onReceive = { action(ModifyCashOrderViewModel.Inputs.SetReceiveAmount(it)) },
            onFreeze = { action(ModifyCashOrderViewModel.Inputs.FreezeField(it)) },
        )
    }
}

/** Draws the data state with [content]; loading and error states get their default content. */
@Composable
fun <T : ScreenViewModel.DataState> ScreenViewModel.State<*>.render(content: @Composable (T) -> Unit) =
    StateContent(this, content = content)

/**
 * derivedStateOf wakes readers only when the flag flips at the top edge, not on every scrolled
 * pixel; remember(this) rebuilds it for a new ScrollState.
 */
@Composable
fun ScrollState.isScrolledState(): State<Boolean> = remember(this) { derivedStateOf { value > 0 } }

/**
 * True when the content is taller than the viewport, that is, when the maximum scroll offset is
 * above zero.
 */
@Composable
fun ScrollState.observeCanScroll(): State<Boolean> = remember(this) { derivedStateOf { maxValue > 0 } }

@Composable
fun BackPressConsumer(onBackPressed: () -> Unit) = BackHandler(onBack = onBackPressed)

@Composable
fun AuroraContentSpace() = Spacer(Modifier.height(16.dp))

/**
 * The bar is lifted by 4dp when elevated and lies flat otherwise; the scroll helpers above can
 * supply the flag.
 */
@Composable
fun ElevatingToolbar(elevated: Boolean, modifier: Modifier, backgroundColor: Color, content: @Composable RowScope.() -> Unit) =
    TopAppBar(modifier = modifier, backgroundColor = backgroundColor, elevation = if (elevated) 4.dp else 0.dp, content = content)

/**
 * Only the Error case carries text; it turns the input's border red and shows the message under
 * the input.
 */
sealed class InputFieldState {
    object Default : InputFieldState()
    class Error(val message: String) : InputFieldState()
}

data class TextInputBorder(val shape: Shape, val width: Dp, val color: Color, val errorColor: Color)

data class TextInputStyle(val border: TextInputBorder, val text: TextStyle, val background: Color)

/**
 * The standard border has 4dp rounded corners and 1dp width, using the divider colour normally and
 * the error colour on error.
 */
@Composable
fun defaultTextInputBorder() =
    TextInputBorder(RoundedCornerShape(4.dp), 1.dp, colorResource(R.color.divider), colorResource(R.color.error))

@Composable
fun defaultTextInputStyle() =
    TextInputStyle(defaultTextInputBorder(), MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface), MaterialTheme.colors.surface)

/** A labelled one-line input in a bordered box, with its placeholder, a caption under the text and the error below. */
@Composable
fun TextInputValueContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: AnnotatedString,
    modifier: Modifier,
    inputState: InputFieldState,
    prefix: AnnotatedString?,
    placeholder: Boolean,
    placeholderText: AnnotatedString?,
    textStyle: TextInputStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    /**
     * Non-null only in the Error state, and then it drives both the border colour and the message
     * line.
     */
    val error = (inputState as? InputFieldState.Error)?.message
    val border = textStyle.border
    Column(modifier) {
        // The border and background share one shape, and the 12dp padding comes last so the label
        // and text sit inside the border.
        Column(
            Modifier.fillMaxWidth()
                .border(border.width, if (error != null) border.errorColor else border.color, border.shape)
                .background(textStyle.background, border.shape)
                .padding(12.dp)
        ) {
            Text(label, style = MaterialTheme.typography.caption)
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = textStyle.text,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                cursorBrush = SolidColor(textStyle.text.color),
                decorationBox = { field ->
                    Box {
                        // The placeholder shows only when asked for, when text is given and while
                        // the field is empty; it is drawn first so the real field and its cursor
                        // lie on top.
                        if (placeholder && placeholderText != null && value.text.isEmpty()) {
                            Text(placeholderText, style = textStyle.text, color = colorResource(ColorIds.FontSecondary))
                        }
                        // The decoration box must place the inner field itself, or nothing is
                        // editable.
                        field()
                    }
                },
            )
            // The prefix is drawn as a caption line below the text, not inline before it.
            if (prefix != null) Text(prefix, style = MaterialTheme.typography.caption, color = colorResource(ColorIds.FontSecondary))
        }
        if (error != null) {
            Text(error, color = border.errorColor, style = MaterialTheme.typography.caption, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** A read-only field that shows a value under its label and reports taps. */
@Composable
fun ClickableField(text: String, label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the whole bordered area, padding included, takes the tap.
    Column(
        modifier.fillMaxWidth()
            .border(1.dp, colorResource(R.color.divider), RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        Text(label, style = MaterialTheme.typography.caption, color = colorResource(ColorIds.FontSecondary))
        Text(text, style = MaterialTheme.typography.body1)
    }
}

@Composable
fun OrderEntryMetricsView(orderEntryMetrics: OrderEntryMetricsData, modifier: Modifier = Modifier) {
    // Both metrics are shown in this one currency's code.
    val currency = orderEntryMetrics.currency.currencyCode
    Column(modifier.fillMaxWidth()) {
        MetricRow(stringResource(R.string.order_entry_commission), orderEntryMetrics.commission, currency)
        MetricRow(stringResource(R.string.order_entry_total), orderEntryMetrics.total, currency)
    }
}

@Composable
private fun MetricRow(label: String, value: ClientDecimal, currency: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f), color = colorResource(ColorIds.FontSecondary), style = MaterialTheme.typography.body2)
        // Only a DecimalNumber is shown, followed by the currency code (for USD the text ends in "
        // USD"); any other ClientDecimal shows a dash.
        Text(if (value is DecimalNumber) "${value.toDisplayString()} $currency" else "—", style = MaterialTheme.typography.body2)
    }
}

@Composable
fun ActionButton(text: String, isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    Button(onClick = onClick, modifier = modifier, enabled = isEnabled) { Text(text) }

/**
 * Forwards to ActionButton, only reordering the arguments.
 */
@Composable
fun textButton(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) =
    ActionButton(text, enabled, onClick, modifier)

/** A card with a header above its body; a disabled card is drawn faded. */
@Composable
fun AhrefsCard(
    cardColor: Color,
    modifier: Modifier = Modifier,
    headerContent: @Composable () -> Unit,
    body: @Composable () -> Unit,
    enabled: Boolean = true,
) {
    // The outer padding acts as a margin around the card; a disabled card is only drawn at half
    // opacity and its content stays interactive.
    Card(modifier.fillMaxWidth().padding(16.dp).alpha(if (enabled) 1f else 0.5f), backgroundColor = cardColor) {
        Column(Modifier.padding(16.dp)) {
            headerContent()
            body()
        }
    }
}

/** The price of the order's side, coloured by its last move. */
@Composable
fun InstrumentQuote(price: ClientDecimal, direction: QuoteData.Direction, modifier: Modifier = Modifier) {
    // Up uses the buy colour and down the sell colour; every other direction keeps the surface
    // text colour.
    val color = when (direction) {
        QuoteData.Direction.UP -> colorResource(R.color.buy)
        QuoteData.Direction.DOWN -> colorResource(R.color.sell)
        else -> MaterialTheme.colors.onSurface
    }
    Text(price.toDisplayString(), modifier, color = color, style = MaterialTheme.typography.h6)
}

/**
 * A short localized date and time style, following the device's locale.
 */
fun dateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

/**
 * The when covers every expiration without an else, so adding a value to the enum breaks
 * compilation until it has a title; UNDEFINED gets the fallback text.
 */
@Composable
fun expirationTitle(expiration: OrderData.Expiration): String = stringResource(
    when (expiration) {
        OrderData.Expiration.UNDEFINED -> R.string.order_value_fallback
        OrderData.Expiration.DAY -> R.string.expiration_day
        OrderData.Expiration.GTC -> R.string.expiration_gtc
        OrderData.Expiration.GTD -> R.string.expiration_gtd
        OrderData.Expiration.IOC -> R.string.expiration_ioc
        OrderData.Expiration.FOK -> R.string.expiration_fok
        OrderData.Expiration.FAK -> R.string.expiration_fak
        OrderData.Expiration.SESSION -> R.string.expiration_session
        OrderData.Expiration.CONDITIONAL -> R.string.expiration_conditional
        OrderData.Expiration.KEEP_REMAINDER -> R.string.expiration_keep_remainder
    }
)

/**
 * As with expirations, the when must cover each order type, and UNDEFINED gets the default title.
 */
@Composable
fun orderTypeText(type: OrderData.Type): String = stringResource(
    when (type) {
        OrderData.Type.UNDEFINED -> R.string.orderTypeDefaultTitle
        OrderData.Type.MARKET -> R.string.order_type_market
        OrderData.Type.LIMIT -> R.string.order_type_limit
        OrderData.Type.STOP -> R.string.order_type_stop
        OrderData.Type.STOP_LIMIT -> R.string.order_type_stop_limit
        OrderData.Type.TRAIL_STOP -> R.string.order_type_trail_stop
        OrderData.Type.TRAIL_STOP_LIMIT -> R.string.order_type_trail_stop_limit
        OrderData.Type.CANCEL -> R.string.order_type_cancel
    }
)

/**
 * The GTD expiration's picker: the date first ([state]), then the time; the time's confirmation
 * hands the picked date and time on.
 */
@Composable
fun DateTimePickerDialogBody(
    state: MaterialDialog,
    title: String,
    datePickerDialogSubmitButtonText: String,
    timePickerDialogNeutralButtonText: String,
    timePickerDialogSubmitButtonText: String,
    initialDateTime: LocalDateTime,
    onDateTimePicked: (LocalDateTime) -> Unit,
) {
    // The time dialog and the picked date survive recomposition; the date follows the date picker
    // until the time is confirmed.
    val timeDialog = remember { MaterialDialog() }
    var date by remember { mutableStateOf<LocalDate>(initialDateTime.toLocalDate()) }
    // Confirming the date opens the time dialog; the date dialog's cancel uses the time dialog's
    // neutral text.
    state.build(buttons = {
        positiveButton(datePickerDialogSubmitButtonText) { timeDialog.show() }
        negativeButton(timePickerDialogNeutralButtonText)
    }) {
        datepicker(initialDate = initialDateTime.toLocalDate(), title = title) { date = it }
    }
    timeDialog.build(buttons = {
        positiveButton(timePickerDialogSubmitButtonText)
        negativeButton(timePickerDialogNeutralButtonText)
    }) {
        // The time picker's callback joins the last date picked with the picked time into one
        // LocalDateTime.
        timepicker(initialTime = initialDateTime.toLocalTime(), title = title) { onDateTimePicked(LocalDateTime.of(date, it)) }
    }
}

// The create form's bodies.

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MarketOrderContent(data: CreateCashOrderViewModel.Data, state: CashOrderContentState, bringIntoViewRequester: BringIntoViewRequester) =
    BaseOrderForm(
        state, false, data.spendCurrency, data.spendAvailable, data.receiveCurrency, data.receiveAvailable,
        data.orderEntryMetrics, false, data.expiration, requester = bringIntoViewRequester,
    )

/**
 * Limit and stop bodies differ from market by passing true for both flags, a price label and
 * data.expireAt; limit and stop differ from each other only in that label.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LimitOrderContent(data: CreateCashOrderViewModel.Data, state: CashOrderContentState, bringIntoViewRequester: BringIntoViewRequester) =
    BaseOrderForm(
        state, true, data.spendCurrency, data.spendAvailable, data.receiveCurrency, data.receiveAvailable,
        data.orderEntryMetrics, true, data.expiration, priceLabel = stringResource(R.string.limit_order_title),
        requester = bringIntoViewRequester, expirationTime = data.expireAt,
    )

/**
 * The stop body matches the limit one except for the price label.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StopOrderContent(data: CreateCashOrderViewModel.Data, state: CashOrderContentState, bringIntoViewRequester: BringIntoViewRequester) =
    BaseOrderForm(
        state, true, data.spendCurrency, data.spendAvailable, data.receiveCurrency, data.receiveAvailable,
        data.orderEntryMetrics, true, data.expiration, priceLabel = stringResource(R.string.stopOrderTitle),
        requester = bringIntoViewRequester, expirationTime = data.expireAt,
    )

// The modify form's bodies (the Kotlin forms of LimitOrderFormKt.java and StopOrderFormKt.java, and the market one).

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MarketOrderFormContent(data: ModifyCashOrderViewModel.Data, contentState: CashOrderContentState, requester: BringIntoViewRequester) =
    BaseOrderForm(
        contentState, false, data.primaryCurrency, data.spendAvailable, data.secondaryCurrency, data.receiveAvailable,
        data.orderEntryMetrics, false, data.expiration, requester = requester,
    )

/**
 * The modify bodies put primaryCurrency in the spend position and secondaryCurrency in the receive
 * position, with the same flags as the create ones.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LimitOrderFormContent(data: ModifyCashOrderViewModel.Data, contentState: CashOrderContentState, requester: BringIntoViewRequester) =
    BaseOrderForm(
        contentState, true, data.primaryCurrency, data.spendAvailable, data.secondaryCurrency, data.receiveAvailable,
        data.orderEntryMetrics, true, data.expiration, priceLabel = stringResource(R.string.limit_order_title),
        requester = requester, expirationTime = data.expireAt,
    )

/**
 * Same as the modify limit body apart from the stop price label.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StopOrderForm(data: ModifyCashOrderViewModel.Data, contentState: CashOrderContentState, requester: BringIntoViewRequester) =
    BaseOrderForm(
        contentState, true, data.primaryCurrency, data.spendAvailable, data.secondaryCurrency, data.receiveAvailable,
        data.orderEntryMetrics, true, data.expiration, priceLabel = stringResource(R.string.stopOrderTitle),
        requester = requester, expirationTime = data.expireAt,
    )

// The issue button's title: what the order spends, once the amount is known.

fun CreateCashOrderViewModel.Data.isAlternateTitle() = spend !is DecimalNumber

/**
 * Used only when the title isn't alternate, that is, when spend is a number.
 */
fun CreateCashOrderViewModel.Data.titleFirstArgument() = spend.toDisplayString()

fun CreateCashOrderViewModel.Data.titleSecondArgument() = spendCurrency

/**
 * Enabled only while no order is being issued, both amounts are numbers and the spend, receive and
 * price errors are all null; with spend 100 and receive still unknown, the button stays disabled.
 */
fun CreateCashOrderViewModel.Data.isIssueEnabled() = !isOrderBeingIssued && spend is DecimalNumber && receive is DecimalNumber &&
    spendError == null && receiveError == null && orderPriceError == null

// The two-option switcher's colours (SellBuySwitcher).

data class SwitcherColorSet(
    val selectedTextColor: Color,
    val selectedBackgroundColor: Color,
    val normalTextColor: Color,
    val normalBackgroundColor: Color,
    val disabledTextColor: Color,
    val disabledBackgroundColor: Color,
)

/**
 * The switcher's own background and fill, with a full colour set for each of its two options.
 */
data class SwitcherColors(
    val backgroundColor: Color,
    val backgroundFillColor: Color,
    val firstOptionColors: SwitcherColorSet,
    val secondOptionColors: SwitcherColorSet,
)

/**
 * The switcher background reuses the theme's onSurface colour.
 */
val androidx.compose.material.Colors.switcherBackground: Color get() = onSurface
/**
 * The disabled background is onSurface at 20% opacity.
 */
val androidx.compose.material.Colors.switcherDisabledBackground: Color get() = onSurface.copy(alpha = 0.2f)
