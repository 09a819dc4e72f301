/*
 * Message text comes with markup ranges; toLotSize marks a whole message as one number, e.g. text
 * 0.01 gives one untagged range 0 to 4, and a null text gives 0 to 0.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.message.MessageTO

/** Turns a server message with its markup into the text shown. */
interface MessageTextFormatter {
    fun format(messageData: MessageData): CharSequence
}

/** A tagged range of a message's text; the untagged ones ("") are numbers. */
class MessageMarkup(val tag: String, val start: Int, val end: Int)

/** The lot size message: its whole text is the number. */
fun MessageTO.toLotSize(): MessageData = MessageData(text.orEmpty(), listOf(MessageMarkup("", 0, text.orEmpty().length)))
