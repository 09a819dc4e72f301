/*
 * Draws one search result row: a fixed-height clickable ConstraintLayout with a title and subtitle
 * stacked in a packed vertical chain, a favourites toggle at the end and a bottom divider. Both
 * texts go through getHighlightedString, which picks the substring to highlight and then has
 * splitByHighlight cut the text into highlighted and plain pieces, each appended in its own color.
 * For the title, findMatchWithSlash first tries the query as typed and then with a slash inserted
 * at each inner position, so "ab" can still light up "A/B". The subtitle uses the query unchanged,
 * and all matching ignores case.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel
import common.R

@Composable
fun SearchResultItem(
    item: SearchViewModel.Data.Item,
    highlightedPart: String,
    onFavouritesClick: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(
                onClick = onClick,
                role = Role.Button
            )
    ) {
        val (titleRef, subtitleRef, favouriteRef, dividerRef) = createRefs()

        // Only the title gets a semantics contentDescription taken from the item, and only the
        // title uses slash-tolerant matching.
        Text(
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = 16.dp)
            }.semantics { contentDescription = item.contentDescription() },
            text = getHighlightedString(item.title(), highlightedPart, matchWithSlash = true),
            fontWeight = FontWeight.Normal,
            color = colorResource(id = R.color.text_primary),
            style = MaterialTheme.typography.h6
        )
        Text(
            modifier = Modifier.constrainAs(subtitleRef) {
                // The subtitle sits 4dp below the title, shares its start edge and is also tied to
                // the parent bottom, so the chain below has both ends anchored.
                top.linkTo(titleRef.bottom, margin = 4.dp)
                start.linkTo(titleRef.start)
                bottom.linkTo(parent.bottom)
            },
            text = getHighlightedString(item.subtitle(), highlightedPart, color = colorResource(id = R.color.text_secondary)),
            style = MaterialTheme.typography.caption
        )

        // A packed chain keeps title and subtitle together and centers the pair vertically in the
        // 60dp row instead of spreading them to the top and bottom.
        createVerticalChain(titleRef, subtitleRef, chainStyle = ChainStyle.Packed)

        FavouritesToggle(
            modifier = Modifier.constrainAs(favouriteRef, constrainBlock = CenterEndConstraint),
            onClick = onFavouritesClick,
            isFavourite = item.isFavourite()
        )

        Divider(
            modifier = Modifier.constrainAs(dividerRef, constrainBlock = BottomConstraint),
            color = colorResource(id = R.color.divider),
            startIndent = 16.dp,
            thickness = 1.dp
        )
    }
}

/**
 * This is composable only because its default colors are read with colorResource.
 */
@Composable
private fun getHighlightedString(
    string: String,
    highlight: String,
    matchWithSlash: Boolean = false,
    color: Color = colorResource(id = R.color.text_primary),
    highlightColor: Color = colorResource(id = R.color.text_highlight)
): AnnotatedString {
    val stringToHighlight = if (matchWithSlash) {
        findMatchWithSlash(string, highlight)
    } else {
        highlight
    }

    // Each piece gets its own SpanStyle, so highlighted and plain runs alternate in a single
    // AnnotatedString.
    return buildAnnotatedString {
        splitByHighlight(string, stringToHighlight)
            .forEach { pair ->
                val (part, isHighlighted) = pair
                withStyle(
                    style = SpanStyle(
                        color = if (isHighlighted) {
                            highlightColor
                        } else {
                            color
                        }
                    )
                ) {
                    append(part)
                }
            }
    }
}

// Tries the highlight as is, then with a "/" inserted at each inner position; "" if nothing matches.
private fun findMatchWithSlash(string: String, highlight: String): String {
    if (string.contains(highlight, ignoreCase = true)) return highlight
    // The range 1..lastIndex covers only inner positions: for "ab" it tries just "a/b". A
    // one-character highlight gives an empty range and falls through to "".
    for (i in 1..highlight.lastIndex) {
        val newHighlight = StringBuilder(highlight).insert(i, "/").toString()
        if (string.contains(newHighlight, ignoreCase = true)) return newHighlight
    }
    // An empty result makes splitByHighlight return the whole string as one plain piece.
    return ""
}

private fun splitByHighlight(string: String, highlight: String): List<Pair<String, Boolean>> {
    // This guard also keeps the loop finite, because indexOf("") returns 0 and substring(0) would
    // never shrink the string.
    if (highlight.isEmpty()) return listOf(string to false)
    var stringToSplit = string
    val result = mutableListOf<Pair<String, Boolean>>()
    while (stringToSplit.isNotEmpty()) {
        // Trace with "Apple" and "p": index 1 gives ("A", false) and ("p", true), leaving "ple".
        // Index 0 then gives ("p", true), leaving "le". No match then gives ("le", false).
        val matchedIndex = stringToSplit.indexOf(highlight, ignoreCase = true)
        if (matchedIndex != -1) {
            if (matchedIndex != 0) {
                val nonHighlightedString = stringToSplit.substring(0, matchedIndex)
                // Pieces are cut from the text itself, so the highlighted run keeps the text's
                // case rather than the query's.
                val highlightedString = stringToSplit.substring(matchedIndex, matchedIndex + highlight.length)
                result.add(nonHighlightedString to false)
                result.add(highlightedString to true)
                stringToSplit = stringToSplit.substring(matchedIndex + highlight.length)
            } else {
                val highlightedString = stringToSplit.substring(0, highlight.length)
                result.add(highlightedString to true)
                stringToSplit = stringToSplit.substring(highlight.length)
            }
        } else {
            result.add(stringToSplit to false)
            stringToSplit = ""
        }
    }
    return result
}
