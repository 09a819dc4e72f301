/*
 * Offers one shared instance that casts its argument to ConfigProvider and returns the result of
 * ConfigChecks.evaluate. Any other argument type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ResultMapper3 implements Function1 {
    public static final ResultMapper3 INSTANCE = new ResultMapper3();

    @Override
    public Object invoke(Object config) {
        return ConfigChecks.evaluate((ConfigProvider) config);
    }
}
