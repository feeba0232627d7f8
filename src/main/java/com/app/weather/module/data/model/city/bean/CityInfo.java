package com.app.weather.module.data.model.city.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the weather pages: its id (area code), name and district, its coordinate, and whether
 * it is the city the device was located in.
 */
public class CityInfo {
    @SerializedName("cityId")
    private String cityId = "";
    @SerializedName("cityName")
    private String cityName = "";
    @SerializedName("district")
    private String district = "";
    @SerializedName("lng")
    private String lng = "";
    @SerializedName("lat")
    private String lat = "";
    @SerializedName("location")
    private boolean location;

    public CityInfo() {
    }

    public CityInfo(String cityId, String cityName, String district, String lng, String lat) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.district = district;
        this.lng = lng;
        this.lat = lat;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /** The city's name, {@link #getCityName()}. */
    public String getName() {
        return cityName;
    }

    /** The city's area code, {@link #getCityId()}. */
    public String getCode() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "CityInfo(cityId='" + cityId + "', cityName='" + cityName + "', district='" + district
                + "', lng='" + lng + "', lat='" + lat + "', location=" + location + ")";
    }
}
