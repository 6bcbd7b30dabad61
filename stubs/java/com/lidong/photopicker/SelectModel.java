// Stand-in for the unserved PhotoPicker library (com.lidong.photopicker): single or multiple choice.
package com.lidong.photopicker;

public enum SelectModel {
    //点一张即返回
    SINGLE,
    //可选多张，点"完成"返回
    MULTI
}
