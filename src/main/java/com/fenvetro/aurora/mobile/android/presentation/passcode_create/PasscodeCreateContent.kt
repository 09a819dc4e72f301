/*
 * Puts the create pad in a scaffold. The optional toolbar's back arrow goes through the activity's
 * back dispatcher, so it acts the same as the system back. StateContent shows the pad only when
 * the state carries PasscodeCreateViewModel.Data.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ModalToolbar
import app.ui.StateContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel

/** The passcode create screen that settings open: the pad, under a toolbar whose back arrow leaves when [onBackNavigation]. */
@Composable
fun PasscodeCreateContent(
    state: ScreenViewModel.State<*>,
    onBackNavigation: Boolean,
    inputConsumer: (PasscodeCreateViewModel.Input) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is null when no dispatcher owner is provided. The safe call below then leaves the back
    // arrow doing nothing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Without onBackNavigation there is no toolbar at all, and the toolbar that is shown has an
    // empty title.
    Scaffold(
        modifier = modifier,
        topBar = { if (onBackNavigation) ModalToolbar(title = "", onBackPress = { back?.onBackPressed() }) },
    ) { padding ->
        StateContent(state, modifier = Modifier.padding(padding)) { data: PasscodeCreateViewModel.Data -> ContentData(data, inputConsumer) }
    }
}
