/*
 * Builds decimal-number text fields for a cash order form. NumericFormInput wraps
 * TextInputValueContent with a decimal keyboard, a Done action that hides the soft keyboard, 16dp
 * horizontal padding and a border in the caller's shape. The three wrappers below take the value,
 * change handler, input state, suffix and focus callback from a CashOrderContentState and pass
 * them in. The spend and receive fields keep their own remembered focus flag so the label can grey
 * out the currency name only while unfocused.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.view.CashOrderContentState
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

@Composable
fun NumericFormInput(
  inputState: InputFieldState,
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  label: AnnotatedString,
  suffix: String?,
  shape: Shape,
  modifier: Modifier = Modifier,
  prefix: String? = null,
  onFocusChanged: (FocusState) -> Unit
) {
  // May be null, for example when no software keyboard is available; the safe call in the Done
  // action then does nothing.
  val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

  // The suffix is shown as placeholder text, and the placeholder flag below is true only when a
  // suffix was given.
  val placeholder: AnnotatedString? = if (suffix != null) AnnotatedString(suffix) else null
  val prefixString: AnnotatedString? = if (prefix != null) AnnotatedString(prefix) else null

  // The caller's modifier is applied first, then padding, then the focus listener, so a caller's
  // own focus listener sees the same focus events.
  TextInputValueContent(
    value = value,
    onValueChange = onValueChange,
    label = label,
    modifier = modifier
      .padding(horizontal = 16.dp)
      .onFocusChanged(onFocusChanged),
    inputState = inputState,
    prefix = prefixString,
    placeholder = suffix != null,
    placeholderText = placeholder,
    // Default input style with the border shape replaced by the given one
    textStyle = defaultTextInputStyle().copy(
      border = defaultTextInputBorder().copy(shape = shape)
    ),
    keyboardOptions = KeyboardOptions(
      capitalization = KeyboardCapitalization.None,
      autoCorrect = false,
      keyboardType = KeyboardType.Decimal,
      imeAction = ImeAction.Done
    ),
    keyboardActions = KeyboardActions {
      // Done only hides the keyboard; it does not move focus or submit anything.
      keyboardController?.hide()
    }
  )
}

@Composable
fun OrderPriceInput(
  state: CashOrderContentState,
  label: String,
  modifier: Modifier = Modifier
) {
  // Unlike the spend and receive fields, this one has a plain label, no prefix and all four
  // corners rounded.
  NumericFormInput(
    inputState = state.i(),
    value = state.h(),
    onValueChange = { state.v(it) },
    label = AnnotatedString(label),
    suffix = state.f(),
    shape = RoundedCornerShape(4.dp),
    modifier = modifier,
    onFocusChanged = state.g()
  )
}

@Composable
fun ReceiveInput(
  receiveCurrency: String,
  receiveAvailable: ClientDecimal,
  state: CashOrderContentState,
  modifier: Modifier = Modifier
) {
  // Whether the field or one of its children currently has focus
  val focused = remember { mutableStateOf(false) }

  // Rounds only the bottom corners, while SpendInput rounds only the top ones.
  NumericFormInput(
    inputState = state.m(),
    value = state.l(),
    onValueChange = { state.x(it) },
    label = buildAnnotatedString {
      // The currency is put into the label's format pattern, so with a pattern such as "Receive
      // %s" and currency USD, str is "Receive USD".
      val str = stringResource(StringIds.receiveLabel).format(receiveCurrency)
      append(str)
      // Reading focused here makes a focus change recompose the label, so the divider colour for
      // the currency is added while unfocused and dropped once focused.
      if (!focused.value) AnnotatedStringStyling.addStyleToSubstring(
        this,
        SpanStyle(color = colorResource(R.color.divider)),
        str,
        receiveCurrency
      )
    },
    suffix = state.j(),
    prefix = stringResource(StringIds.availableFormat).format(receiveAvailable.toDisplayString()),
    shape = RoundedCornerShape(
      bottomEnd = 4.dp,
      bottomStart = 4.dp
    ),
    modifier = modifier.onFocusChanged {
      // Counting hasFocus as well as isFocused keeps the label unstyled while focus sits on a
      // child of the field.
      focused.value = it.isFocused || it.hasFocus
    },
    onFocusChanged = state.k()
  )
}

@Composable
fun SpendInput(
  spendCurrency: String,
  spendAvailable: ClientDecimal,
  state: CashOrderContentState,
  modifier: Modifier = Modifier
) {
  // Whether the field or one of its children currently has focus
  val focused = remember { mutableStateOf(false) }

  // Mirrors ReceiveInput with the spend accessors and top-only rounded corners.
  NumericFormInput(
    inputState = state.q(),
    value = state.p(),
    onValueChange = { state.y(it) },
    label = buildAnnotatedString {
      val str = stringResource(StringIds.spendLabel).format(spendCurrency)
      append(str)
      if (!focused.value) AnnotatedStringStyling.addStyleToSubstring(
        this,
        SpanStyle(color = colorResource(R.color.divider)),
        str,
        spendCurrency
      )
    },
    suffix = state.n(),
    prefix = stringResource(StringIds.availableFormat)
      .format(spendAvailable.toDisplayString()),
    shape = RoundedCornerShape(
      topStart = 4.dp,
      topEnd = 4.dp
    ),
    modifier = modifier.onFocusChanged {
      // Same focus rule as in ReceiveInput: the field itself or any child holding focus counts.
      focused.value = it.isFocused || it.hasFocus
    },
    onFocusChanged = state.o()
  )
}
