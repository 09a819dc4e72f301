/*
 * Checks a list of components for dependency cycles. buildGraph turns the list into nodes linked
 * both ways through the interfaces they provide and require. findRoots picks the nodes nothing
 * depends on, and sortComponents peels nodes off inward from those roots, counting each one. If
 * the count falls short of the list size, it throws DependencyCycleException; otherwise it returns
 * and leaves the list unchanged.
 */
package app.ui;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ComponentSorter {

    public static void sortComponents(List components) {
        Set nodes = buildGraph(components);
        Set rootNodes = findRoots(nodes);
        int sortedCount = 0;

        while (!rootNodes.isEmpty()) {
            ComponentNode next = (ComponentNode) rootNodes.iterator().next();
            rootNodes.remove(next);
            sortedCount++;

            // Removing next from each dependency's dependents deletes that edge, and a dependency
            // left with no dependents becomes a root. Example: A needs B and B needs C; the roots
            // start as {A}, B joins when A is taken, then C, so the count reaches 3.
            for (ComponentNode dependency : (Set<ComponentNode>) next.getDependencies()) {
                dependency.removeDependent(next);
                if (dependency.hasNoDependents()) {
                    rootNodes.add(dependency);
                }
            }
        }

        // Nodes on a cycle always keep a dependent, so they are never counted and the total stays
        // below the size.
        if (sortedCount == components.size()) {
            return;
        }

        ArrayList cyclicComponents = new ArrayList();
        for (ComponentNode node : (Set<ComponentNode>) nodes) {
            // Leftover nodes that only hang below a cycle have no dependencies left, so only nodes
            // with both kinds of edge are reported.
            if (!node.hasNoDependents() && !node.hasNoDependencies()) {
                cyclicComponents.add(node.getComponent());
            }
        }

        throw new DependencyCycleException(cyclicComponents);
    }

    public static Set findRoots(Set nodes) {
        Set result = new HashSet();
        for (ComponentNode node : (Set<ComponentNode>) nodes) {
            if (node.hasNoDependents()) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * A component providing several interfaces shares one node under all its keys, and the final
     * HashSet keeps that node once because ComponentNode uses identity equality.
     */
    public static Set buildGraph(List components) {
        Map keyedNodes = new HashMap(components.size());

        for (Object obj : components) {
            Component component = (Component) obj;
            ComponentNode node = new ComponentNode(component);

            for (Class cls : (Set<Class>) component.getProvidedInterfaces()) {
                ComponentKey key = new ComponentKey(cls, !component.isValue());
                if (!keyedNodes.containsKey(key)) {
                    keyedNodes.put(key, new HashSet());
                }
                Set set = (Set) keyedNodes.get(key);
                // Only a direct key may have a second provider; a second provider of the same
                // interface under a non-direct key throws IllegalArgumentException.
                if (!set.isEmpty() && !ComponentKey.isDirect(key)) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", cls));
                }
                set.add(node);
            }
        }

        Iterator iterator = keyedNodes.values().iterator();
        while (iterator.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) iterator.next()) {
                for (Dependency dependency : (Set<Dependency>) node.getComponent().getDependencies()) {
                    // Optional dependencies, and ones no listed component provides, add no edges
                    // and so cannot trigger the cycle error.
                    if (!dependency.isRequired()) {
                        continue;
                    }
                    Set set2 = (Set) keyedNodes.get(new ComponentKey(dependency.getInterface(), dependency.isDirectInjection()));
                    if (set2 == null) {
                        continue;
                    }
                    for (ComponentNode node2 : (Set<ComponentNode>) set2) {
                        node.addDependency(node2);
                        node2.addDependent(node);
                    }
                }
            }
        }
        HashSet result = new HashSet();
        for (Set set3 : (Collection<Set>) keyedNodes.values()) {
            result.addAll(set3);
        }
        return result;
    }

    public static class ComponentKey {
        public final Class injectedType;
        public final boolean direct;

        public ComponentKey(Class injectedType, boolean direct) {
            this.injectedType = injectedType;
            this.direct = direct;
        }

        public static boolean isDirect(ComponentKey dependency) {
            return dependency.direct;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = false;
            if (!(obj instanceof ComponentKey)) {
                return false;
            }
            ComponentKey dependency = (ComponentKey) obj;
            if (dependency.injectedType.equals(this.injectedType) && dependency.direct == this.direct) {
                equal = true;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // Mixes the type's hash with the Boolean hash (1231 or 1237), so one class under the
            // two flags gets different hashes, consistent with equals.
            return ((this.injectedType.hashCode() ^ 1_000_003) * 1_000_003) ^ Boolean.valueOf(this.direct).hashCode();
        }
    }

    public static class ComponentNode {
        public final Set dependencies = new HashSet();
        public final Set dependents = new HashSet();
        public final Component component;

        public ComponentNode(Component component) {
            this.component = component;
        }

        public void addDependency(ComponentNode node) {
            this.dependencies.add(node);
        }

        public void addDependent(ComponentNode node) {
            this.dependents.add(node);
        }

        public Component getComponent() {
            return this.component;
        }

        public Set getDependencies() {
            return this.dependencies;
        }

        public boolean hasNoDependencies() {
            return this.dependencies.isEmpty();
        }

        public boolean hasNoDependents() {
            return this.dependents.isEmpty();
        }

        public void removeDependent(ComponentNode node) {
            this.dependents.remove(node);
        }
    }
}
