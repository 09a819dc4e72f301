package app.ui;

public interface ScopeHolder {

    void addListener(ScopeListener listener);

    Flow2 getScope();
}
