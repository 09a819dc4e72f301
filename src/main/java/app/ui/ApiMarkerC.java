/*
 * Interface that adds nothing to the members required by BaseContract.
 */
package app.ui;

public interface ApiMarkerC extends BaseContract {

}
