/*
 * Copies a file, or writes an input stream, to a target file on the shared ThreadPoolUtil pool,
 * and reports progress, success and failure through CopyListener. It also resolves app-private
 * directories, FileProvider Uris and MediaStore paths. The copy and write methods prepare the
 * target's parent folder on the calling thread and then do all reading and writing in one pooled
 * task, so they return before any data is written. Callbacks from that task go through
 * Util.runSafeMainTask, but the early null and missing-source failures in copy are called directly
 * on the caller's thread. With a null listener, no result of any kind is reported.
 */
package com.dorverix.common.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @description：文件操作
 */

public class FileUtil {

    public static void copy(File resFile,
                            File desFile,
                            CopyListener listener) {
        // The default buffer is 512 * 1024 = 524,288 bytes; it sets both the read chunk and the
        // output buffer size.
        int bufferSize = 512 * 1024;
        copy(resFile, desFile, bufferSize, listener);
    }

    public static void copy(File resFile,
                            File desFile,
                            int bufferSize,
                            CopyListener listener) {
        // These checks run before the hand-off to the pool, so FAIL_NULL and FAIL_NOT arrive
        // synchronously.
        if (resFile == null || desFile == null) {
            if (listener != null){
                listener.onFail(CopyListener.FAIL_NULL);
            }

            return;
        }

        if (!resFile.exists() ||!resFile.isFile()) {
            if (listener != null){
                listener.onFail(CopyListener.FAIL_NOT);
            }

            return;
        }

        // Creates missing parent folders. The mkdirs result is not checked, so a failure there
        // only shows up later as an IOException and FAIL_ERROR.
        if (desFile.getParentFile() != null && !desFile.getParentFile().exists()) {
            desFile.getParentFile().mkdirs();
        }

        // A directory at the target path is deleted so a file can take its place. File.delete only
        // removes empty directories, so a non-empty one stays and opening the output stream then
        // fails.
        if (desFile.exists() && desFile.isDirectory()){
            desFile.delete();
        }

        // Everything below runs on a pool thread, so the file is not yet written when copy
        // returns.
        ThreadPoolUtil.getInstance().run(() -> {
            InputStream fosfrom = null;
            OutputStream fosto = null;

            try {
                if (!desFile.exists()) {
                    desFile.createNewFile();
                }

                fosfrom = new FileInputStream(resFile);
                fosto = new BufferedOutputStream(new FileOutputStream(desFile), bufferSize);

                if (listener == null) {
                    byte bt[] = new byte[bufferSize];
                    int c;

                    while ((c = fosfrom.read(bt)) != -1) {
                        fosto.write(bt, 0, c);
                    }
                } else {
                    // For a FileInputStream, available() gives the bytes left to read, and that
                    // count serves as the total. Progress is readSize / totalSize, a fraction from
                    // 0 to 1: 262,144 bytes of 1,048,576 reports 0.25. For an empty file the loop
                    // never runs, so no ratio is computed.
                    double totalSize = fosfrom.available();
                    Util.runSafeMainTask(() -> listener.onProgressUpdate(0));
                    byte bt[] = new byte[bufferSize];
                    int c;

                    int readSize = 0;
                    while ((c = fosfrom.read(bt)) != -1) {
                        fosto.write(bt, 0, c);
                        readSize += c;
                        // The running total is copied into an effectively final local because the
                        // lambda cannot capture readSize, which keeps changing.
                        int newReadSize = readSize;
                        Util.runSafeMainTask(() -> listener.onProgressUpdate(newReadSize / totalSize));

                    }

                    Util.runSafeMainTask(() -> listener.onSuccess(desFile));
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (listener != null) {
                    Util.runSafeMainTask(() -> listener.onFail(CopyListener.FAIL_ERROR));
                }
            } finally {
                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close.
                if (fosfrom != null) {
                    try {
                        fosfrom.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fosto != null) {
                    try {
                        fosto.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same shape as copy, but the source is a caller-supplied stream of totalSize bytes. There are
     * no null checks, so targetFile must not be null.
     */
    public static void writeForInputStream(InputStream inputStream,
                                           long totalSize,
                                           File targetFile,
                                           int bufferSize,
                                           CopyListener listener) {

        if (targetFile.getParentFile() != null && !targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }

        if (targetFile.exists() && targetFile.isDirectory()){
            targetFile.delete();
        }

        ThreadPoolUtil.getInstance().run(() -> {
            BufferedOutputStream fos = null;
            try {
                if (!targetFile.exists()) {
                    targetFile.createNewFile();
                }

                fos = new BufferedOutputStream(new FileOutputStream(targetFile), bufferSize);

                if (listener == null) {
                    byte[] b = new byte[bufferSize];
                    int c;
                    while ((c = inputStream.read(b)) != -1) {
                        fos.write(b, 0, c);
                    }
                } else {
                    Util.runSafeMainTask(() -> listener.onProgressUpdate(0));
                    byte[] b = new byte[bufferSize];
                    int c;
                    int readSize = 0;
                    while ((c = inputStream.read(b)) != -1) {
                        fos.write(b, 0, c);
                        readSize += c;
                        int newReadSize = readSize;
                        // Unlike copy, progress here is a percentage: 524,288 bytes read of a
                        // 2,097,152 total reports 25.0. totalSize must be positive for the value
                        // to mean anything.
                        Util.runSafeMainTask(() -> listener.onProgressUpdate(newReadSize * 100.0 / (double) totalSize));
                    }
                    Util.runSafeMainTask(() -> listener.onSuccess(targetFile));
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (listener != null) {
                    Util.runSafeMainTask(() -> listener.onFail(CopyListener.FAIL_ERROR));
                }
            } finally {
                // The stream is closed here, so callers hand it over and must not use it
                // afterwards.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 返回私有文件目录路径
     * @param isSaveToInternal 是否缓存到内部存储
     */
    public static String getPrivateFile(Context context, boolean isSaveToInternal, String folder) {
        File file;
        // Internal storage uses getFilesDir and ignores folder; otherwise
        // getExternalFilesDir(folder) gives the app's own folder of that name on external storage.
        if (isSaveToInternal) {
            file = context.getFilesDir();
        } else {
            file = context.getExternalFilesDir(folder);
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getPath();
    }

    /**
     * 返回私有缓存目录路径
     * @param isSaveToInternal 是否缓存到内部存储
     */
    public static String getPrivateCacheFile(Context context, boolean isSaveToInternal) {
        File file;
        // Same choice as getPrivateFile, between the internal and external cache directories and
        // with no subfolder.
        if (isSaveToInternal) {
            file = context.getCacheDir();
        } else {
            file = context.getExternalCacheDir();
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getPath();
    }

    public static Uri getOutUri(Context context, File file) {
        String packageName = context.getPackageName();
        // The authority is the package name plus ".fileprovider", so a FileProvider with exactly
        // that authority must be declared in the manifest.
        return FileProvider.getUriForFile(context,
                packageName + ".fileprovider",
                file);
    }

    /**
     * Queries the Uri for its _ID and DATA columns and returns the DATA path of the first row. It
     * returns null when there is no cursor, when there is no row, or when reading the column
     * throws.
     */
    public static String getImgRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        String path = null;
        Cursor cursor = Util.getApp().getContentResolver().query(contentUri, proj, null, null, null);
        try {
            if (cursor == null) {
                return null;
            }

            // The moveToFirst result is not checked. On an empty cursor the getString below
            // throws, and its catch leaves path null.
            cursor.moveToFirst();
            try {
                // The _ID value is read and discarded, and any failure reading it is swallowed.
                cursor.getLong(0);
            } catch (Exception e) {

            }

            try {
                path = cursor.getString(1);
            } catch (Exception e) {
                path = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        if (path != null) {
            return path;
        }

        return null;
    }

    public static String getCanReadPath(Uri contentUri, long imgID) {
        // Appends imgID to contentUri as a final path segment, so a base ending in /media with id
        // 42 becomes .../media/42, and returns the result as a string.
        Uri baseUri = ContentUris.withAppendedId(contentUri, imgID);
        return baseUri.toString();
    }


    /**
     * Result callback for copy and writeForInputStream. The FAIL_ constants tell whether an
     * argument was null, whether the source was missing or not a file, or whether an IO error
     * occurred.
     */
    public interface CopyListener {
        int FAIL_NULL = 1;
        int FAIL_NOT = 2;
        int FAIL_ERROR = 3;

        void onSuccess(File file);
        /**
         * @param type  FAIL_NULL  FAIL_NOT FAIL_ERROR
         */
        void onFail(int type);
        void onProgressUpdate(double percent);
    }
}
