package com.pelnenix.camera.di;

/**
 * Wraps the module class {@link com.pelnenix.camera.di.TextRecognitionModule.Bindings} so that it can be included
 * as part of an aggregated module.
 */
@dagger.Module(
    includes = com.pelnenix.camera.di.TextRecognitionModule.Bindings.class
)
public final class HiltWrapper_TextRecognitionModule_Bindings {
}
