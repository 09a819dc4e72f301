/*
 * Describes the close-position screen as an interface together with its result and state types.
 * Implementations expose a stream of CloseViewState for rendering, a PositionSizeView for the size
 * input, a router and a CloseResultSource. They accept the close click through onCloseClicked and
 * report outcomes as CloseResult values through observeEvents. CloseViewState is either
 * ContentState, holding margin, quantity and hint text, or one of two field-less markers,
 * HiddenState and DisabledState.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import app.ui.CloseResultSource;
import app.ui.StyledText;

public interface CloseView {

    /**
     * Emits CloseViewState values: either ContentState with text to show, or the HiddenState or
     * DisabledState marker.
     */
    @NotNull
    Observable<CloseViewState> getState();

    @NotNull
    DetailsChartHeaderProvider getParentRouter();

    @NotNull
    PositionSizeView getSizeController();

    void onCloseClicked();

    @NotNull
    CloseResultSource getCloseResult();

    /**
     * Emits CloseResult values: either ErrorResult with its text, or the NothingResult marker.
     */
    @NotNull
    Observable<CloseResult> observeEvents();

    /**
     * Outcome type; its constructor ignores the DefaultConstructorMarker argument so that
     * subclasses can call super(null).
     */
    static abstract class CloseResult {
        public CloseResult() {
        }

        public /* synthetic */ CloseResult(DefaultConstructorMarker zi) {
            this();
        }

        /**
         * Wraps the error text as a StringContainer, and equality compares that container.
         */
        public static final class ErrorResult extends CloseResult {

            @NotNull
            public final StringContainer errorText;

            public ErrorResult(@NotNull StringContainer errorText) {
                super(null);
                Intrinsics.checkNotNullParameter(errorText, "errorText");
                this.errorText = errorText;
            }

            @NotNull
            public final StringContainer getErrorText() {
                return errorText;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CloseResult.ErrorResult)) {
                    return false;
                }
                CloseResult.ErrorResult other = (CloseResult.ErrorResult) o;
                if (!Intrinsics.areEqual(errorText, other.errorText)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return errorText.hashCode();
            }

            @Override
            public String toString() {
                // In logs this reads as Error(errorText=...), not as the class name.
                return "Error(errorText=" + errorText + ")";
            }
        }

        /**
         * Field-less result: equals accepts any NothingResult and hashCode is a fixed constant, so
         * separately built objects still compare equal and hash alike; instance is the shared one.
         */
        public static final class NothingResult extends CloseResult {
            public static final NothingResult instance = new NothingResult();

            public NothingResult() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CloseResult.NothingResult)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1357644911;
            }

            @Override
            public String toString() {
                return "Nothing";
            }
        }
    }

    /**
     * Screen state; like CloseResult, its marker constructor lets subclasses call super(null).
     */
    static abstract class CloseViewState {
        public CloseViewState() {
        }

        public /* synthetic */ CloseViewState(DefaultConstructorMarker zi) {
            this();
        }

        /**
         * Text for a visible close form: margin as StyledText, plus the position quantity and the
         * hint as plain strings, all checked for null.
         */
        public static final class ContentState extends CloseViewState {

            @NotNull
            public final StyledText margin;
            @NotNull
            public final String positionQuantity;
            @NotNull
            public final String hint;

            public ContentState(@NotNull StyledText margin, @NotNull String positionQuantity, @NotNull String hint) {
                super(null);
                Intrinsics.checkNotNullParameter(margin, "margin");
                Intrinsics.checkNotNullParameter(positionQuantity, "positionQuantity");
                Intrinsics.checkNotNullParameter(hint, "hint");
                this.margin = margin;
                this.positionQuantity = positionQuantity;
                this.hint = hint;
            }

            @NotNull
            public final StyledText getMargin() {
                return margin;
            }

            @NotNull
            public final String getPositionQuantity() {
                return positionQuantity;
            }

            @NotNull
            public final String getHint() {
                return hint;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CloseViewState.ContentState)) {
                    return false;
                }
                CloseViewState.ContentState other = (CloseViewState.ContentState) o;
                if (!Intrinsics.areEqual(margin, other.margin)) {
                    return false;
                }
                if (!Intrinsics.areEqual(positionQuantity, other.positionQuantity)) {
                    return false;
                }
                if (!Intrinsics.areEqual(hint, other.hint)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Mixes the three hashes with factor 31: hashes 1, 2 and 3 give (1*31+2)*31+3 =
                // 1026.
                return (margin.hashCode() * 31 + positionQuantity.hashCode()) * 31 + hint.hashCode();
            }

            @Override
            public String toString() {
                return "Content(margin=" + margin + ", positionQuantity=" + positionQuantity + ", hint=" + hint + ")";
            }
        }

        /**
         * Marker state with no equals override, so equality is by identity, and new HiddenState()
         * does not equal instance.
         */
        public static final class HiddenState extends CloseViewState {
            public static final HiddenState instance = new HiddenState();

            public HiddenState() {
                super(null);
            }
        }

        /**
         * Like HiddenState, equality is by identity: a comparison with instance matches only the
         * shared object, while instanceof matches any DisabledState.
         */
        public static final class DisabledState extends CloseViewState {
            public static final DisabledState instance = new DisabledState();

            public DisabledState() {
                super(null);
            }
        }
    }
}
