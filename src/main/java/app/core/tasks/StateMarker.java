/*
 * Declares an empty marker class with no fields or methods.
 */
package app.core.tasks;

public class StateMarker {
}
