/*
 * Wraps Glide so callers can load a URL, resource id or Uri into an ImageView with one call, in
 * fit-center, center-crop, rounded-corner or circle form, or can fetch an image as a file and
 * optionally copy it elsewhere. Every method first checks Glide's Util.isOnMainThread and returns
 * silently when called off the main thread, so in that case nothing loads and no listener is
 * called. Each Glide chain sits in a try/catch that only prints the stack trace. The two static
 * placeholder ids are shared by every call that takes no placeholder of its own, so they should be
 * set once before loading begins.
 */
package com.dorverix.common.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.dorverix.common.util.FileUtil;
import com.dorverix.common.util.StringUtil;
import com.dorverix.common.view.GlideRoundTransform;

import java.io.File;

/**
 * @description：图片加载
 */

public class GlideManager {
    /**
     * Placeholder and error drawable for both circle loaders; it stays -1 until the app assigns a
     * resource id.
     */
    public static int sCircleImagePlace = -1;
    /**
     * Placeholder and error drawable for the fit-center, center-crop, rounded and gallery loaders
     * that take no placeholder argument.
     */
    public static int sNormalImagePlace = -1;

    /**
     * Fit-center load with the shared normal placeholder; all the work happens in loadPlaceImage.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        loadPlaceImage(context, imageView, sNormalImagePlace, url);
    }

    public static void loadPlaceImage(Context context,
                                      ImageView imageView,
                                      int imagePlace,
                                      String url) {
        if (!Util.isOnMainThread()) {
            return;
        }

        // One imagePlace serves as both the loading placeholder and the error image.
        // DiskCacheStrategy.ALL keeps the downloaded source and the fitted result, so a later
        // request for another size can reuse the source.
        try {
            Glide.with(context)
                    .load(url)
                    .placeholder(imagePlace)
                    .error(imagePlace)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResImage(Context context,
                                    ImageView imageView,
                                    int resId) {
        if (!Util.isOnMainThread()) {
            return;
        }

        // No placeholder, error image or transform is set, so the resource is drawn with the
        // request's default handling.
        try {
            Glide.with(context)
                    .load(resId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCenterCropImage(Context context, ImageView imageView, String url) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            // The background color is set before the request so the view shows a fixed color while
            // loading, or behind transparent pixels; it stays after the image arrives.
            imageView.setBackgroundColor(Color.parseColor("#F7F8FA"));
            Glide.with(context)
                    .load(url)
                    .placeholder(sNormalImagePlace)
                    .error(sNormalImagePlace)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCenterCropPlaceImage(Context context,
                                                ImageView imageView,
                                                int imagePlace,
                                                String url) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            imageView.setBackgroundColor(Color.parseColor("#F7F8FA"));
            Glide.with(context)
                    .load(url)
                    .placeholder(imagePlace)
                    .error(imagePlace)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCenterCropRadiusImage(Context context,
                                                 ImageView imageView,
                                                 float radius,
                                                 String url) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            // The rounding is applied through RequestOptions. RESOURCE caches only the rounded
            // result and not the raw download, so a different radius for the same URL cannot reuse
            // a raw file cached by this call.
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(radius)))
                    .placeholder(sNormalImagePlace)
                    .error(sNormalImagePlace)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(Context context,
                                       ImageView imageView,
                                       String url) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            // circleCrop cuts the largest centered circle. No disk cache strategy is set, so
            // Glide's default applies.
            Glide.with(context)
                    .load(url)
                    .placeholder(sCircleImagePlace)
                    .error(sCircleImagePlace)
                    .circleCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(Context context,
                                       ImageView imageView,
                                       Uri uri) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            // Same as the String overload, but the source is a Uri.
            Glide.with(context)
                    .load(uri)
                    .placeholder(sCircleImagePlace)
                    .error(sCircleImagePlace)
                    .circleCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGalleyImage(Context context,
                                       ImageView imageView,
                                       String url) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            // override(200, 200) decodes at a fixed 200x200 before the center crop, whatever the
            // view's size, which keeps thumbnail grids cheap. No error drawable is set.
            Glide.with(context)
                    .load(url)
                    .override(200,200)
                    .centerCrop()
                    .placeholder(sNormalImagePlace)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads the URL as a File through Glide's disk cache and hands that file to the listener.
     * The file is Glide's own cache entry, so callers who need a lasting copy should use the
     * overload that takes savePath.
     */
    public static void downNetImage(Context context,
                                    String url,
                                    final OnDownLoadListener loadListener) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            // asFile with DATA keeps the unmodified downloaded bytes on disk, and those bytes are
            // the file returned.
            Glide.with(context)
                    .asFile()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<File>() {

                        @Override
                        public void onResourceReady(@NonNull File finalFile,
                                                    @Nullable Transition<? super File> transition) {
                            // The listener may be null, in which case the call only fills the
                            // cache.
                            if (loadListener != null) {
                                loadListener.onSuccess(finalFile);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The super call keeps CustomTarget's default failure handling before
                            // the listener hears onError.
                            super.onLoadFailed(errorDrawable);
                            if (loadListener != null) {
                                loadListener.onError();
                            }
                        }

                        // CustomTarget requires this method; the file is never shown in a view, so
                        // nothing needs to be released.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the overload above, but can copy the cached file to savePath and register the
     * copy with the media scanner. When StringUtil.isEmpty(savePath) holds, the cache file itself
     * goes to onSuccess. Otherwise onSuccess gets the copy only after FileUtil.copy finishes on
     * its pool thread, and a failed copy becomes onError.
     */
    public static void downNetImage(Context context,
                                    String url,
                                    String savePath,
                                    boolean isSyncGallery,
                                    final OnDownLoadListener loadListener) {
        if (!Util.isOnMainThread()) {
            return;
        }

        try {
            Glide.with(context)
                    .asFile()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new CustomTarget<File>() {

                        @Override
                        public void onResourceReady(@NonNull File file,
                                                    @Nullable Transition<? super File> transition) {
                            if (!StringUtil.isEmpty(savePath)) {
                                // copy 成功后再执行成功回调
                                FileUtil.copy(file, new File(savePath), new FileUtil.CopyListener() {
                                    // Copy progress is ignored; only completion matters here.
                                    @Override
                                    public void onProgressUpdate(double percent) {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // file here is the destination passed back by FileUtil,
                                        // not Glide's cache file, so the scanner indexes the saved
                                        // path and gallery apps can list it.
                                        if (isSyncGallery) {
                                            MediaScannerConnection.scanFile(context,
                                                    new String[]{file.toString()},
                                                    null, null);
                                        }

                                        if (loadListener != null) {
                                            loadListener.onSuccess(file);
                                        }
                                    }

                                    @Override
                                    public void onFail(int type) {
                                        if (loadListener != null) {
                                            loadListener.onError();
                                        }
                                    }
                                });
                            } else {
                                if (loadListener != null) {
                                    loadListener.onSuccess(file);
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (loadListener != null) {
                                loadListener.onError();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result callback for both download methods. onSuccess gets either Glide's cache file or the
     * saved copy, and onError follows a load or copy failure. Neither is called when the method
     * returned early off the main thread.
     */
    public interface OnDownLoadListener {
        void onSuccess(File resultFile);

        void onError();
    }

}
