/*
 * Writes a random-noise 2600×1300 JPEG, runs it through CompressionUtils.setZIP, and checks the
 * output's folder, size, JPEG header and dimensions. It then feeds a missing path and a non-image
 * file to check the error path. compress clears the shared heard list and polls for up to 20 s,
 * idling the main looper, until start and one result arrive. NATIVE graphics mode makes Bitmap
 * encoding and decoding real, so file sizes and bounds are real.
 */
package com.youcheng.publiclibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import top.zibin.luban.OnCompressListener;

/** Rule: a picked picture is shrunk to a JPEG of at most 1280 px on its long side before upload; the listener hears start, then the file or the error. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressionUtilsTest {
    /**
     * Every compress call returns this same list after clearing it, so an earlier result reference
     * sees the later call's entries.
     */
    private final List<Object> heard = new ArrayList<>();

    private List<Object> compress(String path) throws InterruptedException {
        heard.clear();
        CompressionUtils.getInstance().setZIP(RuntimeEnvironment.getApplication(), path, new OnCompressListener() {
            @Override public void onStart() { heard.add("start"); }
            @Override public void onSuccess(File file) { heard.add(file); }
            @Override public void onError(Throwable e) { heard.add(e); }
        });
        for (long end = System.currentTimeMillis() + 20000; heard.size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    @Test
    public void writesASmallerJpegOrReportsTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picked = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.jpg");
        picked.getParentFile().mkdirs();
        // Random noise compresses poorly, so the shrunk file is clearly smaller than the input;
        // the fixed seed 7 makes each run write the same picture.
        int[] pixels = new int[2600 * 1300];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel is opaque alpha ORed with a random 24-bit RGB value.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        Bitmap photo = Bitmap.createBitmap(pixels, 2600, 1300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }

        List<Object> result = compress(picked.getPath());
        assertEquals("start", result.get(0));
        File small = (File) result.get(1);
        // The compressed file is written to the app's cache directory.
        assertEquals(app.getCacheDir(), small.getParentFile());
        assertTrue(small.length() + " < " + picked.length(), small.length() > 0 && small.length() < picked.length());
        byte[] head = new byte[2];
        try (InputStream in = new FileInputStream(small)) {
            assertEquals(2, in.read(head));
        }
        // The first two bytes are combined big-endian, for example 0xFF and 0xD8 into 0xFFD8.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF)); // JPEG start marker
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is decoded, to read the dimensions without loading pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(small)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // The long side of 2600 is scaled to 1280 at the same 2:1 ratio, which gives a height of
        // 640.
        assertEquals(1280, bounds.outWidth);
        assertEquals(640, bounds.outHeight);

        result = compress(new File(picked.getParentFile(), "gone.jpg").getPath());
        // A missing path still reports start, then exactly one error.
        assertEquals(2, result.size());
        assertEquals("start", result.get(0));
        assertTrue(String.valueOf(result.get(1)), result.get(1) instanceof FileNotFoundException);

        File text = new File(app.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        result = compress(text.getPath());
        // Text in a .jpg file must fail with an IOException; FileNotFoundException is a subclass,
        // so this check is broader than the one above.
        assertTrue(String.valueOf(result.get(1)), result.get(1) instanceof IOException);
    }
}
