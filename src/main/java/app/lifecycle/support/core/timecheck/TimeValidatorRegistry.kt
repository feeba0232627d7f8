package app.lifecycle.support.core.timecheck

import app.base.di.baseAppComponent
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object TimeValidatorRegistry {
  val checkers = ConcurrentHashMap<String, TimeValidator>()

  /**
   * Stores the validator under [key] and schedules the online time work.
   */
  fun register(key: String, checker: TimeValidator) {
    checkers[key] = checker
    OnlineTimeWork.enqueue(baseAppComponent.application, 0L)
  }
}
