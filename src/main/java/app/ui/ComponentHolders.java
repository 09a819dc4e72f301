/*
 * Finds a component of the requested class by walking holders: a HiltComponent is cast directly, a
 * GeneratedComponentHolder is unwrapped recursively through generatedComponent(), and anything
 * else raises IllegalStateException naming the holder's class.
 */
package app.ui;

public abstract class ComponentHolders {

    public static Object resolveComponent(Object holder, Class componentClass) {
        if (holder instanceof HiltComponent) {
            return componentClass.cast(holder);
        } else if (holder instanceof GeneratedComponentHolder) {
            return resolveComponent(
                    ((GeneratedComponentHolder) holder).generatedComponent(), componentClass);
        } else {
            throw new IllegalStateException(
                    String.format(
                            "Given component holder %s does not implement %s or %s",
                            holder.getClass(), HiltComponent.class, GeneratedComponentHolder.class));
        }
    }
}
