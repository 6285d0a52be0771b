/*
 * Declares the backend's HTTP endpoints for Retrofit, all under the "/xgtv.php/v1" path prefix.
 * Each method is coroutine-style: its last parameter is a Kotlin Continuation, it returns Object,
 * and the Continuation's type names the result. Every result is a BaseResponse wrapping the
 * payload model. Login, registration, password change, version and advert calls pass fixed @Query
 * keys; most listing, search, collection, history and detail calls take a caller-built @QueryMap;
 * offline history sync sends a request object as the body. DefaultImpls supplies the default
 * platform type for the version check.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import zjdr.vip.model.collection.CollectionModel;
import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.model.common.AppConfigModel;
import zjdr.vip.model.common.BaseResponse;
import zjdr.vip.model.common.UserInfoModel;
import zjdr.vip.model.history.HistoryEntity;
import zjdr.vip.model.hothistory.SearchHotModel;
import zjdr.vip.model.main.model.NavModel;
import zjdr.vip.model.recommend.IndexRecommendModel;
import zjdr.vip.model.searchcontent.SearchContentVideoDataModel;
import zjdr.vip.model.type.TypeVideoListModel;
import zjdr.vip.model.upgrade.VersionModel;
import zjdr.vip.model.videodetail.SyncOfflineHistoryRequest;
import zjdr.vip.model.videodetailnormal.VideoDetailDataModel;
import zjdr.vip.model.videodetailnormal.VideoRecommendDataModel;

public interface ApiService {
    /**
     * Account and password are sent as the query keys "account" and "password" on a POST; the
     * payload is the logged-in user's UserInfoModel.
     */
    @POST("/xgtv.php/v1/login")
    Object login(@Query("account") String account, @Query("password") String password, Continuation<? super BaseResponse<UserInfoModel>> continuation);

    @POST("/xgtv.php/v1/reg_username")
    Object registerUser(@Query("username") String username, @Query("password") String password, @Query("active_code") String inviteCode, Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v1/change_password")
    Object changePassword(@Query("old_password") String oldPassword, @Query("new_password") String newPassword, Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v1/vod_heat_add")
    Object addVodHeat(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v1/video")
    Object getTypeVideoList(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<TypeVideoListModel>>> continuation);

    @GET("/xgtv.php/v1/user_info")
    Object getUserInfo(Continuation<? super BaseResponse<UserInfoModel>> continuation);

    @GET("/xgtv.php/v1/search_en")
    Object searchEn(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    @GET("/xgtv.php/v1/nav")
    Object getNav(Continuation<? super BaseResponse<List<NavModel>>> continuation);

    @POST("/xgtv.php/v1/vod_collection_save")
    Object saveCollection(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v1/vod_collection_cancel")
    Object cancelCollection(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v1/logout")
    Object logout(Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v1/top_notice")
    Object getTopNotice(Continuation<? super BaseResponse<zjdr.vip.model.notice.NoticeModel>> continuation);

    @GET("/xgtv.php/v1/index_video")
    Object getIndexVideo(Continuation<? super BaseResponse<List<IndexRecommendModel>>> continuation);

    @GET("/xgtv.php/v1/vod_collection_list")
    Object getCollectionList(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<CollectionModel>>> continuation);

    @GET("/xgtv.php/v1/search_hot")
    Object getSearchHot(Continuation<? super BaseResponse<SearchHotModel>> continuation);

    /**
     * Unlike the other list reads, history listing is declared with POST, the same annotation as
     * the write calls.
     */
    @POST("/xgtv.php/v1/vod_history_list")
    Object getHistoryList(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<HistoryEntity>>> continuation);

    @POST("/xgtv.php/v1/vod_history_delete")
    Object deleteHistory(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<String>> continuation);

    @POST("/xgtv.php/v1/sync_offline_history")
    Object syncOfflineHistory(@Body SyncOfflineHistoryRequest request, Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v1/video_detail")
    Object getVideoDetail(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<VideoDetailDataModel>> continuation);

    @GET("/xgtv.php/v1/app_config")
    Object getAppConfig(Continuation<? super BaseResponse<AppConfigModel>> continuation);

    @GET("/xgtv.php/v1/version")
    Object getVersion(@Query("type") String type, Continuation<? super BaseResponse<VersionModel>> continuation);

    @GET("/xgtv.php/v1/video_prefer")
    Object getVideoPrefer(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<VideoRecommendDataModel>>> continuation);

    @POST("/xgtv.php/v1/vod_collection_delete")
    Object deleteCollection(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<String>> continuation);

    @GET("/xgtv.php/v1/search_key")
    Object searchKey(@QueryMap Map<String, String> params, Continuation<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    @GET("/xgtv.php/v1/advert")
    Object getAdvert(@Query("position") int position, Continuation<? super BaseResponse<List<AdvertModel>>> continuation);

    final class DefaultImpls {
        // Default-argument entry point for getVersion: bit 1 of the mask selects the "android" type
        public static Object getVersion$default(ApiService service, String type, Continuation continuation, int mask, Object marker) {
            // A set bit sends "android"; a clear bit sends the caller's type.
            return service.getVersion((mask & 1) != 0 ? "android" : type, continuation);
        }
    }
}
