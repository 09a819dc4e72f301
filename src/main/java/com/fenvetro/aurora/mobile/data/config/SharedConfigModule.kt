package com.fenvetro.aurora.mobile.data.config

/** The Koin module of the shared settings repository; its definitions are generated into org.koin.ksp.generated. */
class SharedConfigModule
