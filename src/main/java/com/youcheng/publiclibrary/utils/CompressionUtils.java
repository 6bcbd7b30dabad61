/*
 * setZIP runs compress on the io scheduler and reports on the main thread through a Luban
 * OnCompressListener. compress first reads only the image bounds and picks a power-of-two
 * inSampleSize that keeps the decoded long side at or above MAX_SIDE. It then scales the bitmap
 * down exactly to MAX_SIDE and writes it as a JPEG at JPEG_QUALITY into a new timestamped file.
 */
package com.youcheng.publiclibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.OnCompressListener;

/**
 * Shrinks a picked image before upload: the longer side is scaled down to at most MAX_SIDE pixels
 * and the picture is saved as a JPEG in the app's cache dir.
 */
public class CompressionUtils {
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;
    private static CompressionUtils sInstance;

    private CompressionUtils() {
    }

    public static synchronized CompressionUtils getInstance() {
        if (sInstance == null) {
            sInstance = new CompressionUtils();
        }
        return sInstance;
    }

    /**
     * Compresses the image at path off the main thread. The listener hears onStart at once (on the
     * calling thread), then onSuccess(compressed file) or onError on the main thread.
     */
    public void setZIP(Context context, final String path, final OnCompressListener listener) {
        // Read on the calling thread and captured, so the background work needs only a File, not
        // the passed context.
        final File cacheDir = context.getApplicationContext().getCacheDir();
        listener.onStart();
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compress(path, cacheDir);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        listener.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    private static File compress(String path, File outDir) throws IOException {
        // An empty path or a missing file fails here, and the error reaches listener.onError.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            throw new FileNotFoundException("no image at " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels load.
        // For an unreadable file both are -1, so the loop below does not run and the full decode
        // then returns null.
        decode(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // Largest power-of-two step that keeps the long side at MAX_SIDE or more
        int sampleSize = 1;
        // Example: a 4000x3000 photo has longSide 4000. 4000/2 = 2000 is at least 1280, so
        // sampleSize becomes 2; 4000/4 = 1000 stops the loop, giving roughly 2000x1500.
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, scale is 1280/2000 = 0.64, giving 1280x960. An image whose long
        // side is already 1280 or less is only re-encoded.
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            // Math.max keeps each side at least 1 pixel, because a very thin image could otherwise
            // round to 0, which createScaledBitmap rejects.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap when the size does not change, and
            // recycling it then would destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (!outDir.isDirectory() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outDir);
        }
        File outFile = new File(outDir, "compress_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(outFile);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("cannot write " + outFile);
            }
        } finally {
            // Runs whether or not the JPEG write succeeded.
            out.close();
            bitmap.recycle();
        }
        return outFile;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
