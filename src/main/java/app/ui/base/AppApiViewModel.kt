/*
 * A concrete ApiViewModel that adds nothing beyond the inherited launch helper.
 */
package app.ui.base

class AppApiViewModel : ApiViewModel()
