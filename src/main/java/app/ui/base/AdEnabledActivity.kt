package app.ui.base

/**
 * Marks an activity that may show a full-screen ad over itself: the hot-start ad when the app comes back to the
 * front (ForegroundAdCallbacks), and that is kept when the app's activities are finished on going to the back.
 */
interface AdEnabledActivity
