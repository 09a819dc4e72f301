/*
 * Bridges a numeric-category log callback to the host service's log: the category and two flags
 * pick a LogWriter, then up to three tags are passed as arguments.
 */
package app.ui;

import java.util.List;

public final class EventLogger implements LogCallback {
    public final StringTable host;

    public EventLogger(StringTable host) {
        this.host = host;
    }

    @Override
    public final void onLog(int category, String message, List tags, boolean success, boolean isError) {
        LogWriter logger;
        // Categories 1, 2, 4 and 5 have dedicated writers; any other value, such as 3, logs at
        // info.
        switch (category) {
            case 1:
                logger = this.host.service.getLog().debug();
                break;
            case 2:
                // For the error and warning categories, success picks the monitored writer;
                // otherwise isError picks the not-monitored one, and neither flag gives the plain
                // writer.
                if (success) {
                    logger = this.host.service.getLog().errorMonitored();
                } else if (!isError) {
                    logger = this.host.service.getLog().error();
                } else {
                    logger = this.host.service.getLog().errorNotMonitored();
                }
                break;
            case 4:
                logger = this.host.service.getLog().verbose();
                break;
            case 5:
                if (success) {
                    logger = this.host.service.getLog().warnMonitored();
                } else if (!isError) {
                    logger = this.host.service.getLog().warn();
                } else {
                    logger = this.host.service.getLog().warnNotMonitored();
                }
                break;
            default:
                logger = this.host.service.getLog().info();
                break;
        }
        int tagCount = tags.size();
        // Only one to three tags are forwarded; an empty list or four or more tags log the bare
        // message, dropping the tags.
        if (tagCount != 1) {
            if (tagCount != 2) {
                if (tagCount != 3) {
                    logger.log(message);
                    return;
                } else {
                    logger.log(message, tags.get(0), tags.get(1), tags.get(2));
                    return;
                }
            } else {
                logger.log(message, tags.get(0), tags.get(1));
                return;
            }
        } else {
            logger.log(message, tags.get(0));
            return;
        }
    }
}
