package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO

/** The order that the older order editor edits: the account it goes to, its instrument, and the latest check. */
class OrderEditorModel(val context: EditorContext, val instrument: InstrumentTO) {
    var validationDetails: ValidationResult? = null

    class EditorContext(val accountKey: AccountKeyTO, val accountName: String)
}
