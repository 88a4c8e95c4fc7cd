package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Representing an address
 */
public class AddressResponse {
    @Expose
    @SerializedName(value = "id", alternate = "address_id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("province_id")
    private String provinceId;

    @Expose
    @SerializedName("city_id")
    private String cityId;

    @Expose
    @SerializedName("area_id")
    private String areaId;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * A missing "default" field leaves this false.
     */
    @Expose
    @SerializedName("default")
    private boolean isDefault;

    @Expose
    @SerializedName("owner_phone")
    private String ownerPhone;

    @Expose
    @SerializedName("owner_name")
    private String ownerName;

    /**
     * Stays null when the JSON has no "map_location".
     */
    @Expose
    @SerializedName("map_location")
    private LocationInput mapLocation;

    /**
     * Returns address's address
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns address's areaId
     * @return areaId
     */
    public String getAreaId() {
        return areaId;
    }

    /**
     * Returns address's cityId
     * @return cityId
     */
    public String getCityId() {
        return cityId;
    }

    /**
     * Returns address's ID
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Returns address's mapLocation
     * @return mapLocation
     */
    public LocationInput getMapLocation() {
        return mapLocation;
    }

    /**
     * Returns address's name
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Returns address's ownerName
     * @return ownerName
     */
    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Returns address's ownerPhone
     * @return ownerPhone
     */
    public String getOwnerPhone() {
        return ownerPhone;
    }

    /**
     * Returns address's provinceId
     * @return provinceId
     */
    public String getProvinceId() {
        return provinceId;
    }

    /**
     * Returns address's isDefault
     * @return isDefault
     */
    public boolean isDefault() {
        return isDefault;
    }
}
