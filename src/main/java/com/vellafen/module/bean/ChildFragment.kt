package com.vellafen.module.bean

/** Which media-clean page the media-clean host shows: images, videos or documents. */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
