// Stand-in for the unserved PhotoPicker library (com.lidong.photopicker): the Intent that opens
// PhotoPickerActivity. The chosen paths come back as ArrayList<String> extra "select_result".
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPickerActivity;
import com.lidong.photopicker.SelectModel;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    //只有单选：点一张即返回
    public void setSelectModel(SelectModel model) {
    }

    //是否在列表首位显示拍照
    public void setShowCarema(boolean showCarema) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCarema);
    }
}
