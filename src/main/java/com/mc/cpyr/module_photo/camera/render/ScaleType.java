package com.mc.cpyr.module_photo.camera.render;

/** How the camera frame is fitted into the preview view. */
public enum ScaleType {
    /** The whole frame shows inside the view (bars where the ratios differ). */
    CENTER_INSIDE,
    /** The frame fills the view (cropped where the ratios differ). */
    CENTER_CROP
}
