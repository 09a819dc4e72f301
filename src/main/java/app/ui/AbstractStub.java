/*
 * Abstract class that declares nothing, so subclasses inherit only Object's behaviour.
 */
package app.ui;

abstract public class AbstractStub {


}
