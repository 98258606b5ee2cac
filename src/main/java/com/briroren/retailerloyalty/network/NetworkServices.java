/*
 * Declares the loyalty backend's HTTP endpoints as a Retrofit interface, whose generated
 * implementation encodes path, query, header and body arguments into requests and decodes the
 * replies with its converter. Most methods return an RxJava 2 Single or Observable, so the
 * Retrofit instance needs an RxJava 2 call adapter, and no request is sent until the returned
 * stream is subscribed. refreshToken instead returns a plain Call, and getLeader is a Kotlin
 * suspend call. Relative paths resolve against the instance's base URL, while the @Url methods for
 * the Firebase token and notifications take a per-call URL that may point at another host.
 */
package com.briroren.retailerloyalty.network;

import androidx.annotation.Keep;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.common.NewEmptyParcelable;
import com.briroren.retailerloyalty.helper.awsuploader.AwsKeysResponseModel;
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenRequestModel;
import com.briroren.retailerloyalty.network.refreshToken.RefreshAccessTokenResponseModel;
import com.briroren.retailerloyalty.ui.VersionResponse;
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseModel;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel;
import com.briroren.retailerloyalty.ui.main.achievement.model.ProgressResponse;
import com.briroren.retailerloyalty.ui.main.home.model.DailyDeviceLog;
import com.briroren.retailerloyalty.ui.main.home.model.OfferModel;
import com.briroren.retailerloyalty.ui.main.home.model.OfferRequestModel;
import com.briroren.retailerloyalty.ui.main.home.model.UserPointResponse;
import com.briroren.retailerloyalty.ui.main.home.model.achievement.AchievementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardResponse;
import com.briroren.retailerloyalty.ui.main.home.model.notification.FireBaseRequestBody;
import com.briroren.retailerloyalty.ui.main.home.model.notification.GetNotificationModel;
import com.briroren.retailerloyalty.ui.main.home.model.notification.NotificationUpdateRequest;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse;
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookResponse;
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.PostStoreOrderModel;
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel;
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel;
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;
import com.briroren.retailerloyalty.ui.support.model.chat.NewChatThreadModel;
import com.briroren.retailerloyalty.ui.support.model.chat.RequestNewChatThreadModel;
import com.briroren.retailerloyalty.ui.support.model.chat.RequestUpdateChatThreadModel;
import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel;
import com.briroren.retailerloyalty.ui.support.model.chat.UpdateChatThreadModel;
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel;
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.FakeLocationRequest;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.ProfilePostRequestModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.ValidateNumberRequestModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.ValidateNumberResponseModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangeOtpRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginRequestModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.coroutines.Continuation;

@Keep
public interface NetworkServices {

    @POST("user/token/obtain/")
    Observable<CommonResponseModel<LoginResponseModel>> login(@Body LoginRequestModel userDetail,
                                                               @Header("forceOnline") String forceOnline);

    // GET PROFILE DATA API
    @GET("user/profile/{user_id}")
    Observable<CommonResponseModel<GetProfileModel>> getProfile(
            @Path("user_id") Integer user_id ,@Header("forceOnline") String forceOnline);

    //STORE CAT. V
    @GET("store/sub_categories/{user_id}")
    Single<CommonResponseModel<GetRewardCategoryModel>> getStoreCategory(
            @Path("user_id") int user_id, @Query("page") Integer page);


    //STORE ORDER POST API

    @POST("store/save_order/{user_id}")
    Single<CommonResponseModel<NewEmptyParcelable>> postStoreOrder(
            @Path("user_id") int user_id, @Body PostStoreOrderModel postStoreOrderModel);


    //FIREBASE API
    @PUT
    Single<CommonResponseModel<NewEmptyParcelable>> putFireBaseToken(
            @Url String url, @Body FireBaseRequestBody fireBaseRequestBody,
            @Header("forceOnline") String forceOnline);


    // USER POINT API
    @GET("core/user_point/{user_id}")
    Single<CommonResponseModel<UserPointResponse>> getUserPoint(
            @Path("user_id") Integer user_id, @Header("forceOnline") String forceOnline);

    //STORE SUB CAT GORY ITEMS
    @GET("store/items/{user_id}/{sub_category_id}")
    Single<CommonResponseModel<SubCategoryItemsModel>> getSubCategoryItems(
            @Path("user_id") int user_id, @Path("sub_category_id") int sub_category_id,
            @Query("search_query") String search, @Query("page") Integer page);

    //ACHIVEMENTS DASH API
    @GET("core/achivements/{user_id}")
        Single<CommonResponseModel<AchievementsResponseModel>>
        getAchievements(@Path("user_id") Integer user_id);

    //PROGRESS Data
    @GET("core/achivements_progress/{user_id}/{event_id}")
     Single<CommonResponseModel<ProgressResponse>>
    getProgressData(@Path("user_id") Integer user_id, @Path("event_id") Integer event_id);


    //ANNOUNCEMENT API
    @GET("announcement/{user_id}")
    Single<CommonResponseModel<AnnouncementResponse>> getAnnouncement(
            @Path("user_id") Integer user_id, @Query("page") Integer page);

    //CONTACT API
    @GET("dashboard/contact_details")
    Single<ContactResponseModel> getContact();

    //TERMS AND CONDITION DATA
    @GET("dashboard/terms_and_conditions")
    Single<TermsResponseModel> getTerms();

    //PRIVACY POLICY DATA
    @GET("dashboard/privacy_policies")
    Single<TermsResponseModel> getPrivacy();

    //ACHIVEMENT DASHBOARD
    @GET("core/event_summary/{user_id}")
    Single<CommonResponseModel<AchievementResponse>> getAchievementDash(@Path("user_id") Integer user_id);

    //PASSBOOK
    @GET("core/passbook/{user_id}")
    Single<CommonResponseModel<PassbookResponse>> getPassbook(
            @Path("user_id") Integer user_id, @Query("start_date") String start_date,
            @Query("end_date") String end_date,
            @Query("page") Integer page);

    //PASSBOOK IMAGES
    @GET("dashboard/one_time_api/{user_id}")
    Single<CommonResponseModel<PassbookImageResponse>> getPassBookImage(@Path("user_id") Integer user_id);


    //NOTIFICATION API
    @GET
    Single<GetNotificationModel> getGlpNotification(@Url String Url, @Query("app") String app_name, @Query("user_id") String user_id,
                                                    @Query("message_status") String message_status,
                                                    @Query("page") Integer page, @Query("order_by") String order_by,
                                                    @Header("forceOnline") String forceOnline);

    //NOTIFICATION PATCH API
    @PATCH
    Single<CommonResponseModel<NewEmptyParcelable>> patchNotification(
            @Url String Url,
            @Body NotificationUpdateRequest body,
            @Header("forceOnline") String forceOnline);

    //LEADERBOARD API
    @GET("core/ranking/{territory_part}/{user_id}")
    Single<CommonResponseModel<LeaderBoardResponse>> getLeaderBoard(@Path("territory_part") String leader,
                                                                    @Path("user_id") Integer user_id,
                                                                    @Query("page") Integer page,
                                                                    @Header("forceOnline") String forceOnline);

    /**
     * Hits the same ranking path as getLeaderBoard, but as a Kotlin suspend function. Retrofit
     * detects the trailing Continuation, resumes it with the result, and returns Object so that it
     * can signal suspension. Because the result type is Response<LeaderBoardResponse>, non-2xx
     * replies arrive as a Response whose isSuccessful() is false rather than as an exception. The
     * body is LeaderBoardResponse itself, not wrapped in CommonResponseModel. Network failures
     * still resume the continuation with an exception. From Kotlin it is called as an ordinary
     * suspend function, while Java callers must supply the continuation themselves.
     */
    @GET("core/ranking/{territory_part}/{user_id}")
    Object getLeader(@Path("territory_part") String leader,
                     @Path("user_id") Integer user_id,
                     @Query("page") Integer page,
                     @Header("forceOnline") String forceOnline,
                     Continuation<? super Response<LeaderBoardResponse>> continuation);

//    GET VERSION API

    @GET("dashboard/version/{user_id}")
      Single<CommonResponseModel<VersionResponse>> getVersion(@Path("user_id") Integer user_id);

    //ALL FAQ API
    @GET("support/faqs/{user_id}")
    Single<FaqModel> faqAll(@Path("user_id") Integer user_id, @Query("page") Integer page, @Header("forceOnline") String forceOnline);

     // RECENT ACTIVITY LOG

    @GET("core/activity_logs/{user_id}")
    Single<RecentListModel> recentActivityLog(@Path("user_id") Integer user_id,
                                              @Query("page") Integer page);

    //CREATE NEW CHAT

    @POST("support/ticket/{user_id}")
    Single<NewChatThreadModel> newSupportTicket(@Path("user_id") Integer user_id,
                                                @Body RequestNewChatThreadModel requestNewChatThreadModel,
                                                @Header("forceOnline") String forceOnline);

    //UPDATE CHAT THREAD

    @PUT("support/ticket/{user_id}")
    Single<UpdateChatThreadModel> updateSupportTicket(@Path("user_id") Integer user_id,
                                                      @Body RequestUpdateChatThreadModel updateChatThreadModel,
                                                      @Header("forceOnline") String forceOnline);

    /**
     * Reads the user's support tickets one page at a time. The support/ticket/{user_id} path
     * serves three methods told apart only by HTTP verb: newSupportTicket POSTs a
     * RequestNewChatThreadModel, updateSupportTicket PUTs a RequestUpdateChatThreadModel, and this
     * one GETs. Messages of a single ticket come from SupportTicketChat, whose ticket_id is a
     * String path value. All of these ticket calls return their own model types directly, without
     * the CommonResponseModel envelope.
     */
    @GET("support/ticket/{user_id}")
    Single<AllSupportTicketModel> SupportTicket(@Path("user_id") Integer user_id,
                                                @Query("page") Integer page,
                                                @Header("forceOnline") String forceOnline);

    //SUPPORT CHAT TICKET

    @GET("support/ticket_responses/{user_id}/{ticket_id}")
    Single<SupportTicketChatModel> SupportTicketChat(@Path("user_id") Integer user_id,
                                                     @Path("ticket_id") String ticket_id,
                                                     @Query("page") Integer page,
                                                     @Header("forceOnline") String forceOnline);

    //ORDER HISTORY API
    @GET("store/order_history/{user_id}")
        Single<OrderHistoryModel> orderHistory(@Path("user_id") Integer user_id,
                                           @Query("page") Integer page);

    //TRIGGER OTP REQUEST FOR CHANGE PASSWORD
    @POST("user/forgot/")
    Observable<CommonResponseModel<OtpRequestModel>> triggerForgotOtp(@Body ChangeOtpRequestModel changeOtpRequestModel,
                                                                      @Header("forceOnline") String forceOnline);

    //VERIFY OTP
    @POST("user/verifyotp/")
    Observable<CommonResponseModel<VerifyOtpResponseModel>> verifyOtp(@Body OtpRequestModel verifyOtpRequestModel,
                                                                      @Header("forceOnline") String forceOnline);

    //CHANGE PASSWORD
   @POST("user/changepassword/")
   Observable<CommonResponseModel<ChangePasswordResponseModel>> changePassword(@Body ChangePasswordRequestModel changePasswordRequestModel,
                                                                               @Header("forceOnline") String forceOnline);

    //USER PROFILE SECTION
   //TRIGGER OTP FOR CREATE ACCOUNT AND CHANGE MOBILE NUMBER
    @GET("user/signup/{mobile_number}")
      Observable<CommonResponseModel<OtpRequestModel>> triggerCreateAccountOtp(@Path("mobile_number") String mobile_number,
                                                                               @Header("forceOnline") String forceOnline);

    //VALIDATE MOBILE NUMBER FOR CHANGE MOBILE NUMBER AND CREATE ACCOUNT
    @POST("user/validate/numbers/{user_id}")
    Observable<CommonResponseModel<ValidateNumberResponseModel>> validateNumbers(@Path("user_id") Integer user_id,
                                                                                 @Body ValidateNumberRequestModel createNumberRequestModel,
                                                                                 @Header("forceOnline") String forceOnline);

    //USER PROFILE UPDATE AND CREATE ACCOUNT
    @POST("user/profile/{user_id}")
    Observable<CommonResponseModel<LoginResponseModel>> postProfile(@Path("user_id") Integer user_id,
                                                                    @Body ProfilePostRequestModel profilePostRequestModel,
                                                                    @Header("forceOnline") String forceOnline);

    //KEYS DATA FOR AMAZON S3 UPLOAD
    @GET("dashboard/get_security_keys/{user_id}")
    Single<CommonResponseModel<AwsKeysResponseModel>> keys(@Path("user_id") String user_id,
                                                           @Header("forceOnline") String forceOnline);

    /**
     * Returns a Retrofit Call rather than an Rx type. The caller can run it synchronously with
     * execute() on the current thread or asynchronously with enqueue(). A Call runs only once and
     * must be clone()d to repeat it. On Android, executing it synchronously on the main thread
     * throws NetworkOnMainThreadException. The user id goes in the path and the refresh model in
     * the body, and the reply is wrapped in CommonResponseModel like the login result.
     */
    @POST("user/token/refresh/{user_id}")
    Call<CommonResponseModel<RefreshAccessTokenResponseModel>> refreshToken(@Path("user_id") Integer user_id,
                                                                            @Body RefreshAccessTokenRequestModel refreshAccessTokenRequestModel,
                                                                            @Header("forceOnline") String forceOnline);

    /**
     * Posts a FakeLocationRequest for the user. Its user_id is a String, while most endpoints take
     * an Integer. Retrofit converts path values with toString() and URL-encodes them, so an id of
     * 42 gives core/fake-location-log/42 either way, but a String is not checked to be numeric.
     * keys takes its id as a String in the same way. This method has no forceOnline parameter, so
     * it never sets that header itself.
     */
    @POST("core/fake-location-log/{user_id}")
    Single<CommonResponseModel<NewEmptyParcelable>> postFakeLocationLog(@Path("user_id") String user_id,
                                                                        @Body FakeLocationRequest fakeLocationRequest);

    /**
     * Reads the home offer images wrapped in CommonResponseModel. It shares the
     * dashboard/images/{user_id} path with postOffer, and Retrofit tells the two apart only by
     * verb, GET here and POST there.
     */
    @GET("dashboard/images/{user_id}")
    Single<CommonResponseModel<OfferModel>> getHomeOffer(@Path("user_id") Integer user_id);


        /**
         * Posts an OfferRequestModel to the same path and expects a bare NewEmptyParcelable body,
         * not the CommonResponseModel envelope. The converter must therefore parse the reply
         * straight into that type. postStoreOrder, postFakeLocationLog and the other writes that
         * return CommonResponseModel<NewEmptyParcelable> expect the wrapped form instead.
         */
        @POST("dashboard/images/{user_id}")
    Single<NewEmptyParcelable> postOffer(@Path("user_id") Integer user_id, @Body OfferRequestModel offerRequestModel);

    /**
     * Sends one DailyDeviceLog for the user and, like postOffer, expects an unwrapped
     * NewEmptyParcelable reply. As a Single it emits that one value or a single error, such as the
     * RxJava 2 adapter's HttpException for a non-2xx status. Nothing is sent until subscription,
     * and each subscription sends a new request.
     */
    @POST("dashboard/daily_device_log/{user_id}")
    Single<NewEmptyParcelable> dailyDeviceLog(@Path("user_id") Integer user_id,
                                              @Body DailyDeviceLog dailyDeviceLog);



}
