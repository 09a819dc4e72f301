package app.ui;

public interface ConfigProvider2 {
    Flow2 getConfig();
}
