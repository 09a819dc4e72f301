/*
 * Returns placeholder text from the values of a Compose LoremIpsum built with the given int, cast
 * to String.
 */
package app.ui;

import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;

import kotlin.sequences.SequencesKt___SequencesKt;

public abstract class LoremIpsumText
{

	public static final String loremText(final int seed)
	{

		return (String) SequencesKt___SequencesKt.r(new LoremIpsum(seed).getValues());
	}

}
