/*
 * A Robolectric shadow replaces the camera's takePicture, so the shutter hands the companion's
 * picture bytes straight to the JPEG callback. The first test registers a back camera, takes a
 * photo, and walks the saved file through the edit screen with a quarter turn. It then feeds the
 * edit result back to the camera screen and checks that the screen passes on the same file. The
 * second test starts the editor on a file it wrote itself and checks the size of the default crop.
 * The third test registers only a front camera and checks the error dialog and the error result.
 */
package com.pelnenix.qna.wizard.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import com.pelnenix.qna.wizard.camera.PhotoEditTools.CropImageView
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File

/** The ask wizard's camera (qna.wizard.camera), opened from its own intent, with a camera that hands it [picture]. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [WizardCameraTest.PictureCamera::class])
class WizardCameraTest {

    /**
     * A getter, so the application is fetched on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The camera is a device: this stand-in's shutter hands the picture callback [picture]. */
    @Implements(Camera::class)
    class PictureCamera : ShadowCamera() {
        // This annotation makes Robolectric run this method in place of Camera.takePicture; the
        // raw and postview callbacks are never called.
        @Implementation
        protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?,
                                  postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            // The callback gets the shared picture bytes and a null camera.
            jpeg?.onPictureTaken(picture, null)
        }
    }

    /** A photo taken with the back camera goes through the edit steps (used, turned a quarter) and comes back as the wizard's photo. */
    @Test
    fun aPhotoTakenAndTurnedComesBackAsTheQuestionPhoto() {
        // Registers camera 0 as back-facing; the last test shows that a front-only camera gives
        // the error path instead.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Grants the CAMERA permission to the app under Robolectric, so any permission check
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A 64 by 48 picture, so the later quarter turn shows up as a swap of width and height.
        picture = jpeg(64, 48)

        val camera = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)).setup()
        val shutter = camera.get().findViewById<View>(R.id.btn_photo)
        assertEquals(View.VISIBLE, shutter.visibility)
        shutter.performClick()
        ShadowLooper.idleMainLooper()

        // The camera saved the picture and opened the edit steps on it.
        val edit = shadowOf(camera.get()).nextStartedActivityForResult
        assertEquals(EditPhotoActivity::class.java.name, edit.intent.component?.className)
        val taken = edit.intent.getParcelableExtra<Uri>(Consts.ARG_IMAGE_URI)!!
        // The saved file must equal the callback bytes byte for byte, so the camera screen writes
        // the JPEG unchanged.
        assertArrayEquals(picture, File(taken.path!!).readBytes())

        val editor = Robolectric.buildActivity(EditPhotoActivity::class.java, edit.intent).setup()
        // The edit steps run in order: use the photo, turn it right, then done.
        editor.get().findViewById<View>(R.id.btn_use).performClick()
        ShadowLooper.idleMainLooper()
        editor.get().findViewById<View>(R.id.btn_rotate_right).performClick()
        editor.get().findViewById<View>(R.id.btn_done).performClick()
        waitFor { editor.get().isFinishing }
        val edited = shadowOf(editor.get())
        assertEquals(Activity.RESULT_OK, edited.resultCode)
        val saved = File(edited.resultIntent.data!!.path!!).readBytes()
        val photo = BitmapFactory.decodeByteArray(saved, 0, saved.size)
        // A quarter turn swaps the sides, so 64 by 48 becomes 48 by 64.
        assertEquals(48 to 64, photo.width to photo.height)

        // The camera hands the edited photo on to the wizard.
        shadowOf(camera.get()).receiveResult(edit.intent, Activity.RESULT_OK, edited.resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(camera.get()).resultCode)
        assertEquals(edited.resultIntent.data, shadowOf(camera.get()).resultIntent.data)
        editor.pause().stop().destroy()
        camera.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The crop step: the photo is cut to the default box (four fifths of its shorter side, centred) before its turn step. */
    @Test
    fun aCroppedPhotoComesBackCutToTheCropBox() {
        picture = jpeg(80, 60)
        // Writes the picture to a new image path, which skips the camera and starts the editor
        // directly.
        val taken = File(Utils.getNewImagePath(app)).apply { writeBytes(picture) }
        val intent = Intent(app, EditPhotoActivity::class.java).putExtra(Consts.ARG_IMAGE_URI, Uri.fromFile(taken))
        val editor = Robolectric.buildActivity(EditPhotoActivity::class.java, intent).setup()
        editor.get().findViewById<View>(R.id.btn_crop).performClick()
        ShadowLooper.idleMainLooper()
        // The crop box is set up on a background job.
        val done = editor.get().findViewById<View>(R.id.btn_done)
        // Waits until the crop view holds exactly one highlight box, which is set up off the main
        // thread.
        waitFor { editor.get().findViewById<CropImageView>(R.id.crop_image)?.highlightViews?.size == 1 }
        done.performClick()
        // The turn button appears once the crop is done, which shows that the editor moved on to
        // its turn step.
        waitFor { editor.get().findViewById<View>(R.id.btn_rotate_right) != null }
        editor.get().findViewById<View>(R.id.btn_done).performClick()
        waitFor { editor.get().isFinishing }
        val edited = shadowOf(editor.get())
        assertEquals(Activity.RESULT_OK, edited.resultCode)
        val saved = File(edited.resultIntent.data!!.path!!).readBytes()
        val photo = BitmapFactory.decodeByteArray(saved, 0, saved.size)
        // The shorter side is 60, four fifths of that is 48, and the box is square, so 80 by 60
        // becomes 48 by 48 with no turn applied.
        assertEquals(48 to 48, photo.width to photo.height)
        editor.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** With no back camera the screen says so, and its OK ends it with the error result that the wizard checks. */
    @Test
    fun withoutABackCameraTheScreenEndsWithTheErrorResult() {
        // Only a front-facing camera is registered, so no back camera is found.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)).setup()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.error_camera_load),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The OK button must end the screen with Consts.RESULT_ERROR rather than a cancel.
        assertEquals(Consts.RESULT_ERROR, shadowOf(camera.get()).resultCode)
        assertEquals(true, camera.get().isFinishing)
        camera.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Makes a solid blue bitmap of the given size and compresses it to JPEG at quality 90.
     */
    private fun jpeg(width: Int, height: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    companion object {
        /**
         * Kept in the companion because Robolectric creates the shadow itself, without any link to
         * the test instance; each test that takes a photo sets this first.
         */
        var picture = ByteArray(0)
    }
}
