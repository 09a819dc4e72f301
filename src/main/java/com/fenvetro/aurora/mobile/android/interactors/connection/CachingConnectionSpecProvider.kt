/*
 * Builds and caches the connection settings for whichever environment is currently selected. Each
 * call reads the selected environment once and resolves its endpoint on first use. From that
 * endpoint it chooses a TLS or plain socket and adds a retry policy and connector options sized by
 * the environment's parallelism. Any failure is logged and reported as null.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection

import app.ui.Backoff
import app.ui.BackoffRetryPolicy
import app.ui.ConnectionSpec
import app.ui.ConnectionSpecProvider
import app.ui.ConnectorOptions
import app.ui.LoggerFactory
import app.ui.PlainTransportSocket
import app.ui.PoolConfig
import app.ui.SslTransportSocket
import app.ui.TransportSocket
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CachingConnectionSpecProvider(
  private val envs: EnvInteractor,
  private val envResolver: EnvResolver
) : ConnectionSpecProvider {

  private val logger = LoggerFactory.createLogger("CachingConnectionSpecProvider")

  // One spec per environment, resolved on first use and reused afterwards
  private val connectionSpecs = ConcurrentHashMap<EnvInteractor.EnvInfo, ConnectionSpec>()

  /**
   * Blocks the calling thread twice on a miss (selected environment, then endpoint resolution) and
   * once on a hit.
   */
  override fun nextConnectionSpec(): ConnectionSpec? =
    try {
      val selectedEnv = runBlocking { envs.observeSelectedEnv().first() }
      connectionSpecs.getOrPut(selectedEnv) {
        // If resolve throws, getOrPut stores nothing, so the next call tries to resolve again
        // instead of caching a failure.
        val endpoint = runBlocking { envResolver.resolve(selectedEnv.id) }
        ConnectionSpec(
          createSocket(endpoint),
          BackoffRetryPolicy(
            Backoff.exponential(
              500L,
              2.0,
              5_000L,
            )
          ),
          buildSpec(selectedEnv.parallelism)
        )
      }
    } catch (th: Throwable) {
      logger.error("Cannot resolve address for selected env", th)
      // Every Throwable, including an empty selected-environment flow making first() throw, ends
      // up here as null.
      null
    }

  companion object {
    private fun buildSpec(parallel: Int): ConnectorOptions {
      // The same parallelism value is passed to the builder and used as the pool size, so both
      // always match.
      return ConnectorOptions.Builder(parallel, PoolConfig().defaults().withSize(parallel))
        .useDefaults()
        .useExtensions()
        .build()
    }

    private fun createSocket(endpoint: EnvResolver.Endpoint): TransportSocket {
      // Both branches use 5_000 and 20_000 as timeouts. Only the secure branch adds an SSLContext.
      return if (endpoint.isSecure) {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Null arguments make JSSE use its default key managers, trust managers and SecureRandom.
        sslContext.init(null, null, null)
        SslTransportSocket(
          sslContext,
          endpoint.host,
          endpoint.port,
          5_000,
          20_000
        )
      } else {
        PlainTransportSocket(
          endpoint.host,
          endpoint.port,
          5_000,
          20_000
        )
      }
    }
  }
}
