package crypto.provider.util.keys

/**
 * A two-part key for the provider's tables: two keys are equal when both parts are equal, so a
 * put with an equal pair replaces the earlier value.
 */
data class ResultsFragment(val first: String?, val second: String?)
