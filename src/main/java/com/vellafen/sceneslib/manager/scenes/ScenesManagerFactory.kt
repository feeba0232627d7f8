/*
 * Lambda that creates a new ScenesManager instance on each call.
 */
package com.vellafen.sceneslib.manager.scenes

val ScenesManagerFactory = { ScenesManager() }
