/*
 * Evaluates arithmetic operations on script values. The constructor registers ten operation names
 * in the inherited names list, and evaluate picks a branch from the ordinal that NumberUtils.e
 * returns for the requested name. Each branch first passes a name, an argument count and the
 * argument list to NumberUtils.h. It then evaluates the arguments through the given
 * ScopeEnvironment in list order and wraps numeric results in CallbackNumber. Names with no branch
 * go to the base class's unknownFunction.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class ArithmeticEvaluator extends FunctionBase {
    public ArithmeticEvaluator() {
        this.names.add(zzbl.ADD);
        this.names.add(zzbl.DIVIDE);
        this.names.add(zzbl.MODULUS);
        this.names.add(zzbl.MULTIPLY);
        this.names.add(zzbl.NEGATE);
        this.names.add(zzbl.POST_DECREMENT);
        this.names.add(zzbl.POST_INCREMENT);
        this.names.add(zzbl.PRE_DECREMENT);
        this.names.add(zzbl.PRE_INCREMENT);
        this.names.add(zzbl.SUBTRACT);
    }

    @Override
    public final ScriptValue evaluate(String str, ScopeEnvironment scopeEnvironment, List list) {
        zzbl operation = zzbl.ADD;
        switch (NumberUtils.e(str).ordinal()) {
            case 0:
                NumberUtils.h(zzbl.ADD.name(), 2, list);
                ScriptValue evaluate = scopeEnvironment.evaluate((ScriptValue) list.get(0));
                ScriptValue evaluate2 = scopeEnvironment.evaluate((ScriptValue) list.get(1));
                // If either operand is an ObjectValue or a StringValue, the result concatenates
                // both asString forms; otherwise both are added as doubles, so 2 and 3 give 5.0.
                if ((evaluate instanceof ObjectValue) || (evaluate instanceof StringValue) || (evaluate2 instanceof ObjectValue) || (evaluate2 instanceof StringValue)) {
                    return new StringValue(evaluate.asString() + evaluate2.asString());
                }
                return new CallbackNumber(evaluate.asNumber().doubleValue() + evaluate2.asNumber().doubleValue());
            case 21:
                NumberUtils.h(zzbl.DIVIDE.name(), 2, list);
                double asNumber = scopeEnvironment.evaluate((ScriptValue) list.get(0)).asNumber();
                double asNumber2 = scopeEnvironment.evaluate((ScriptValue) list.get(1)).asNumber();
                // This is plain double division, so a zero divisor yields Infinity or NaN rather
                // than an exception.
                return new CallbackNumber(asNumber / asNumber2);
            case 44:
                NumberUtils.h(zzbl.MODULUS.name(), 2, list);
                double asNumber3 = scopeEnvironment.evaluate((ScriptValue) list.get(0)).asNumber();
                double asNumber4 = scopeEnvironment.evaluate((ScriptValue) list.get(1)).asNumber();
                // Java's double remainder keeps the dividend's sign: -7 % 3 gives -1.0.
                return new CallbackNumber(asNumber3 % asNumber4);
            case 45:
                NumberUtils.h(zzbl.MULTIPLY.name(), 2, list);
                double asNumber5 = scopeEnvironment.evaluate((ScriptValue) list.get(0)).asNumber();
                double asNumber6 = scopeEnvironment.evaluate((ScriptValue) list.get(1)).asNumber();
                return new CallbackNumber(asNumber5 * asNumber6);
            case 46:
                NumberUtils.h(zzbl.NEGATE.name(), 1, list);
                return new CallbackNumber(-scopeEnvironment.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue());
            case 52:
            case 53:
                // These two branches evaluate both arguments left to right and return the first
                // one's value as evaluated.
                NumberUtils.h(str, 2, list);
                ScriptValue evaluate3 = scopeEnvironment.evaluate((ScriptValue) list.get(0));
                scopeEnvironment.evaluate((ScriptValue) list.get(1));
                return evaluate3;
            case 55:
            case 56:
                // These two branches return the single argument's evaluated value as it is.
                NumberUtils.h(str, 1, list);
                return scopeEnvironment.evaluate((ScriptValue) list.get(0));
            case 59:
                NumberUtils.h(zzbl.SUBTRACT.name(), 2, list);
                ScriptValue evaluate4 = scopeEnvironment.evaluate((ScriptValue) list.get(0));
                ScriptValue evaluate5 = scopeEnvironment.evaluate((ScriptValue) list.get(1));
                // Subtraction negates the second operand and adds, so 7 and 2 give 7 + -2 = 5.0.
                CallbackNumber callbackNumber = new CallbackNumber(-evaluate5.asNumber().doubleValue());
                return new CallbackNumber(evaluate4.asNumber().doubleValue() + callbackNumber.asNumber().doubleValue());
            default:
                return super.unknownFunction(str);
        }
    }
}
