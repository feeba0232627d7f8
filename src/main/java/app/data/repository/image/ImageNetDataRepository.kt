/*
 * Fetches image and wallpaper configuration from the network. Each call collects device info,
 * signs it with RequestSigner, sends it through a lazily created ConfigApi service and returns the
 * response data, throwing if that data is null.
 */
package app.data.repository.image

import app.config.model.ApiClient
import app.config.model.ConfigApi
import app.config.model.ImageList
import app.config.model.WallConfig
import app.config.online.RequestSigner

class ImageNetDataRepository {
    private val api by lazy {
        ApiClient.instance.value.api.value.create(ConfigApi::class.java)
    }

    suspend fun getImageDataFromNet(): ImageList {
        val params=RequestSigner.signParams(RequestSigner.collectDeviceInfo())
        return api.getImgConfig(params).getData()!!
    }

    suspend fun getWallpaperDataFromNet(): WallConfig {
        val params=RequestSigner.signParams(RequestSigner.collectDeviceInfo())
        return api.getWallConfig(params).getData()!!
    }
}
