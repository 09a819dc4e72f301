// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class StudyTO implements Cloneable {
    private String name;
    private String title;
    private ListTO<StudyParameterTO> parameters;
    private ListTO<StudyPlotTypeEnum> plotTypes;
    /** The values each parameter may take. */
    private ListTO<StudyParameterRangeTO> ranges;

    public StudyTO() {
    }

    public StudyTO(String name, String title, ListTO<StudyParameterTO> parameters, ListTO<StudyPlotTypeEnum> plotTypes) {
        this.name = name;
        this.title = title;
        this.parameters = parameters;
        this.plotTypes = plotTypes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ListTO<StudyParameterTO> getParameters() {
        return parameters;
    }

    public void setParameters(ListTO<StudyParameterTO> parameters) {
        this.parameters = parameters;
    }

    /** The title, as the app's study settings call it. */
    public String getFullName() {
        return title;
    }

    public ListTO<StudyParameterRangeTO> getRanges() {
        return ranges;
    }

    public void setRanges(ListTO<StudyParameterRangeTO> ranges) {
        this.ranges = ranges;
    }

    public ListTO<StudyPlotTypeEnum> getPlotTypes() {
        return plotTypes;
    }

    public void setPlotTypes(ListTO<StudyPlotTypeEnum> plotTypes) {
        this.plotTypes = plotTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StudyTO that = (StudyTO) o;
        return Objects.equals(name, that.name) && Objects.equals(title, that.title) && Objects.equals(parameters, that.parameters) && Objects.equals(plotTypes, that.plotTypes) && Objects.equals(ranges, that.ranges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, title, parameters, plotTypes, ranges);
    }

    @Override
    public StudyTO clone() {
        try {
            return (StudyTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "StudyTO{name=" + name + ", title=" + title + ", parameters=" + parameters + ", plotTypes=" + plotTypes + "}";
    }
}
