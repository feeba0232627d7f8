package core.ads.launch.task.impl

/** The launch as a task for the launch queue: runs [LaunchController.launch]. */
class LaunchRunner(private val controller: LaunchController) : Runnable {
    override fun run() {
        controller.launch()
    }
}
