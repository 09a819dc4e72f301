package app.ui

/**
 * The user's authentication state as the activity, the login screens and the push service observe it
 * (AuthStateContext). app/ui/SessionProvider.java, a copy of kotlin-reflect's TypeWithEnhancement under this name,
 * stays out of the build.
 */
interface SessionProvider : SessionProvider2
