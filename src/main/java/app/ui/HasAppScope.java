/*
 * Exposes the application's VendorContext through getConfig.
 */
package app.ui;

public interface HasAppScope
{

	VendorContext getConfig();

}
