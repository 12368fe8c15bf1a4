/*
 * Reads and writes RioNotificationData with Moshi. fromJson matches each key through options and
 * clears a mask0 bit for each optional key it sees. After the object ends, that mask picks either
 * the primary constructor or Kotlin's defaults constructor, which takes a mask and a
 * DefaultConstructorMarker and applies the defaults for the bits still set. toJson writes all four
 * keys in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import models.NotificationSeverity

internal class RioNotificationDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<RioNotificationData>() {
	
	/**
	 * The index order must match the when branches in fromJson: 0 is type, 1 is message_name, 2 is
	 * message_detail and 3 is message_id.
	 */
	private val options: Options = Options.of(
		"type",
		"message_name",
		"message_detail",
		"message_id"
	)
	
	private val typeAdapter: JsonAdapter<NotificationSeverity> =
		moshi.adapter(NotificationSeverity::class.java, emptySet(), "type")
	
	private val messageNameAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "messageName")
	
	/**
	 * Also used for message_id, since both optional fields are nullable strings.
	 */
	private val messageDetailAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "messageDetail")
	
	override fun fromJson(reader: JsonReader): RioNotificationData {
		reader.beginObject()
		var type: NotificationSeverity? = null
		var messageName: String? = null
		var messageDetail: String? = null
		var messageId: String? = null
		
		var mask0 = -1 // Bitmask to track missing properties
		
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"type",
						"type",
						reader
					)
				}
				
				1 -> {
					messageName = messageNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"messageName", "message_name", reader
					)
				}
				
				2 -> {
					messageDetail = messageDetailAdapter.fromJson(reader)
					// Bit 0x4 stands for constructor parameter 2, messageDetail. Clearing it marks
					// that argument as supplied, even when the JSON value was null.
					mask0 = mask0 and 0x00000004.inv()
				}
				
				3 -> {
					messageId = messageDetailAdapter.fromJson(reader)
					mask0 = mask0 and 0x00000008.inv()
				}
				
				-1 -> {
					// An unknown key has both its name and its value consumed, so the reader stays
					// aligned for the next hasNext.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		
		reader.endObject()
		
		// All optional properties were read, so the primary constructor can be used
		if (mask0 == -13) {
			// Starting from -1, clearing bits 0x4 and 0x8 gives -13, so this branch runs only when
			// both message_detail and message_id appeared.
			@Suppress("UNCHECKED_CAST")
			return RioNotificationData(
				type = type ?: throw Util.missingProperty("type", "type", reader),
				messageName = messageName
					?: throw Util.missingProperty("messageName", "message_name", reader),
				messageDetail = messageDetail,
				messageId = messageId
			)
		} else {
			// Constructor with bitmask for any missing optional properties
			val constructor = this.constructorRef ?: RioNotificationData::class.java.getDeclaredConstructor(
				NotificationSeverity::class.java,
				String::class.java,
				String::class.java,
				String::class.java,
				Integer.TYPE,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { this.constructorRef = it }
			
			// Example: a body without message_id leaves mask0 at -5, so bit 0x8 stays set and the
			// constructor uses messageId's default of null.
			@Suppress("UNCHECKED_CAST")
			return constructor.newInstance(
				type ?: throw Util.missingProperty("type", "type", reader),
				messageName ?: throw Util.missingProperty("messageName", "message_name", reader),
				messageDetail, // Null if not provided
				messageId,    // Null if not provided
				mask0,        // Bitmask
				null          // DefaultConstructorMarker
			)
		}
	}
	
	/**
	 * Looked up on the first body that lacks an optional key; concurrent first calls may each
	 * store the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<RioNotificationData>? = null
	
	override fun toJson(writer: JsonWriter, value: RioNotificationData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		typeAdapter.toJson(writer, value.type)
		writer.name("message_name")
		messageNameAdapter.toJson(writer, value.messageName)
		writer.name("message_detail")
		messageDetailAdapter.toJson(writer, value.messageDetail)
		writer.name("message_id")
		messageDetailAdapter.toJson(writer, value.messageId)
		writer.endObject()
	}
	
	
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("RioNotificationData").append(')')
	}
}
