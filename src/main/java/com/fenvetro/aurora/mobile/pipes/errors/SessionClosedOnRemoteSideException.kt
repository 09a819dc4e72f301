/*
 * Signals a session the remote side closed, built from its ErrorTO.
 */
package com.fenvetro.aurora.mobile.pipes.errors

import com.fenvetro.pipestone.api.util.ErrorTO

class SessionClosedOnRemoteSideException(error: ErrorTO) : PipeBrokenException(error)
