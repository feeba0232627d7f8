package app.net.client

import app.cloud.client.model.AgePicResponse

/** The gender-swap reply has the same shape as [AgePicResponse]. */
typealias SwapGenderResult = AgePicResponse
