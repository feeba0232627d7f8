package app.model2

/** The answer to a request a clean page made of the system (a delete permission): its codes as onActivityResult gave them. */
data class CleanupResult(
    val requestCode: Int,
    val resultCode: Int
)
