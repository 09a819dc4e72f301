/*
 * Helpers for navigation host fragments. They wrap an ActionCallback as an enabled back-press
 * callback, produce a default fragment state through a lazy holder, and build a
 * DefaultIndicationFragment whose indication input holds only the Default state.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentExtensionsKt {
    public static final OnBackPressedCallback createBackCallback(final ActionCallback handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        // Passing true makes the callback enabled from creation, so each back press it receives
        // calls handle.
        return new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handle.invoke();
                }
        };
    }

    public static final StateHolder createLazyState(BaseNavHostFragment baseNavHostFragment) {
        Intrinsics.checkNotNullParameter(baseNavHostFragment, "<this>");
        // A factory lambda is passed rather than a ready instance, so lazyState decides when the
        // DefaultFragmentState gets built.
        return StateHolderKt.lazyState(() -> createDefaultState());
    }

    public static final DefaultFragmentState createDefaultState() {
        return new DefaultFragmentState();
    }

    public static final DefaultIndicationFragment createIndicationFragment(BaseNavHostFragment baseNavHostFragment, ToolbarItem toolbarItem) {
        Intrinsics.checkNotNullParameter(baseNavHostFragment, "<this>");
        Intrinsics.checkNotNullParameter(toolbarItem, "toolbarConfiguration");
        Object obj = DefaultIndicationFragment.Companion;
        // The stream is built from the single Default indication state, so the fragment is handed
        // no other indication value here.
        EventStream indicationFactoryState = EventStream.just(IndicationState.Default.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(indicationFactoryState, "just(...)");
        return new DefaultIndicationFragment(indicationFactoryState, toolbarItem);
    }

    /**
     * Kotlin default-argument bridge. Bit 0 of mask set means the caller omitted toolbarItem,
     * which is replaced by a new DefaultItemStyle: mask 1 uses the default and mask 0 keeps the
     * given item. The marker is not read.
     */
    public static DefaultIndicationFragment createIndicationFragment$default(BaseNavHostFragment baseNavHostFragment, ToolbarItem toolbarItem, int mask, Object marker) {
        if ((mask & 1) != 0) {
            toolbarItem = new DefaultItemStyle();
        }
        return createIndicationFragment(baseNavHostFragment, toolbarItem);
    }
}
