// Stand-in for the unserved PhotoPicker library (com.lidong.photopicker): the app picks one picture.
package com.lidong.photopicker;

public enum SelectModel {
    //点一张即返回
    SINGLE
}
