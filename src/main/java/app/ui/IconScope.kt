package app.ui

/** The receiver through which screens reach the icon set, as in `DrawableIds.defaultIconScope.Collapse`. */
object DrawableIds

/** The filled icon set: each icon file adds its icon as an extension on [FilledIcons]. */
val DrawableIds.defaultIconScope: FilledIcons
    get() = FilledIcons
