package com.pelnenix.feature.prep.impl.feature.imageupload

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Media

/** A card image that the picker hands over is uploaded for the signed-in user, its text read, and the upload screen closes. */
@RunWith(AndroidJUnit4::class)
class ImageUploadTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun aPickedImageIsUploadedAndItsTextRead() {
        // A signed-in user who makes a card.
        app.server.accounts.register("maker@example.com", "secret123")
        val auth = signIn("maker@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val bytes = "a photo of a card".toByteArray()
        app.server.media.texts[Media.sha256(bytes)] = "Mitochondria"
        // The picture the picker took, as the content resolver serves it.
        val picture = Uri.parse("content://com.pelnenix.test/pictures/card.jpg")
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        val upload = Robolectric.buildActivity(ImageUploadActivity::class.java, Intent(app, ImageUploadActivity::class.java)).setup()

        // The picker hands over the image it took.
        upload.get().onImagePickerImageReady(picture)
        waitFor(100) { upload.get().isFinishing }
        assertEquals(bytes.toList(), app.server.media.images.values.single().bytes.toList())
        assertEquals("Mitochondria", upload.get().viewModel.transcription.value?.text)
        upload.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
