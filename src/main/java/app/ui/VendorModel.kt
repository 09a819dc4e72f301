/*
 * A marker interface, plus an implementation that only holds a PlaybackController.
 */
package app.ui

/** The vendor model of the older screens, over the user's playback controller. */
interface VendorModel

class VendorModelImpl(val playbackController: PlaybackController) : VendorModel
