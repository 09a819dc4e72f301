// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.studies;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudyPlotTypeEnum extends BaseEnum<StudyPlotTypeEnum> {
    private static final List<StudyPlotTypeEnum> VALUES = new ArrayList<>();

    public static final StudyPlotTypeEnum UNDEFINED = new StudyPlotTypeEnum("UNDEFINED", 0);
    public static final StudyPlotTypeEnum LINE = new StudyPlotTypeEnum("LINE", 1);
    public static final StudyPlotTypeEnum HISTOGRAM = new StudyPlotTypeEnum("HISTOGRAM", 2);
    public static final StudyPlotTypeEnum DOTS = new StudyPlotTypeEnum("DOTS", 3);

    public StudyPlotTypeEnum() {
    }

    private StudyPlotTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static StudyPlotTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<StudyPlotTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public StudyPlotTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
