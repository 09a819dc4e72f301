package app.ui;

public interface ConfigProvider3
{

	VendorContext getConfig();

}
