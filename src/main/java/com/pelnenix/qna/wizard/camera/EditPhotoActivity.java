package com.pelnenix.qna.wizard.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixStudyActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.wizard.camera.Listeners.IPhotoActionManager;
import com.pelnenix.qna.wizard.camera.fragments.CropImageFragment;
import com.pelnenix.qna.wizard.camera.fragments.PhotoPreviewFragment;
import com.pelnenix.qna.wizard.camera.fragments.RotateImageFragment;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import java.io.File;

import javax.inject.Inject;

/**
 * The photo's edit steps after the camera: the preview (use, retake or crop), the crop and the turn.
 * Each step tells this screen the next one through {@link IPhotoActionManager}. The edited photo is
 * written to a new file whose Uri is the result's data (RESULT_OK); retake ends with RESULT_CANCELED
 * and a step that fails with {@link Consts#RESULT_ERROR}.
 */
public class EditPhotoActivity extends BasePelnenixStudyActivity implements IPhotoActionManager {

    @Inject
    public PostQuestionAnalytics mPostQuestionAnalytics;

    private Uri mImageUri;
    private Uri mSaveUri;

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        mImageUri = getIntent().getParcelableExtra(Consts.ARG_IMAGE_URI);
        if (mImageUri == null) {
            // The camera could not save the photo and has said so: back to it.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            mSaveUri = Uri.fromFile(new File(Utils.getNewImagePath(this)));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.edit_photo_container, PhotoPreviewFragment.newInstance(mImageUri))
                    .commit();
        } else {
            mSaveUri = savedInstanceState.getParcelable(Consts.ARG_SAVE_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Consts.ARG_SAVE_URI, mSaveUri);
    }

    @Override
    public void changeEditState(final PhotoEditState photoEditState, final int resultCode) {
        // The crop and turn steps save on a background thread and report from there.
        runOnUiThread(() -> onEditState(photoEditState, resultCode));
    }

    private void onEditState(PhotoEditState photoEditState, int resultCode) {
        if (isFinishing()) return;
        switch (photoEditState) {
            case TakePhoto:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case CropPhoto:
                mPostQuestionAnalytics.trackUserTappedOnTheCropButton();
                Intent cropArgs = new Intent()
                        .putExtra("source_uri", mImageUri)
                        .putExtra(MediaStore.EXTRA_OUTPUT, mSaveUri);
                CropImageFragment cropFragment = CropImageFragment.newInstance(cropArgs);
                cropFragment.setPostQuestionAnalytics(mPostQuestionAnalytics);
                showStep(cropFragment);
                break;
            case RotatePhoto:
                showStep(RotateImageFragment.newInstance(mImageUri, mSaveUri));
                break;
            case RotatePhotoAfterCrop:
                if (resultCode == RESULT_OK) {
                    // The cropped photo is turned in its own file.
                    showStep(RotateImageFragment.newInstance(mSaveUri, mSaveUri));
                } else {
                    finishWithError();
                }
                break;
            case DoneEditing:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, new Intent().setData(mSaveUri));
                    finish();
                } else {
                    finishWithError();
                }
                break;
            case BackOneStep:
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
        }
    }

    private void showStep(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.edit_photo_container, step)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void finishWithError() {
        setResult(Consts.RESULT_ERROR);
        finish();
    }
}
