/*
 * Empty abstract subclass of Kotlin's StringsKt__IndentKt that adds no members.
 */
package app.ui;

import kotlin.text.StringsKt__IndentKt;

public abstract class TextIndentation extends StringsKt__IndentKt
{
}
