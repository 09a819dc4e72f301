package model

/** Logo addresses of a symbol in the charting library's symbol info: one or two. */
typealias LogoUrls = List<String>
