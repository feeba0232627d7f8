/*
 * Sealed base of the events that BaseViewModel posts and MessageObserver handles.
 */
package app.ui.base3

sealed class UiEvent
