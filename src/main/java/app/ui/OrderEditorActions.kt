/*
 * Has one submit call, whose Observable reports a request's progress as Action values; Failed
 * carries the text to show, while InProgress and Done are single shared objects.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import io.reactivex.Observable

/** Sends the order editor's requests to the server; each one's result as it comes: in progress, then done or failed. */
interface OrderEditorActions {
    fun submit(request: OrderEditorRequest): Observable<Action>

    sealed class Action {
        object InProgress : Action()
        class Failed(val text: StringContainer) : Action()
        object Done : Action()
    }
}
