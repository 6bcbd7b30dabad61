/*
 * Loads images into ImageViews with Glide and picks a default drawable for each kind: the company
 * logo drawable for loadDefaultPicture and loadCompanyLogo, the user avatar drawable for
 * loadUserAvatar. With a non-empty URL that drawable serves as placeholder and error image, with
 * center-crop, full disk caching and high priority. With a null or empty URL the drawable itself
 * is loaded without those options.
 */
package com.lorvedor.recruitment.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvedor.recruitment.R;

public class GlideUtils {

    /**
     * describe : 加载默认图片
     */
    public static void loadDefaultPicture(Context context, String url, ImageView iv) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result in the
        // disk cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_company_default_logo)
                .error(R.mipmap.icon_company_default_logo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            // No options are applied on this branch, so the default image is not center-cropped.
            Glide.with(context).load(R.mipmap.icon_company_default_logo).into(iv);
        }
    }

    /**
     * describe : 加载用户头像
     */
    public static void loadUserAvatar(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_user_default_avatar)
                .error(R.mipmap.icon_user_default_avatar)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            // Same fallback as above: the avatar drawable is loaded directly, without placeholder,
            // crop or caching options.
            Glide.with(context).load(R.mipmap.icon_user_default_avatar).into(iv);
        }
    }

    /**
     * describe : 加载企业Logo
     */
    public static void loadCompanyLogo(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_company_default_logo)
                .error(R.mipmap.icon_company_default_logo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(options).into(iv);
        } else {
            Glide.with(context).load(R.mipmap.icon_company_default_logo).into(iv);
        }
    }

}
