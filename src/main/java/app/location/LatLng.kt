package app.location

/** A geographic position: latitude and longitude in degrees. */
data class LatLng(
    var lat: Double,
    var lng: Double,
)
