/*
 * observeSelectedEnv works out the selection again from four stores whenever any of them changes.
 * The select and add calls only write those stores, and the casts take the repo's loosely typed
 * values.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The server the app connects to: one of the predefined and user-added server lists, and one of its addresses. With
 * nothing selected yet, the first predefined server and its first address.
 */
class EnvInteractor(
    versionCode: Long,
    private val config: EnvConfig,
    private val repo: EnvRepo,
) {

    /** What the build says about servers: its own server's name, and how many requests a connection runs at once. */
    data class EnvConfig(val buildEnv: String?, val parallelism: Int)

    /** The selected server; [id] is the address to connect to, which EnvResolver resolves. */
    data class EnvInfo(
        val id: String,
        val env: EnvRepo.Env,
        val selectedAddress: String,
        val buildEnv: String?,
        val parallelism: Int,
        val lastApiVersion: Int,
    ) {
        val currentEnv: EnvRepo.Env get() = env
        val name: String get() = env.name
    }

    @Suppress("UNCHECKED_CAST")
    fun observeSelectedEnv(): Flow<EnvInfo> = combine(
        repo.customs.get(),
        repo.selectedServer.get(),
        repo.selectedAddress.get(),
        repo.selectedApi.get(),
    ) { customs, server, address, api ->
        val envs = repo.awaitPredefined() + (customs as Set<EnvRepo.Env>)
        // The predefined servers come first in the set, so a custom server with a predefined name
        // is never picked by name; with no server at all, first() throws.
        val env = envs.firstOrNull { it.name == server } ?: envs.first()
        // For a server with addresses a1 and a2, a stored a2 stays, while null or an address of
        // another server gives a1.
        val selected = (address as String?)?.takeIf { it in env.addresses } ?: env.addresses.first()
        // The address is both id and selectedAddress; an API version that was never stored reads
        // as 0.
        EnvInfo(selected, env, selected, config.buildEnv, config.parallelism, (api as Int?) ?: 0)
    }.distinctUntilChanged()

    fun selectedEnvFlow(): Flow<EnvInfo> = observeSelectedEnv()

    /** Every server: the predefined ones, then the user's. */
    @Suppress("UNCHECKED_CAST")
    fun observeEnvs(): Flow<Set<EnvRepo.Env>> = repo.customs.get().map { repo.awaitPredefined() + (it as Set<EnvRepo.Env>) }

    /** Selects a server by name, at its first address. */
    suspend fun selectEnv(name: String) {
        repo.selectedServer.set(name)
        // Clearing the address makes the new server start at its first address.
        repo.selectedAddress.set(null)
    }

    /** Selects one of the selected server's addresses (its demo or live platform). */
    suspend fun selectAddress(address: String) = repo.selectedAddress.set(address)

    /** Adds a user's server and selects it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun addEnv(env: EnvRepo.Env) {
        // A custom server of the same name is replaced rather than kept beside the new one; the
        // new server needs at least one address, or first() below throws.
        repo.customs.edit { (it as Set<EnvRepo.Env>).filterNot { old -> old.name == env.name }.toSet() + env }
        repo.selectedServer.set(env.name)
        repo.selectedAddress.set(env.addresses.first())
    }
}
