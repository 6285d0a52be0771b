package zjdr.vip.modules.videodetail;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import base.LayoutConfig;

import zjdr.vip.R;
import zjdr.vip.modules.videodetail.vm.VideoDetailVm;

public final class VideoDetailActivity extends VideoDetailBaseActivity<VideoDetailVm, ViewDataBinding> {
    public static void start(Context context, int vodId) {
        context.startActivity(new Intent(context, VideoDetailActivity.class).putExtra("vod_id", vodId));
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_video_detail);
    }

    public static void onFlagChanged(VideoDetailActivity activity, Boolean value) {
    }

    public static void onStatusChanged(VideoDetailActivity activity, Integer value) {
    }

    public static void onValueChanged(VideoDetailActivity activity, Integer value) {
    }

    public static void onCountChanged(VideoDetailActivity activity, Integer value) {
    }

    public static void onIndexChanged(VideoDetailActivity activity, Integer value) {
    }

    public static void onListChanged(VideoDetailActivity activity, List value) {
    }
}
