package app.ui;

/**
 * A single-method interface, so a lambda can implement it.
 */
public interface DataSourceProvider {
    DataSource provideSource();
}
