/*
 * Helpers for the photo editing screens: decoding an image downsampled to fit the GPU texture
 * limit, saving a bitmap as JPEG, reading, writing and copying the EXIF orientation, and resolving
 * file or content URIs to files. createRotateBitmap first asks calculateBitmapSampleSize for a
 * power-of-two factor based on getMaxImageSize, then decodes at that factor. saveImageInternal
 * writes the JPEG first and then records the rotation through getFromMediaUri and
 * saveExifRotation. startBackgroundJob runs work on a new thread and cleans up through a handler,
 * either when the job ends or when the watched fragment is destroyed, whichever comes first.
 */
package com.pelnenix.qna.wizard.camera.PhotoEditTools;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Handler;
import android.os.Process;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.pelnenix.sdk.log.Logger;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * Fallback edge length used when the GL texture size query returns 0.
     */
    public static final int SIZE_DEFAULT = 1024;
    /**
     * Upper cap on the decode edge length, even when the GPU reports a larger texture limit.
     */
    public static final int SIZE_LIMIT = 2048;
    private static final String SCHEME_FILE = "file";
    private static final String SCHEME_CONTENT = "content";

    /**
     * Returns null if the stream cannot be opened or decoding runs out of memory. The URI is
     * opened twice: once inside calculateBitmapSampleSize for the bounds-only pass, and again here
     * for the real decode, because the first stream has already been read.
     */
    public static RotateBitmap createRotateBitmap(Context context, Uri sourceUri, int exifRotation) {
        InputStream is = null;
        RotateBitmap rotateBitmap = null;
        try {
            int sample_size = calculateBitmapSampleSize(context, sourceUri);
            is = context.getContentResolver().openInputStream(sourceUri);
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inSampleSize = sample_size;
            rotateBitmap = new RotateBitmap(BitmapFactoryInstrumentation.decodeStream(is, null, option), exifRotation);
        } catch (IOException e) {
            Logger.e("Error reading image: " + e.getMessage(), e);
        } catch (OutOfMemoryError e) {
            Logger.e("OOM reading image: " + e.getMessage(), e);
        } finally {
            // Runs on every path, so the stream is closed whether decoding succeeds, throws an
            // IOException or hits OutOfMemoryError.
            closeSilently(is);
        }
        return rotateBitmap;
    }

    /**
     * Writes the bitmap as JPEG to the path of the given uri and stores the rotation in its EXIF data.
     *
     * @return -1 on success, 404 when there is no uri or the file cannot be opened
     */
    public static int saveImageInternal(Context context, Uri requestedUri, int requestedRotation, Bitmap resultBitmap) {
        if (requestedUri != null) {
            FileOutputStream outputStream = null;
            int result;
            try {
                // Writes to the URI's path component directly, so the URI must point at a writable
                // file path.
                outputStream = new FileOutputStream(requestedUri.getPath());
                // JPEG at quality 90. result is set to -1 only after compress returns without
                // throwing.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                result = -1;
            } catch (IOException e) {
                Logger.e("Cannot open file: " + requestedUri, e);
                result = 404;
            } finally {
                closeSilently(outputStream);
            }
            // The EXIF write happens after the finally block has closed the stream, so
            // ExifInterface reopens a fully written file. On failure, the existing EXIF data is
            // left untouched.
            if (result == -1) {
                saveExifRotation(getFromMediaUri(context.getContentResolver(), requestedUri), requestedRotation);
            }
            return result;
        } else {
            return 404;
        }
    }

    /**
     * Doubles the sample size until both scaled dimensions fit within getMaxImageSize. Example: a
     * 4000x3000 image with a limit of 2048 goes 4000>2048, then 2000 and 1500 fit, giving 2. With
     * a limit of 1024, it goes 2000>1024, then 1000 and 750 fit, giving 4.
     */
    public static int calculateBitmapSampleSize(Context context, Uri uri) throws IOException {
        InputStream is = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactoryInstrumentation.decodeStream(is, null, options); // Just get image size
        } finally {
            closeSilently(is);
        }

        int maxSize = getMaxImageSize();
        int sample_size = 1;
        // If the bounds decode fails, the out dimensions stay non-positive, so the loop never runs
        // and the result is 1.
        while (options.outHeight / sample_size > maxSize || options.outWidth / sample_size > maxSize) {
            sample_size = sample_size << 1;
        }
        return sample_size;
    }

    /**
     * A texture limit of 4096 yields min(4096, 2048) = 2048. A limit of 0 yields 1024.
     */
    public static int getMaxImageSize() {
        int textureLimit = getMaxTextureSize();
        if (textureLimit == 0) {
            return ImageUtils.SIZE_DEFAULT;
        } else {
            return Math.min(textureLimit, ImageUtils.SIZE_LIMIT);
        }
    }

    public static int getMaxTextureSize() {
        int[] maxSize = new int[1];
        // Queries the current GL context. Whatever value lands in the array is returned unchecked,
        // and getMaxImageSize treats 0 as unknown.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    /**
     * Closes the given object if non-null and swallows every Throwable, so cleanup in finally
     * blocks cannot replace the original exception or result.
     */
    public static void closeSilently(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }

    /**
     * @return the rotation in degrees stored in the file's EXIF orientation, or 0
     */
    public static int getExifRotation(File imageFile) {
        if (imageFile == null) return 0;
        ExifInterface exif;
        int exifRotation;
        try {
            // read exif part
            exif = new ExifInterface(imageFile.getAbsolutePath());
            // get rotation info
            exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            // Only the three pure rotations are mapped. Normal, undefined, flipped and transposed
            // orientations all fall through to 0.
            switch (exifRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    return 90;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    return 180;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    return 270;
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    /**
     * Copies the raw orientation attribute from the source file's EXIF into the target's and saves
     * it. Returns false if either file is null or any EXIF read or save throws IOException.
     */
    public static boolean copyExifRotation(File source, File target) {
        if (source == null || target == null) return false;
        ExifInterface exifSource;
        ExifInterface exifTarget;
        try {
            // read exif part
            exifSource = new ExifInterface(source.getAbsolutePath());
            exifTarget = new ExifInterface(target.getAbsolutePath());

            exifTarget.setAttribute(ExifInterface.TAG_ORIENTATION, exifSource.getAttribute(ExifInterface.TAG_ORIENTATION));
            exifTarget.saveAttributes();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Maps a rotation in degrees to an EXIF orientation and saves it into the file. Returns false
     * on a null file or an IOException.
     */
    public static boolean saveExifRotation(File imageFile, int degrees) {
        if (imageFile == null) return false;
        ExifInterface exif;
        // Normalizes into 0..359. Example: -90 % 360 = -90, then +360 gives 270. 450 % 360 gives
        // 90.
        int rotationValue = degrees % 360; //make sure we don't have any angle > 360
        if (rotationValue < 0) rotationValue += 360; //we want always have a positive value to avoid inconsistent

        try {
            exif = new ExifInterface(imageFile.getAbsolutePath());
            switch (rotationValue) {
                case 90: {
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
                    break;
                }
                case 270: {
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_270);
                    break;
                }
                case 180: {
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_180);
                    break;
                }
                // Any angle that is not exactly 90, 180 or 270, such as 45, is stored as normal
                // orientation.
                default: {
                    exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_NORMAL);
                }
            }
            exif.saveAttributes();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Resolves a URI to a File. File URIs map straight to their path. Content URIs are looked up
     * in their provider's first row. Null, other schemes, a missing row or column, an empty value
     * or a SecurityException all give null.
     */
    public static File getFromMediaUri(ContentResolver cr,
                                       Uri contentUri) {
        if (contentUri == null) return null;

        if (SCHEME_FILE.equals(contentUri.getScheme())) {
            return new File(contentUri.getPath());
        }
        if (SCHEME_CONTENT.equals(contentUri.getScheme())) {
            String[] cols = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};

            Cursor cur = null;
            try {
                cur = cr.query(contentUri, cols, null, null, null);
                if (cur != null && cur.moveToFirst()) {
                    String str = null;
                    int column_index = -1;
                    // URIs with this provider prefix are read from the display name column instead
                    // of the data path column.
                    if (contentUri.toString().startsWith("content://com.google.android.gallery3d")) {
                        column_index = cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    } else {
                        column_index = cur.getColumnIndex(MediaStore.Images.Media.DATA);
                    }
                    if (column_index != -1) {
                        str = cur.getString(column_index);
                        if (!TextUtils.isEmpty(str)) {
                            return new File(str);
                        }
                    }
                }
                return null;
            } catch (SecurityException ex) {
                // Ignore
                return null;
            } finally {
                // The cursor is closed on every exit path, including the early returns inside try.
                if (cur != null) {
                    cur.close();
                }
            }
        }
        return null;
    }

    /**
     * Starts a background job tied to the given fragment.
     *
     * @param fragment The {@link MonitoredFragment} to monitor.
     * @param job     The job to perform asynchronously.
     * @param handler The handler that runs the cleanup once the job is done.
     */
    public static void startBackgroundJob(MonitoredFragment fragment, Runnable job, Handler handler) {
        // No progress dialog is passed, so the cleanup only unregisters the listener. The dialog
        // dismissal branch has nothing to act on from this entry point.
        new Thread(new BackgroundJobFragment(fragment, job,null, handler)).start();
    }

    /**
     * A runnable that runs a background job at background thread priority and
     * removes itself from the {@link MonitoredFragment} when the job has finished
     * or the fragment is destroyed.
     */
    private static class BackgroundJobFragment
            extends MonitoredFragment.LifeCycleAdapter implements Runnable {

        /**
         * Optional dialog dismissed during cleanup; may be null.
         */
        private final ProgressDialog mDialog;

        private final MonitoredFragment mFragment;

        private final Runnable mJob;

        private final Handler mHandler;

        /**
         * Shared cleanup step run on the handler after the job, or directly when the fragment is
         * destroyed. The window check skips dismissal when the dialog has no window.
         */
        private final Runnable mCleanupRunner = new Runnable() {
            public void run() {
                mFragment.removeLifeCycleListener(BackgroundJobFragment.this);
                if (mDialog != null && mDialog.getWindow() != null) mDialog.dismiss();
            }
        };

        public BackgroundJobFragment(MonitoredFragment fragment,
                                     Runnable job, ProgressDialog dialog, Handler handler) {
            mFragment = fragment;
            mDialog = dialog;
            mJob = job;
            // Registers itself with the fragment before the thread starts, so a destroy that
            // happens mid-job is still seen.
            mFragment.addLifeCycleListener(this);
            mHandler = handler;
        }

        @Override
        public void onFragmentDestroyed(MonitoredFragment fragment) {
            mCleanupRunner.run();
            mHandler.removeCallbacks(mCleanupRunner);
        }

        public void run() {
            // Lowers this worker thread's priority to background before running the job.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            try {
                mJob.run();
            } finally {
                // Posting from finally guarantees the cleanup is queued even if the job throws.
                mHandler.post(mCleanupRunner);
            }
        }
    }
}
