/*
 * Shows a confirm dialog whose texts come from subclass properties when the view is inflated, and
 * whose buttons call listeners stored in fields. The Listener setters wrap the callback so the
 * dialog dismisses after it runs; the Callback setters store it raw and leave the dialog open.
 * Listeners are read at click time, so they may be set before or after onCreateView.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

/**
 * Confirmation dialog with a title, a message and ok/cancel buttons, inflated from a layout resource.
 * Subclasses provide the title and message and may override the layout and the button labels.
 */
public abstract class ConfirmDialogFragment : DialogFragment() {

    private var cancelListener: (() -> Unit)? = null
    private var okListener: (() -> Unit)? = null
    /**
     * Called only from the dismiss() override below, after the base dismissal.
     */
    public var dismissListener: DialogInterface.OnDismissListener? = null

    public open fun getLayoutResId(): Int = R.layout.confirm_dialog

    public abstract val titleText: String
    public abstract val messageText: String
    public open val okText: String get() = getString(StringIds.ok)
    public open val cancelText: String get() = getString(StringIds.cancel)

    private lateinit var cancelButton: TextView
    private lateinit var okButton: TextView

    public override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss(dialog)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps the listener lambdas, which are not saved in the Bundle,
        // across configuration changes.
        retainInstance = true
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the window width is then set in onResume.
        val view = inflater.inflate(getLayoutResId(), null)
        view.findViewById<TextView>(R.id.message).text = messageText
        view.findViewById<TextView>(R.id.title).text = titleText
        cancelButton = view.findViewById(R.id.cancel_button)
        cancelButton.text = cancelText
        cancelButton.setOnClickListener({ onCancelClicked() })
        okButton = view.findViewById(R.id.ok_button)
        okButton.text = okText
        okButton.setOnClickListener({ onOkClicked() })
        return view
    }

    /**
     * With no listener set, a click does nothing and the dialog stays open.
     */
    private fun onOkClicked() {
        okListener?.invoke()
    }

    private fun onCancelClicked() {
        cancelListener?.invoke()
    }

    public override fun onResume() {
        super.onResume()
        // Width is 80% of screen width, e.g. 1080 px gives 864 px; height wraps content.
        dialog?.window?.setLayout((0.8 * resources.displayMetrics.widthPixels).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    public fun setCancelListener(callback: () -> Unit) {
        setCancelCallback { callback(); dismiss() }
    }

    public fun setCancelCallback(callback: () -> Unit) {
        cancelListener = callback
    }

    public fun setOkListener(callback: () -> Unit) {
        setOkCallback { callback(); dismiss() }
    }

    public fun setOkCallback(callback: () -> Unit) {
        okListener = callback
    }

    public fun setNoOpCancelListener() {
        setCancelListener({ })
    }
}
