/*
 * Renders a settings-group heading in the lowered form of a Compose function with explicit change
 * and default flags. The text is upper-cased, drawn in a resource color at 14 sp, and padded
 * through screenPadding. GroupTitle opens a restart group and works out from $changed and $default
 * whether title and modifier changed. It then either draws the text or skips to the group end.
 * When recomposition is needed, the registered scope calls GroupTitleWithFlags, which re-enters
 * GroupTitle with bit 0 set.
 */
package app.ui;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class GroupTitleKt
{

	public static final void GroupTitle(final String title, final Modifier modifier, final Composer composer, final int $changed, final int $default)
	{
		int changed = $changed;
		Intrinsics.checkNotNullParameter(title, "title");
		final Composer $composer = composer.startRestartGroup(-353641349);
		if (($default & 1) != 0)
		{
			// Title's state sits in bits 1-2: composer.changed gives 4 when it differs and 2 when
			// equal, and bit 1 of $default sets both.
			changed = ($changed | 6);
		}
		else if (($changed & 6) == 0)
		{
			changed = ($changed | ($composer.changed(title) ? 4 : 2));
		}
		Modifier actualModifier;
		if (($default & 2) != 0)
		{
			// Modifier's state sits in bits 4-5 (16 equal, 32 changed); bit 2 of $default marks it
			// defaulted, and it is later replaced with Modifier.Companion_2.
			changed |= 48;
			actualModifier = modifier;
		}
		else if (($changed & 48) == 0)
		{
			changed |= ($composer.changed(modifier) ? 32 : 16);
			actualModifier = modifier;
		}
		else
		{
			actualModifier = modifier;
		}
		// 19 masks bit 0 and the 'equal' bits of both parameters. The body is skipped only when
		// both report equal (18), bit 0 is clear and the composer allows skipping.
		if ((changed & 19) != 18 || !$composer.getSkipping())
		{
			final int mask6 = changed;
			if (($default & 2) != 0)
			{
				actualModifier = Modifier.Companion_2;
			}
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventStart(-353641349, changed, -1,
						"com.fenvetro.aurora.mobile.android.presentation.settings.GroupTitle (GroupTitle.kt:15)");
			}
			final String upperCaseText = title.toUpperCase(Locale.ROOT);
			Intrinsics.checkNotNullExpressionValue(upperCaseText, "toUpperCase(...)");
			final long textColor = ColorResources_androidKt.colorResource(R.color.groupTitleColor, $composer, 0);
			final long fontSize = TextUnitKt.getSp(14);
			// mask6 >> 3 shifts modifier's bits 4-6 down to bits 1-3, the first-parameter slot of
			// the flags passed to screenPadding.
			final Modifier titleModifier = LocalScreenPaddingKt.screenPadding(actualModifier, 0.0f, 0.0f,
					0.0f, Dp.constructor_impl(8), $composer, 0xe & mask6 >> 3 | 0x6000, 7);
			TextKt.Text__4IGK_g(upperCaseText, titleModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, null, $composer, 3072, 0, 131056);
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventEnd();
			}
		}
		else
		{
			$composer.skipToGroupEnd();
		}
		final ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null)
		{
			final Modifier scopeModifier = actualModifier;
			scope.updateScope((innerComposer, flags) -> GroupTitleKt.GroupTitleWithFlags(title,
							scopeModifier,
							$changed,
							$default,
							(Composer) innerComposer,
							(Integer) flags));
		}
	}

	public static final Unit GroupTitleWithFlags(final String title, final Modifier modifier, final int $changed, final int $default,
			final Composer composer, final int recomposeFlags)
	{
		// $changed | 1 sets bit 0, which the 19 mask in GroupTitle checks, so the rerun body is
		// not skipped.
		GroupTitleKt.GroupTitle(title, modifier,
				composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
				$default);
		return Unit.INSTANCE;
	}

}
