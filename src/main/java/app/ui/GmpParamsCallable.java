/*
 * When called, builds a map of client parameters for one package. The map always holds the
 * platform, the package name and a version constant. If the service's database has an app record
 * for the package, it also adds the record's version code and dynamite version, plus the version
 * name when that name is not null.
 */
package app.ui;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class GmpParamsCallable implements Callable {
    public final StringTable service;
    public final String packageName;

    public GmpParamsCallable(StringTable service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        AppMetadata app = this.service.storage.getDatabase().findApp(this.packageName);
        HashMap map = new HashMap();
        map.put("platform", "android");
        map.put("package_name", this.packageName);
        this.service.runtime.getConfig().refresh();
        map.put("gmp_version", 73000L);
        // With no stored record only the three base entries are returned; app_version is also left
        // out when the record's version string is null.
        if (app != null) {
            String appVersion = app.getAppVersion();
            if (appVersion != null) {
                map.put("app_version", appVersion);
            }
            map.put("app_version_int", app.getAppVersionCode());
            map.put("dynamite_version", app.getDynamiteVersion());
        }
        return map;
    }
}
