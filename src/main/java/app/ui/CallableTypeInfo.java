/*
 * Read-only view of a callable's return type, arguments and dispatch receiver, and whether it is
 * an extension or suspend.
 */
package app.ui;

import java.util.Collection;

public interface CallableTypeInfo extends ElementInfo {

    public TypeInfo getReturnType();

    public Collection getArguments();

    public ReceiverInfo getDispatchReceiver();

    public boolean isExtension();

    public boolean isSuspend();
}
