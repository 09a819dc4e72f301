package app.ui

import com.fenvetro.aurora.mobile.pipes.rx.request
import io.reactivex.Single

/** Sends one request and gives its first answer; an error answer fails the Single. */
@Suppress("UNCHECKED_CAST")
fun <Req, Resp> ApiCall<Req, Resp>.call(body: Req): Single<Resp> =
    request(body as Any).firstOrError().map { it as Resp }
