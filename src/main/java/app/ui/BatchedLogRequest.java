package app.ui;

import java.util.List;

/**
 * Immutable value holding a non-null list of log requests, with equality and hashing based only on
 * that list.
 */
public final class BatchedLogRequest extends AbstractBatchedLogRequest {

    public final List logRequests;

    public BatchedLogRequest(List logRequests) {
        // A null list fails here with NullPointerException; a non-null list is stored as given.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public List getLogRequests() {
        return logRequests;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AbstractBatchedLogRequest with an equal list counts as equal, not only this class.
        if (o instanceof AbstractBatchedLogRequest) {
            AbstractBatchedLogRequest that = (AbstractBatchedLogRequest) o;
            return this.logRequests.equals(that.getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For an empty list, whose hashCode is 1, this gives 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.logRequests.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{"
                + "logRequests=" + logRequests
                + "}";
    }

}
