/*
 * Writes the error handler and reporter straight into a ScreenViewModel's fields, one static
 * setter each; nothing here checks for null.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm;

import app.ui.ErrorHandler;
import app.ui.ReportSink;

/**
 * Sets the error handler and reporter that every screen view model reads.
 */
public abstract class BaseViewModelInjector {
    public static void injectErrorHandler(ScreenViewModel instance, ErrorHandler errorHandler) {
        instance.errorI18n = errorHandler;
    }

    public static void injectReporter(ScreenViewModel instance, ReportSink reporter) {
        instance.reporter = reporter;
    }
}
