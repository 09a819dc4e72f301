/*
 * Contract for anything that returns a DetailsResponse result.
 */
package app.ui;

public interface ResultProvider {
    DetailsResponse getResult();
}
