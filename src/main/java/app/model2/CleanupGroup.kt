package app.model2

/**
 * State of the WeChat / QQ clean page: the junk groups picked for cleaning ([files]), the size the scan found
 * ([usedSize]) and the size picked ([totalSize]), in bytes.
 */
class CleanupGroup(
    var files: ArrayList<Options>? = ArrayList(),
    var usedSize: Long = 0L,
    var totalSize: Long = 0L,
)
