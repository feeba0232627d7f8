/*
 * Lambda returning a new empty insertion-ordered map of String keys to SceneData.
 */
package com.vellafen.sceneslib.manager.scenes

val LinkedHashMapFactory = { linkedMapOf<String, SceneData>() }
