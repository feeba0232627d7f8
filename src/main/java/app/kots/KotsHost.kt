package app.kots

/**
 * An activity that can keep its content shown over the lock screen ("kots"); ad flows hide it while an ad plays.
 */
interface KotsHost {

    fun getKotsCount(): Int

    fun setKotsVisible(visible: Boolean)

    fun isKots(): Boolean
}
