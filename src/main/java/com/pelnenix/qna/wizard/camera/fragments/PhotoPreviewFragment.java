/*
 * Shows the photo at the URI passed in its arguments, turned by the photo's EXIF rotation, with
 * buttons that ask the host activity to rotate, retake or crop. The image is loaded while the view
 * is built. If it can't be decoded, the host is told editing is done with code 404. The host must
 * implement IPhotoActionManager; it is stored in onAttach and cleared in onDetach, and every
 * callback is skipped when no host is stored.
 */
package com.pelnenix.qna.wizard.camera.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.activities.BaseFragment;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.wizard.camera.Listeners.IPhotoActionManager;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.CropImageView;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.ImageUtils;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.RotateBitmap;

public class PhotoPreviewFragment extends BaseFragment {

    /**
     * Null while detached, which is why every use checks it first.
     */
    private IPhotoActionManager mPhotoActionManager;
    private RotateBitmap mRotateBitmap;
    private CropImageView mImageView;
    private Uri mImageUri;

    public PhotoPreviewFragment() {
    }

    public static PhotoPreviewFragment newInstance(final Uri imageUri) {
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        Bundle b = new Bundle();
        // onCreate reads the URI back under the same "image_uri" key.
        b.putParcelable("image_uri", imageUri);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mImageUri = getArguments().getParcelable("image_uri");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final RelativeLayout rootView = (RelativeLayout) inflater.inflate(
                R.layout.fragment_photo_preview, container, false
        );
        initViews(rootView);
        return rootView;
    }

    private void initViews(View mRootView) {
        final Typeface reg = Typeface.createFromAsset(getActivity().getAssets(), "museosansrounded_300_webfont.ttf");
        mImageView = (CropImageView) mRootView.findViewById(R.id.img_preview);
        // This must come after mImageView is assigned, since loading writes into it. It runs from
        // onCreateView, after onAttach has set the host.
        loadPreviewImage();
        final TextView txtTitle = (TextView) mRootView.findViewById(R.id.txt_crop);
        txtTitle.setTypeface(reg);
        final TextView txtChoose = (TextView) mRootView.findViewById(R.id.txt_photo);
        txtChoose.setTypeface(reg);
        mRootView.findViewById(R.id.btn_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mPhotoActionManager != null) {
                    // Every button reports RESULT_OK; only the requested state differs.
                    mPhotoActionManager.changeEditState(
                            IPhotoActionManager.PhotoEditState.RotatePhoto,
                            Activity.RESULT_OK
                    );
                }
            }
        });

        mRootView.findViewById(R.id.btn_retake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mPhotoActionManager != null) {
                    mPhotoActionManager.changeEditState(
                            IPhotoActionManager.PhotoEditState.TakePhoto,
                            Activity.RESULT_OK
                    );
                }
            }
        });

        mRootView.findViewById(R.id.btn_crop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mPhotoActionManager != null) {
                    mPhotoActionManager.changeEditState(
                            IPhotoActionManager.PhotoEditState.CropPhoto,
                            Activity.RESULT_OK
                    );
                }
            }
        });
    }

    private void loadPreviewImage() {
        // Unlike the crop screen, only the EXIF rotation is applied here, with no extra rotation.
        final int exifRotation = ImageUtils.getExifRotation(
                ImageUtils.getFromMediaUri(getActivity().getContentResolver(), mImageUri));

        mRotateBitmap = ImageUtils.createRotateBitmap(getActivity(), mImageUri, exifRotation);
        if (mRotateBitmap == null) {
            if (mPhotoActionManager != null) {
                // A failed decode ends editing with 404, and the view is left without an image.
                mPhotoActionManager.changeEditState(IPhotoActionManager.PhotoEditState.DoneEditing, 404);
            }
        } else {
            mImageView.setImageRotateBitmapResetBase(mRotateBitmap, true);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            mPhotoActionManager = (IPhotoActionManager) activity;
        } catch (final ClassCastException e) {
            // The cast fails early, so a host without the interface can't attach.
            throw new ClassCastException(activity.toString() + " must implement IPhotoEditListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPhotoActionManager = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The preview bitmap is released when the fragment is destroyed.
        if (mRotateBitmap != null) {
            mRotateBitmap.recycle();
        }
    }
}
