package com.fenvetro.aurora.mobile.android.presentation.notification.model

/**
 * What a notification tells: plain information, an error, or a rejected input.
 */
enum class NotificationType { COMMON, ERROR, VALIDATION }
