package model

/** Addresses of a symbol's logo images, as the charting library takes them. */
typealias LogoUrls = List<String>
