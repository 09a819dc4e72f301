/*
 * A single-method listener that receives the loaded studies as one ListTO.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ListTO;

/**
 * Gets the studies that the server offers, once StudiesLoader has them.
 */
public interface StudiesCallback {
    void onStudiesLoaded(ListTO studies);
}
