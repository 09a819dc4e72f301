/*
 * Contract for resolving a named value, or a keyed call with parameter entries, within a class
 * context.
 */
package app.ui;

import java.util.List;
import core.ParamEntry;
import kotlin.reflect.KClass;

public interface TypeResolver {
    Object resolveValue(String identifierName, KClass context);
    Object resolveCall(Object key, KClass context, KClass meta, List<ParamEntry> arguments);
}
