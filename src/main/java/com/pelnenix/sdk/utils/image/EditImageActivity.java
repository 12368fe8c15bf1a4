/*
 * Screen that loads an image from a URI given in the intent into a crop view, lets the user rotate
 * and crop it, and writes the crop to an output URI. onCreate reads the extras before building the
 * UI, because buildUI needs inputImageUri to start the async load. Done saves the crop and returns
 * RESULT_OK, or result code 3 if anything throws; Cancel returns RESULT_CANCELED. Every path
 * finishes the activity.
 */
package com.pelnenix.sdk.utils.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelnenix.sdk.R;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.log.Logger;
import com.theartofdev.edmodo.cropper.CropImageView;

public class EditImageActivity extends PelnenixActivity {

    public static final String EXTRA_INPUT_IMAGE_URI = "input_image";
    public static final String EXTRA_OUTPUT_IMAGE_URI = "output_image";
    public static final String EXTRA_MAX_WIDTH = "max_width";
    public static final String EXTRA_MAX_HEIGHT = "max_height";
    private CropImageView cropImageView;

    private Uri inputImageUri;
    private Uri outputImageUri;
    private int maxWidth;
    private int maxHeight;

    @Override
    public final void inject() {
        AppComponent.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readParams();
        buildUI();
    }

    private void buildUI() {
        setContentView(R.layout.activity_edit_image);
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        View doneButton = findViewById(R.id.btn_done);
        View cancelButton = findViewById(R.id.btn_cancel);
        View rotateRight  = findViewById(R.id.btn_rotate_right);
        cropImageView.setImageUriAsync(inputImageUri);

        doneButton.setOnClickListener(v -> onDoneEditing());
        cancelButton.setOnClickListener(v -> onCanceledEditing());
        rotateRight.setOnClickListener(v -> onRotateRight());
    }

    private void onCanceledEditing() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onDoneEditing() {

        Bitmap croppedImage = null;
        try {
            // maxWidth and maxHeight come from the intent and are 0 when the extras are absent.
            croppedImage = cropImageView.getCroppedImage(maxWidth, maxHeight);
            ImageUtils.saveBitmapToFile(this, outputImageUri, croppedImage);
            setResult(RESULT_OK);
        } catch (Exception error) {
            Logger.e("failed to save bitmap to disk: %s", error);
            // 3 is a custom result code for a failed crop or save, which callers must tell apart
            // from RESULT_CANCELED.
            setResult(3);
        } finally {
            // croppedImage stays null if getCroppedImage threw; otherwise it is recycled whether
            // or not the save succeeded, and finish runs in every case.
            if (croppedImage != null) {
                croppedImage.recycle();
            }
            finish();
        }
    }

    private void onRotateRight() {
        // Each tap rotates the image by a further 90 degrees, so four taps bring it back to where
        // it started.
        cropImageView.rotateImage(90);
    }

    private void readParams() {
        Intent intent = getIntent();
        inputImageUri = intent.getParcelableExtra(EXTRA_INPUT_IMAGE_URI);
        outputImageUri = intent.getParcelableExtra(EXTRA_OUTPUT_IMAGE_URI);
        // Missing size extras fall back to 0.
        maxWidth = intent.getIntExtra(EXTRA_MAX_WIDTH, 0);
        maxHeight = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0);
    }
}
