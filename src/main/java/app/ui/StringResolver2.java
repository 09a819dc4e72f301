/*
 * Resolves hint, subtitle and title text for a key within a context.
 */
package app.ui;

public interface StringResolver2 {
   String resolveHint(ResolverContext context, String key);

   String resolveSubtitle(ResolverContext context, String key);

   String resolveTitle(ResolverContext context, String key);
}
