/*
 * Implements Bootstrap and adds no members of its own.
 */
package app.links

class LinkHandlerFactory : Bootstrap
