/*
 * Draws an account's small text badges: CashTypeBadge and NetBasedBadge each pick a string and two
 * colours and hand them to BadgeText, which draws the word in caption style on a rounded, tinted
 * background.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.R
import com.fenvetro.aurora.mobile.model.accounts.Account

/** A short word on a rounded background: an account's badges. */
@Composable
fun BadgeText(text: String, modifier: Modifier = Modifier, color: Color, backgroundColor: Color) {
    // The background goes on before the padding, so the 6 by 2 dp padding sits inside the rounded
    // 4 dp shape rather than outside it.
    Text(
        text = text,
        modifier = modifier.background(backgroundColor, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        style = MaterialTheme.typography.caption,
    )
}

/** The account's cash or margin badge; none for an unknown type. */
@Composable
fun CashTypeBadge(type: Account.CashType, modifier: Modifier = Modifier) {
    // Unknown returns from the composable before anything is drawn, so it leaves no empty badge
    // space.
    val name = when (type) {
        Account.CashType.Cash -> R.string.accountTypeCash
        Account.CashType.Margin -> R.string.accountTypeMargin
        Account.CashType.Unknown -> return
    }
    // Secondary text colour on the light grey at 20% alpha.
    BadgeText(stringResource(name), modifier, colorResource(R.color.text_secondary), colorResource(R.color.textLightGrey).copy(alpha = 0.2f))
}

/** The badge of a net-based account. */
@Composable
fun NetBasedBadge(modifier: Modifier = Modifier) {
    BadgeText(stringResource(R.string.accountNetBased), modifier, colorResource(R.color.blue), colorResource(R.color.backgroundBlue))
}
