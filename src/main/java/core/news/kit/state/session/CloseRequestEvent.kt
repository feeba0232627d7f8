package core.news.kit.state.session

/** Posted on the event bus to close the lock-screen page. */
class CloseRequestEvent
