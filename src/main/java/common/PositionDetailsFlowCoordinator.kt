/*
 * Lets the position details screens ask their flow to close, or to open the modify and close
 * screens.
 */
package common

/** The moves of the position details flow that its screens ask for. */
interface PositionDetailsFlowCoordinator {
    fun requestClose()

    fun openModify()

    fun openCloseType()

    fun openClose()

    fun openCloseBy(accountId: Int, positionCode: String, symbol: String)
}
