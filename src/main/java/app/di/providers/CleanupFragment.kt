/*
 * Declares an empty internal class with no members.
 */
package app.di.providers

internal class CleanupFragment
