/*
 * Holds a lazily created shared registry whose lookup map is always empty. getInstance uses
 * double-checked locking on the volatile instance field and builds the registry once through
 * RegistryFactory. findLiteExtensionByNumber passes the map lookup to CastChecks.checkNull and
 * then returns null.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry
{
	public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(true);
	
	public static volatile ExtensionRegistry instance;
	
	public final Map extensionsByKey = Collections.emptyMap();
	
	public ExtensionRegistry(boolean empty) {}
	
	public static ExtensionRegistry getInstance()
	{
		ExtensionRegistry registry = instance;
		if (registry != null) {
			return registry;
		}
		synchronized (ExtensionRegistry.class)
		{
			// Read the field again under the lock so that a thread that waited here returns the
			// registry another thread just built instead of creating a second one.
			registry = instance;
			if (registry != null) {
				return registry;
			}
			instance = RegistryFactory.create(ExtensionRegistry.class);
			registry = instance;
			return registry;
		}
	}
	
	public final LiteExtension findLiteExtensionByNumber(AnalyticsTracker containingType, int number)
	{
		CastChecks.checkNull(this.extensionsByKey.get(new ExtensionKey(containingType, number)));
		return null;
	}
}
