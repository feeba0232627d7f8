/*
 * Empty public class with no members beyond the implicit default constructor.
 */
package app.ui.base4;

public class BindingMarker {
}
