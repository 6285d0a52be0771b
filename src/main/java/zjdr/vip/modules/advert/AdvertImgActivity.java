/*
 * Shows one ad image, loaded from the URL passed in the "url" intent extra, inside the advert_img
 * layout.
 */
package zjdr.vip.modules.advert;

import android.widget.ImageView;

import base.LayoutConfig;

import databinding.AdvertImgBinding;

import image.ImageLoader;

import zjdr.vip.R;
import zjdr.vip.modules.advert.vm.AdvertImgVm;

/**
 * 显示广告图片
 */
final public class AdvertImgActivity extends AdvertBaseActivity<AdvertImgVm, AdvertImgBinding> {

    @Override
    protected LayoutConfig getLayoutConfig(){
        return new LayoutConfig(R.layout.advert_img);
    }
    @Override
    public void initView(){
        final String imgUrl = getIntent().getStringExtra("url");
        // With no "url" extra the view stays empty and nothing is loaded.
        if (imgUrl == null) {
            return;
        }

        ImageView adImg = getBinding().img;
        ImageLoader.loadUrl(
                adImg,
                imgUrl
        );
    }
}
