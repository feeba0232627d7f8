/*
 * Declares PackageMarker, an empty class with no members.
 */
package app.config2

class PackageMarker
