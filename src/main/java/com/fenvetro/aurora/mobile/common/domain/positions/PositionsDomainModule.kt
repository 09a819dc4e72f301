/*
 * Marks the positions use cases' Koin module, which createCommonModules includes.
 */
package com.fenvetro.aurora.mobile.common.domain.positions

class PositionsDomainModule
