package app.pipe.control

import app.logging.Log2

/** The trigger engine's logger (the lines of [PushReceiver]'s steps). */
object AppItemClickListener {

    private val pipeLogger: Log2.Logger by lazy { Log2.getLogger(PushReceiver::class.java.simpleName) }

    @JvmStatic
    fun getLogger(): Log2.Logger = pipeLogger
}
