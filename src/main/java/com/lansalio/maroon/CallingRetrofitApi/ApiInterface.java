/*
 * Declares the shop server's endpoints for Retrofit. Each path is relative to
 * GlobalClassForAllApi.BASE_URL, and each call returns an RxJava Single that emits one parsed body
 * or one error. GET calls send their arguments as query parameters. POST calls send form fields,
 * which Retrofit allows only with @FormUrlEncoded.
 */
package com.lansalio.maroon.CallingRetrofitApi;

import com.lansalio.maroon.Model.modelCartList;
import com.lansalio.maroon.Model.modelDailyNeedsHomeScreen;
import com.lansalio.maroon.Model.modelLogin;
import com.lansalio.maroon.Model.modelMyOrder;
import com.lansalio.maroon.Model.modelProfile;
import com.lansalio.maroon.Model.modelSearchData;
import com.lansalio.maroon.Model.modelShopTopCategory;
import com.lansalio.maroon.Model.modelStatus;
import com.lansalio.maroon.Model.modelTopDealsData;
import com.lansalio.maroon.Model.modelUpdateApp;
import com.lansalio.maroon.Model.modelWallet;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The shop server's calls. Each answer carries a status, "200" on success, and a message otherwise.
 */
public interface ApiInterface {
    @GET("update-app")
    Single<modelUpdateApp> UpdateAppForceFully();

    @GET("top-categories")
    Single<modelShopTopCategory> ShopFromTopCategory();

    @GET("top-deals")
    Single<modelTopDealsData> TopDealsProduct();

    @GET("best-offers")
    Single<modelTopDealsData> BestOfferProduct();

    @GET("daily-needs")
    Single<modelDailyNeedsHomeScreen> GetDailyNeedsProduct();

    /**
     * SearchData("rice") requests search?keyword=rice.
     */
    @GET("search")
    Single<modelSearchData> SearchData(@Query("keyword") String keyword);

    /**
     * userId and type go into the URL as the user_id and type query parameters.
     */
    @GET("profile")
    Single<modelProfile> GetProfileData(@Query("user_id") String userId, @Query("type") String type);

    @GET("cart")
    Single<modelCartList> GetCardListDetails(@Query("user_id") String userId, @Query("type") String type);

    /** Sets the product's quantity in the user's cart; 0 removes it. */
    @FormUrlEncoded
    @POST("update-cart")
    Single<modelStatus> UpdateCart(@Field("user_id") String userId, @Field("product_id") String productId, @Field("quantity") String quantity);

    @FormUrlEncoded
    @POST("login")
    Single<modelLogin> Login(@Field("mobile") String mobile, @Field("password") String password);

    @GET("orders")
    Single<modelMyOrder> MyOrders(@Query("user_id") String userId);

    @GET("wallet")
    Single<modelWallet> MyWallet(@Query("user_id") String userId);

    @FormUrlEncoded
    @POST("change-password")
    Single<modelStatus> ChangePassword(@Field("user_id") String userId, @Field("old_password") String oldPassword, @Field("new_password") String newPassword);
}
