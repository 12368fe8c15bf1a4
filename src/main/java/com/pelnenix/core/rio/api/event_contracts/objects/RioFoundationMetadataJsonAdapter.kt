/*
 * Converts RioFoundationMetadata to and from a JSON object with ten optional keys, sharing one
 * nullable String adapter and one nullable Boolean adapter across all fields. fromJson records
 * which keys appeared in a bit mask. If all ten appeared, it calls the primary constructor.
 * Otherwise it passes the mask to Kotlin's synthetic default-argument constructor, found by
 * reflection and cached in constructorRef, so that absent fields take their declared defaults.
 * toJson writes every key in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RioFoundationMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioFoundationMetadata>() {
  /**
   * Position in this list is the index selectName returns and must stay aligned with the branch
   * numbers and bit positions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_url_shortcut_type",
      "is_background_refresh_status_available", "is_push_notification_badge_on",
      "is_push_notification_alert_on", "is_push_notification_sound_on", "has_app_widget",
      "push_body", "push_title", "is_image_picker_flash_on", "ui_mode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appUrlShortcutType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBackgroundRefreshStatusAvailable")

  @Volatile
  private var constructorRef: Constructor<RioFoundationMetadata>? = null

  public override fun fromJson(reader: JsonReader): RioFoundationMetadata {
    var isBackgroundRefreshStatusAvailable: Boolean? = null
    var isPushNotificationBadgeOn: Boolean? = null
    var isPushNotificationAlertOn: Boolean? = null
    var isPushNotificationSoundOn: Boolean? = null
    var isPaqWidgetAdded: Boolean? = null
    var isImagePickerFlashOn: Boolean? = null
    var appUrlShortcutType: String? = null
    var pushBody: String? = null
    var pushTitle: String? = null
    var uiMode: String? = null
    reader.beginObject()
    // Starts with every bit set; reading key i clears bit i, and a set bit later tells the default
    // constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appUrlShortcutType = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, which still gives null because
          // every default here is also null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isBackgroundRefreshStatusAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isPushNotificationBadgeOn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isPushNotificationAlertOn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isPushNotificationSoundOn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isPaqWidgetAdded = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pushBody = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          pushTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isImagePickerFlashOn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          uiMode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 means bits 0 through 9 are all clear, so every key was present and no defaults
    // are needed.
    if (mask0 == 0xfffffc00.toInt()) {
      return RioFoundationMetadata(
          appUrlShortcutType = appUrlShortcutType,
          isBackgroundRefreshStatusAvailable = isBackgroundRefreshStatusAvailable,
          isPushNotificationBadgeOn = isPushNotificationBadgeOn,
          isPushNotificationAlertOn = isPushNotificationAlertOn,
          isPushNotificationSoundOn = isPushNotificationSoundOn,
          isPaqWidgetAdded = isPaqWidgetAdded,
          pushBody = pushBody,
          pushTitle = pushTitle,
          isImagePickerFlashOn = isImagePickerFlashOn,
          uiMode = uiMode
      )
    }
    // The parameter list mirrors the ten properties in declaration order, followed by the int mask
    // and the marker type that Kotlin adds to its default-argument constructor.
    val localConstructorRef = this.constructorRef ?: RioFoundationMetadata::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
    // Example: if only ui_mode was present, mask0 is 0xfffffdff, so bit 9 is clear and uiMode is
    // taken as read, while the nine set bits give null defaults. The marker argument is passed as
    // null.
    return localConstructorRef.newInstance(
        appUrlShortcutType,
        isBackgroundRefreshStatusAvailable,
        isPushNotificationBadgeOn,
        isPushNotificationAlertOn,
        isPushNotificationSoundOn,
        isPaqWidgetAdded,
        pushBody,
        pushTitle,
        isImagePickerFlashOn,
        uiMode,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RioFoundationMetadata?) {
    // Callers needing null support must wrap this adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields go through writer.name and the nullable adapter too; whether the key is then
    // emitted as null or dropped depends on the writer's serializeNulls setting.
    writer.name("app_url_shortcut_type")
    nullableStringAdapter.toJson(writer, value_.appUrlShortcutType)
    writer.name("is_background_refresh_status_available")
    nullableBooleanAdapter.toJson(writer, value_.isBackgroundRefreshStatusAvailable)
    writer.name("is_push_notification_badge_on")
    nullableBooleanAdapter.toJson(writer, value_.isPushNotificationBadgeOn)
    writer.name("is_push_notification_alert_on")
    nullableBooleanAdapter.toJson(writer, value_.isPushNotificationAlertOn)
    writer.name("is_push_notification_sound_on")
    nullableBooleanAdapter.toJson(writer, value_.isPushNotificationSoundOn)
    writer.name("has_app_widget")
    nullableBooleanAdapter.toJson(writer, value_.isPaqWidgetAdded)
    writer.name("push_body")
    nullableStringAdapter.toJson(writer, value_.pushBody)
    writer.name("push_title")
    nullableStringAdapter.toJson(writer, value_.pushTitle)
    writer.name("is_image_picker_flash_on")
    nullableBooleanAdapter.toJson(writer, value_.isImagePickerFlashOn)
    writer.name("ui_mode")
    nullableStringAdapter.toJson(writer, value_.uiMode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RioFoundationMetadata").append(')') }
}
