/*
 * Helpers for the profile and settings screens, built on AppHost. main() starts the app with a
 * stored login, and all() collects views of a type from a view tree, which Pickers also uses.
 * rows() waits for a list's first page and lays the window out before reading it. photo() puts a
 * real PNG on the device for the photo picker, and awaitLoading(), behind submit() and
 * choosePhoto(), settles until the app's loading dialog has gone.
 */
package com.lorvedor.recruitment.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.account.mvp.model.UserInfo;
import com.lorvedor.recruitment.common.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the profile and settings screens: start logged in, answer pickers, pick photos. */
public final class ProfileData {
    private ProfileData() {
    }

    /** Stores the user's login and starts the app from the launcher: returns MainActivity. */
    public static Activity main(AppHost host, UserInfo user) {
        Fixtures.storeLogin(user);
        host.launch(SplashActivity.class);
        return host.advance(2100);
    }

    /** All views of a type under root, in layout order. */
    public static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        // The root itself counts, and matches come in pre-order, so a parent of the type precedes
        // its children.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The rows a RecyclerView shows once its window is laid out (480x800), waiting for its first page. */
    public static List<View> rows(AppHost host, Activity activity, int recyclerViewId) {
        RecyclerView list = activity.findViewById(recyclerViewId);
        long deadline = System.currentTimeMillis() + 15000;
        // settle() is repeated until the adapter has items or 15 seconds pass, since the first
        // page can arrive after one settle has ended; an empty list is still returned at the
        // deadline.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            host.settle();
        }
        View decor = activity.getWindow().getDecorView();
        // Laying out the whole window at 480x800 means only the rows that fit on that screen are
        // the list's children.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The class of the fragment that shows in the activity (the selected tab of MainActivity). */
    public static Class<?> shownFragment(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The first visible fragment is returned; null when none is visible.
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    /** Allows camera and storage, and puts a width x height picture in the app's pictures folder. */
    public static String photo(String name, int width, int height) throws IOException {
        // Both permissions are granted before the picture exists, so the app's camera and storage
        // checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        // mkdirs() must run before the stream opens, since the pictures folder may not exist yet.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF1D3E67);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Settles until the loading dialog the screens show while a request (or a compression and
     * upload) runs is gone, so a slow start of the request is not taken for quiet.
     */
    public static Activity awaitLoading(AppHost host) {
        long deadline = System.currentTimeMillis() + 15000;
        Dialog loading;
        // The do-while settles at least once, and keeps going while the latest dialog is a
        // LoadingDialog still showing, for up to 15 seconds.
        do {
            host.settle();
            loading = ShadowDialog.getLatestDialog();
        } while (loading != null && loading.isShowing() && loading.getClass().getSimpleName().equals("LoadingDialog")
                && System.currentTimeMillis() < deadline);
        return host.current();
    }

    /** Taps a view that sends a request and waits for its answer. */
    public static Activity submit(AppHost host, int id) {
        host.current().findViewById(id).performClick();
        return awaitLoading(host);
    }

    /** In the photo picker on screen, taps the picture with that path and waits for its upload. */
    public static Activity choosePhoto(AppHost host, String path) {
        // Uses the first GridView in the current window, which is assumed to be the picker's grid.
        GridView grid = all(host.current().getWindow().getDecorView(), GridView.class).get(0);
        int position = 0;
        // The adapter's items are compared with the path by equals, so the argument must be the
        // same absolute path that photo() returned.
        while (!path.equals(grid.getAdapter().getItem(position))) {
            position++;
        }
        // No view is passed, and the position doubles as the item id.
        grid.performItemClick(null, position, position);
        return awaitLoading(host);
    }
}
