/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.ui;

abstract public class AbstractSpec {


}
