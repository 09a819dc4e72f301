/*
 * Registers the positions interactor in Koin as a factory, wiring it to a PositionsRepo and to the
 * CoroutineDispatcher qualified "io".
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.domain.positions.PositionsDomainModule
import com.fenvetro.aurora.mobile.common.domain.positions.PositionsInteractor
import com.fenvetro.aurora.mobile.common.domain.positions.PositionsInteractorImpl
import com.fenvetro.aurora.mobile.common.domain.positions.PositionsRepo
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_domain_positions_PositionsDomainModule: Module = module {
	// PositionsRepo is bound in the positions data module, so that module and one defining the
	// "io" dispatcher must be loaded alongside this one.
	factory { PositionsInteractorImpl(get<PositionsRepo>(), get<CoroutineDispatcher>(StringQualifier("io"))) } bind PositionsInteractor::class
}

public val PositionsDomainModule.positionsDomainModule: Module get() = com_fenvetro_aurora_mobile_common_domain_positions_PositionsDomainModule
