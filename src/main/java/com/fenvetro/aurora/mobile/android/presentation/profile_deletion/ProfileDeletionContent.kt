/*
 * Shows the profile deletion question as a dialog wired to the callbacks held in a DialogState.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.R
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog

/**
 * The question before the profile is deleted.
 */
@Composable
fun ProfileDeletionContent(state: ProfileDeletionViewModel.DialogState) {
    // While a delete runs the dialog gets enabled = false. Because DialogState is a snapshot, that
    // only takes effect when the caller builds a new one.
    AuroraDialog(
        title = stringResource(R.string.profile_deletion_title),
        message = stringResource(R.string.profile_deletion_message),
        negativeButtonTitle = stringResource(R.string.universal_cancel),
        onNegativeButtonClicked = state.onCancel,
        positiveButtonTitle = stringResource(R.string.profile_deletion_confirm),
        onPositiveButtonClicked = state.onDelete,
        enabled = !state.inProgress,
    )
}
