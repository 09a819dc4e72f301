package common

import app.ui.ApiCall
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import kotlinx.coroutines.flow.first

/** Sends [request] on the call and suspends until its answer, which it returns; a failed call throws. */
suspend fun <Req, Resp> ApiCall<Req, Resp>.awaitResult(request: Req): Resp = join(request).first()
