/*
 * Renders a settings row through SwitchWidget: a title, an icon and a trailing Material Switch.
 * The ImageVector entry turns its vector into a painter and calls the Painter entry, which does
 * the drawing. Both pack each parameter's change state into $dirty and skip the body when nothing
 * changed. Toggling only invokes onCheckedChange, and the shown state always comes from checked,
 * so the caller must update it.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class SwitchItemKt {
    public static Unit switchItemVector(String title, ImageVector icon, boolean checked, Modifier modifier, boolean enabled, String testTag, Function0 onCheckedChange, int $changed, int $default, Composer $composer, int force) {
        switchItemVectorUpdate(title, icon, checked, modifier, enabled, testTag, onCheckedChange, $changed, $default, $composer, force);
        return Unit.INSTANCE;
    }

    public static Unit switchItemPainter(String title, Painter icon, boolean checked, Modifier modifier, boolean enabled, String testTag, Function0 onCheckedChange, int $changed, int $default, Composer $composer, int force) {
        switchItemPainterUpdate(title, icon, checked, modifier, enabled, testTag, onCheckedChange, $changed, $default, $composer, force);
        return Unit.INSTANCE;
    }

    /**
     * title, icon and onCheckedChange must be non-null. In $changed, bit 0 is the force flag and
     * each parameter owns three bits: title 1-3, icon 4-6, checked 7-9, modifier 10-12, enabled
     * 13-15, testTag 16-18 and onCheckedChange 19-21. In $default, bit n marks parameter n as
     * omitted.
     */
    public static final void switchItemPainterContent(final String title, final Painter icon, final boolean checked, Modifier modifier, boolean enabled, String testTag, final Function0 onCheckedChange, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onToggle");
        // The restart group ties this call to a recompose scope, which endRestartGroup closes at
        // the end.
        Composer $composer2 = $composer.startRestartGroup(-1809215723);
        int $dirty = $changed;
        // Each block fills one parameter's slot in $dirty. An omitted parameter is marked static:
        // 6 sets bits 1 and 2. A parameter whose state the caller left unknown is compared with
        // the last composition and adds 4 if it changed or 2 if it is the same.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            // The Painter is compared by reference with changedInstance; the other values use
            // changed, which compares by equality.
            $dirty |= $composer2.changedInstance(icon) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(checked) ? 256 : 128;
        }
        // code, code2 and code3 keep the omitted bits for modifier, enabled and testTag, and are
        // reused after the skip check to fill in their defaults.
        int code = $default & 8;
        if (code != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        int code2 = $default & 16;
        if (code2 != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        int code3 = $default & 32;
        if (code3 != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(testTag) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onCheckedChange) ? 1048576 : 524288;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (code != 0) {
                modifier = Modifier.Companion;
            }
            if (code2 != 0) {
                enabled = true;
            }
            if (code3 != 0) {
                testTag = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1809215723, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem (SwitchItem.kt:31)");
            }
            // enabled is copied into a final local because it is reassigned above, and the
            // anonymous class may only capture effectively final variables.
            final boolean enabledValue = enabled;
            // The $changed for SwitchWidget remaps slots from $dirty. Title and icon keep slots 0
            // and 1, and modifier moves from slot 3 to slot 2. onCheckedChange moves from slot 6
            // to slot 3, while enabled and testTag stay in slots 4 and 5. 1572864 marks slot 6,
            // the content lambda, as static. checked is not passed on; the lambda reads it
            // directly.
            SwitchWidget.invoke(title, icon, modifier, onCheckedChange, enabled, testTag, ComposableLambdaKt.rememberComposableLambda(-990808441, true, new ThreeArgFunction() {
                public final void content(RowScope rowScope, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Item");
                    // Mask 17 tests bits 0 and 4 of the lambda's own flags. The body is skipped
                    // only when bit 4 is set, bit 0 is clear and the composer can skip.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-990808441, changed, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem.<anonymous> (SwitchItem.kt:40)");
                        }
                        // Default mask 996 sets bits 2 and 5 through 9, so both track alphas and
                        // the four disabled colors take SwitchDefaults' own values.
                        SwitchColors colors = SwitchDefaults.INSTANCE.colors_SQMK_m0(ColorResources_androidKt.colorResource(R.color.switchCheckedThumb, composer, 0),
                                ColorResources_androidKt.colorResource(R.color.switchCheckedTrack, composer, 0), 0.0F,
                                ColorResources_androidKt.colorResource(R.color.switchUncheckedThumb, composer, 0),
                                ColorResources_androidKt.colorResource(R.color.switchUncheckedTrack, composer, 0), 0.0F, 0L, 0L, 0L, 0L,
                                composer, 0, SwitchDefaults.$stable, 996);
                        boolean checkedValue = checked;
                        composer.startReplaceGroup(-1489304459);
                        boolean callbackChanged = composer.changed(onCheckedChange);
                        Function0 onToggle = onCheckedChange;
                        Object remembered = composer.rememberedValue();
                        // The adapter is rebuilt only when onCheckedChange differs from the last
                        // composition or nothing is remembered yet. Otherwise Switch gets the same
                        // Function1 each time.
                        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function1) value -> onSwitchChange(onToggle, (Boolean) value);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Mask 20 sets bits 2 and 4, so modifier and interactionSource use
                        // Switch's defaults.
                        SwitchKt.Switch(checkedValue, onChange, null, enabledValue, null, colors, composer, 0, 20);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object rowScope, Object composer, Object changed) {
                    content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, ($dirty & 14) | 1572864 | ($dirty & 112) | (($dirty >> 3) & 896) | (($dirty >> 9) & 7168) | ($dirty & 57344) | ($dirty & 458752), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope stores this call's arguments and its original $changed and $default, so
        // Compose can rerun just this function. $default still marks the omitted values, so they
        // are filled in again on the rerun.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchItemPainterRestart(title, icon, checked, modifier, enabled, testTag, onCheckedChange, $changed, $default));
        }
    }

    /**
     * Ignores the new checked value and calls onToggle with no arguments.
     */
    static Unit onSwitchChange(Function0 onToggle, boolean checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Uses the same bit layout and defaults as the painter variant, but compares icon with
     * changed. The body only turns icon into a remembered VectorPainter and then delegates.
     */
    public static final void switchItemVectorContent(String title, ImageVector icon, boolean checked, Modifier modifier, boolean enabled, String testTag, Function0 onCheckedChange, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onToggle");
        Composer $composer2 = $composer.startRestartGroup(1389652098);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(icon) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(checked) ? 256 : 128;
        }
        int code = $default & 8;
        if (code != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        int code2 = $default & 16;
        if (code2 != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        int code3 = $default & 32;
        if (code3 != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(testTag) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(onCheckedChange) ? 1048576 : 524288;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if (($dirty & 599187) == 599186 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (code != 0) {
                modifier = Modifier.Companion;
            }
            if (code2 != 0) {
                enabled = true;
            }
            if (code3 != 0) {
                testTag = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389652098, $dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.settings.SwitchItem (SwitchItem.kt:63)");
            }
            // ($dirty >> 3) & 14 moves icon's slot into slot 0, the first parameter of
            // rememberVectorPainter. The inner call keeps the other slots where they are and puts
            // only VectorPainter.$stable << 3 in the icon slot. It passes $default 0 because every
            // argument is now explicit.
            switchItemPainterContent(title, VectorPainterKt.rememberVectorPainter(icon, $composer2, ($dirty >> 3) & 14), checked, modifier, enabled, testTag, onCheckedChange, $composer2, ($dirty & 14) | (VectorPainter.$stable << 3) | ($dirty & 896) | ($dirty & 7168) | ($dirty & 57344) | ($dirty & 458752) | ($dirty & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchItemVectorRestart(title, icon, checked, modifier, enabled, testTag, onCheckedChange, $changed, $default));
        }
    }

    /**
     * OR-ing 1 sets bit 0, the force flag, before the flags go through updateChangedFlags. The
     * skip test requires bit 0 to be clear.
     */
    public static final Unit switchItemPainterUpdate(String title, Painter icon, boolean checked, Modifier modifier, boolean enabled, String testTag, Function0 onCheckedChange, int $changed, int $default, Composer $composer, int force) {
        switchItemPainterContent(title, icon, checked, modifier, enabled, testTag, onCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Does the same as switchItemPainterUpdate, for the ImageVector entry.
     */
    public static final Unit switchItemVectorUpdate(String title, ImageVector icon, boolean checked, Modifier modifier, boolean enabled, String testTag, Function0 onCheckedChange, int $changed, int $default, Composer $composer, int force) {
        switchItemVectorContent(title, icon, checked, modifier, enabled, testTag, onCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
