package com.pelnenix.auth.impl.apple.ui.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.pelnenix.auth.api.models.AppleUser
import com.pelnenix.auth.impl.apple.model.AppleAuthResult
import org.json.JSONObject

/**
 * The JavaScript bridge of the Apple sign-in page. With response_mode form_post the page ends by posting
 * a form to the redirect URI; [javascriptToInject] hands that form's fields to [processFormData] first.
 * A post for another request (its state is not this request's) is ignored; a post with a code is the
 * success, with the user's name and e-mail when the page sends them (only at the first sign-in); a post
 * with an error is the cancel (user_cancelled_authorize) or a failure.
 */
internal class FormInterceptorInterface(
    private val state: String,
    private val callback: (AppleAuthResult) -> Unit
) {
    @JavascriptInterface
    fun processFormData(formData: String) {
        val fields = JSONObject(formData)
        if (fields.optString("state") != state) return
        val code = fields.optString("code")
        val error = fields.optString("error")
        val result = when {
            code.isNotEmpty() -> AppleAuthResult.Success(
                code,
                fields.optString("user").takeIf { it.isNotEmpty() }?.let { AppleUser.parse(it) }
            )
            error == "user_cancelled_authorize" -> AppleAuthResult.Cancel
            else -> AppleAuthResult.Failure.AuthError(IllegalStateException("Sign in with Apple failed: [$error]"))
        }
        // The page calls in on the web view's JavaScript thread; the result goes to the screen on the main thread.
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    companion object {
        /** Reads a form's fields as it is submitted (by the user or by the page's script) and hands them on as JSON. */
        const val javascriptToInject = """(function() {
    if (window.formInterceptorInstalled) return;
    window.formInterceptorInstalled = true;
    function intercept(form) {
        var fields = {};
        new FormData(form).forEach(function(value, name) { fields[name] = value; });
        FormInterceptorInterface.processFormData(JSON.stringify(fields));
    }
    var submit = HTMLFormElement.prototype.submit;
    HTMLFormElement.prototype.submit = function() { intercept(this); submit.call(this); };
    document.addEventListener('submit', function(event) { intercept(event.target); }, true);
})();"""
    }
}
