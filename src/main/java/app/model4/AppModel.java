/*
 * Declares an empty model class with no fields or methods.
 */
package app.model4;

public class AppModel {
}
