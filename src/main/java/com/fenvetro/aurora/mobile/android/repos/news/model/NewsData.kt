package com.fenvetro.aurora.mobile.android.repos.news.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One news item; isRead is true once its link was opened on this device.
 */
@Parcelize
data class NewsData(
    val title: String,
    val date: Date,
    val link: String,
    val isRead: Boolean,
) : Parcelable
