package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Describes a named, ordered factory whose create builds a MainDispatcherBase from a parameter
 * list and may throw reflection exceptions.
 */
public interface ReflectiveFactory {

    String getName();

    int getOrder();

    MainDispatcherBase create(List params) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
