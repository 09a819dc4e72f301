/*
 * Declares an abstract class that defines no members at all.
 */
package app.ui;

public abstract class ScheduleBase {}
