/*
 * Exposes open positions as a Flow. It takes the API's positions() result and turns it into a
 * flow. Each emitted PositionResponseTO becomes a list of PositionSummary through the converter
 * the mapper registry finds for that source and target pair.
 */
package com.fenvetro.aurora.mobile.common.data.positions

import app.ui.MapperRegistry
import core.ParamEntry as MappingParameter
import app.ui.PositionSummary
import app.ui.PositionsApi
import com.fenvetro.aurora.mobile.common.domain.positions.PositionsRepo
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PositionsRepoImpl(
    private val api: PositionsApi,
    private val mapper: MapperRegistry,
) : PositionsRepo {

    /**
     * The target is matched only as the raw List class, so the result is cast to
     * List<PositionSummary>. The lookup and conversion, with empty parameters, run again for each
     * emitted response.
     */
    override fun getOpenPositions(): Flow<List<PositionSummary>> = api
        .positions()
        .toFlow()
        .map { response -> mapper.find(mapper.mappings, PositionResponseTO::class, List::class)
            .convert(mapper.MappingParams(emptyList<MappingParameter>()), response) as List<PositionSummary> }
}
