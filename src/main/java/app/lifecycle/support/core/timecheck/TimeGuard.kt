package app.lifecycle.support.core.timecheck

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Launch flag of the time check, created lazily by [NetworkTimeClient].
 */
internal class TimeGuard {
  private val mLaunched = AtomicBoolean(false)
}
