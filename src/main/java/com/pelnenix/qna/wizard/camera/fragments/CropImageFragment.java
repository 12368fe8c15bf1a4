/*
 * Shows a photo from a source URI in a crop view with a centered crop box, and on Done decodes
 * only the chosen region from the original file, saves it to the output URI and reports a result
 * code to the host activity. onCreate reads the arguments and builds the rotated, downsampled
 * bitmap. onViewCreated then starts a background job that centers the image on the main thread
 * before adding the default crop box. mResultStatus starts as RESULT_OK and becomes 404 on load,
 * decode or save failures. The host must implement IPhotoActionManager and is told to go back one
 * step on cancel or to move to the post-crop rotate state when done.
 */
package com.pelnenix.qna.wizard.camera.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.wizard.camera.Listeners.IPhotoActionManager;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.CropImageView;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.HighlightView;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.ImageUtils;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.ImageViewTouchBase;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.MonitoredFragment;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.RotateBitmap;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

@SuppressWarnings("deprecation")
public class CropImageFragment extends MonitoredFragment {
    /**
     * Bound to the looper of the thread that creates the fragment. Background jobs use it to post
     * view work and to run the job itself.
     */
    private final Handler handler = new Handler();
    /**
     * Extra rotation in degrees from the "rotate" argument, added into exifRotation.
     */
    private int rotation = 0;
    private int aspectX;
    private int aspectY;
    /**
     * Combined rotation in degrees, normalized to 0..359. It is used for the display bitmap, for
     * mapping the crop rect back to the file and for the saved file's EXIF.
     */
    private int exifRotation;

    /**
     * Restored from saved state and added into exifRotation, so it survives recreation.
     */
    private int rotationInternal = 0;
    /**
     * Guards against a second save starting while one is running.
     */
    private boolean isSaving;
    /**
     * Downsampling factor of the displayed bitmap. It is needed to turn the on-screen crop rect
     * into full-size coordinates, and it falls back to 1 when it can't be calculated.
     */
    private int sampleSize;
    private RotateBitmap rotateBitmap;
    private CropImageView imageView;
    private HighlightView cropView;
    private Handler mHandler;
    /**
     * Result code handed to the host with every state change.
     */
    private int mResultStatus;
    private PostQuestionAnalytics mPostQuestionAnalytics;

    private IPhotoActionManager mActionManager;
    private Uri sourceUri;
    private Uri saveUri;

    public CropImageFragment() {
    }

    /**
     * The intent's extras become the arguments; setupFromArgs reads them by key.
     */
    public static CropImageFragment newInstance(Intent intent) {
        final CropImageFragment fragment = new CropImageFragment();
        // Just collect all the instructions given and create a
        // fragment instance from them.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        if (savedInstanceState == null) {
            rotationInternal = 0;
        } else {
            rotationInternal = savedInstanceState.getInt("rotationInternal", 0);
        }
        // Reset on each create, so a status from an earlier instance never carries over.
        mResultStatus = Activity.RESULT_OK;
        setupFromArgs();
        // No bitmap means there is nothing to crop, so editing ends at once. With no source URI
        // the status stays RESULT_OK; with a failed decode it is 404.
        if (rotateBitmap == null) {
            onDoneEditing();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only rotationInternal is persisted; the other values are re-derived from the arguments.
        outState.putInt("rotationInternal", rotationInternal);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final RelativeLayout mRootView = (RelativeLayout) inflater.inflate(
                R.layout.fragment_crop_image, container, false
        );
        initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // startCrop needs imageView from onCreateView and rotateBitmap from onCreate, so it can
        // only run after both.
        startCrop();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Set the listener for this activity.
        try {
            mActionManager = (IPhotoActionManager) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IPhotoEditListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActionManager = null;
        // Releases the view's image and recycles the bitmap while the view still exists.
        clearImageView();
    }

    public void setPostQuestionAnalytics(PostQuestionAnalytics postQuestionAnalytics) {
        mPostQuestionAnalytics = postQuestionAnalytics;
    }

    private void setResult(int resultCode) {
        mResultStatus = resultCode;
    }

    private void initViews(final View parent) {
        final Typeface reg = Typeface.createFromAsset(getActivity().getAssets(), "museosansrounded_300_webfont.ttf");
        final TextView txtTitle = (TextView) parent.findViewById(R.id.txt_crop);
        txtTitle.setTypeface(reg);
        imageView = (CropImageView) parent.findViewById(R.id.crop_image);
        imageView.context = getActivity();
        // Bitmaps the view discards are recycled immediately.
        imageView.setRecycler(new ImageViewTouchBase.Recycler() {
            @Override
            public void recycle(final Bitmap b) {
                b.recycle();
            }
        });
        parent.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The status is set before onCancel so the host receives RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED);
                onCancel();
                if (null != mPostQuestionAnalytics) mPostQuestionAnalytics.trackCropCanceled();
            }
        });

        // Make the button send the final results.
        parent.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onSaveClicked();
                if (null != mPostQuestionAnalytics) mPostQuestionAnalytics.trackCropDone();
            }
        });
    }

    private void setupFromArgs() {
        final Bundle extras = getArguments();
        if (extras != null) {
            sourceUri = extras.getParcelable("source_uri");
            aspectX = extras.getInt("aspect_x");
            aspectY = extras.getInt("aspect_y");
            extras.getInt("max_x");
            extras.getInt("max_y");
            rotation = extras.getInt("rotate");
            // Output location for the cropped image, read from the standard MediaStore output
            // extra.
            saveUri = extras.getParcelable(MediaStore.EXTRA_OUTPUT);
        }
        if (sourceUri != null) {
            exifRotation = ImageUtils.getExifRotation(ImageUtils.getFromMediaUri(getActivity().getContentResolver(), sourceUri));
            // Java's % keeps the sign of the dividend, so negatives are fixed on the next line.
            // For example, EXIF 90 with rotate -180 gives -90, which becomes 270.
            exifRotation = (exifRotation + rotation + rotationInternal) % 360;
            if (exifRotation < 0) exifRotation += 360;
            try {
                // If this fails, the factor 1 leaves the crop rect unscaled.
                sampleSize = ImageUtils.calculateBitmapSampleSize(getActivity(), sourceUri);
            } catch (final Exception e) {
                Logger.e("Error calculating sample size due to : " + e.getMessage());
                sampleSize = 1;
            }
            rotateBitmap = ImageUtils.createRotateBitmap(getActivity(), sourceUri, exifRotation);
            if (rotateBitmap == null) {
                setResultError();
            }
        }
    }

    private void onCancel() {
        if (mActionManager != null)
            mActionManager.changeEditState(IPhotoActionManager.PhotoEditState.BackOneStep, mResultStatus);
    }

    /**
     * May be called from a background job, so the host callback is posted through mHandler, which
     * was created in onCreate. The callback is skipped if the fragment has detached by the time it
     * runs.
     */
    private void onDoneEditing() {
        setIsSaving(false);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mActionManager != null)
                    mActionManager.changeEditState(IPhotoActionManager.PhotoEditState.RotatePhotoAfterCrop, mResultStatus);
            }
        });
    }

    private void startCrop() {
        // A fragment already being removed does not set up the crop view.
        if (isRemoving()) return;
        imageView.setImageRotateBitmapResetBase(rotateBitmap, true);
        // Concurrent task to crop the image in the background.
        ImageUtils.startBackgroundJob(this, new Runnable() {
            @Override
            public void run() {
                // The background job blocks until the centering posted to the main thread has run,
                // so the crop box is built against the centered image. An interrupt becomes a
                // RuntimeException.
                final CountDownLatch latch = new CountDownLatch(1);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only an unzoomed image is re-centered.
                        if (imageView.getScale() == 1.0f) {
                            imageView.center(true, true);
                        }
                        latch.countDown();
                    }
                });
                try {
                    latch.await();
                } catch (final InterruptedException e) {
                    throw new RuntimeException(e);
                }

                // crop posts back to the main thread, because it touches the view.
                new Cropper().crop();
            }
        }, handler);
    }

    private class Cropper {
        private void makeDefault() {
            if (rotateBitmap == null) return;
            final HighlightView hv = new HighlightView(imageView);
            final int width = rotateBitmap.getWidth();
            final int height = rotateBitmap.getHeight();
            final Rect imageRect = new Rect(0, 0, width, height);
            // Make the default size about 4/5 of the width or height
            int cropWidth = Math.min(width, height) * 4 / 5;
            @SuppressWarnings("SuspiciousNameCombination") int cropHeight = cropWidth;
            // Shrink one side to keep the requested aspect ratio
            if (aspectX != 0 && aspectY != 0) {
                if (aspectX > aspectY) {
                    cropHeight = aspectY * cropWidth / aspectX;
                } else {
                    cropWidth = aspectX * cropHeight / aspectY;
                }
            }
            final int x = (width - cropWidth) / 2;
            final int y = (height - cropHeight) / 2;
            final RectF cropRect = new RectF(x, y, x + cropWidth, y + cropHeight);
            // The aspect ratio is locked only when both aspect values are non-zero.
            hv.setup(imageView.getUnrotatedMatrix(), imageRect, cropRect, aspectX != 0 && aspectY != 0);
            imageView.add(hv);
        }

        public void crop() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    makeDefault();
                    imageView.invalidate();
                    // The box takes focus only when exactly one highlight view exists. Otherwise
                    // cropView stays null and onSaveClicked returns without saving.
                    if (imageView.highlightViews.size() == 1) {
                        cropView = imageView.highlightViews.get(0);
                        cropView.setFocus(true);
                    }
                }
            });
        }
    }

    private void setIsSaving(final boolean isSaving) {
        this.isSaving = isSaving;
        if (imageView != null) {
            // Mirrors the flag into the view so it knows a save is in progress.
            imageView.isSaving = isSaving;
        }
    }

    private void onSaveClicked() {
        // Ignored until a crop box exists, and while a save is already running.
        if (cropView == null || isSaving) return;
        setIsSaving(true);

        final Bitmap b;
        // The decoder reads the full original image, so the rect is requested with sampleSize to
        // match that resolution.
        final Rect r = cropView.getScaledCropRect(sampleSize);
        try {
            b = decodeRegionCrop(r);
        } catch (final IllegalArgumentException e) {
            setResultError();
            onDoneEditing();
            return;
        }

        // A null bitmap here means an IO or memory error already set 404; saveImage then just
        // finishes.
        saveImage(b);
    }

    private void saveImage(final Bitmap b) {
        if (b != null) {
            // Save and recycle the cropped image.
            ImageUtils.startBackgroundJob(this, new Runnable() {
                @Override
                public void run() {
                    saveOutput(b);
                }
            }, handler);
        } else {
            onDoneEditing();
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private Bitmap decodeRegionCrop(final Rect rect) {
        Bitmap croppedBitmap = null;
        InputStream is = null;
        BitmapRegionDecoder decoder = null;
        try {
            is = getActivity().getContentResolver().openInputStream(sourceUri);
            decoder = BitmapRegionDecoder.newInstance(is, false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            Rect decodeRect = rect;
            if (exifRotation != 0) {
                // Adjust crop area to account for image rotation
                final Matrix matrix = new Matrix();
                matrix.setRotate(-exifRotation);
                final RectF adjusted = new RectF();
                matrix.mapRect(adjusted, new RectF(rect));
                // Adjust to account for origin at 0,0
                adjusted.offset(adjusted.left < 0 ? width : 0, adjusted.top < 0 ? height : 0);
                decodeRect = new Rect((int) adjusted.left, (int) adjusted.top, (int) adjusted.right, (int) adjusted.bottom);
            }
            try {
                croppedBitmap = decoder.decodeRegion(decodeRect, new BitmapFactory.Options());
            } catch (final IllegalArgumentException e) {
                // Rethrow with some extra information
                throw new IllegalArgumentException("Rectangle " + decodeRect + " is outside of the image ("
                        + width + "," + height + "," + exifRotation + ")", e);
            }

        } catch (final IOException e) {
            // IO and memory failures return null with status 404 instead of throwing.
            Logger.e("Error cropping image: " + e.getMessage(), e);
            setResultError();
        } catch (final OutOfMemoryError e) {
            Logger.e("OOM cropping image: " + e.getMessage(), e);
            setResultError();
        } finally {
            // The stream is closed and the decoder recycled on every path.
            ImageUtils.closeSilently(is);
            if (decoder != null) {
                decoder.recycle();
            }
        }
        return croppedBitmap;
    }

    private void clearImageView() {
        imageView.clear();
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
    }

    private void saveOutput(final Bitmap croppedImage) {
        // Runs on a background job. The returned code becomes the result, and the rotation is also
        // written to the saved file's EXIF.
        final int resultCode = ImageUtils.saveImageInternal(getActivity(), saveUri, exifRotation, croppedImage);
        ImageUtils.saveExifRotation(ImageUtils.getFromMediaUri(getActivity().getContentResolver(), saveUri), exifRotation);
        setResult(resultCode);
        // The cropped bitmap is recycled on the handler's thread after the save.
        handler.post(new Runnable() {
            @Override
            public void run() {
                croppedImage.recycle();
            }
        });
        onDoneEditing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy recycles the bitmap again in case the bitmap is still held.
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
    }

    private void setResultError() {
        // 404 is the error result code, the same one PhotoPreviewFragment sends on a failed load.
        setResult(404);
    }
}
