/*
 * Converts a CourseDashboardConfig to and from a JSON object holding four required booleans. The
 * key order in options fixes the branch numbers in fromJson, and toJson writes the keys back in
 * that same order using one shared Boolean adapter.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CourseDashboardConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDashboardConfig>() {
    /**
     * Indices 0 to 3 map to hwHelpEnabled, examPrepEnabled, addBookEnabled and courseRecsEnabled.
     * selectName returns -1 for any other name.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of("hwHelpEnabled", "examPrepEnabled",
	"addBookEnabled", "courseRecsEnabled")

    /**
     * Shared by all four properties.
     */
    public final val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hwHelpEnabled")

    public override fun toString(): String = "GeneratedJsonAdapter(CourseDashboardConfig)"

    /**
     * Example: {"addBookEnabled":false,"hwHelpEnabled":true} sets two locals. The return then
     * throws for examPrepEnabled, the first argument still null.
     */
    public override fun fromJson(reader: JsonReader): CourseDashboardConfig {
      var hwHelpEnabled: Boolean? = null
      var examPrepEnabled: Boolean? = null
      var addBookEnabled: Boolean? = null
      var courseRecsEnabled: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          // A JSON null is rejected here rather than treated as false.
          0 -> hwHelpEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("hwHelpEnabled", "hwHelpEnabled", reader)
          1 -> examPrepEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("examPrepEnabled", "examPrepEnabled", reader)
          2 -> addBookEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("addBookEnabled", "addBookEnabled", reader)
          3 -> courseRecsEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("courseRecsEnabled", "courseRecsEnabled", reader)
        }
      }
      // Required keys are checked only after the object is closed, so key order in the input does
      // not matter.
      reader.endObject()
      return CourseDashboardConfig(
	  hwHelpEnabled ?: throw Util.missingProperty("hwHelpEnabled", "hwHelpEnabled", reader),
	  examPrepEnabled ?: throw Util.missingProperty("examPrepEnabled", "examPrepEnabled", reader),
	  addBookEnabled ?: throw Util.missingProperty("addBookEnabled", "addBookEnabled", reader),
	  courseRecsEnabled ?: throw Util.missingProperty("courseRecsEnabled", "courseRecsEnabled", reader)
      )
    }

    /**
     * Throws on null input. Wrap the adapter with nullSafe() to allow writing a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: CourseDashboardConfig?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("hwHelpEnabled")
      this.booleanAdapter.toJson(writer, value_.hwHelpEnabled)
      writer.name("examPrepEnabled")
      this.booleanAdapter.toJson(writer, value_.examPrepEnabled)
      writer.name("addBookEnabled")
      this.booleanAdapter.toJson(writer, value_.addBookEnabled)
      writer.name("courseRecsEnabled")
      this.booleanAdapter.toJson(writer, value_.courseRecsEnabled)
      writer.endObject()
    }
}
