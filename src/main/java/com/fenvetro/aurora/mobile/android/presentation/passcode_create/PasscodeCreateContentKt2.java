/*
 * Renders the passcode-creation screen from a view-model Data snapshot: it picks a title and an
 * error text, then passes the entered length, the required length and three click callbacks to the
 * shared PasscodeContent view. Digit taps become KeyClick inputs and backspace taps become the
 * Backspace input, both sent to onAction through dispatchDigit and dispatchBackspace, while the
 * fingerprint callback does nothing. ContentData follows the Compose restart-group protocol: it
 * computes per-parameter change flags, may skip its body, and registers ContentDataUpdate so the
 * runtime can rerun it with the same arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.fenvetro.aurora.mobile.android.presentation.views.passcode.PasscodeContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.R;

public abstract class PasscodeCreateContentKt2 {
    public static final void ContentData(final PasscodeCreateViewModel.Data data, final Function1 onAction, Modifier modifier, Composer composer, final int changed, final int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartGroup = composer.startRestartGroup(1563533837);
        // Each parameter owns a field in dirty. A value of 2 (16, 128 for the later fields) means
        // unchanged and 4 (32, 256) means changed. An omitted argument, marked by bit 1, 2 or 4 of
        // defaultMask, gets both bits of its field set.
        if ((defaultMask & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(data) ? 4 : 2;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(onAction) ? 32 : 16;
        }
        boolean defaultModifier = (defaultMask & 4) != 0;
        if (defaultModifier) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(modifier) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each field, and 146 is 2|16|128. The body is skipped
        // only when no run is forced and all three fields read unchanged.
        if ((dirty & 147) != 146 || !restartGroup.getSkipping()) {
            if (defaultModifier) {
                // The omitted modifier is replaced only on the executing path, and this replaced
                // value is what the restart lambda captures further down.
                modifier = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1563533837, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_create.ContentData (ContentData.kt:29)");
            }
            String title;
            // hasPrevious selects the repeat title over the create title. Each branch sits in its
            // own replace group, so flipping hasPrevious swaps groups instead of reusing the other
            // branch's slots.
            if (data.getHasPrevious()) {
                restartGroup.startReplaceGroup(-310998577);
                title = StringResources_androidKt.stringResource(R.string.passcodeRepeatTitle, restartGroup, 0);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-310918225);
                title = StringResources_androidKt.stringResource(R.string.passcodeCreateTitle, restartGroup, 0);
                restartGroup.endReplaceGroup();
            }
            restartGroup.startReplaceGroup(-841310200);
            // Without a mismatch the error is the empty string, which is passed on unchanged.
            String error = data.isMismatch() ? StringResources_androidKt.stringResource(R.string.passcodeMismatchError, restartGroup, 0) : "";
            restartGroup.endReplaceGroup();
            // Only the count of entered characters reaches the view, not the characters
            // themselves.
            int length = data.getCurrent().length();
            int passcodeLength = data.getPasscodeLength();
            boolean hasCurrent = data.getHasCurrent();
            restartGroup.startReplaceGroup(-841299512);
            // 112 isolates the onAction field, and it equals 32 only when onAction was seen as a
            // new instance. The digit callback is rebuilt then and otherwise reused from the slot
            // table.
            boolean invalid = (dirty & 112) == 32;
            Object remembered = restartGroup.rememberedValue();
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                Function1 actionConsumer = new Function1() {
                    @Override
                    public final Object invoke(Object digit) {
                        return PasscodeCreateContentKt2.dispatchDigit(onAction, ((Integer) digit).intValue());
                    }
                };
                restartGroup.updateRememberedValue(actionConsumer);
                remembered = actionConsumer;
            }
            Function1 onNumberClick = (Function1) remembered;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(-841297564);
            boolean invalidBackspace = (dirty & 112) == 32;
            Object rememberedBackspace = restartGroup.rememberedValue();
            // The key is the same as for the digit callback, so both callbacks wrap the same
            // onAction.
            if (invalidBackspace || rememberedBackspace == Composer.Companion_2.getEmpty()) {
                Function0 noArgFunction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PasscodeCreateContentKt2.dispatchBackspace(onAction);
                    }
                };
                restartGroup.updateRememberedValue(noArgFunction);
                rememberedBackspace = noArgFunction;
            }
            Function0 onBackSpaceClick = (Function0) rememberedBackspace;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(-841295702);
            Object rememberedFingerprint = restartGroup.rememberedValue();
            // No key is checked here: the do-nothing fingerprint callback is created on the first
            // pass and reused afterwards.
            if (rememberedFingerprint == Composer.Companion_2.getEmpty()) {
                rememberedFingerprint = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PasscodeCreateContentKt2.noop();
                    }
                };
                restartGroup.updateRememberedValue(rememberedFingerprint);
            }
            Function0 onFingerprintClick = (Function0) rememberedFingerprint;
            restartGroup.endReplaceGroup();
            // dirty << 21 masked by 0x70000000 moves the modifier field (bits 7-8, value 384) up
            // to bits 28-29, the field of PasscodeContent's tenth argument. This lets that view's
            // skip check see the caller's modifier status.
            PasscodeContentKt.PasscodeContent(title, error, length, passcodeLength, hasCurrent, false, onNumberClick, onBackSpaceClick, onFingerprintClick, modifier, false, restartGroup, dirty << 21 & 0x70000000 | 0x6030000, 0, 1024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        // A restart lambda is registered only when the runtime returns a scope for this group.
        if (endRestartGroup != null) {
            final Modifier usedModifier = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object scopeComposer, Object scopeChanged) {
                    return PasscodeCreateContentKt2.ContentDataUpdate(data, onAction, usedModifier, changed, defaultMask, (Composer) scopeComposer, (Integer) scopeChanged);
                }
            });
        }
    }

    /**
     * Wraps the tapped digit in a KeyClick input; the caller lambda does the Integer cast before
     * calling here.
     */
    public static final Unit dispatchDigit(Function1 $onAction, int it) {
        $onAction.invoke(new PasscodeCreateViewModel.Input.KeyClick(it));
        return Unit.INSTANCE;
    }

    public static final Unit dispatchBackspace(Function1 $onAction) {
        $onAction.invoke(PasscodeCreateViewModel.Input.Backspace.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry. It ORs bit 0 into the original changed flags before
     * updateChangedFlags, so the rerun never takes the skip branch. The composer-supplied int i is
     * not used.
     */
    public static final Unit ContentDataUpdate(PasscodeCreateViewModel.Data $data, Function1 $onAction, Modifier $modifier, int $changed, int $default, Composer composer, int i) {
        ContentData($data, $onAction, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
