/*
 * Shows a live back-camera preview and lets the user either shoot a photo or pick one from the
 * gallery, then hands the image to EditPhotoActivity and passes that screen's result back to its
 * own caller. The camera is opened in onResume, after a runtime CAMERA permission check, and
 * released in onPause, so the handle in mCamera is held while the activity is in the foreground.
 * Opening runs through startCamera, getBackFacingCameraId, setInitalCameraParameters and
 * initCamera. The photo and flash buttons stay hidden and disabled until initCamera has stored the
 * camera and attached the preview. A shutter press writes the JPEG to a file and routes it through
 * onPhotoSaved, the same path a gallery pick takes; failures log, report to PostQuestionAnalytics
 * and show a dialog whose OK ends the activity with Consts.RESULT_ERROR.
 */
package com.pelnenix.qna.wizard.camera;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixStudyActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.wizard.camera.Views.CameraPreview;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public class CameraActivity extends BasePelnenixStudyActivity {

    /**
     * Intent extra keys read in onCreate; their values feed getPageTrackData for page tracking.
     */
    public static final String INTENT_EXTRA_TRACKING_MODULENAME = "tracking_modulename";
    public static final String INTENT_EXTRA_TRACKING_PAGENAME = "tracking_pagename";
    /**
     * Target width-to-height ratio of 4:3, about 1.333; supported sizes within 0.01 of it are
     * preferred when searching for a picture size.
     */
    private static final float PREFERED_IMAGE_ASPECT_RATIO = 4f / 3;
    /**
     * Width threshold for the picture size: a camera default at least this wide is kept, otherwise
     * a supported size strictly wider is searched for.
     */
    private static final int PREFERRED_IMAGE_WIDTH_LANDSCAPE = 720;
    private static final int PREFERRED_IMAGE_HEIGHT_LANDSCAPE = 480;
    private static final String INITIAL_FOCUS_MODE = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult,
     * so they must stay distinct.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int ORIENTATION_PORTRAIT = 1;
    private static final int ORIENTATION_LANDSCAPE = 2;

    /**
     * Camera opened by startCamera and stored by initCamera; being static, it is shared by every
     * instance of this activity, and releaseCamera resets it to null.
     */
    private static Camera mCamera;
    private FrameLayout mCameraPreviewFrame;
    private CameraPreview mCameraPreview;
    private View mBtnPhoto;
    private Handler mHandler = new Handler();
    private ImageButton mBtnFlash;
    private View mShutterIndicator;
    /**
     * Index into mFlashStates and mFlashIcons, which are parallel arrays: icon i is shown for
     * flash mode i.
     */
    private int mCurrFlashStateIndex;
    private String[] mFlashStates = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON};
    private int[] mFlashIcons = {R.drawable.icn_capture_flash, R.drawable.icn_capture_flash_off, R.drawable.icn_capture_flash_on};
    private boolean mIsPaused;
    String trackingModuleName;
    String trackingPageName;


    /**
     * Set through CameraActivity_MembersInjector when inject() runs; the injector assigns the
     * field directly, so it cannot be private.
     */
    @Inject
    public PostQuestionAnalytics mPostQuestionAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_camera_preview);
        // getStringExtra returns null when the caller did not set the extra, and getPageTrackData
        // passes these values on as they are.
        trackingModuleName=getIntent().getStringExtra(INTENT_EXTRA_TRACKING_MODULENAME);
        trackingPageName=getIntent().getStringExtra(INTENT_EXTRA_TRACKING_PAGENAME);
        // init only wires views and listeners; the camera itself is opened later, in onResume.
        init();
    }

    @Override
    public final void inject() {
        // Hands this activity to the app-wide injector, which fills the @Inject fields such as
        // mPostQuestionAnalytics.
        PelnenixStudyApp.getStudyAppInjector().inject( this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsPaused = false;
        // The camera is reopened on every resume because onPause always releases it.
        startCameraSafely();
    }

    @Override
    protected PageTrackData getPageTrackData(){
       return  new PageTrackData(trackingPageName,trackingModuleName,null);
    }

    /**
     * Opens the camera directly when CAMERA is already granted; otherwise asks for it and leaves
     * opening to onRequestPermissionsResult. If the user denies, nothing is opened and the shoot
     * buttons stay hidden.
     */
    private void startCameraSafely() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case  REQUEST_CODE_CAMERA_PERMISSION: {
                // An empty grantResults array, as when the request is interrupted, or a denial
                // leaves the camera unopened without any message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                }
                break;
            }
            case REQUEST_STORAGE_PERMISSION: {
                // The gallery opens only once storage permission has been granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startImagePicker();
                }
                break;
            }
            default:
                // ignore all other requests
        }
    }

    /**
     * Any exception from finding or opening the back camera, including the NoSuchElementException
     * thrown when none exists, is logged and leaves camera null, which leads to the error dialog
     * instead of initialisation.
     */
    private void startCamera() {
        Camera camera = null;
        int cameraId = -1;
        try {
            cameraId = getBackFacingCameraId();
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            Logger.e("Error getting the back camera, due to : " + e.getMessage());
            // Drops a camera still held in the static field so a stale handle is not left open.
            if (mCamera != null) {
                releaseCamera();
            }
        }

        if (camera == null) {
            mPostQuestionAnalytics.trackCameraError();
            buildErrorDialog(getString(R.string.error_title_camera), getString(R.string.error_camera_load));
        } else {
            // The picture size is applied first, then initCamera stores the camera and builds the
            // preview on it.
            setInitalCameraParameters(camera);
            initCamera(cameraId, camera);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsPaused = true;
        // Releasing on every pause frees the camera for other apps; onResume opens it again.
        releaseCamera();
    }

    /**
     * Scales the display width by the preview's width/height ratio and caps it at the display
     * height. Example: a 1080-wide display and a 1280x720 preview give 1080 * 1.778 = 1920, then
     * the smaller of that and the display height.
     */
    private int getPreviewFrameHeight(Camera.Size previewSize) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        int previewFrameHeight = (int) (width * ((float) previewSize.width / previewSize.height));
        return Math.min(previewFrameHeight, height);
    }

    /**
     * Same calculation with the axes swapped: screen height times the preview ratio, capped at
     * screen width. Example: height 720 and a 640x480 preview give 720 * 1.333 = 960.
     */
    private int getPreviewFrameWidth(Camera.Size previewSize) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        int previewFrameWidth = (int) (screenHeight * ((float) previewSize.width / previewSize.height));
        return Math.min(previewFrameWidth, screenWidth);
    }

    /**
     * OK ends the activity with Consts.RESULT_ERROR for the calling screen. If showing the dialog
     * throws, for instance once the window is gone, the error is only logged and the activity
     * stays open.
     */
    private void buildErrorDialog(String title, String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
            builder.setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            setResult(Consts.RESULT_ERROR);
                            finish();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } catch (Exception e) {
            Logger.e("Can't open a dialog right now, activity probably closed (avoid leaking the window");

        }
    }

    /**
     * Looks up the views and attaches click listeners. The photo and flash buttons start hidden
     * and disabled; initCamera is where they are enabled and shown.
     */
    private void init() {
        mCameraPreviewFrame = (FrameLayout) findViewById(R.id.camera_preview_container);
        mBtnPhoto = findViewById(R.id.btn_photo);
        ImageButton mBtnGallery = (ImageButton) findViewById(R.id.btn_gallery);
        mBtnFlash = (ImageButton) findViewById(R.id.btn_flash);
        mShutterIndicator = findViewById(R.id.shutter_indicator);

        // Starts in flash auto mode, the first entry of mFlashStates; initCamera passes that mode
        // to the preview.
        mCurrFlashStateIndex = 0;

        //disable buttons on creation - they will enabled when the camera will be correctly loaded, and all the relevant fields will be fully configurated
        mBtnPhoto.setEnabled(false);
        mBtnPhoto.setVisibility(View.GONE);
        mBtnFlash.setEnabled(false);
        mBtnFlash.setVisibility(View.GONE);

        mBtnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startImagePickerSafely();
            }
        });

        mBtnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles auto, off, on and back to auto: from index 2, (2 + 1) % 3 = 0. The icon
                // and the camera parameter are both taken from the same index so they stay in
                // step.
                mCurrFlashStateIndex = (mCurrFlashStateIndex + 1) % mFlashStates.length;
                mBtnFlash.setImageResource(mFlashIcons[mCurrFlashStateIndex]);

                // set the new flash mode to the camera
                Camera.Parameters params = mCamera.getParameters();
                params.setFlashMode(mFlashStates[mCurrFlashStateIndex]);
                mCamera.setParameters(params);
            }
        });

        mBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //double check that camera not null
                if (mCamera == null)
                    return;

                try {
                    // Only a shutter callback and a JPEG callback are given; the raw and postview
                    // callbacks are null. On shutter the indicator view shows for 100 ms as a
                    // visual flash.
                    mCamera.takePicture(new Camera.ShutterCallback() {
                        @Override
                        public void onShutter () {
                            mShutterIndicator.setVisibility(View.VISIBLE);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mShutterIndicator.setVisibility(View.GONE);
                                }
                            }, 100);
                        }
                    }, null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] bytes, Camera camera) {
                            // bytes holds the JPEG data, which onPhotoTaken writes to disk.
                            onPhotoTaken(bytes);
                        }
                    });
                } catch (Exception e) {
                    // A failing takePicture call is reported as a save-image error and shows the
                    // same dialog as a failed save.
                    Logger.e("Failed taking the photo due to : " + e.getMessage());
                    mPostQuestionAnalytics.trackSaveImageError();
                    buildErrorDialog(getString(R.string.error_title_save_photo), getString(R.string.error_take_photo));
                }
            }
        });
    }

    /**
     * Gallery access is gated on WRITE_EXTERNAL_STORAGE; without it the request goes out and
     * startImagePicker runs from onRequestPermissionsResult.
     */
    private void startImagePickerSafely() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            startImagePicker();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION);
        }
    }

    private void startImagePicker() {
        // ACTION_PICK over the external image store; the chosen image's Uri comes back through
        // onActivityResult under Consts.IMAGE_PICKER_SELECT.
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, Consts.IMAGE_PICKER_SELECT);
    }

    private void setInitalCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size finalSize = findSuitablePictureSize(camera);

        parameters.setPictureSize(finalSize.width, finalSize.height);

        camera.setParameters(parameters);
    }

    /**
     * Picks the capture size in steps: keep the default if it is at least 720 wide; else the
     * narrowest supported size wider than 720 within 0.01 of 4:3; else the narrowest one wider
     * than 720 at any ratio; else the default. Example: default 640x480 with 640x480, 1280x720 and
     * 1024x768 supported returns 1024x768, since 1024/768 = 1.333.
     */
    private Camera.Size findSuitablePictureSize(Camera camera) {

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size defaultSize = parameters.getPictureSize();

        if (defaultSize.width >= PREFERRED_IMAGE_WIDTH_LANDSCAPE)
            return defaultSize;

        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();

        // Sorts the supported list ascending by width in place, so both loops below return the
        // narrowest match.
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                return lhs.width - rhs.width;
            }
        });

        for (Camera.Size size : sizes) {
            float ratio = size.width/ (float)size.height;
            float diff = PREFERED_IMAGE_ASPECT_RATIO - ratio;
            // Strictly wider than 720 here, while the default check above accepts exactly 720.
            if (size.width > PREFERRED_IMAGE_WIDTH_LANDSCAPE && Math.abs(diff) < 0.01)
                return size;
        }

        for (Camera.Size size : sizes) {
            int width = size.width;
            int height = size.height;
            if (size.width > PREFERRED_IMAGE_WIDTH_LANDSCAPE)
                return size;
        }

        // Fall back to the default size
        return parameters.getPictureSize();
    }

    /**
     * Stores the camera, builds a CameraPreview sized to the full display with the current flash
     * mode and continuous-picture focus, adds it at child index 0 so it is drawn beneath the
     * frame's other children, then fades in the photo and flash buttons.
     */
    private void initCamera(int cameraId, Camera camera) {
        // Keep the opened camera
        mCamera = camera;

        // Create our Preview view and add it to the preview frame.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        mCameraPreview = new CameraPreview(this, cameraId, camera, screenWidth, screenHeight,
                                                mFlashStates[mCurrFlashStateIndex], INITIAL_FOCUS_MODE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mCameraPreviewFrame.addView(mCameraPreview, 0, layoutParams);

        // camera is ready - enable further interaction with the activity
        mBtnPhoto.setEnabled(true);
        // Alpha is set to 0 before the buttons become visible so they do not appear fully opaque
        // before the fade starts.
        mBtnPhoto.setAlpha(0.0f);
        mBtnFlash.setEnabled(true);
        mBtnFlash.setAlpha(0.0f);
        mBtnPhoto.setVisibility(View.VISIBLE);
        mBtnFlash.setVisibility(View.VISIBLE);
        ObjectAnimator anim1 = new ObjectAnimator();
        anim1 = ObjectAnimator.ofFloat(mBtnPhoto, "alpha", 0.f, 1.f);
        ObjectAnimator anim2 = new ObjectAnimator();
        anim2 = ObjectAnimator.ofFloat(mBtnFlash, "alpha", 0.f, 1.f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both buttons fade from alpha 0 to 1 over 300 ms after a 500 ms delay.
        animatorSet.setDuration(300);
        animatorSet.setStartDelay(500);
        animatorSet.playTogether(anim2, anim1);
        animatorSet.start();
    }

    /**
     * Writes the JPEG bytes to the path returned by Utils.getNewImagePath, closing the stream even
     * if the write fails, then passes a file Uri to onPhotoSaved. An exception while opening,
     * writing, closing or reading EXIF data goes to the save-error dialog instead.
     */
    private void onPhotoTaken(byte[] bytes) {
        //save the photo to a new file
        String fileName = Utils.getNewImagePath(this);
        File pictureFile = new File(fileName);
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            try {
                fos.write(bytes);
            } finally {
                fos.close();
            }
            ExifInterface exif = new ExifInterface(fileName);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));

            //go to edit screen but need to send uri
            Uri imageUri = Uri.fromFile(pictureFile);
            onPhotoSaved(imageUri);
        } catch (Exception e) {
            Logger.d("File" + fileName + "not saved: " + e.getMessage());
            mPostQuestionAnalytics.trackSaveImageError();
            buildErrorDialog(getString(R.string.error_title_save_photo), getString(R.string.error_take_photo));
        }
    }

    /**
     * Stops the preview, detaches the preview callback and the preview's surface-holder callback,
     * then releases the camera; exceptions there are swallowed so the handle is still dropped. The
     * preview view is removed by a Runnable posted to the handler, and mCamera becomes null, so a
     * second call does nothing.
     */
    void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCameraPreview.getHolder().removeCallback(mCameraPreview);
                mCamera.release(); // release the camera for other applications
            } catch (Exception e) {
            }

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mCameraPreviewFrame.removeView(mCameraPreview);
                }
            });
            // Clearing the field lets onPause, onPhotoSaved and handleEditImageResult each call
            // releaseCamera without releasing the same camera twice.
            mCamera = null;
        }
    }

    /**
     * Shared by a shot photo and a gallery pick: the camera is released before EditPhotoActivity
     * opens, and the edit result returns under Consts.REQUEST_CODE_IMAGE.
     */
    public void onPhotoSaved(Uri imageUri) {
        releaseCamera();

        Intent intent = new Intent(this, EditPhotoActivity.class);
        intent.putExtra(Consts.ARG_IMAGE_URI, imageUri);
        startActivityForResult(intent, Consts.REQUEST_CODE_IMAGE);
    }

    /**
     * Returns the first camera id from 0 to n-1 that reports CAMERA_FACING_BACK. With none,
     * including zero cameras, it throws NoSuchElementException, which startCamera catches.
     */
    private int getBackFacingCameraId() throws  RuntimeException {
        // Search for the back facing camera
        // get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        // for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }

        throw new NoSuchElementException("Can't find back camera.");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick does nothing and leaves the camera screen as it is; request codes other
        // than the two below are ignored.
        switch (requestCode) {
            case Consts.IMAGE_PICKER_SELECT: {
                if (resultCode == RESULT_OK) {
                    Logger.d("jdoetest picked image result ok");
                    // getData holds the Uri of the chosen image.
                    Uri imageUri = data.getData();
                    onPhotoSaved(imageUri);
                }
                break;
            }
            case Consts.REQUEST_CODE_IMAGE: {
                handleEditImageResult(resultCode, data);
                break;
            }

        }
    }

    /**
     * RESULT_OK forwards the edit screen's Intent as this activity's result and finishes;
     * Consts.RESULT_ERROR tracks the error and shows the dialog, whose OK finishes with
     * RESULT_ERROR. Any other code, such as a cancel, leaves the user on the camera screen, where
     * onResume reopens the camera.
     */
    private void handleEditImageResult(int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                setResult(RESULT_OK, data);
                releaseCamera();
                finish();
                break;
            case Consts.RESULT_ERROR:
                mPostQuestionAnalytics.trackImageEditError();
                buildErrorDialog(getString(R.string.error_title_image_procssesing), getString(R.string.error_photo_edit));
                break;
        }
    }

}
