package api;

import C2.a_2;
import C2.f_2;
import C2.o_2;
import C2.t_2;
import C2.u_2;
import W1.d_2;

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

/**
 * Every endpoint path here starts with /xgtv.php/v1, the same prefix NoticeDialog joins when it
 * builds the notice detail address, so moving the prefix means changing both places.
 */
public interface ApiService {
    /**
     * Login sends the credential under the key account, while registration sends it under
     * username.
     */
    @o_2("/xgtv.php/v1/login")
    Object login(@t_2("account") String account, @t_2("password") String password, d_2<? super BaseResponse<UserInfoModel>> continuation);

    /**
     * The Java parameter inviteCode goes out under the key active_code. Renaming the parameter
     * leaves the request unchanged; renaming the key string does not.
     */
    @o_2("/xgtv.php/v1/reg_username")
    Object registerUser(@t_2("username") String username, @t_2("password") String password, @t_2("active_code") String inviteCode, d_2<? super BaseResponse<String>> continuation);

    @o_2("/xgtv.php/v1/change_password")
    Object changePassword(@t_2("old_password") String oldPassword, @t_2("new_password") String newPassword, d_2<? super BaseResponse<String>> continuation);

    /**
     * Map-based calls send the map keys exactly as given. Callers own the key names, and the
     * interface checks none of them.
     */
    @o_2("/xgtv.php/v1/vod_heat_add")
    Object addVodHeat(@u_2 Map<String, String> params, d_2<? super BaseResponse<String>> continuation);

    @f_2("/xgtv.php/v1/video")
    Object getTypeVideoList(@u_2 Map<String, String> params, d_2<? super BaseResponse<List<TypeVideoListModel>>> continuation);

    @f_2("/xgtv.php/v1/user_info")
    Object getUserInfo(d_2<? super BaseResponse<UserInfoModel>> continuation);

    @f_2("/xgtv.php/v1/search_en")
    Object searchEn(@u_2 Map<String, String> params, d_2<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    @f_2("/xgtv.php/v1/nav")
    Object getNav(d_2<? super BaseResponse<List<NavModel>>> continuation);

    @o_2("/xgtv.php/v1/vod_collection_save")
    Object saveCollection(@u_2 Map<String, String> params, d_2<? super BaseResponse<String>> continuation);

    @o_2("/xgtv.php/v1/vod_collection_cancel")
    Object cancelCollection(@u_2 Map<String, String> params, d_2<? super BaseResponse<String>> continuation);

    @o_2("/xgtv.php/v1/logout")
    Object logout(d_2<? super BaseResponse<String>> continuation);

    @f_2("/xgtv.php/v1/top_notice")
    Object getTopNotice(d_2<? super BaseResponse<zjdr.vip.model.notice.NoticeModel>> continuation);

    @f_2("/xgtv.php/v1/index_video")
    Object getIndexVideo(d_2<? super BaseResponse<List<IndexRecommendModel>>> continuation);

    @f_2("/xgtv.php/v1/vod_collection_list")
    Object getCollectionList(@u_2 Map<String, String> params, d_2<? super BaseResponse<List<CollectionModel>>> continuation);

    @f_2("/xgtv.php/v1/search_hot")
    Object getSearchHot(d_2<? super BaseResponse<SearchHotModel>> continuation);

    /**
     * Unlike the other list reads, history listing is declared with o_2, the same annotation as
     * the write calls.
     */
    @o_2("/xgtv.php/v1/vod_history_list")
    Object getHistoryList(@u_2 Map<String, String> params, d_2<? super BaseResponse<List<HistoryEntity>>> continuation);

    @o_2("/xgtv.php/v1/vod_history_delete")
    Object deleteHistory(@u_2 Map<String, String> params, d_2<? super BaseResponse<String>> continuation);

    @o_2("/xgtv.php/v1/sync_offline_history")
    Object syncOfflineHistory(@a_2 SyncOfflineHistoryRequest request, d_2<? super BaseResponse<String>> continuation);

    @f_2("/xgtv.php/v1/video_detail")
    Object getVideoDetail(@u_2 Map<String, String> params, d_2<? super BaseResponse<VideoDetailDataModel>> continuation);

    @f_2("/xgtv.php/v1/app_config")
    Object getAppConfig(d_2<? super BaseResponse<AppConfigModel>> continuation);

    @f_2("/xgtv.php/v1/version")
    Object getVersion(@t_2("type") String type, d_2<? super BaseResponse<VersionModel>> continuation);

    @f_2("/xgtv.php/v1/video_prefer")
    Object getVideoPrefer(@u_2 Map<String, String> params, d_2<? super BaseResponse<List<VideoRecommendDataModel>>> continuation);

    @o_2("/xgtv.php/v1/vod_collection_delete")
    Object deleteCollection(@u_2 Map<String, String> params, d_2<? super BaseResponse<String>> continuation);

    @f_2("/xgtv.php/v1/search_key")
    Object searchKey(@u_2 Map<String, String> params, d_2<? super BaseResponse<List<SearchContentVideoDataModel>>> continuation);

    /**
     * position is an int, the only non-string single-key parameter in this interface.
     */
    @f_2("/xgtv.php/v1/advert")
    Object getAdvert(@t_2("position") int position, d_2<? super BaseResponse<List<AdvertModel>>> continuation);

    final class DefaultImpls {
        // Default-argument entry point for getVersion: bit 1 of the mask selects the "android" type
        public static Object getVersion$default(ApiService service, String type, d_2 continuation, int mask, Object marker) {
            // The type argument is never forwarded. A set bit sends "android" and a clear bit
            // sends null, whatever the caller passed.
            return service.getVersion((mask & 1) != 0 ? "android" : null, continuation);
        }
    }
}
