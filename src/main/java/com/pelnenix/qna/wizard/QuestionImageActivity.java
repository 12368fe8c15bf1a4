/*
 * Full-screen preview of a question photo, opened from an inline image's click. It reads the image
 * Uri from the ARG_IMAGE_URI extra, reads the EXIF rotation of the matching file, builds a rotated
 * bitmap and shows it in a CropImageView. The close button finishes the activity.
 */
package com.pelnenix.qna.wizard;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pelnenix.R;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.CropImageView;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.ImageUtils;
import com.pelnenix.qna.wizard.camera.PhotoEditTools.RotateBitmap;

public class QuestionImageActivity extends Activity {

	/**
	 * TextWithImageHandler puts the photo Uri under this key when it opens this screen.
	 */
	public static final String ARG_IMAGE_URI = "image_uri";
    private CropImageView mImageView;
	private Uri mImageUri;
    private RotateBitmap mRotateBitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qna_image_activity);

		mImageView = (CropImageView) findViewById(R.id.img_preview);
		mImageUri = (Uri) getIntent().getParcelableExtra(ARG_IMAGE_URI);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
		loadPreviewImage();
	}
	
	private void loadPreviewImage() {
        // The rotation comes from the EXIF data of the file that the content resolver finds for
        // the Uri.
        int exifRotation = ImageUtils.getExifRotation(ImageUtils.getFromMediaUri(getContentResolver(), mImageUri));
        mRotateBitmap = ImageUtils.createRotateBitmap(this, mImageUri, exifRotation);
        // When the bitmap cannot be built, the preview view is left empty.
        if ( mRotateBitmap != null ) {
            mImageView.setImageRotateBitmapResetBase(mRotateBitmap, true);
        }
	}
}
