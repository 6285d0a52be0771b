/*
 * Shows one video's info, lines, episodes, related cards and collect state, and plays the chosen
 * episode in a VideoView. initData passes the vod_id extra to the view model, and initView
 * registers observers on its values. The static methods below each update the screen for one
 * value: they fill the info, list a line's episodes, play an episode, or set the heat and collect
 * label. In full screen, MENU cycles the bottom panels and BACK closes them; onPause saves the
 * position.
 */
package zjdr.vip.modules.videodetail;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.List;

import base.LayoutConfig;

import image.ImageLoader;
import playerfull.PlayerFullBottomPlayerFragment;
import playerfull.PlayerFullBottomRateFragment;
import playerfull.PlayerFullBottomSectionFragment;
import ui.Widgets;
import zjdr.vip.R;
import zjdr.vip.model.videodetailnormal.VideoRecommendDataModel;
import zjdr.vip.model.videodetailnormal.VodInfo;
import zjdr.vip.model.videodetailnormal.VodUrlWithPlayer;
import zjdr.vip.modules.videodetail.vm.VideoDetailVm;

public final class VideoDetailActivity extends VideoDetailBaseActivity<VideoDetailVm, ViewDataBinding> {
    private VideoView video;
    private View info;
    private LinearLayout lines;
    private LinearLayout episodes;
    private TextView collect;
    /**
     * Set when a video is prepared and cleared when a new path is set, so setSpeed only drives a
     * player that is ready.
     */
    private MediaPlayer player;
    /**
     * Remembered so that each newly prepared video takes the last chosen speed.
     */
    private float speed = 1f;
    // The full-screen panel shown: 0 line, 1 speed, 2 episode; -1 none.
    private int panel = -1;

    /**
     * Cards open this screen through start; the video id travels as the vod_id extra.
     */
    public static void start(Context context, int vodId) {
        context.startActivity(new Intent(context, VideoDetailActivity.class).putExtra("vod_id", vodId));
    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_video_detail);
    }

    @Override
    public void initView() {
        video = findViewById(R.id.video);
        info = findViewById(R.id.info);
        lines = findViewById(R.id.lines);
        episodes = findViewById(R.id.episodes);
        collect = Widgets.option(findViewById(R.id.actions), "收藏", v -> getViewModel().collect());
        video.setOnPreparedListener(mp -> {
            player = mp;
            setSpeed(speed);
        });
        VideoDetailVm vm = getViewModel();
        vm.getStatus().observe(this, new VideoDetailFlagObserver(this, 1));
        vm.getCollected().observe(this, new VideoDetailFlagObserver(this, 0));
        vm.getLine().observe(this, new VideoDetailListObserver(this, 0));
        vm.getEpisode().observe(this, new VideoDetailIntObserver(this, 0));
        vm.getHeat().observe(this, new VideoDetailIntObserver(this, 1));
        vm.getRelated().observe(this, new VideoDetailListObserver(this, 1));
    }

    @Override
    public void initData() {
        // A missing extra gives 0.
        getViewModel().init(getIntent().getIntExtra("vod_id", 0));
    }

    /**
     * Before the video is prepared this only stores the speed; the prepared listener applies it
     * later.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Needs the detail to be loaded first; each option passes the line's own index, not its
     * position, to chooseLine.
     */
    public void addLines(ViewGroup parent) {
        for (VodUrlWithPlayer line : getViewModel().getDetail().getVod_play_list()) {
            Widgets.option(parent, line.getName(), v -> getViewModel().chooseLine(line.getIndex()));
        }
    }

    /**
     * Lists the episodes of the view model's current line; a click sets the episode value
     * directly.
     */
    public void addEpisodes(ViewGroup parent) {
        for (VodUrlWithPlayer.Episode episode : getViewModel().player().getSource()) {
            Widgets.option(parent, episode.getName(), v -> getViewModel().getEpisode().setValue(episode.getIndex()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Full screen means the info panel is hidden, which the 全屏 option does.
        boolean full = info.getVisibility() == View.GONE;
        if (full && keyCode == KeyEvent.KEYCODE_MENU) {
            // From -1 the first MENU gives 0 (line), then 1 (speed), then 2 (episode), then 0
            // again.
            panel = (panel + 1) % 3;
            Fragment f = panel == 0 ? new PlayerFullBottomPlayerFragment()
                    : panel == 1 ? new PlayerFullBottomRateFragment() : new PlayerFullBottomSectionFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.panel, f).commit();
            return true;
        }
        if (full && keyCode == KeyEvent.KEYCODE_BACK) {
            // BACK in full screen always leaves full screen, with or without a panel open, and
            // resets panel so the next MENU starts at the line panel.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.panel);
            if (f != null) {
                getSupportFragmentManager().beginTransaction().remove(f).commit();
            }
            panel = -1;
            info.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves the playback position and duration each time the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // An unprepared video reports a duration of -1: as unknown as 0, so nothing is saved.
        getViewModel().saveHistory(video.getCurrentPosition(), Math.max(video.getDuration(), 0));
    }

    /**
     * Selects only the child at index and clears the others; an index out of range clears them
     * all.
     */
    private static void mark(LinearLayout group, int index) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setSelected(i == index);
        }
    }

    public static void onFlagChanged(VideoDetailActivity activity, Boolean collected) {
        activity.collect.setText(collected ? "已收藏" : "收藏");
        activity.collect.setSelected(collected);
    }

    // The detail is loaded: shows it and its lines.
    public static void onStatusChanged(VideoDetailActivity activity, Integer status) {
        VideoDetailVm vm = activity.getViewModel();
        VodInfo vod = vm.getDetail().getVod();
        ((TextView) activity.findViewById(R.id.title)).setText(vod.getVod_name());
        ((TextView) activity.findViewById(R.id.desc)).setText(vod.getVod_content());
        ImageLoader.loadUrl(activity.findViewById(R.id.poster), vod.getVod_pic());
        // 全屏 hides info, which onKeyDown then treats as full screen.
        Widgets.option(activity.findViewById(R.id.actions), "全屏", v -> activity.info.setVisibility(View.GONE));
        activity.addLines(activity.lines);
    }

    // The chosen episode: plays it, from the resume point the first time.
    public static void onValueChanged(VideoDetailActivity activity, Integer episode) {
        VideoDetailVm vm = activity.getViewModel();
        mark(activity.episodes, episode);
        // Cleared first so that setSpeed leaves the old player alone until the new video is
        // prepared.
        activity.player = null;
        activity.video.setVideoPath(vm.player().getSource().get(episode).getUrl());
        // For example, a resume point of 90000 ms starts at 1:30; it is then set to 0, so later
        // episode choices start from the beginning.
        activity.video.seekTo((int) vm.getSeek());
        vm.setSeek(0);
        activity.video.start();
    }

    /**
     * Shows the heat as 热度 followed by the number.
     */
    public static void onCountChanged(VideoDetailActivity activity, Integer heat) {
        ((TextView) activity.findViewById(R.id.heat)).setText("热度 " + heat);
    }

    // The chosen line: shows its episodes.
    public static void onIndexChanged(VideoDetailActivity activity, Integer line) {
        mark(activity.lines, line);
        // Clears the old line's episodes first, so episodes from two lines are never shown
        // together.
        activity.episodes.removeAllViews();
        activity.addEpisodes(activity.episodes);
    }

    /**
     * Each item is cast to VideoRecommendDataModel, and its card opens another detail screen for
     * that id on top of this one.
     */
    public static void onListChanged(VideoDetailActivity activity, List related) {
        for (Object o : related) {
            VideoRecommendDataModel vod = (VideoRecommendDataModel) o;
            Widgets.card(activity.findViewById(R.id.related), vod.getVod_name(), vod.getVod_pic(), v -> start(activity, vod.getVod_id()));
        }
    }
}
