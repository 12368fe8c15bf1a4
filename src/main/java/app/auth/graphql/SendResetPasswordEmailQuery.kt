package app.auth.graphql

import app.auth.adapters.SendResetPasswordEmailAdapter
import app.auth.adapters.SendResetPasswordEmailInputAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.j0_2
import l8.q_2
import p8.g_2
import sso.user.CountryCode

/**
 * clientId and email are String! in the document and so are plain Strings. The three optional
 * variables are wrapped in g0_2. The secondary constructor fills captchaString with g0_2.a_2.
 */
class SendResetPasswordEmailQuery(
    val clientId: String,
    val email: String,
    val captchaString: g0_2<String?>,
    val redirect: g0_2<String?>,
    val templateId: g0_2<String?>) : j0_2<SendResetPasswordEmailQuery.Data> {

  /**
   * Creates the query without a captcha string.
   */
  constructor(
    clientId: String,
    email: String,
    redirect: g0_2<String?>,
    templateId: g0_2<String?>) : this(
    clientId,
    email,
    g0_2.a_2,
    redirect,
    templateId
  )

  public override fun id(): String = "bfa340a300c939c20e135a568836d39d7037542842617a048608fa52fdd6abb9"

  /**
   * Same name as the operation in OPERATION_DOCUMENT, so keep the two in step.
   */
  public override fun name(): String = "MobileAndroidSendResetPasswordEmail"

  // Operation document
  public override fun b(): String =
      OPERATION_DOCUMENT

  // Response adapter
  public override fun a(): d0_2<Data> = d_2.c(SendResetPasswordEmailAdapter, false)

  // Writes the operation variables
  public override fun c(writer: g_2,
                        customScalarAdapters: q_2): Unit {
    SendResetPasswordEmailInputAdapter.write(writer, customScalarAdapters, this)
  }

  override fun toString(): String =
      "MobileAndroidSendResetPasswordEmailQuery(clientId=$clientId, email=$email, captchaString=$captchaString, redirect=$redirect, templateId=$templateId)"

  /**
   * Checks the same five fields hashCode combines, in the same order, keeping equals and hashCode
   * consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendResetPasswordEmailQuery) return false
    if (clientId != other.clientId) return false
    if (email != other.email) return false
    if (captchaString != other.captchaString) return false
    if (redirect != other.redirect) return false
    if (templateId != other.templateId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = clientId.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + captchaString.hashCode()
    result = 31 * result + redirect.hashCode()
    result = 31 * result + templateId.hashCode()
    return result
  }

  /**
   * Both fields may be null. equals and hashCode treat null as an ordinary value.
   */
  public class SendResetPasswordEmail(
    val status: CountryCode?,
    val token: String?) {
    override fun toString(): String = "SendResetPasswordEmail(status=$status, token=$token)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SendResetPasswordEmail) return false
      if (status != other.status) return false
      if (token != other.token) return false
      return true
    }

    override fun hashCode(): Int {
      // A null field counts as 0. For example, status = null and token = "a" give 31 * 0 + 97 =
      // 97.
      var result = status?.hashCode() ?: 0
      result = 31 * result + (token?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Being a data class, Data relies on SendResetPasswordEmail.equals for its equality.
   */
  public data class Data(
    val sendResetPasswordEmail: SendResetPasswordEmail) : e0_2.a_2

  public companion object {
    public val OPERATION_DOCUMENT: String = "query MobileAndroidSendResetPasswordEmail(\$clientId: String!, \$email: String!, \$captchaString: String, \$redirect: String, \$templateId: String) { sendResetPasswordEmail(clientId: \$clientId, email: \$email, captchaString: \$captchaString, redirect: \$redirect, templateId: \$templateId) { status token } }"
  }
}
