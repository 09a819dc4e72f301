/*
 * Builds and keeps, for one position picked by account id, position code and instrument symbol,
 * the streams, presenters and editor holders its details flow needs. Most members are lazy, so
 * each is built on first read and then shared: one order-entry presenter and one pair of string
 * providers serve both the position mapper and the close editor. Position lists come from the
 * positions holder, and details, account and symbol data from feeds. The details, account and
 * closed-position streams are delivered on the Android main thread. Presenter callbacks fill
 * shared state first (the modify holder, the picked-position subject) and only then ask the
 * coordinator to open the next screen.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import android.content.Context
import android.content.res.Resources
import app.ui.AccountDataHolder
import app.ui.AccountMetricsRepository
import app.ui.ClosePositionEditor
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationExchange as CloseSelectorEditor
import app.CloseSelectorExchange
import app.ui.ContextProvider
import app.ui.DecimalMessageFormatter
import app.ui.Endpoint
import app.ErrorStrings
import app.ui.Feed
import app.ui.FeedId
import app.ui.ClientModelProvider
import app.ui.PositionDetailsDataHolder
import common.PositionDetailsFlowCoordinator
import app.ui.MessageFactory
import java.util.Optional
import app.ui.OrderEditorResultMapper
import app.ui.OrderEditorActions
import app.OrderEntryPresenter
import app.OrderEntryPresenterImpl
import app.PlaybackAdapter
import app.ui.PositionDataSource
import shared.PositionDetailsExchange as PositionDetailsHandler
import app.ui.PositionDetailsPresenter
import app.PositionMapper
import app.PositionMapperHolder
import app.PositionMapperImpl
import app.ui.AccountDataHolder as PositionModifyEditor
import shared.ValueSubject as PositionSubject
import app.ui.Provider
import app.ui.ResourceStringProvider
import app.ui.ResourceStringProvider as ResourceTextProvider
import app.ui.SessionSource
import app.ui.StringProvider
import app.ui.filterValues
import app.ui.feedObservable
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.transport.positions.PositionData2 as PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.CloseView
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseViewModel
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider

/**
 * Implements Provider itself through getHolder, and hands ClientModelProvider and ContextProvider
 * calls to the matching InitialData members.
 */
class PositionDetailsFlowScope(
    private val initialData: InitialData,
    private val accountId: Int,
    private val code: String,
    private val instrumentSymbol: String,
    private val resources: Resources,
    private val coordinator: PositionDetailsFlowCoordinator,
) : Provider, ClientModelProvider by initialData.hasClient, ContextProvider by initialData.context {
    /**
     * Bundles the three collaborators: hasClient and context act as class delegates, and
     * hasPositionsObservables supplies the positions holder.
     */
    data class InitialData(
        val hasClient: ClientModelProvider,
        val context: ContextProvider,
        val hasPositionsObservables: Provider
    )

    /**
     * Must stay declared above positionState and selectedPosition, which call holder during
     * construction; placed below them, it would still be null then.
     */
    private val positionsProvider = initialData.hasPositionsObservables

    /**
     * Every use of holder in this class goes through this getter.
     */
    override fun getHolder(): PositionDataSource = positionsProvider.holder

    /**
     * One instance, shared by positionMapper and the close editor.
     */
    val orderEntryPresenter: OrderEntryPresenter by lazy {
        OrderEntryPresenterImpl()
    }

    /**
     * ResourceTextProvider is an import alias of ResourceStringProvider, so this and
     * fallbackStringProvider are two instances of the same class over the same resources.
     */
    val stringProvider: StringProvider by lazy {
        ResourceTextProvider(resources)
    }
    val fallbackStringProvider: StringProvider by lazy {
        ResourceStringProvider(resources)
    }

    val positionMapper: PositionMapper by lazy {
        PositionMapperHolder(
            PositionMapperImpl(
                orderEntryPresenter,
                stringProvider,
                fallbackStringProvider
            )
        )
    }

    /**
     * Built eagerly at construction and matches on all three keys, so a position with the same
     * code and symbol on another account is skipped; only the first match counts. The close
     * selector receives this stream.
     */
    val positionState = holder.observePositions().map { positions ->
        Optional.ofNullable(positions.firstOrNull { position ->
            position.accountId == accountId && position.code == code && position.instrumentData.symbol == instrumentSymbol
        })
    }.filterValues()


    private val detailsStream by lazy {
        positionsFeed
            .feedObservable()
            .map { response ->
                Optional.ofNullable(response.positions.firstOrNull {
                    // Unlike positionState, this matches on symbol and code only, not on the
                    // account.
                    it.instrument.symbol == instrumentSymbol && it.code == code
                })
            }
            .filterValues()
            .observeOn(AndroidSchedulers.mainThread())
    }

    private val accountStream by lazy {
        // first throws NoSuchElementException when a response lacks this accountId; thrown inside
        // map, that ends the subscription with an error.
        playbackController.getFeed(Endpoint.ACCOUNTS)
            .feedObservable()
            .map { response ->
                response.accounts.first { account ->
                    account.accountKey.accountId == accountId
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits once the position, shown before, has left the account's positions (it was closed): the coordinator closes
     * the flow then. Delivered on the main thread.
     */
    val containerName: Observable<Unit> by lazy {
        // Worked trace: presence false, true, true, false becomes false, true, false after
        // distinctUntilChanged, then true, false after skipWhile, so one Unit is emitted; if the
        // position reappears and leaves again, another Unit follows.
        holder.observePositions()
            .map { positions ->
                positions.any { position ->
                    position.accountId == accountId && position.code == code && position.instrumentData.symbol == instrumentSymbol
                }
            }
            .distinctUntilChanged()
            .skipWhile { shown -> !shown }
            .filter { shown -> !shown }
            .map { }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** The position's account as the accounts feed gives it: the flow shows the details once it has come. */
    val accountModel by lazy { AccountModel(accountStream) }

    /**
     * activeState is accountStream itself.
     */
    class AccountModel(val activeState: Observable<AccountTO>)

    /**
     * Lazy, so the positions feed is requested only when detailsStream is first built.
     */
    private val positionsFeed: Feed<PositionResponseTO> by lazy { playbackController.getFeed(Endpoint.POSITIONS) }

    /**
     * Both the details presenter and the close view model request the feed under this id; the key
     * is "chart_details_" followed by the symbol.
     */
    private val symbolFeedId = FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")

    /**
     * LazyThreadSafetyMode.NONE here and below means no locking, so first reads must come from a
     * single thread, or the value may be built more than once.
     */
    private val messageFactory: MessageFactory by lazy(LazyThreadSafetyMode.NONE) {
        AccountMetricsRepository(playbackController, holder, PlaybackAdapter(playbackController))
    }

    private val orderResultSource: OrderEditorActions by lazy(LazyThreadSafetyMode.NONE) {
        OrderEditorResultMapper(playbackController, ErrorStrings(resources))
    }

    // Position picked for closing; read once when the close editor is created.
    private val positionSubject = PositionSubject.create<PositionData>()
    /**
     * positionSubject.value!! throws if this is first read before openPositionClose has pushed a
     * position; positionCloseExchange reads it, so it must not be touched earlier either.
     */
    private val sessionSource: SessionSource by lazy(LazyThreadSafetyMode.NONE) {
        // In order: the position, the order-data factory, the full and short error texts, the lot size formatter, the
        // close request's sender and the account metrics.
        ClosePositionEditor(
            positionSubject.value!!,
            orderEntryPresenter,
            stringProvider,
            fallbackStringProvider,
            DecimalMessageFormatter(),
            orderResultSource,
            messageFactory
        )
    }

    /**
     * Same three-key match as positionState, built eagerly too, but keeps the Optional wrapper and
     * only drops empty ones.
     */
    val selectedPosition = holder.observePositions()
        .map { positions ->
            Optional.ofNullable(positions.firstOrNull { position ->
                position.accountId == accountId && position.code == code && position.instrumentData.symbol == instrumentSymbol
            })
        }.filter { !it.isEmpty() }


    /**
     * onResumeRequired asks the coordinator to close the flow. The streams go in
     * details-then-account order here, the reverse of PositionDetailsPresenter's.
     */
    val positionCloseExchange: CloseView by lazy(LazyThreadSafetyMode.NONE) {
        PositionCloseViewModel(
            sessionSource,
            resources,
            context,
            playbackController.getFeed(symbolFeedId),
            detailsStream,
            accountStream,
            instrumentSymbol,
            onResumeRequired = {
                coordinator.requestClose()
            }
        )
    }

    private val positionModifyEditor: PositionModifyEditor by lazy(LazyThreadSafetyMode.NONE) {
        PositionModifyEditor(context as DXMarketApplication)
    }

    /**
     * The cast throws ClassCastException on first read if context is not the DXMarketApplication;
     * the same holds for the two holders below.
     */
    val accountModelHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(context as DXMarketApplication)
    }

    /**
     * The holder that openModify fills.
     */
    val accountDataHolder: AccountDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountDataHolder(context as DXMarketApplication)
    }

    /** The close-by screen's data (PositionCloseByFragment's first argument). */
    val positionDetailsDataHolder: PositionDetailsDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        PositionDetailsDataHolder(context as DXMarketApplication)
    }

    /**
     * The named argument selectedPosition receives positionState, not this class's
     * selectedPosition property. Picking a position takes the same path as the presenter's close
     * callback, and cancelling opens close-by for this scope's own keys.
     */
    val positionCloseSelectorExchange: CloseSelectorEditor by lazy {
        CloseSelectorExchange(
            selectedPosition = positionState,
            resources = resources,
            onSelectPosition = {
                openPositionClose(it)
            },
            onCancel = {
                coordinator.openCloseBy(accountId, code, instrumentSymbol)
            })
    }

    val positionDetailsExchange: PositionDetailsHandler by lazy {
        // The presenter is Java: its arguments go in order (modify, close, close type, resources, context, symbol feed,
        // account, position, symbol).
        PositionDetailsPresenter(
            {
                // The cast throws ClassCastException if the presenter passes anything other than a
                // PositionData2; the close callback below casts the same way.
                openModify(it as PositionData)
            },
            {
                openPositionClose(it as PositionData)
            },
            {
                openPositionCloseSelectorDialog()
            },
            resources,
            context,
            playbackController.getFeed(symbolFeedId),
            accountStream,
            detailsStream,
            instrumentSymbol
        )
    }

    /**
     * Inside this extension, accountId and code resolve to the position's own properties, not to
     * the scope's constructor values, because the extension receiver is the nearer implicit
     * receiver.
     */
    private fun PositionData.toPositionTO(): PositionTO {
        return PositionTO().also { position ->
            position.accountKey = AccountKeyTO(accountId, accountCode)
            position.code = code
            // Only the symbol is set on the instrument, so the mapper gets no other instrument
            // data.
            position.instrument = InstrumentTO().also { instrument ->
                instrument.symbol = instrumentData.symbol
            }
        }
    }

    private fun openModify(instrumentPosition: PositionData) {
        val position = instrumentPosition.toPositionTO()
        // The mapper shares orderEntryPresenter and both string providers with the close editor.
        val state = positionMapper.toEditorState(position)

        // All holder fields are written before coordinator.openModify, so a screen that reads the
        // holder when opened sees this position's state.
        accountDataHolder.editorParams = state.editorParams
        accountDataHolder.model = state.model
        // Not taken from the mapped state but fixed to MODIFY.
        accountDataHolder.entryType = OrderEntryTypeTO().also {
            it.entryType = OrderEntryTypeEnum.MODIFY
        }
        accountDataHolder.validation = state.validation
        accountDataHolder.action = state.action
        coordinator.openModify()
    }

    private fun openPositionClose(selectedPosition: PositionData) {
        // onNext must come before openClose, because the close editor takes the subject's value
        // when first built; once built, later picks no longer change it.
        positionSubject.onNext(selectedPosition)
        coordinator.openClose()
    }

    private fun openPositionCloseSelectorDialog() {
        coordinator.openCloseType()
    }
}
