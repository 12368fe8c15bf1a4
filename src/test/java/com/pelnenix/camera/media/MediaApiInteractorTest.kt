/*
 * Checks, under Robolectric, what MediaApiInteractor.uploadImageFile hands to MediaApi for a
 * content URI. A stub MediaApi records the mime type, file name and disableAutoTransform flag,
 * then returns a response holding a fixed URL. The picture's bytes come from a stream registered
 * on the shadow content resolver.
 */
package com.pelnenix.camera.media

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.camera.media.model.MediaApiResponse
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaApiInteractorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A PNG whose name has more dots and a capital extension is sent as a PNG that keeps auto-transform. */
    @Test
    fun aPngIsSentAsPngWithAutoTransform() = runBlocking {
        // Holds mimeType, fileName and disableAutoTransform in that order, matching the list
        // asserted at the end.
        val sent = mutableListOf<Any>()
        val api = object : MediaApi {
            override suspend fun uploadMedia(mediaData: ByteArray, mimeType: String, fileName: String, disableAutoTransform: Boolean, retryCount: Int) =
                PelnenixApiResponse<MediaApiResponse>().apply {
                    sent.addAll(listOf(mimeType, fileName, disableAutoTransform))
                    result = MediaApiResponse(null, null, null, null, null, "https://media.example/1", null)
                }
        }
        // The name has an extra dot and an upper-case extension.
        val picture = Uri.parse("content://com.pelnenix.test/pictures/Scan.2024.PNG")
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream("a scan".toByteArray()))

        // Dispatchers.Unconfined runs the upload on the runBlocking thread. The returned value is
        // the result's URL.
        assertEquals("https://media.example/1", MediaApiInteractor(api).uploadImageFile(app, picture, Dispatchers.Unconfined))
        // The sent name is "image." plus the original extension with its case kept, so
        // "Scan.2024.PNG" gives "image.PNG". The mime type is lower-case "image/png".
        assertEquals(listOf("image/png", "image.PNG", false), sent)
    }
}
