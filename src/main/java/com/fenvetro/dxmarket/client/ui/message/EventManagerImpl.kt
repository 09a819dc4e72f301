package com.fenvetro.dxmarket.client.ui.message

import android.content.res.Resources
import app.ui.ApiFactory
import kotlinx.coroutines.Dispatchers
import app.ui.EventMapper
import app.ui.EventData
import app.ui.OrderEventData
import app.ui.ResourceFormatter
import app.ui.RxSchedulers
import com.fenvetro.aurora.mobile.android.repos.EventRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData
import com.fenvetro.aurora.mobile.pipes.rx.requestStream
import com.fenvetro.dxmarket.client.ui.message.EventSourceProvider.EventResponseBase
import com.fenvetro.dxmarket.client.ui.message.EventSourceProvider.EventResponseBase.EventResponse
import com.fenvetro.mobile.dxplatform.api.events.EventTO
import com.fenvetro.mobile.dxplatform.api.events.EventsRequestTO
import com.fenvetro.mobile.dxplatform.api.events.EventsResponseTO
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.asObservable
import io.reactivex.Observable

class EventManagerImpl(
    api: ApiFactory,
    private val eventRepo: EventRepo,
    resources: Resources,
    accountsRepo: AccountsRepo
) : EventSourceProvider {

    private val resourceFormatter: ResourceFormatter =
            ResourceFormatter(resources)
    private val eventMapper: EventMapper = EventMapper(
        resourceFormatter
    )

    /**
     * This is lazy so that `this` is passed only after construction, when eventRepo and
     * eventMapper are set.
     */
    private val events: Observable<EventResponseBase> by lazy { buildEventStream(accountsRepo, api, this) }

    override fun getEventSource(): Observable<EventResponseBase> = events

    companion object {

        private fun buildEventStream(
            repo: AccountsRepo,
            api: ApiFactory,
            ev: EventManagerImpl
        ): Observable<EventResponseBase> {
            // The accounts only filter the events. A failed accounts feed ends this input without an error: when the
            // session ends, the events feed fails too, on another thread, and the second of two errors would have no
            // consumer left (RxJava reports it as undeliverable, which ends the app).
            val accountsStream = repo.observeAccounts().catch { }.asObservable().subscribeOn(RxSchedulers.observeScheduler())
                .doOnNext { updateAccounts(ev, it) }

            // Requests start from the stored last event time, which storeEvents keeps updating.
            val requests = ev.eventRepo.lastEventTime.get().asObservable(Dispatchers.IO).distinctUntilChanged()
                .map(::createRequest)

            val cursorStream = api.eventService().events().requestStream(requests.cast(Any::class.java))
                .subscribeOn(RxSchedulers.observeScheduler())
                .cast(EventsResponseTO::class.java)
                .filter(::hasEvents)
                .map { mapEventsResponse(ev, it) }
                .doOnNext { storeEvents(ev, it) }

            return Observable.combineLatest(accountsStream, cursorStream, ::filterEventsByAccounts)
                .distinctUntilChanged(::getEventCursor)
                .cast(EventResponseBase::class.java)
                .publish().refCount()
        }

        private fun createRequest(l: Long) = EventsRequestTO(l)

        /**
         * False for a response that carries no events.
         */
        private fun hasEvents(it: EventsResponseTO) = it.events.isNotEmpty()

        /**
         * Keeps the formatter's account list in step with the latest account data.
         */
        private fun updateAccounts(ev: EventManagerImpl, newAccounts: AccountListData) {
            ev.resourceFormatter.setAccounts(newAccounts.accounts)
        }

        // Order events are kept only when their account is present in the current account list.
        private fun filterEventsByAccounts(
            accs: AccountListData,
            evnts: EventResponse
        ): EventResponse {
            // The cursor is kept even when every event is filtered out.
            val lastEventTime = evnts.lastEventTime
            // Non-order events always pass. An order event passes only if some account key id
            // equals its orderData.accountId. With account ids 1 and 2, an order event with id 3 is
            // dropped. An empty account list drops every order event.
            val events = evnts.events.filter {
                it !is OrderEventData ||
                        accs.accounts.any { acc ->
                            acc.key.id == it.orderData.accountId
                        }
            }

            return EventResponse(events, lastEventTime)
        }

        private fun getEventCursor(e: EventResponse) =
            e.lastEventTime

        /**
         * Preserves event order and the response's lastEventTime.
         */
        private fun mapEventsResponse(ev: EventManagerImpl, resp: EventsResponseTO) =
            EventResponse(resp.events
                .asSequence()
                .map { convertEvent(ev, it) }
                .toList(),
                resp.lastEventTime
            )

        private fun convertEvent(ev: EventManagerImpl, to: EventTO): EventData = ev.eventMapper.mapEvent(to)

        private fun storeEvents(ev: EventManagerImpl, response: EventResponse) {
            // Blocks the calling thread until the new time is saved, so the stored cursor is
            // written before processing goes on.
            runBlocking {
                ev.eventRepo.lastEventTime.set(response.lastEventTime)
            }
        }
    }
}
