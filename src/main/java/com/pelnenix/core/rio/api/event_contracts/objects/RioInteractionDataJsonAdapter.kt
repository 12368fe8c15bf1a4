/*
 * Converts RioInteractionData to and from a JSON object. element and type are required and
 * non-null, while content_entity and subjects are optional and nullable, each field using its own
 * adapter from Moshi. fromJson tracks which optional keys appeared in a bit mask. If both
 * appeared, it uses the primary constructor. Otherwise it uses the reflective default-argument
 * constructor cached in constructorRef. Required fields throw when null or missing on either path.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.InteractionType

public class RioInteractionDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioInteractionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("element", "type",
      "content_entity", "subjects")

  private val rioElementAdapter: JsonAdapter<RioElement> = moshi.adapter(RioElement::class.java,
      emptySet(), "element")

  private val interactionTypeAdapter: JsonAdapter<InteractionType> =
      moshi.adapter(InteractionType::class.java, emptySet(), "type")

  private val nullableRioContentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  private val nullableRioSubjectsAdapter: JsonAdapter<RioSubjects?> = moshi.adapter(RioSubjects::class.java,
      emptySet(), "subjects")

  @Volatile
  private var constructorRef: Constructor<RioInteractionData>? = null

  public override fun fromJson(reader: JsonReader): RioInteractionData {
    var element: RioElement? = null
    var type: InteractionType? = null
    var contentEntity: RioContentEntity? = null
    var subjects: RioSubjects? = null
    // Only bits 2 and 3, for the two parameters with defaults, are ever cleared; bits 0 and 1 stay
    // set because element and type have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails immediately, while a missing one is caught only
        // after the object ends.
        0 -> element = rioElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element", "element", reader)
        1 -> type = interactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> {
          contentEntity = nullableRioContentEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subjects = nullableRioSubjectsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has exactly bits 2 and 3 clear, meaning both content_entity and subjects were
    // present.
    if (mask0 == 0xfffffff3.toInt()) {
      return RioInteractionData(
          element = element ?: throw Util.missingProperty("element", "element", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          contentEntity = contentEntity,
          subjects = subjects
      )
    }
    // The signature is the four properties in order, followed by the int mask and the marker type
    // Kotlin appends to its default-argument constructor.
    val localConstructorRef = this.constructorRef ?: RioInteractionData::class.java.getDeclaredConstructor(RioElement::class.java,
        InteractionType::class.java, RioContentEntity::class.java, RioSubjects::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
    // Example: with only element and type in the input, mask0 stays -1, so both bits 2 and 3 are
    // set and both optional fields fall back to their null defaults.
    return localConstructorRef.newInstance(element ?: throw Util.missingProperty("element", "element",
        reader), type ?: throw Util.missingProperty("type", "type", reader), contentEntity, subjects,
        mask0, null)
  }

  /**
   * Always writes all four keys in this order; null optional values follow the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RioInteractionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("element")
    rioElementAdapter.toJson(writer, value_.element)
    writer.name("type")
    interactionTypeAdapter.toJson(writer, value_.type)
    writer.name("content_entity")
    nullableRioContentEntityAdapter.toJson(writer, value_.contentEntity)
    writer.name("subjects")
    nullableRioSubjectsAdapter.toJson(writer, value_.subjects)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RioInteractionData").append(')') }
}
