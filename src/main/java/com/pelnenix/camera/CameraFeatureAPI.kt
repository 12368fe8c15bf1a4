/*
 * Extends the feature API contract with access to a text recognition API.
 */
package com.pelnenix.camera

import com.pelnenix.camera.text_recognition.TextRecognitionApi
import feature.FeatureApi

interface CameraFeatureAPI: FeatureApi {

    val textRecognitionApi: TextRecognitionApi

}
