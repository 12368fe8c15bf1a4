/*
 * Reads and writes KillSwitchConfig as a JSON object with Moshi, using one delegate adapter per
 * field type. fromJson matches each key against options and throws on explicit nulls or missing
 * required fields. It records in mask which of the two defaulted lists appeared. When both lists
 * appear it calls the constructor directly, and otherwise it calls Kotlin's defaults constructor
 * by reflection, cached in constructorRef, so absent lists take their declared defaults. toJson
 * writes all five fields.
 */
package com.pelnenix.sdk.promo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KillSwitchConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KillSwitchConfig>() {
  /**
   * The order here fixes the index that selectName returns, and the branches in fromJson are
   * numbered to match. Reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "canDismiss",
      "contentUrl", "supportedInternalScheme", "supportedExternalScheme")

  /**
   * One boolean adapter serves both enabled and canDismiss.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentUrl")

  /**
   * One list adapter serves both scheme lists.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedInternalScheme")

  @Volatile
  private var constructorRef: Constructor<KillSwitchConfig>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KillSwitchConfig").append(')')
  }


  override fun fromJson(reader: JsonReader): KillSwitchConfig {
    var enabled: Boolean? = null
    var canDismiss: Boolean? = null
    var contentUrl: String? = null
    var supportedInternalScheme: List<String>? = null
    var supportedExternalScheme: List<String>? = null
    // Starts with every bit set. Bits 3 (0x8) and 4 (0x10) stand for the fourth and fifth
    // constructor parameters, and a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull. If a key appears twice, the later value
          // overwrites the earlier one.
          enabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("enabled", "enabled", reader)
        }
        1 -> {
          canDismiss = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canDismiss", "canDismiss", reader)
        }
        2 -> {
          contentUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contentUrl", "contentUrl", reader)
        }
        3 -> {
          supportedInternalScheme = listAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("supportedInternalScheme", "supportedInternalScheme", reader)
          // Clears bit 3 because supportedInternalScheme was present. From the starting -1 this
          // gives 0xfffffff7.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          supportedExternalScheme = listAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("supportedExternalScheme", "supportedExternalScheme", reader)
          // Clears bit 4 because supportedExternalScheme was present.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Equality holds only when both lists were read. For example, -1 with 0x8 and 0x10 cleared
    // gives 0xffffffe7, and then the casts of the lists cannot meet null. With only the internal
    // list present, mask stays 0xfffffff7, so the reflective path runs and the external list gets
    // its empty default.
    if (mask == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KillSwitchConfig(
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          canDismiss = canDismiss ?: throw Util.missingProperty("canDismiss", "canDismiss", reader),
          contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
          supportedInternalScheme = supportedInternalScheme as List<String>,
          supportedExternalScheme = supportedExternalScheme as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<KillSwitchConfig> =
          this.constructorRef ?: KillSwitchConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the looked-up constructor for later calls.
          this.constructorRef = it
        }
      // Required fields are checked for null before the call. A list whose mask bit is still set
      // is passed as null and replaced by its default inside the constructor.
      return localConstructor.newInstance(
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          canDismiss ?: throw Util.missingProperty("canDismiss", "canDismiss", reader),
          contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
          supportedInternalScheme,
          supportedExternalScheme,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value_: KillSwitchConfig?) {
    // Null is rejected with NullPointerException. Callers that need nulls must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the fields in a fixed order, including empty lists, so the output always has all five
    // keys.
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("canDismiss")
    booleanAdapter.toJson(writer, value_.canDismiss)
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.name("supportedInternalScheme")
    listAdapter.toJson(writer, value_.supportedInternalScheme)
    writer.name("supportedExternalScheme")
    listAdapter.toJson(writer, value_.supportedExternalScheme)
    writer.endObject()
  }
}
