/*
 * A stateless shared action that casts its argument to NormalizableNode and maps it through
 * NodeMapping.
 */
package app.ui;

public class ContextMapper implements ActionConsumer {
    public static final ContextMapper INSTANCE = new ContextMapper();

    @Override
    public Object invoke(Object obj) {
        return NodeMapping.map((NormalizableNode) obj);
    }
}
