/*
 * Defines the app's text styles: four heading styles plus five body size tiers, and each tier
 * holds five variants of one base style. The Factory's create fills every slot with preset sizes
 * and lets a caller override any single slot by name. createBodyStyle derives all five variants of
 * a tier from one font size, line height and letter spacing. The plain constructor leaves every
 * slot at TextStyle.Default, so real styling only comes from create or from styles passed in
 * explicitly.
 */
package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class AuroraTypography(
    val header1: TextStyle = TextStyle.Default,
    val header2: TextStyle = TextStyle.Default,
    val header3: TextStyle = TextStyle.Default,
    val header4: TextStyle = TextStyle.Default,
    val bodyXl: BodyStyle = BodyStyle(),
    val bodyL: BodyStyle = BodyStyle(),
    val bodyM: BodyStyle = BodyStyle(),
    val bodyS: BodyStyle = BodyStyle(),
    val bodyXs: BodyStyle = BodyStyle()
) {
    /**
     * One body size tier; its five variants share one font size and line height and differ only in
     * weight, family or letter spacing.
     */
    data class BodyStyle(
        val body: TextStyle = TextStyle.Default,
        val bodyBold: TextStyle = TextStyle.Default,
        val bodyMonospace: TextStyle = TextStyle.Default,
        val bodyUppercase: TextStyle = TextStyle.Default,
        val bodyUppercaseBold: TextStyle = TextStyle.Default
    ) {
        companion object {

            fun createBodyStyle(
                fontSize: TextUnit,
                lineHeight: TextUnit,
                letterSpacing: TextUnit
            ): BodyStyle {
                // The base style leaves letter spacing unspecified, so only the two uppercase
                // variants use the letterSpacing argument; for bodyM (14sp, 18sp, 0.7sp), body and
                // bodyBold keep the default spacing while bodyUppercase gets 0.7sp.
                val body = TextStyle(
                    fontSize = fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = TextUnit.Unspecified,
                    lineHeight = lineHeight
                )
                // Each variant is a copy of body with one or two properties changed, so a size
                // change in body reaches all five; the bold variants use Medium weight, not Bold.
                return BodyStyle(
                    body = body,
                    bodyBold = body.copy(fontWeight = FontWeight.Medium),
                    bodyMonospace = body.copy(fontFamily = FontFamily.Monospace),
                    bodyUppercase = body.copy(letterSpacing = letterSpacing),
                    bodyUppercaseBold = body.copy(
                        fontWeight = FontWeight.Medium,
                        letterSpacing = letterSpacing
                    )
                )
            }
        }
    }

    /**
     * The companion is named Factory, but create can still be called as
     * AuroraTypography.create(...).
     */
    companion object Factory {
        /**
         * Presets: all headings are W700 sans-serif. Body tiers run from 20sp down to 10sp, and
         * each line height is the font size plus 4sp. Each letter spacing is a twentieth of the
         * font size, so 20sp gets 1sp and 12sp gets 0.6sp.
         */
        fun create(
            header1: TextStyle = TextStyle(
                fontSize = 38.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily.SansSerif,
                lineHeight = 46.sp
            ),
            header2: TextStyle = TextStyle(
                fontSize = 34.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily.SansSerif,
                lineHeight = 40.sp
            ),
            header3: TextStyle = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily.SansSerif,
                lineHeight = 32.sp
            ),
            header4: TextStyle = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily.SansSerif,
                lineHeight = 28.sp
            ),
            bodyXl: BodyStyle = BodyStyle.createBodyStyle(
                fontSize = 20.sp,
                lineHeight = 24.sp,
                letterSpacing = 1.sp
            ),
            bodyL: BodyStyle = BodyStyle.createBodyStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                letterSpacing = 0.8.sp
            ),
            bodyM: BodyStyle = BodyStyle.createBodyStyle(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                letterSpacing = 0.7.sp
            ),
            bodyS: BodyStyle = BodyStyle.createBodyStyle(
                fontSize = 12.sp,
                lineHeight = 16.sp,
                letterSpacing = 0.6.sp
            ),
            bodyXs: BodyStyle = BodyStyle.createBodyStyle(
                fontSize = 10.sp,
                lineHeight = 14.sp,
                letterSpacing = 0.5.sp
            )
        ) = AuroraTypography(
            header1 = header1,
            header2 = header2,
            header3 = header3,
            header4 = header4,
            bodyXl = bodyXl,
            bodyL = bodyL,
            bodyM = bodyM,
            bodyS = bodyS,
            bodyXs = bodyXs
        )
    }
}
