/*
 * Funnels Kotlin reflection requests through one ReflectionFactory, chosen once when the object
 * initializes. It uses an instance of FullReflectionFactory if that class can be loaded,
 * instantiated and cast, and otherwise the stdlib base factory. Every static method passes its
 * argument straight to the matching factory call, so what callers get depends only on that
 * one-time choice. JvmStatic and JvmField expose the members to Java as plain static methods and
 * fields.
 */
package app.ui

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

object ReflectionHelper {
    // Falls back to the basic factory when the full reflection implementation cannot be created.
    @JvmField
    val factory: ReflectionFactory = try {
        // newInstance runs the no-argument constructor, and the cast fails if the class is not a
        // ReflectionFactory.
        FullReflectionFactory::class.java.newInstance() as ReflectionFactory
    } catch (e: ClassCastException) {
        // Only these four exceptions map to null and so to the base factory. Anything else thrown
        // escapes the initializer.
        null
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: InstantiationException) {
        null
    } catch (e: IllegalAccessException) {
        null
    } ?: ReflectionFactory()

    /**
     * A single shared zero-length array, so callers need not allocate one.
     */
    @JvmField
    val kClassEmptyArray: Array<KClass<*>> = arrayOf()

    @JvmStatic
    fun newFunctionReference(kFunctionReference: FunctionReference): KFunction<*> {
        return factory.function(kFunctionReference);
    }

    @JvmStatic
    fun getOrCreateKotlinClass(c: Class<*>): KClass<*> {
        return factory.getOrCreateKotlinClass(c);
    }

    @JvmStatic
    fun kotlinPackage(c: Class<*>): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(c, "");
    }

    @JvmStatic
    fun kotlinPackageNamed(c: Class<*>, moduleName: String): KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(c, moduleName);
    }

    @JvmStatic
    fun mutableProperty0(kMutablePropertyReference0: MutablePropertyReference0): KMutableProperty0<*> {
        return factory.mutableProperty0(kMutablePropertyReference0);
    }

    @JvmStatic
    fun mutableProperty1(kMutablePropertyReference1: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.mutableProperty1(kMutablePropertyReference1);
    }

    @JvmStatic
    fun property0(kPropertyReference0: PropertyReference0): KProperty0<*> {
        return factory.property0(kPropertyReference0);
    }

    @JvmStatic
    fun property1(kPropertyReference1: PropertyReference1): KProperty1<*, *> {
        return factory.property1(kPropertyReference1);
    }

    @JvmStatic
    fun property2(kPropertyReference2: PropertyReference2): KProperty2<*, *, *> {
        return factory.property2(kPropertyReference2);
    }

    @JvmStatic
    fun lambdaToString(lambda: Lambda<*>): String {
        return factory.renderLambdaToString(lambda);
    }

    /**
     * Uses the FunctionBase overload of the same render method that lambdaToString calls.
     */
    @JvmStatic
    fun functionToString(t: FunctionBase<*>): String {
        return factory.renderLambdaToString(t);
    }
}
