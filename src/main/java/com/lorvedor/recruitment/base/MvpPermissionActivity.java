/*
 * Routes the platform's permission result through EasyPermissions to four abstract callbacks.
 * mAllGranted filters the granted callback: it is lowered for the length of one EasyPermissions
 * dispatch whenever the result holds any refusal, so permissionGranted fires only when the whole
 * batch was granted, while the refused part goes to permissionDenied or
 * permissionPermanentRefused. Returning from the app settings screen is recognised by its request
 * code in onActivityResult.
 */
package com.lorvedor.recruitment.base;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youcheng.publiclibrary.base.BasePresenter;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * MvpActivity that asks for runtime permissions with EasyPermissions. The answer to a request
 * arrives in permissionGranted, permissionDenied (may be asked again) or
 * permissionPermanentRefused ("don't ask again": only the app settings can grant it, e.g. through
 * AppSettingsDialog); coming back from that settings screen calls onActivityResultForAppSetting.
 * EasyPermissions also runs the @AfterPermissionGranted method of a fully granted request.
 */
public abstract class MvpPermissionActivity<P extends BasePresenter> extends MvpActivity<P>
        implements EasyPermissions.PermissionCallbacks {
    /**
     * False while a result with a refused permission is handed to EasyPermissions, which also
     * reports the granted part of such a result.
     */
    private boolean mAllGranted = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With results GRANTED and DENIED the flag becomes false; EasyPermissions then reports the
        // first permission as granted (filtered out below) and the second as denied. An empty
        // result array also counts as not all granted.
        mAllGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mAllGranted = false;
            }
        }
        try {
            // The subclass callbacks run synchronously inside this call, while the flag holds this
            // result's value.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } finally {
            // Restored in finally so a callback that throws cannot leave the flag false for the
            // next request.
            mAllGranted = true;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Drops the granted half of a mixed result; the denied half still arrives in
        // onPermissionsDenied.
        if (mAllGranted) {
            permissionGranted(requestCode);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // One permission refused with "don't ask again" makes the whole outcome permanent, even if
        // others in perms could still be asked for.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            permissionPermanentRefused(requestCode);
        } else {
            permissionDenied(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first for every result; a subclass overriding onActivityResult must call
        // super to keep this.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            onActivityResultForAppSetting();
        }
    }

    /**
     * Every permission of the request was granted.
     */
    public abstract void permissionGranted(int requestCode);

    /**
     * Some permission of the request was refused and may be asked for again.
     */
    public abstract void permissionDenied(int requestCode);

    /**
     * Some permission of the request was refused for good.
     */
    public abstract void permissionPermanentRefused(int requestCode);

    /**
     * The user came back from the app settings screen opened by AppSettingsDialog.
     */
    public abstract void onActivityResultForAppSetting();
}
