/*
 * Full-screen advert shown before the main screen. initData parses an AdvertModel from the JSON
 * "advert" extra, loads its image and starts a one-second CountDownTimer lasting the advert's time
 * in seconds, or 5 when that is 0. When the countdown ends, or back or D-pad right is pressed, the
 * activity opens MainActivity and finishes. Enter or D-pad center cancels the timer and opens the
 * advert. The returningFromAd flag then makes onResume restart the countdown. remainingSeconds is
 * shared by the timer callbacks and onResume.
 */
package zjdr.vip.modules.start;

import advert.AdvertNavigator;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import base.LayoutConfig;

import databinding.ActivityStartAdvertBinding;

import com.google.gson.Gson;


import image.ImageLoader;

import zjdr.vip.R;
import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.start.vm.StartAdvertVm;

public final class StartAdvertActivity extends StartAdvertBaseActivity<StartAdvertVm, ActivityStartAdvertBinding> {

    public AdvertModel advertModel;

    private CountDownTimer countDownTimer;
    /**
     * Seconds shown next; onTick displays it and then decrements it.
     */
    private int remainingSeconds = 5;
    /**
     * Set when the advert is opened; onResume restarts the countdown once and clears it.
     */
    private boolean returningFromAd = false;

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_start_advert);
    }

    /**
     * Cancelling first stops a pending tick or onFinish from opening MainActivity again.
     */
    public final void goToMain() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final AdvertModel getAdvertModel() {
        if (advertModel != null) {
            return advertModel;
        }
        // Reached when initData returned early because the extra was missing, or before initData
        // ran.
        throw new IllegalStateException("advertModel has not been initialized");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick or onFinish calls goToMain after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }

    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra("advert");
        // Without the extra no image loads and no timer starts, so only a key press leaves the
        // screen.
        if (stringExtra == null) {
            return;
        }
        this.advertModel = new Gson().fromJson(stringExtra, AdvertModel.class);
        ImageLoader.loadUrl(getBinding().img, getAdvertModel().getContent());
        this.remainingSeconds = getAdvertModel().getTime();
        // A time of 0 is treated as unset and becomes 5 seconds.
        if (this.remainingSeconds == 0) {
            this.remainingSeconds = 5;
        }
        getBinding().countdownText.setText(String.valueOf(this.remainingSeconds));
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        // Example: time 3 gives a 3000 ms timer. CountDownTimer ticks once at start, so the text
        // shows 3, 2, 1 as remainingSeconds falls to 0, and onFinish then calls goToMain.
        this.countDownTimer = new CountDownTimer(this.remainingSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can outlast the counter after onResume restarts the full-length timer with
                // fewer seconds left; the first tick at 0 leaves early.
                if (remainingSeconds == 0) {
                    goToMain();
                    return;
                }
                getBinding().countdownText.setText(String.valueOf(remainingSeconds));
                remainingSeconds--;
            }

            @Override
            public void onFinish() {
                goToMain();
            }
        }.start();
    }

    // Back and right go to the main screen; enter and D-pad center open the advert.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_BACK:
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return true;
                default:
                    return super.onKeyDown(keyCode, keyEvent);
            }
        }
        // Set before the advert opens so the next onResume restarts the countdown.
        returningFromAd = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Without the "advert" extra there is nothing to open.
        if (advertModel != null) {
            AdvertNavigator.open(this, getAdvertModel());
        }
        return true;
    }

    @Override
    protected void onResume() {
        if (returningFromAd) {
            if (countDownTimer != null) {
                // Calls onTick directly to redraw and decrement remainingSeconds, or go to main if
                // it is already 0; the millis argument is not read.
                countDownTimer.onTick(this.remainingSeconds * 1000L);
            }

            if (countDownTimer != null) {
                // start() reruns the timer for its full original length, while remainingSeconds
                // continues from where it stopped.
                countDownTimer.start();
            }
            returningFromAd = false;
        }

        super.onResume();
    }
}
