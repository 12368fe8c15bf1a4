/*
 * Builds a POST Graph request to me/staging_resources that uploads an image under the parameter
 * name file. The Uri's scheme decides how the image is wrapped.
 */
package app.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import java.io.File
import java.io.FileNotFoundException
import com.facebook.FacebookException

internal object StagingRequests {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(accessToken: AccessToken, imageUri: Uri, callback: GraphRequest.Callback?): GraphRequest {
        val imagePath: String? = imageUri.getPath()
        // Scheme checks ignore case. A file Uri with a null path fails the content check as well,
        // so it throws.
        return if ("file".equals(imageUri.getScheme(), ignoreCase = true) && imagePath != null) {
            // Opening can throw FileNotFoundException, which reaches the caller as declared. The
            // descriptor goes to the request and is not closed here.
            val pfd: ParcelFileDescriptor = ParcelFileDescriptor.open(File(imagePath), 268435456)
            val descriptor: GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor> = GraphRequest.ParcelableResourceWithMimeType(pfd)
            val params: Bundle = Bundle(1).apply { putParcelable("file", descriptor) }
            GraphRequest(accessToken, "me/staging_resources", params, HttpMethod.POST, callback)
        } else if ("content".equals(imageUri.getScheme(), ignoreCase = true)) {
            // Content Uris are wrapped directly, without being opened here.
            val descriptor: GraphRequest.ParcelableResourceWithMimeType<Uri> = GraphRequest.ParcelableResourceWithMimeType(imageUri)
            val params: Bundle = Bundle(1).apply { putParcelable("file", descriptor) }
            GraphRequest(accessToken, "me/staging_resources", params, HttpMethod.POST, callback)
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }
}
