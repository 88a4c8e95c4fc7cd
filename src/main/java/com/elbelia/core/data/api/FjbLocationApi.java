/*
 * Retrofit declarations for the FJB address book. The region lookups form a three-step cascade:
 * provinces first, then the cities of a chosen province, then the areas of a chosen city. The ids
 * picked there fill the province_id, city_id and area_id fields of addAddress and editAddress.
 * Every method returns a cold RxJava Observable, so no request goes out until it is subscribed,
 * and each new subscription sends the request again. Saved addresses are read with getAddresses
 * and removed one id at a time with removeAddress.
 */
package com.elbelia.core.data.api;

import unnamed.ActionResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.AddAddressResponse;
import unnamed.AddressResponse;
import unnamed.ApiPayload;
import io.reactivex.Observable;
import unnamed.RegionModel;

public interface FjbLocationApi {

    @GET("v1/fjb/location/provinces")
    Observable<ApiPayload<RegionModel>> getProvinces();

    /**
     * The province id is URL-encoded into the path segment, and Retrofit rejects a null path value
     * before anything is sent.
     */
    @GET("v1/fjb/location/provinces/{provinceId}/cities")
    Observable<ApiPayload<RegionModel>> getCities(@Path("provinceId") String provinceId);

    @GET("v1/fjb/location/cities/{cityId}/areas")
    Observable<ApiPayload<RegionModel>> getAreas(@Path("cityId") String cityId);

    @GET("v1/fjb/location/addresses")
    Observable<ApiPayload<AddressResponse>> getAddresses();

    /**
     * The body is form-encoded, and Retrofit leaves out any field whose value is null. A null
     * latitude, longitude or map_name therefore omits that key, while the primitive default is
     * always sent as true or false.
     */
    @FormUrlEncoded
    @POST("v1/fjb/location/addresses")
    Observable<AddAddressResponse> addAddress(@Field("title") String title,
                                              @Field("address") String detailedAddress,
                                              @Field("province_id") String provinceId,
                                              @Field("city_id") String cityId,
                                              @Field("area_id") String areaId,
                                              @Field("default") boolean isDefault,
                                              @Field("owner_name") String ownerName,
                                              @Field("owner_phone") String ownerPhoneNumber,
                                              @Field("latitude") Double latitude,
                                              @Field("longitude") Double longitude,
                                              @Field("map_name") String mapName);

    /**
     * Posts to the address's own path, with the same fields as addAddress plus remove_map. Like
     * default, remove_map is a primitive boolean, so it is sent as true or false on every edit.
     */
    @FormUrlEncoded
    @POST("v1/fjb/location/addresses/{addressId}")
    Observable<AddAddressResponse> editAddress(@Path("addressId") String addressId,
                                               @Field("title") String title,
                                               @Field("address") String detailedAddress,
                                               @Field("province_id") String provinceId,
                                               @Field("city_id") String cityId,
                                               @Field("area_id") String areaId,
                                               @Field("default") boolean isDefault,
                                               @Field("owner_name") String ownerName,
                                               @Field("owner_phone") String ownerPhoneNumber,
                                               @Field("latitude") Double latitude,
                                               @Field("longitude") Double longitude,
                                               @Field("map_name") String mapName,
                                               @Field("remove_map") boolean removeMap);

    @DELETE("v1/fjb/location/addresses/{addressId}")
    Observable<ActionResponse> removeAddress(@Path("addressId") String addressId);
}
