package imageuploaddi;

import com.pelnenix.feature.prep.impl.feature.imageupload.ImageUploadActivity;

/** The component implements this so that ImageUploadActivity's members can be injected (its Hilt base casts to it). */
public interface ImageUploadActivityInjector {
    void injectImageUploadActivity(ImageUploadActivity activity);
}
