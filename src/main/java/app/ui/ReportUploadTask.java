/*
 * Runnable that hands one zzq report to the report store of an UploadService. run fetches the
 * store on each call, makes sure it is initialized, and only then submits the report.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzq;

public final class ReportUploadTask implements Runnable {
    public final UploadService firstPendingReport;
    public final zzq report;

    public ReportUploadTask(UploadService uploadService, zzq zzqVar) {
        this.firstPendingReport = uploadService;
        this.report = zzqVar;
    }

    @Override
    public final void run() {
        UploadService.getReportStore(firstPendingReport).ensureInitialized();
        UploadService.getReportStore(firstPendingReport).submit(report);
    }
}
