/*
 * Shows a price as one Text built from an AnnotatedString, styling characters by their position.
 * The price is formatted first; if that gives null, the fallback text is shown in the main style
 * and nothing else is styled. For a DecimalNumber with a digitIndex, the characters at digit
 * positions digitIndex - 2 and digitIndex - 1 get the highlighted style in the direction colour.
 * Text before them gets the main style and colour, and text after them the trailing style.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenvetro.aurora.mobile.android.presentation.views.price_text.PriceTextDirection
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber

@Composable
fun PriceText(
  price: ClientDecimal,
  modifier: Modifier = Modifier,
  digitIndex: Int? = null,
  direction: PriceTextDirection = PriceTextDirection.Neutral,
  fallbackText: String? = stringResource(StringIds.price_placeholder),
  styles: PriceTextStyles = defaultPriceTextStyles(),
  colors: PriceTextColors = defaultPriceTextColors(),
) {
  val annotatedString = buildAnnotatedString {
    val formattedPrice = PriceFormatUtils.formatPriceOrNull(price = price)
    if (formattedPrice == null) {
      // A null fallbackText becomes an empty string.
      withStyle(styles.main.toSpanStyle()) { append(fallbackText.orEmpty()) }
    } else {
      append(formattedPrice)
    }

    // Without a digitIndex the formatted price carries no span style, so Text draws it with its
    // own default style.
    if (
      price is DecimalNumber &&
        !formattedPrice.isNullOrBlank() &&
        digitIndex != null
    ) {
      val directionColor =
        when (direction) {
          PriceTextDirection.Up -> colors.up
          PriceTextDirection.Down -> colors.down
          PriceTextDirection.Neutral -> colors.neutral
        }

      val digitEndIndex = PriceFormatUtils.getCharIndexFromDigitIndex(formattedPrice, digitIndex - 2, price)
      val lastDigitIndex = PriceFormatUtils.getCharIndexFromDigitIndex(formattedPrice, digitIndex - 1, price)

      // The main span stops just before the first highlighted character. For example, highlights
      // at 3 and 4 in a 7-character string give main 0 to 3, highlights on 3 and 4, and trailing 5
      // to 7.
      addStyle(
        style = styles.main.toSpanStyle().copy(color = colors.main),
        start = 0,
        end = digitEndIndex ?: lastDigitIndex ?: length,
      )

      if (digitEndIndex != null) {
        addStyle(
          style = styles.highlighted.toSpanStyle().copy(color = directionColor),
          start = digitEndIndex,
          end = digitEndIndex + 1,
        )
      }

      if (lastDigitIndex != null) {
        addStyle(
          style = styles.highlighted.toSpanStyle().copy(color = directionColor),
          start = lastDigitIndex,
          end = lastDigitIndex + 1,
        )
      }

      // If neither digit resolves to a character index, no trailing span is added.
      val afterDigitIndex = lastDigitIndex ?: digitEndIndex
      if (afterDigitIndex != null) {
        addStyle(
          style = styles.trailing.toSpanStyle().copy(color = colors.trailing),
          start = afterDigitIndex + 1,
          end = length,
        )
      }
    }
  }

  Text(text = annotatedString, modifier = modifier)
}
