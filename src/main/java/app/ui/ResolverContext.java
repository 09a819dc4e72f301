package app.ui;

/** Where a StringResolver2 resolves its texts. */
public interface ResolverContext {
}
