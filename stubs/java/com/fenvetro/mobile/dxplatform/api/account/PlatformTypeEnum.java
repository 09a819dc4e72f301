// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.account;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlatformTypeEnum extends BaseEnum<PlatformTypeEnum> {
    private static final List<PlatformTypeEnum> VALUES = new ArrayList<>();

    public static final PlatformTypeEnum UNDEFINED = new PlatformTypeEnum("UNDEFINED", 0);
    public static final PlatformTypeEnum DEMO = new PlatformTypeEnum("DEMO", 1);
    public static final PlatformTypeEnum LIVE = new PlatformTypeEnum("LIVE", 2);

    public PlatformTypeEnum() {
    }

    private PlatformTypeEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static PlatformTypeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<PlatformTypeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public PlatformTypeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
