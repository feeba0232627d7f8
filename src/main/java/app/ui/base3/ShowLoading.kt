/*
 * Singleton event posted before a launched block starts running.
 */
package app.ui.base3

object ShowLoading : UiEvent()
