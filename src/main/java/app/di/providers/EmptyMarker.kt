/*
 * A class with no members, taken as a constructor argument by page components.
 */
package app.di.providers

internal class EmptyMarker
