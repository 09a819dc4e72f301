package app.ui

/**
 * The migrations of one user's store: first those that move the user's older preferences in
 * (userMigrations), then the provider's own for that user.
 */
@Suppress("UNCHECKED_CAST")
fun <T> stringListLookup(userMigrations: (String) -> List<Any?>, provider: StringListLookup<*>): StringListLookup<T> =
    StringListLookup { userId -> (userMigrations(userId) + provider.get(userId)) as List<T> }
