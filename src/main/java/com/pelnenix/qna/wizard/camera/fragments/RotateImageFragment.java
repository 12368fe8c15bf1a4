/*
 * Shows an image from a given URI turned by its EXIF rotation plus the user's own quarter turns,
 * and writes the turned bitmap to a save URI. The user's extra rotation lives in rotationInternal,
 * which is kept across recreation. Each time the angle changes, setupFromArgs decodes the image
 * again from the source URI at the combined angle instead of turning the bitmap already shown.
 * Results go back to the host activity, which must implement IPhotoActionManager, through
 * changeEditState along with the status code last stored by setResult.
 */
package com.pelnenix.qna.wizard.camera.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.wizard.camera.Listeners.IPhotoActionManager;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.CropImageView;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.ImageUtils;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.ImageViewTouchBase;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.MonitoredFragment;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.RotateBitmap;

public class RotateImageFragment extends MonitoredFragment {

    /**
     * Source image; read from the "image_uri" argument on each setupFromArgs call.
     */
    private Uri mImageUri;
    /**
     * Destination for the saved bitmap; passed unchanged to ImageUtils.saveImageInternal.
     */
    private Uri mSaveUri;
    private Bundle mParamsBundle;
    /**
     * Stored by the two-argument setResult but never sent to the host; only mResultStatus travels
     * through changeEditState.
     */
    private Intent mResultIntent;
    private IPhotoActionManager mPhotoActionManager;
    /**
     * Status sent with every changeEditState call; it is overwritten by cancel, by a failed decode
     * (404) and by the return value of saveImageInternal.
     */
    private int mResultStatus;

    private CropImageView imageView;
    /**
     * Built when the fragment is constructed, so it posts to the looper of the thread that creates
     * the fragment.
     */
    private final Handler handler = new Handler();

    private RotateBitmap rotateBitmap;

    private int sampleSize;
    /**
     * User-chosen extra turn in degrees, kept in the range 0..359 and added to the file's EXIF
     * rotation.
     */
    private int rotationInternal = 0;

    public RotateImageFragment() {

    }

    /**
     * Only the two URIs go into the arguments; setupFromArgs reads them back under the same keys
     * in onCreate and after each rotation.
     */
    public static RotateImageFragment newInstance(Uri inputUri, Uri saveUri) {
        RotateImageFragment f = new RotateImageFragment();
        Bundle args = new Bundle();

        args.putParcelable("image_uri", inputUri);
        args.putParcelable("save_uri", saveUri);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PelnenixStudyApp.getStudyAppInjector().inject(this);

        super.onCreate(savedInstanceState);
        // On a fresh start the extra turn is cleared; after recreation the saved value is
        // restored, so the image comes back at the same angle.
        if (savedInstanceState == null) {
            rotationInternal = 0;
        } else {
            rotationInternal = savedInstanceState.getInt("rotationInternal", 0);
        }
        mResultIntent = null;
        // -1 has the same value as Activity.RESULT_OK, so a finish with no other status reads as
        // success.
        mResultStatus = -1;

        // getActivity() is usable here because onAttach runs before onCreate, and setupFromArgs
        // needs the content resolver.
        setupFromArgs();

        // A null bitmap means either no image URI was given (status stays -1) or decoding failed
        // (status 404); in both cases the host is told to finish at once.
        if (rotateBitmap == null) {
            onDoneEditing();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("rotationInternal", rotationInternal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout content = (RelativeLayout) inflater.inflate(R.layout.fragment_rotate_image, container, false);
        initViews(content);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bitmap is built in onCreate, before the view exists, so it can only be shown once
        // the view has been created.
        if(rotateBitmap != null)
            refreshImage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // that names the activity.
            mPhotoActionManager = (IPhotoActionManager) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IPhotoEditListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that later onDoneEditing or onCancel calls do nothing, because both check for
        // null.
        mPhotoActionManager = null;
    }

    private void setResult(int resultStatus) {
        this.mResultStatus = resultStatus;
    }

    private void setResult(int resultStatus, Intent data) {
        this.mResultStatus = resultStatus;
        this.mResultIntent = data;
    }

    private void initViews(ViewGroup bottomControls) {

        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "museosansrounded_300_webfont.ttf");
        TextView txt01 = (TextView) bottomControls.findViewById(R.id.txt_photo);
        txt01.setTypeface(face);

        imageView = (CropImageView) bottomControls.findViewById(R.id.crop_image);
        imageView.context = getActivity();
        // Lets the crop view free any bitmap it drops right away instead of waiting for the
        // garbage collector.
        imageView.setRecycler(new ImageViewTouchBase.Recycler() {
            @Override
            public void recycle(Bitmap b) {
                b.recycle();
            }
        });

        // Cancel button
        View btn = bottomControls.findViewById(R.id.btn_cancel);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel status is stored first, because onCancel sends whatever mResultStatus
                // holds.
                setResult(Activity.RESULT_CANCELED);
                onCancel();
            }
        });

        // Done button
        btn = bottomControls.findViewById(R.id.btn_done);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClicked();
            }
        });

        // Rotate button
        btn = bottomControls.findViewById(R.id.btn_rotate_right);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap adds a quarter turn; four taps bring rotationInternal back to 0.
                onRotate(90);
            }
        });
    }

    private void setupFromArgs() {
        Bundle b = getArguments();
        if (b != null) {
            mImageUri = b.getParcelable("image_uri");
            mSaveUri = b.getParcelable("save_uri");
        }
        // Without an image URI nothing is decoded and rotateBitmap keeps its old value.
        if (mImageUri != null) {
            int fileRotate = ImageUtils.getExifRotation(
                    ImageUtils.getFromMediaUri(getActivity().getContentResolver(), mImageUri));

            // Example: EXIF 270 plus an extra turn of 180 gives 450 % 360 = 90. The check for a
            // negative result only matters if getExifRotation returns a negative angle.
            int rotation = (fileRotate + 0 + rotationInternal)%360;
            if(rotation < 0)    rotation += 360;

            rotateBitmap = ImageUtils.createRotateBitmap(getActivity(), mImageUri, rotation);
            if (rotateBitmap == null) {
                // Only the status is recorded; the callers check rotateBitmap for null and report
                // done themselves.
                setResult(404);
            }
        }
    }

    private void onDoneEditing() {
        if (mPhotoActionManager != null)
            mPhotoActionManager.changeEditState(IPhotoActionManager.PhotoEditState.DoneEditing, mResultStatus);
    }

    private void onCancel() {
        if (mPhotoActionManager != null )
            mPhotoActionManager.changeEditState(IPhotoActionManager.PhotoEditState.BackOneStep, mResultStatus);
    }

    private void refreshImage() {

        // Skips drawing while the fragment is on its way out.
        if (isRemoving())   return;

        imageView.setImageRotateBitmapResetBase(rotateBitmap, true);
    }

    private void onRotate(int degrees) {

        // Any angle that is not a quarter turn is ignored and leaves the state as it was.
        if (degrees != 0 && degrees != 90 && degrees != 180 && degrees != 270) {

            return;
        }

        // Example: 270 + 90 = 360, and 360 % 360 = 0.
        rotationInternal = (rotationInternal+degrees)%360;
        if(rotationInternal < 0)    rotationInternal += 360;

        imageView.reset();
        // The bitmap is decoded again from the URI at the new total angle rather than turned in
        // memory.
        setupFromArgs();

        if (rotateBitmap == null) {

            onDoneEditing();
        } else {

            refreshImage();
        }
    }

    private void setIsSaving(boolean isSaving) {
        imageView.isSaving = isSaving;
    }

    private void onSaveClicked() {
        setIsSaving(true);

        // The saved bitmap is the rotated one that is currently shown, with no cropping applied.
        Bitmap croppedImage = rotateBitmap.getRotatedBitmap();

        saveImage(croppedImage);
    }

    private void saveImage(final Bitmap bitmap) {
        if (bitmap != null) {
            // The save runs through ImageUtils.startBackgroundJob together with the main handler;
            // a null bitmap skips saving and reports done with the current status.
            ImageUtils.startBackgroundJob(this, new Runnable() {
                public void run() {
                    saveOutput(bitmap);
                }
            }, handler);
        } else {
            onDoneEditing();
        }
    }

    private void clearImageView() {
        imageView.clear();
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
    }

    private void saveOutput(final Bitmap croppedBitmap) {

        int quality = 0;
        // The integer returned by saveImageInternal becomes the status the host receives.
        setResult(ImageUtils.saveImageInternal(getActivity(), mSaveUri, quality, croppedBitmap));
        // Clearing the view and recycling the bitmap are posted to the handler's thread, so they
        // can run after onDoneEditing below has already notified the host.
        handler.post(new Runnable() {
            public void run() {
                imageView.clear();
                croppedBitmap.recycle();
            }
        });
        onDoneEditing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the last decoded bitmap when the fragment is destroyed.
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
    }
}
