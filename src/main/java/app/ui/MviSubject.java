/*
 * A subject built on BaseSubject, adding no members of its own.
 */
package app.ui;

import com.arkivanov.mvikotlin.core.rx.internal.BaseSubject;

public final class MviSubject extends BaseSubject implements Subject {}
