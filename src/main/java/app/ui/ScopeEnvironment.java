/*
 * Holds the variables of one script scope, linked to an optional enclosing parent, and runs code
 * through an Evaluator that child scopes share. Lookups and assignments walk up the parent chain,
 * while definitions write only to the current scope. A name marked constant in a scope can't be
 * redefined or reassigned there, and later writes to it are silently skipped.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ScopeEnvironment {
    /**
     * Constant marks are kept per scope. A parent's constant still blocks assignments that reach
     * it, but it does not stop a child from defining the same name locally.
     */
    public final Map<String, Boolean> constantNames = new HashMap<>();
    public final Evaluator evaluator;
    public final ScopeEnvironment parent;
    public final Map<String, ScriptValue> values;

    public ScopeEnvironment(ScopeEnvironment parent, Evaluator evaluator) {
        this.values = new HashMap<>();
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final ScopeEnvironment createChild() {
        return new ScopeEnvironment(this, this.evaluator);
    }

    public final ScriptValue evaluate(ScriptValue scriptValue) {
        return this.evaluator.evaluate(this, scriptValue);
    }

    /**
     * Evaluates the elements in index order and returns the last result. It stops early at the
     * first EvalReturn, and an empty list gives UNDEFINED.
     */
    public final ScriptValue evaluateSequence(EvalList evalList) {
        ScriptValue scriptValue = ScriptValue.UNDEFINED;
        Iterator iterator = evalList.indices();
        while (iterator.hasNext()) {
            scriptValue = this.evaluator.evaluate(this, evalList.elementAt(((Integer) iterator.next()).intValue()));
            if (scriptValue instanceof EvalReturn) {
                break;
            }
        }
        return scriptValue;
    }

    public final ScriptValue lookup(String str) {
        if (this.values.containsKey(str)) {
            return this.values.get(str);
        }
        ScopeEnvironment parent = this.parent;
        if (parent != null) {
            return parent.lookup(str);
        }
        // This is reached only when no scope in the chain holds the name.
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    public final void defineLocal(String str, ScriptValue scriptValue) {
        if (this.constantNames.containsKey(str)) {
            return;
        }
        // A null value removes the local binding, which makes any parent binding of that name
        // visible again.
        if (scriptValue == null) {
            this.values.remove(str);
        } else {
            this.values.put(str, scriptValue);
        }
    }

    public final void defineConstant(String str, ScriptValue scriptValue) {
        // The value is stored before the name is marked, since defineLocal skips marked names. A
        // second defineConstant for the same name therefore keeps the first value.
        defineLocal(str, scriptValue);
        this.constantNames.put(str, Boolean.TRUE);
    }

    public final void assign(String str, ScriptValue scriptValue) {
        ScopeEnvironment parent;
        // Writes locally when the name is already local or no ancestor defines it, so assigning an
        // unknown name creates it here. Otherwise the nearest ancestor holding the name is
        // updated.
        if (this.values.containsKey(str) || (parent = this.parent) == null || !parent.isDefined(str)) {
            if (this.constantNames.containsKey(str)) {
                return;
            }
            if (scriptValue == null) {
                this.values.remove(str);
            } else {
                this.values.put(str, scriptValue);
            }
        } else {
            this.parent.assign(str, scriptValue);
        }
    }

    public final boolean isDefined(String str) {
        if (this.values.containsKey(str)) {
            return true;
        }
        ScopeEnvironment parent = this.parent;
        return parent != null && parent.isDefined(str);
    }
}
