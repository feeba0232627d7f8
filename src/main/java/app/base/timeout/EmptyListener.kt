/*
 * A TimeoutListeners.Listener subclass that adds no behaviour of its own.
 */
package app.base.timeout

class EmptyListener : TimeoutListeners.Listener()
