package app.lifecycle.support.core.timecheck

/**
 * interface for check is time valid
 */
interface TimeValidator {
  /**
   * true if passed time is valid
   */
  fun isValid(passTime: Long): Boolean
}
