package com.pelnenix.camera.di;

/**
 * Wraps the module class {@link com.pelnenix.camera.di.TextRecognitionModule} so that it can be included as part
 * of an aggregated module.
 */
@dagger.Module(
    includes = com.pelnenix.camera.di.TextRecognitionModule.class
)
public final class HiltWrapper_TextRecognitionModule {
}
