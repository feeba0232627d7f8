package app.base.task

/** Base of the app's start-up tasks ([app.ad.flow.StartupTask]). */
abstract class TaskBase
