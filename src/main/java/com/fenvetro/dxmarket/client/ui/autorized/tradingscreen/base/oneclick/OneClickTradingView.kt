/*
 * A LinearLayout that shows bid and ask prices, the spread and a quantity field for one-click
 * trading, driven by an OneClickPresenter. setup adds a text watcher, an editor-action listener
 * and a focus listener to the quantity field. It then applies any restored State and subscribes to
 * the presenter's state stream and its quantity-field stream, handing both subscriptions to the
 * caller's CompositeDisposable. Each State rebinds the bid (sell) and ask (buy) click handlers,
 * switches between opened and closed styling and visibility, and is kept in `state` so saveState
 * and restoreState can carry it through a Bundle. cleanup detaches the quantity-field listeners
 * but leaves the subscriptions to the disposable.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.ui.order.HintBarView
import com.fenvetro.mobile.dx.library.frameedittext.FrameEditTextWithInfo
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView

import kotlin.properties.ReadOnlyProperty

import io.reactivex.disposables.CompositeDisposable
import app.ui.IconRes
import app.ui.LayoutIds2
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import app.ui.LoggerFactory
import app.ui.OneClickTradingViewBinding
import app.ui.ColorIds
import app.ui.StringIds
import app.ui.StyleableIds
import io.reactivex.android.schedulers.AndroidSchedulers
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import io.reactivex.rxkotlin.addTo
import app.ui.drawableOf
import app.ui.hide
import app.ui.setVisible
import app.ui.show

class OneClickTradingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Read once from the XML attribute, defaulting to true; no State changes it, and only the
     * header visibility check reads it.
     */
    private var tradingOpened = true
    /**
     * The XML-level flag, which only gates showing the hint bar on focus; the click guards and
     * quantity visibility use State.oneClickEnabled instead.
     */
    private var oneClickEnabled = true

    init {
        // Attaching to this layout makes the inflated children this view's own, which is what the
        // binding below binds against.
        LayoutInflater.from(context).inflate(LayoutIds2.oneClickTradingView, this, true)
        // A missing attribute set or missing attributes fall back to the defaults of true passed
        // to getBoolean.
        val styledAttributes = context.theme.obtainStyledAttributes(attributeSet, StyleableIds.oneClickTradingView, defStyle, defStyleRes)
        tradingOpened = styledAttributes.getBoolean(StyleableIds.oneClickTradingViewTradingOpened, true)
        oneClickEnabled = styledAttributes.getBoolean(StyleableIds.oneClickTradingViewOneClickEnabled, true)
        styledAttributes.recycle()
    }

    // The layout editor binds eagerly; at runtime the binding is created lazily
    private val bindingDelegate: ReadOnlyProperty<OneClickTradingView, OneClickTradingViewBinding> = if (isInEditMode) {
        // The field initialisers below read binding during construction, so the lazy path is
        // resolved right away too; this works only because the init block above, declared earlier,
        // has already inflated the layout.
        EagerViewBindingProperty(OneClickTradingViewBinding.bind(this))
    } else {
        LazyViewBindingProperty(emptyVbCallback(), { viewGroup: ViewGroup -> OneClickTradingViewBinding.bind(viewGroup) })
    }
    private val binding by bindingDelegate
    private val logger = LoggerFactory.createLogger(OneClickTradingView::class.simpleName.toString())
    private val header: View = binding.oneClickHeader
    private val headerText: TextView = binding.oneClickHeaderText
    private val quantityInput: FrameEditTextWithInfo = binding.inputQuantity
    private val hintBar: HintBarView = binding.hintBar
    private val bid: PipsTextView = binding.bid
    private val ask: PipsTextView = binding.ask
    private val spread: TextView = binding.spread
    /**
     * Stored so cleanup can remove exactly the watcher that setup added.
     */
    private var quantityWatcher: TextWatcher? = null
    /**
     * The last State given to applyState, or null until one arrives; saveState writes this value.
     */
    var state: State? = null

    private class QuantityTextWatcher(private val presenter: OneClickPresenter, private val view: OneClickTradingView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * When the presenter is closed the edit is only logged. Empty text is never forwarded, so
         * clearing the field leaves the presenter's quantity unchanged.
         */
        override fun afterTextChanged(s: Editable?) {
            if (presenter.isClosed()) {
                view.logger.warn("inputQuantity updated in textChangedListener when Model is closed")
            } else {
                if (s != null && s.isNotEmpty()) {
                    presenter.setQuantity(s.toString())
                }
            }
        }
    }

    data class State(
        val isTradingOpened: Boolean,
        val oneClickEnabled: Boolean,
        val isOrderIssueInProcess: Boolean,
        val showHeader: Boolean,
        val bid: PipsText,
        val ask: PipsText,
        val spread: CharSequence,
        val accountStakeType: StakeType,
        val accountCurrency: String
    ) : Parcelable {
        /**
         * Fields are read in exactly the order writeToParcel writes them, so any change to one
         * side must be mirrored on the other.
         */
        constructor(parcel: Parcel) : this(
            isTradingOpened = parcel.readByte() != 0.toByte(),
            oneClickEnabled = parcel.readByte() != 0.toByte(),
            isOrderIssueInProcess = parcel.readByte() != 0.toByte(),
            showHeader = parcel.readByte() != 0.toByte(),
            bid = readPipsText(parcel),
            ask = readPipsText(parcel),
            spread = parcel.readString() ?: "",
            accountStakeType = when (parcel.readString()) {
                // The stake type is matched against the constants' toString values; any other
                // string, or null, becomes UNKNOWN.
                StakeType.DEFAULT.toString() -> StakeType.DEFAULT
                StakeType.SPREAD_BET.toString() -> StakeType.SPREAD_BET
                else -> StakeType.UNKNOWN
            },
            accountCurrency = parcel.readString() ?: ""
        )

        companion object CREATOR : Parcelable.Creator<State> {
            // A PipsText is stored as text, three ints, then a style name; a null text reads as ""
            // and an unrecognised style falls back to End.
            private fun readPipsText(parcel: Parcel): PipsText {
                val text = parcel.readString() ?: ""
                val prePipLength = parcel.readInt()
                val pipLength = parcel.readInt()
                val floatingPipLength = parcel.readInt()
                val style = when (parcel.readString()) {
                    PipsText.PipsTextStyle.Center.toString() -> PipsText.PipsTextStyle.Center
                    PipsText.PipsTextStyle.Start.toString() -> PipsText.PipsTextStyle.Start
                    else -> PipsText.PipsTextStyle.End
                }
                return PipsText(text, prePipLength, pipLength, floatingPipLength, style)
            }

            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Each Boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isTradingOpened) 1 else 0)
            parcel.writeByte(if (oneClickEnabled) 1 else 0)
            parcel.writeByte(if (isOrderIssueInProcess) 1 else 0)
            parcel.writeByte(if (showHeader) 1 else 0)
            // The CharSequence text is flattened with toString, so any spans on it are not kept
            // across the parcel.
            bid.let { it ->
                parcel.writeString(it.text.toString())
                parcel.writeInt(it.prePipLength)
                parcel.writeInt(it.pipLength)
                parcel.writeInt(it.floatingPipLength)
                parcel.writeString(it.style.toString())
            }
            ask.let { it ->
                parcel.writeString(it.text.toString())
                parcel.writeInt(it.prePipLength)
                parcel.writeInt(it.pipLength)
                parcel.writeInt(it.floatingPipLength)
                parcel.writeString(it.style.toString())
            }
            parcel.writeString(spread.toString())
            parcel.writeString(accountStakeType.toString())
            parcel.writeString(accountCurrency)
        }

        override fun describeContents() = 0
    }

    /**
     * This is harmless before setup because quantityWatcher is still null; the Rx subscriptions
     * stay alive until the CompositeDisposable is cleared.
     */
    fun cleanup() {
        logger.debug("${OneClickTradingView::class.java.simpleName} view cleaned")
        quantityInput.value.setOnEditorActionListener(null)
        quantityInput.value.onFocusChangeListener = null
        quantityWatcher?.let { quantityInput.value.removeTextChangedListener(it) }
        quantityWatcher = null
    }

    /**
     * This uses the same simple-class-name key as saveState and only returns the State; the caller
     * passes it into setup to apply it.
     */
    fun restoreState(bundle: Bundle): State? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed overload is used, and the untyped one is used below
            // that.
            bundle.getParcelable(OneClickTradingView::class.simpleName, State::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(OneClickTradingView::class.simpleName)
        }
    }

    fun applyOpenedStyle() {
        bid.background = context.drawableOf(IconRes.bidBackgroundOpened)
        ask.background = context.drawableOf(IconRes.askBackgroundOpened)
        headerText.text = resources.getText(StringIds.headerTextOpened)
        headerText.setTextColor(context.getColor(ColorIds.headerTextColorOpened))
        header.background = context.drawableOf(IconRes.headerBackgroundOpened)
    }

    fun applyClosedStyle() {
        bid.background = context.drawableOf(IconRes.bidBackgroundClosed)
        ask.background = context.drawableOf(IconRes.askBackgroundClosed)
        headerText.text = resources.getText(StringIds.headerTextClosed)
        headerText.setTextColor(context.getColor(ColorIds.headerTextColorClosed))
        header.background = context.drawableOf(IconRes.headerBackgroundClosed)
    }

    fun saveState(bundle: Bundle) {
        // A null state is stored under the key as null, so restoreState then returns null.
        bundle.putParcelable(OneClickTradingView::class.simpleName, state)
    }

    fun setup(
        presenter: OneClickPresenter,
        compositeDisposable: CompositeDisposable,
        state: State?
    ) {
        val watcher = QuantityTextWatcher(presenter, this)
        quantityInput.value.addTextChangedListener(watcher)
        quantityWatcher = watcher
        // Returning false leaves the default editor-action handling in place; clearing focus on
        // Done fires the focus listener below.
        quantityInput.value.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            false
        }
        // This reads v.isFocused rather than the hasFocus argument; focus gained marks the
        // presenter focused and, if the XML flag allows, shows the hint bar.
        quantityInput.value.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v.isFocused) {
                presenter.setQuantityFocused(true)
                if (oneClickEnabled) hintBar.show()
            } else {
                presenter.setQuantityFocused(false)
                if (oneClickEnabled) hintBar.hide()
            }
        }
        // The restored state is applied right away so the view is populated before the presenter's
        // first emission.
        state?.let { applyState(it, presenter) }
        // Because State is a data class, distinctUntilChanged compares by value, so an identical
        // emission skips rebinding. observeOn moves the view updates onto the main thread.
        presenter.state.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            applyState(it as State, presenter)
        }.addTo(compositeDisposable)
        // There is no observeOn here, so update runs on whatever thread the quantity stream emits
        // on.
        presenter.quantityField.state.subscribe {
            this@OneClickTradingView.update(it)
        }.addTo(compositeDisposable)
    }

    private fun update(state: InputQuantityState) {
        quantityInput.errorState = state.errorState
        quantityInput.value.hint = state.defaultValueHint
        quantityInput.value.inputType = state.inputType
        // This skips setText when the field already holds the value, which stops a loop of
        // watcher, setQuantity and re-emission. For example, the user types "10", the presenter
        // echoes "10", and nothing is rewritten. An empty quantity never clears what the user
        // typed.
        if (state.quantity.isNotEmpty() && state.quantity != quantityInput.value.text?.toString()) {
            quantityInput.value.setText(state.quantity)
        }
        hintBar.text = state.quantityHint
        hintBar.isError = state.errorState
    }

    private fun applyState(state: State, presenter: OneClickPresenter) {
        this.state = state
        // The listeners capture this particular state, so each emission has to rebind them. When
        // trading is closed, taps on the prices do nothing.
        if (!state.isTradingOpened) {
            bid.setOnClickListener(null)
            ask.setOnClickListener(null)
        } else {
            // The guards apply only in one-click mode; with it off, a tap calls sell even while an
            // order is in progress or the quantity is empty.
            bid.setOnClickListener { _ ->
                if (state.oneClickEnabled) {
                    if (state.isOrderIssueInProcess) return@setOnClickListener
                    if (quantityInput.value.text.isEmpty()) return@setOnClickListener
                }
                presenter.sell()
            }
            ask.setOnClickListener { _ ->
                if (state.oneClickEnabled) {
                    if (state.isOrderIssueInProcess) return@setOnClickListener
                    if (quantityInput.value.text.isEmpty()) return@setOnClickListener
                }
                presenter.buy()
            }
        }

        if (state.isTradingOpened) {
            applyOpenedStyle()
        } else {
            applyClosedStyle()
        }
        // The header shows only if the XML flag is true and either one-click with showHeader is on
        // or trading is closed. For example, with the flag true and trading closed it shows the
        // closed header whatever showHeader says.
        header.setVisible(tradingOpened && (state.oneClickEnabled && state.showHeader || !state.isTradingOpened))
        quantityInput.setVisible(state.oneClickEnabled)

        // Spread-bet accounts get the account currency formatted into the info text, and every
        // other stake type gets the default text.
        val quantityInfo = if (state.accountStakeType == StakeType.SPREAD_BET) {
            quantityInput.resources.getString(StringIds.quantityInfoSpreadBet, state.accountCurrency)
        } else {
            quantityInput.resources.getString(StringIds.quantityInfoDefault)
        }
        quantityInput.setInfo(quantityInfo)
        bid.pipsText = state.bid
        ask.pipsText = state.ask
        spread.text = state.spread
    }
}
