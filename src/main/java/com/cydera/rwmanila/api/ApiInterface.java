/*
 * Declares the app's HTTP calls for Retrofit, where each method maps to one GET or one form POST.
 * Every method takes the full request URL as its first argument through @Url, so the caller picks
 * the endpoint for each call. Methods typed as a List of a model have the response body converted
 * into those objects, while methods returning ResponseBody leave the raw body for the caller to
 * read and close. Each returned Call sends nothing until execute or enqueue runs, and a Call can
 * run only once, so clone it to repeat a request.
 */
package com.cydera.rwmanila.api;

import models.PromotionItem;
import models.RestoItem;
import models.ShopListObject;
import models.ShuttleService;
import models.EventItem;
import models.GamingItem;
import models.HRPostItem;
import models.Hotel;
import models.MerchantModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET
    Call<List<PromotionItem>> getPromotionListObjects(@Url String url);

    @GET
    Call<List<EventItem>> getEventListObjects(@Url String url);

    /**
     * The caller parses this raw body and must close it, or the connection stays held.
     */
    @GET
    Call<ResponseBody> getMapInfo(@Url String url);

    @GET
    Call<ResponseBody> getAppThumb(@Url String url);

    @GET
    Call<ResponseBody> getLinks(@Url String url);

    @GET
    Call<ResponseBody> getMobilePromo(@Url String url);

    @GET
    Call<ResponseBody> getCustomBlockMain(@Url String url);

    @GET
    Call<ResponseBody> getMemberEmployee(@Url String url);

    @GET
    Call<ResponseBody> getWhatsNew(@Url String url);

    @GET
    Call<List<MerchantModel>> getMerchantObjects(@Url String url);

    @GET
    Call<List<Hotel>> getHotelListObjects(@Url String url);

    @GET
    Call<List<RestoItem>> getRestoListObjects(@Url String url);

    @GET
    Call<List<ShopListObject>> getShopListObjects(@Url String url);

    @GET
    Call<List<ShuttleService>> getShuttleServiceListObjects(@Url String url);

    @GET
    Call<List<GamingItem>> getGamingListObjects(@Url String url);

    @GET
    Call<List<HRPostItem>> getHRPostsObjects(@Url String url);

    @GET
    Call<ResponseBody> getCoupons(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postMemberData(@Url String url, @Field("user") String user,
                                                 @Field("key") String key,
                                                 @Field("mmid") String mmid,
                                                 @Field("pin") String pin);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postChangePIN(@Url String url, @Field("mmid") String mmid,
                                                 @Field("old_pin") String old_pin,
                                                 @Field("new_pin") String new_pin);


    /**
     * start_date and end_date are sent exactly as the strings given, since no date format is
     * applied here.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postMemberStatement(@Url String url, @Field("user") String user,
                                                   @Field("key") String key,
                                                   @Field("mmid") String mmid,
                                                   @Field("pin") String pin,
                                                   @Field("start_date") String start_date,
                                                   @Field("end_date") String end_date);


    /**
     * Fourteen form fields go into the body under the keys named in the annotations.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postMemberRegister(@Url String url, @Field("title") String title,
                                                      @Field("first_name") String first_name,
                                                      @Field("last_name") String last_name,
                                                      @Field("gender") String gender,
                                                      @Field("birthdate") String birthdate,
                                                      @Field("mobile_number") String mobile_number,
                                                      @Field("email_address") String email_address,
                                                      @Field("address") String address,
                                                      @Field("address2") String address2,
                                                      @Field("country") String country,
                                                      @Field("state") String state,
                                                      @Field("SFND") String SFND,
                                                      @Field("SFOT") String SFOT,
                                                      @Field("KPEP") String KPEP);


    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRedemptionLog(@Url String url, @Field("token_id") String token_id);

    /**
     * The wire names differ from the Java parameter names: logType is sent as logtype, deviceId as
     * device_id, deviceType as device_type, couponId as coupon_id, couponName as coupon_name and
     * date as redemption_date.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postSave(@Url String url,
                                           @Field("logtype") String logType,
                                           @Field("device_id") String deviceId,
                                           @Field("device_type") String deviceType,
                                           @Field("coupon_id") String couponId,
                                           @Field("coupon_name") String couponName,
                                           @Field("redemption_date") String date);
}
