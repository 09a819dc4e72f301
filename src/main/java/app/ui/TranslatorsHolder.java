/*
 * Wrapper that holds a non-null list of translators and hands back that same list reference.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatorsHolder {
	public final List translators;

	public TranslatorsHolder(List translators) {
		Intrinsics.checkNotNullParameter(translators, "translators");
		this.translators = translators;
	}

	public final List getTranslators() {
		return this.translators;
	}
}
