/*
 * Composable for an account toolbar. It first resolves its arguments, taking defaults for those
 * marked in i2 and getting the view model through Hilt when none is given, then collects the view
 * model's state and places it inside AppToolbar. The toolbar content is a ScreenStateContent that
 * shows shared loading and error content, or AccountToolbarDataContent for data. Change bits
 * gathered in $dirty decide whether the call is skipped and are rearranged into AppToolbar's
 * parameter order, and a restart scope runs the function again with the resolved arguments.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.AccountToolbarSingletons;
import app.ui.AppToolbarKt;
import app.ui.ScreenStateContentKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class AccountToolbarWidgetKt {
    /**
     * i carries per-parameter change bits, 3 per slot starting at bit 1. In i2, 1 marks the
     * modifier defaulted, 2 the view model, 4 the flag z, 8 the Function2 argument and 16 the content.
     * With bit 2 set, the view model is obtained through Hilt.
     */
    public static final void AccountToolbarWidget(Modifier modifier, AccountToolbarViewModel accountToolbarViewModel, boolean z, Function2 binaryInvoker, Function3 function3, Composer composer, final int i, final int i2) {
        // $dirty starts as the caller's flags and gains a changed or unchanged value for each
        // argument whose bits the caller left unset.
        int $dirty = i;
        Composer $composer3 = composer.startRestartGroup(1243233323);
        int modifierDefault = i2 & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6 in its slot so it is never compared; its real default,
            // Modifier.Companion, is set later in the defaults block.
            $dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer3.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        AccountToolbarViewModel viewModel;
        if ((i & 48) == 0) {
            int viewModelFlag;
            // Only a view model passed in is compared by identity; one that will come from Hilt is
            // recorded as unchanged (16), since there is no caller value to compare.
            if ((i2 & 2) == 0) {
                viewModel = accountToolbarViewModel;
                if ($composer3.changedInstance(accountToolbarViewModel)) {
                    viewModelFlag = 32;
                } else {
                    viewModelFlag = 16;
                }
            } else {
                viewModel = accountToolbarViewModel;
                viewModelFlag = 16;
            }
            $dirty |= viewModelFlag;
        } else {
            viewModel = accountToolbarViewModel;
        }
        int enabledDefault = i2 & 4;
        if (enabledDefault != 0) {
            // 384 puts 6 in z's slot so a defaulted flag is never compared; 3072 and 24576 below
            // do the same for the Function2 and content slots.
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer3.changed(z) ? 256 : 128;
        }
        int propertyListDefault = i2 & 8;
        Function2 scaffoldComposePropertyList;
        if (propertyListDefault != 0) {
            $dirty |= 3072;
            scaffoldComposePropertyList = binaryInvoker;
        } else {
            scaffoldComposePropertyList = binaryInvoker;
            if ((i & 3072) == 0) {
                $dirty |= $composer3.changedInstance(binaryInvoker) ? 2048 : 1024;
            }
        }
        int contentDefault = i2 & 16;
        Function3 scaffoldContent;
        if (contentDefault != 0) {
            $dirty |= 24576;
            scaffoldContent = function3;
        } else {
            scaffoldContent = function3;
            if ((i & 24576) == 0) {
                $dirty |= $composer3.changedInstance(function3) ? 16384 : 8192;
            }
        }
        // 9362 adds up the unchanged bit of each of the five slots (2, 16, 128, 1024, 8192), and
        // mask 9363 adds bit 0, so the call skips only when all five are unchanged, bit 0 is clear
        // and the composer is skipping.
        if (($dirty & 9363) == 9362 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            $composer3.startDefaults();
            // When bit 0 of i is set and the stored defaults are still valid, the parameter values
            // are used as given; -113 is the complement of 112 and clears the view model's slot
            // bits when that argument was defaulted.
            if ((i & 1) != 0 && !$composer3.getDefaultsInvalid()) {
                $composer3.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    // Obtain the view model from the current ViewModelStoreOwner via Hilt
                    $composer3.startReplaceableGroup(-550968255);
                    ViewModelStoreOwner current$iv = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer3, 8);
                    // With no ViewModelStoreOwner provided this throws IllegalStateException, so
                    // the Hilt default needs a composition that supplies an owner.
                    if (current$iv == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory factory$iv = HiltViewModelKt.createHiltViewModelFactory(current$iv, $composer3, 8);
                    $composer3.startReplaceableGroup(564614654);
                    // Fetched from the owner's store with a Hilt factory and no key, so calls
                    // under the same owner share one AccountToolbarViewModel.
                    ViewModel it3 = ViewModelKt.viewModel(AccountToolbarViewModel.class, current$iv, (String) null, factory$iv, $composer3, 4168, 0);
                    $composer3.endReplaceableGroup();
                    $composer3.endReplaceableGroup();
                    viewModel = (AccountToolbarViewModel) it3;
                    // Clears the view model's slot bits, since this value was made here and not
                    // passed in.
                    $dirty &= -113;
                }
                // Defaults: z is false, the Function2 argument is null, and the content comes from
                // AccountToolbarSingletons.
                if (enabledDefault != 0) {
                    z = false;
                }
                if (propertyListDefault != 0) {
                    scaffoldComposePropertyList = null;
                } else {
                    scaffoldComposePropertyList = binaryInvoker;
                }
                if (contentDefault != 0) {
                    scaffoldContent = AccountToolbarSingletons.INSTANCE.defaultContent();
                } else {
                    scaffoldContent = function3;
                }
            }
            $composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1243233323, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget (AccountToolbarWidget.kt:19)");
            }
            // The value of the collected state is read inside toolbarContent, through
            // AccountToolbarWidget$lambda$0, and not here.
            final State state = SnapshotStateKt.collectAsState(viewModel.getState(), null, $composer3, 0, 1);
            // A final copy is needed because viewModel is reassigned above and the anonymous class
            // can capture only effectively final locals.
            final AccountToolbarViewModel toolbarViewModel = viewModel;
            ComposableLambda toolbarContent = ComposableLambdaKt.rememberComposableLambda(2020720933, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(Composer $composer4, int it5) {
                    // (it5 & 3) == 2 means bit 0 is clear and no change is reported, so the
                    // toolbar content is skipped.
                    if ((it5 & 3) == 2 && $composer4.getSkipping()) {
                        $composer4.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2020720933, it5, -1, "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarWidget.<anonymous> (AccountToolbarWidget.kt:27)");
                        }
                        ScreenViewModel.State new_state = AccountToolbarWidget$lambda$0(state);
                        AccountToolbarSingletons singletons = AccountToolbarSingletons.INSTANCE;
                        // 28032 puts 6 in the loading, error and data slots, and the trailing 2
                        // marks the omitted modifier as defaulted.
                        ScreenStateContentKt.ScreenStateContent(new_state, null, singletons.loadingContent(), singletons.errorContent(), ComposableLambdaKt.rememberComposableLambda(1925387735, true, new AccountToolbarDataContent(toolbarViewModel), $composer4, 54), $composer4, 28032, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, $composer3, 54);
            // Rearranges $dirty into AppToolbar's order: the modifier moves from slot 0 to 1 (<<
            // 3, mask 112), the Function2 from slot 3 to 2 and the content from 4 to 3 (>> 3,
            // masks 896 and 7168), and z from slot 2 to 6 (<< 12, mask 3670016). The 6 fills
            // toolbarContent's slot 0, the view model's bits are dropped because it is not passed
            // on, and the default mask 48 marks both 0L arguments.
            int shiftedDirty = $dirty >> 3;
            AppToolbarKt.AppToolbar(toolbarContent, modifier2, scaffoldComposePropertyList, scaffoldContent, 0L, 0L, z, $composer3, $dirty << 3 & 112 | 6 | shiftedDirty & 896 | shiftedDirty & 7168 | $dirty << 12 & 3670016, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved values, defaults included, along with the
            // original i and i2.
            final Modifier modifier5 = modifier2;
            final AccountToolbarViewModel viewModel5 = viewModel;
            final boolean z3 = z;
            final Function2 binaryInvoker2 = scaffoldComposePropertyList;
            final Function3 content5 = scaffoldContent;
            endRestartGroup.updateScope((obj, obj2) -> AccountToolbarWidget$lambda$4(modifier5, viewModel5, z3, binaryInvoker2, content5, i, i2, (Composer) obj, (Integer) obj2));
        }
    }

    public static final ScreenViewModel.State AccountToolbarWidget$lambda$0(State state) {
        return (ScreenViewModel.State) state.getValue();
    }

    /**
     * Runs AccountToolbarWidget again with bit 0 set in $changed before updateChangedFlags, and
     * passes $default on unchanged.
     */
    public static final Unit AccountToolbarWidget$lambda$4(Modifier $modifier, AccountToolbarViewModel $viewModel, boolean $enabled, Function2 $scaffoldColors, Function3 $propertyList, int $changed, int $default, Composer composer, int i) {
        AccountToolbarWidget($modifier, $viewModel, $enabled, $scaffoldColors, $propertyList, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
