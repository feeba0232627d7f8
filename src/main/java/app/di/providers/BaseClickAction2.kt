/*
 * A second abstract ClickHandler base with no members of its own.
 */
package app.di.providers

abstract class BaseClickAction2 : ClickHandler
