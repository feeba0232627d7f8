/*
 * Declares a startup task with no behaviour beyond what TaskBase provides.
 */
package app.ad.flow

import app.base.task.TaskBase

class StartupTask : TaskBase() {}
