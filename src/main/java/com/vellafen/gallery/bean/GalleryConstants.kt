package com.vellafen.gallery.bean

/** Constants of the photo gallery module. */
object GalleryConstants {

    /**
     * Outcome of removing one media file: [REMOVED] (moved to the recycle bin and gone from the media store),
     * [REJECT_BY_PERMISSION] (the system asks the user first; the answer comes back through onActivityResult) or
     * [REMOVE_FAILED]. The removal code also calls the first two `SUCCESS` / `REMOVE_SUCCESS` and `NEED_PERMISSION`.
     */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION,
        REMOVE_FAILED;

        companion object {
            @JvmField
            val SUCCESS = REMOVED

            @JvmField
            val REMOVE_SUCCESS = REMOVED

            @JvmField
            val NEED_PERMISSION = REJECT_BY_PERMISSION
        }
    }
}
