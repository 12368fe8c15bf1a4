/*
 * Reads and writes RioProductData with Moshi. fromJson matches each key through options, checks
 * the required values and tracks in mask0 which defaulted parameters, quantity and display_price,
 * were supplied. That mask decides between the primary constructor and a cached Kotlin defaults
 * constructor that fills in the rest. product_type has no bit because it has no default; it is
 * passed as read, or as null when absent. toJson writes all four keys in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.ProductType

internal class RioProductDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<RioProductData>() {
	
	private val options: Options = Options.of(
		"product_id",
		"product_type",
		"quantity",
		"display_price"
	)
	
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "productId")
	
	private val productTypeAdapter: JsonAdapter<ProductType?> =
		moshi.adapter(ProductType::class.java, emptySet(), "productType")
	
	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Integer.TYPE, emptySet(), "quantity")
	
	private val doubleAdapter: JsonAdapter<Double?> =
		moshi.adapter(Double::class.javaObjectType, emptySet(), "displayPrice")
	
	override fun fromJson(reader: JsonReader): RioProductData {
		reader.beginObject()
		var productId: String? = null
		var productType: ProductType? = null
		// The 0 is only a placeholder for the defaults constructor: when quantity is absent its
		// bit stays set, so the default of 1 is used instead.
		var quantity: Int? = 0
		var displayPrice: Double? = null
		var mask0 = -1 // Bitmask to track missing properties
		
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					productId = stringAdapter.fromJson(reader)
					// An explicit null product_id fails here; an absent one fails later with
					// missingProperty.
					if (productId == null) {
						throw Util.unexpectedNull("productId", "product_id", reader)
					}
				}
				
				1 -> {
					productType = productTypeAdapter.fromJson(reader)
				}
				
				2 -> {
					quantity = intAdapter.fromJson(reader)
					if (quantity == null) {
						throw Util.unexpectedNull("quantity", "quantity", reader)
					}
					// Bit 0x4 marks parameter 2, quantity, as supplied.
					mask0 = mask0 and 0x00000004.inv()
				}
				
				3 -> {
					displayPrice = doubleAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		
		reader.endObject()
		
		// All optional properties were read, so the primary constructor can be used
		if (mask0 == -13) {
			// A mask of -13 means bits 0x4 and 0x8 were both cleared, so quantity was read as
			// non-null and the !! holds.
			@Suppress("UNCHECKED_CAST")
			return RioProductData(
				productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
				productType = productType,
				quantity = quantity!!,
				displayPrice = displayPrice
			)
		} else {
			// Constructor with bitmask for any missing optional properties
			val constructor = this.constructorRef ?: RioProductData::class.java.getDeclaredConstructor(
				String::class.java,
				ProductType::class.java,
				Integer.TYPE,
				Double::class.javaObjectType,
				Integer.TYPE,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { this.constructorRef = it }
			
			// Example: {"product_id": "a"} keeps mask0 at -1, which gives quantity 1 and
			// displayPrice null.
			@Suppress("UNCHECKED_CAST")
			return constructor.newInstance(
				productId ?: throw Util.missingProperty("productId", "product_id", reader),
				productType,
				quantity,
				displayPrice,
				mask0,
				null
			)
		}
	}
	
	/**
	 * Cached after the first lookup; concurrent first calls may each store the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<RioProductData>? = null
	
	override fun toJson(writer: JsonWriter, value: RioProductData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("product_id")
		stringAdapter.toJson(writer, value.productId)
		writer.name("product_type")
		productTypeAdapter.toJson(writer, value.productType)
		writer.name("quantity")
		intAdapter.toJson(writer, value.quantity)
		writer.name("display_price")
		doubleAdapter.toJson(writer, value.displayPrice)
		writer.endObject()
	}
	
	
	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("RioProductData").append(')')
	}
}
