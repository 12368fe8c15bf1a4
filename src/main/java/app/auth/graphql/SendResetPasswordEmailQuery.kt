/*
 * Defines a GraphQL query that calls sendResetPasswordEmail with a client id, an email address and
 * up to three optional strings, and the typed result read back. The query object holds the five
 * variables. serializeVariables passes the whole object to SendResetPasswordEmailInputAdapter.
 * adapter() returns SendResetPasswordEmailAdapter, which builds Data around one
 * SendResetPasswordEmail whose status and token may both be null. Equality and hashing cover every
 * field on each level.
 */
package app.auth.graphql

import app.auth.adapters.SendResetPasswordEmailAdapter
import app.auth.adapters.SendResetPasswordEmailInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import sso.user.CountryCode

/**
 * clientId and email are String! in the document and so are plain Strings. The three optional
 * variables are wrapped in Optional. The secondary constructor fills captchaString with Optional.Absent.
 */
class SendResetPasswordEmailQuery(
    val clientId: String,
    val email: String,
    val captchaString: Optional<String?>,
    val redirect: Optional<String?>,
    val templateId: Optional<String?>) : Query<SendResetPasswordEmailQuery.Data> {

  /**
   * Creates the query without a captcha string.
   */
  constructor(
    clientId: String,
    email: String,
    redirect: Optional<String?>,
    templateId: Optional<String?>) : this(
    clientId,
    email,
    Optional.Absent,
    redirect,
    templateId
  )

  /**
   * Fixed identifier for this operation, shared by every instance regardless of variables.
   */
  public override fun id(): String = "bfa340a300c939c20e135a568836d39d7037542842617a048608fa52fdd6abb9"
  /**
   * Describes the response root as a field named data of the Query root object type.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  public override fun name(): String = "MobileAndroidSendResetPasswordEmail"

  // Operation document
  public override fun document(): String =
      OPERATION_DOCUMENT

  // Response adapter
  public override fun adapter(): Adapter<Data> = SendResetPasswordEmailAdapter.obj(false)

  // Writes the operation variables
  public override fun serializeVariables(writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters): Unit {
    // Hands over the query itself, so the adapter reads all five properties from it, including the
    // Optional ones.
    SendResetPasswordEmailInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Labels the output with the operation name plus Query and prints the Optional wrappers, such as
   * Absent, as they are.
   */
  override fun toString(): String =
      "MobileAndroidSendResetPasswordEmailQuery(clientId=$clientId, email=$email, captchaString=$captchaString, redirect=$redirect, templateId=$templateId)"

  /**
   * Compares all five fields, matching hashCode. An instance built by the secondary constructor
   * equals a primary-built one only when that one also received Optional.Absent for captchaString;
   * Present(null) differs.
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
    // Each field is folded in with multiplier 31 in declaration order. For example, clientId "a"
    // (hash 97) gives 97, and the next step gives 31*97 + the hash of email.
    var result = clientId.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + captchaString.hashCode()
    result = 31 * result + redirect.hashCode()
    result = 31 * result + templateId.hashCode()
    return result
  }

  /**
   * Both response fields are nullable, so equality treats two nulls as matching and hashCode maps
   * null to 0.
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
      // Both null hash to 0. A null status with token "a" gives 31*0 + 97 = 97.
      var result = status?.hashCode() ?: 0
      result = 31 * result + (token?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * As a data class, Data's equality and hash come from sendResetPasswordEmail and so from its
   * status and token.
   */
  public data class Data(
    val sendResetPasswordEmail: SendResetPasswordEmail) : Query.Data

  public companion object {
    /**
     * Only $clientId and $email carry !, which matches the two plain String properties. The other
     * three map to the Optional ones.
     */
    public val OPERATION_DOCUMENT: String = "query MobileAndroidSendResetPasswordEmail(\$clientId: String!, \$email: String!, \$captchaString: String, \$redirect: String, \$templateId: String) { sendResetPasswordEmail(clientId: \$clientId, email: \$email, captchaString: \$captchaString, redirect: \$redirect, templateId: \$templateId) { status token } }"
  }
}
