/*
 * Empty abstract base class with no fields, constructors or methods.
 */
package app.ui;

abstract public class AbstractRequest {


}
