/*
 * Builds PrimaryCtaImagePickerViewModelFactory objects. get resolves the Application and
 * TextRecognitionApi providers, in that order, and passes both to newInstance, which calls the
 * constructor. Each get call therefore makes a new factory object, while the providers decide
 * whether their own values are shared.
 */
package com.pelnenix.home.primary_cta.image_picker;

import android.app.Application;

import javax.inject.Provider;

import com.pelnenix.camera.text_recognition.TextRecognitionApi;

public final class PrimaryCtaImagePickerViewModelFactory_Factory implements Provider<PrimaryCtaImagePickerViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<TextRecognitionApi> textRecognitionApiProvider;

  public PrimaryCtaImagePickerViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<TextRecognitionApi> textRecognitionApiProvider) {
    this.applicationProvider = applicationProvider;
    this.textRecognitionApiProvider = textRecognitionApiProvider;
  }

  @Override
  public PrimaryCtaImagePickerViewModelFactory get() {
    return newInstance(applicationProvider.get(), textRecognitionApiProvider.get());
  }

  public static PrimaryCtaImagePickerViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<TextRecognitionApi> textRecognitionApiProvider) {
    return new PrimaryCtaImagePickerViewModelFactory_Factory(applicationProvider, textRecognitionApiProvider);
  }

  /**
   * Usable without providers, for example when both values are already at hand; it only forwards
   * them to the constructor.
   */
  public static PrimaryCtaImagePickerViewModelFactory newInstance(Application application,
      TextRecognitionApi textRecognitionApi) {
    return new PrimaryCtaImagePickerViewModelFactory(application, textRecognitionApi);
  }
}
