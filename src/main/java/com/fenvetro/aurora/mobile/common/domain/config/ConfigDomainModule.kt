package com.fenvetro.aurora.mobile.common.domain.config

/** The Koin module of the shared-config use cases; its definitions are `com_fenvetro_aurora_mobile_common_domain_config_ConfigDomainModule`. */
class ConfigDomainModule
