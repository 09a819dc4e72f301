/*
 * Exposes configuration as a Kotlin Flow that callers collect.
 */
package app.ui;

import kotlinx.coroutines.flow.Flow;

public interface ConfigProvider2 {
    Flow getConfig();
}
