/*
 * Declares an empty marker interface with no members to implement.
 */
package app.network.api

interface ApiMarker
