package com.youcheng.publiclibrary.utils;

import android.Manifest;

/**
 * Permission groups asked for with EasyPermissions.
 */
public class AppPermissionUtils {
    /**
     * Taking or picking a photo: camera and storage.
     */
    public static final String[] cameraAndWriteExternalStoragePermission = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
