/*
 * Singleton event posted after a launched block completes normally.
 */
package app.ui.base3

object HideLoading : UiEvent()
