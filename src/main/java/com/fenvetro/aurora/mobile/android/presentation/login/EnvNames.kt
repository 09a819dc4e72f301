/*
 * Turns a set of environments into a list of their names, in the set's iteration order. Equal
 * names are all kept.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo

internal class EnvNames : suspend (Set<EnvRepo.Env>) -> List<String> {

    override suspend fun invoke(envs: Set<EnvRepo.Env>): List<String> {
        return envs.map { it.name }
    }

}
