package core.news.kit.event.lock

/** Posted on the event bus each time the lock-screen page comes back to the front. */
class LockResumedEvent {
    val time: Long = System.currentTimeMillis()
}
