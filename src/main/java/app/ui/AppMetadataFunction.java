/*
 * Exposes a callable's result as a script value under the fixed name internal.appMetadata; each
 * evaluation calls the callable again and converts what it returns.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends ConfigNode {
    public final Callable metadataSource;

    public AppMetadataFunction(String s, Callable callable) {
        super("internal.appMetadata");
        metadataSource = callable;
    }

    @Override
    public final ScriptValue evaluate(ScopeEnvironment scopeenvironment, List list) {
        // Any exception from the callable becomes UNDEFINED instead of reaching the script
        // evaluator.
        try {
            return ScriptValueConverter.convert(metadataSource.call());
        } catch (Exception e) {
            return ScriptValue.UNDEFINED;
        }
    }
}
