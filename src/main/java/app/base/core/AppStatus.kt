package app.base.core

/** The app's run state (loading, ready, stopped) is [app.core.tasks.AppState]; `AppStatus` is the name env code uses. */
typealias AppStatus = app.core.tasks.AppState
