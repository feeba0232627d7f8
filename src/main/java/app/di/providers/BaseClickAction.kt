/*
 * Abstract base that leaves onAction for subclasses to implement.
 */
package app.di.providers

abstract class BaseClickAction : ClickHandler
