package app.photo.ui.binding

/** The camera page's binding (layout photo_fragment_camera_preview) is [AdSession2]. */
typealias CameraMeasureBinding = AdSession2
