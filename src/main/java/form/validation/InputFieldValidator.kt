package form.validation

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.facebook.appevents.codeless.internal.ViewHierarchy
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

internal object InputFieldValidator {

    /**
     * Checks whether the view is a text field holding sensitive data: a password, a card number,
     * a person name, a postal address, a phone number or an e-mail address.
     */
    @JvmStatic
    fun isSensitiveField(view: View): Boolean {
        // If CrashShieldHandler.isObjectCrashing returns true for this class, every field counts as not sensitive.
        if (CrashShieldHandler.isObjectCrashing(InputFieldValidator::class.java)) return false
        return try {
            if (view !is TextView) return false
            // Each check is wrapped on its own, so a throwing check only counts as false and the
            // remaining checks still run.
            val isPasswordField = tryCatch { view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || view.transformationMethod is PasswordTransformationMethod }
            val isSensitiveInputType = isPasswordField || isCardNumber(view)
                    || tryCatch { (view.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PERSON_NAME }
                    || tryCatch { (view.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS }
                    || tryCatch { view.inputType == InputType.TYPE_CLASS_PHONE }
            // A field counts as sensitive even without the e-mail input type if its non-empty text
            // matches the e-mail pattern.
            isSensitiveInputType || tryCatch {
                if (view.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                    true
                } else {
                    val text = ViewHierarchy.getTextOfView(view)
                    text != null && text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, InputFieldValidator::class.java)
            false
        }
    }

    /** Check if the number is a credit card number that can be validated. Uses Luhn Algorithm */
    private fun isCardNumber(view: TextView): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        return try {
            with(ViewHierarchy.getTextOfView(view).replace(Regex("\\s"), "")) {
                // Card numbers must be 12 to 19 characters once whitespace is removed, so "1234
                // 5678 9012" counts as 12.
                if (length !in 12..19) false
                else {
                    var sum = 0;
                    var alternate = false
                    for (i in (length - 1) downTo 0) {
                        // Any non-digit character rejects the field at once.
                        if (!this[i].isDigit()) return false
                        var n = this[i].digitToInt()
                        // Every second digit, counting from the rightmost, is doubled.
                        if (alternate) {
                            n *= 2
                            // A doubled digit above 9 has its digits summed: 7 doubles to 14, and
                            // 14 % 10 + 1 = 5.
                            n = if (n > 9) n % 10 + 1 else n
                        }
                        sum += n
                        alternate = !alternate
                    }
                    // The number is accepted only when the total is a multiple of ten.
                    sum % 10 == 0
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

    /** Runs [check] under the crash shield: false when this object is disabled or the check throws. */
    private inline fun tryCatch(check: () -> Boolean): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        return try {
            check()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }
}
