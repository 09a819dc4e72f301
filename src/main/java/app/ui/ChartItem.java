/*
 * Wraps a study and a shown-or-hidden flag for the chart's study list. The flag starts true and is
 * what isAvailable reports, so a hidden item counts as unavailable. An item built from another
 * item clones that item's study, then prepare swaps a fresh parameter list into the clone, and
 * only then is the flag copied across.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO;
import com.fenvetro.pipestone.api.util.ListTO;

/**
 * A study on the chart: the study with its parameter values, shown or hidden.
 */
public class ChartItem implements AvailabilityItem {
    public final Config config;
    /**
     * Public and mutable: setEnabled and direct writes both change what isAvailable returns.
     */
    public boolean enabled = true;

    public ChartItem(StudyTO study) {
        this.config = new Config(study);
    }

    /**
     * A copy to edit: the list keeps the original until the copy is put back.
     */
    public ChartItem(ChartItem item) {
        this(item.getStudy().clone());
        // Runs on the clone held by this item's own config, never on the original item's study, so
        // the original's parameter list stays in place.
        this.config.prepare();
        this.enabled = item.enabled;
    }

    public Config getConfig() {
        return config;
    }

    public StudyTO getStudy() {
        return config.study;
    }

    /** The study's type: its name, title and parameters as the server gives them. */
    public StudyTO type() {
        return getStudy();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isAvailable() {
        return enabled;
    }

    public static final class Config {
        public final StudyTO study;

        public Config(StudyTO study) {
            this.study = study;
        }

        /**
         * Gives the study its own parameters, so that editing them changes no other item.
         */
        public void prepare() {
            ListTO<StudyParameterTO> own = new ListTO<>();
            // A study whose parameters are null ends up with an empty list, not null.
            if (study.getParameters() != null) {
                for (StudyParameterTO parameter : study.getParameters()) {
                    own.add(parameter.duplicate());
                }
            }
            study.setParameters(own);
        }
    }
}
