/*
 * Reads and writes RioOrderData with Moshi, keyed on total and currency_code. The constructor's
 * currencyCode is ignored by JSON, so currency_code reaches the object only by assigning
 * validatedCurrencyCode after construction.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RioOrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioOrderData>() {
	
	private val options: Options = Options.of(
		"total",
		"currency_code"
	)
	
	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "total")
	
	/**
	 * Requested with the SerializeNull qualifier, so Moshi resolves whichever adapter is
	 * registered for that annotation.
	 */
	private val stringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, setOf(SerializeNull()), "validatedCurrencyCode")
	
	override fun fromJson(reader: JsonReader): RioOrderData {
		reader.beginObject()
		var totalValue: Double? = null
		// Records whether currency_code appeared at all, so an absent key leaves the
		// constructor-derived value in place.
		var currencyCodeDirty = false
		var currencyCodeValue: String? = null
		
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					val value = doubleAdapter.fromJson(reader)
					totalValue = value ?: throw Util.unexpectedNull("total", "total", reader)
				}
				
				1 -> {
					currencyCodeDirty = true
					val value = stringAdapter.fromJson(reader)
					currencyCodeValue = value
				}
				
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		
		reader.endObject()
		
		// Built with total alone, so currencyCode is null and validatedCurrencyCode starts as
		// null.
		val result = RioOrderData(
			total = totalValue ?: throw Util.missingProperty("total", "total", reader)
		)
		
		if (currencyCodeDirty) {
			// Assigned as read: {"total": 5.0, "currency_code": "USD"} yields
			// validatedCurrencyCode "USD" while currencyCode stays null.
			result.validatedCurrencyCode = currencyCodeValue
		}
		
		return result
	}
	
	override fun toJson(writer: JsonWriter, value: RioOrderData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("total")
		doubleAdapter.toJson(writer, value.total)
		writer.name("currency_code")
		stringAdapter.toJson(writer, value.validatedCurrencyCode)
		writer.endObject()
	}
	
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("RioOrderData").append(')')
	}
}
