package app.ui

import com.fenvetro.aurora.mobile.pipes.coroutines.join
import kotlinx.coroutines.flow.first

/**
 * Sends one request and waits for its answer; an error answer throws its ApiException.
 */
suspend fun <Req, Resp> ApiCall<Req, Resp>.callResult(request: Req): Resp = join(request).first()
