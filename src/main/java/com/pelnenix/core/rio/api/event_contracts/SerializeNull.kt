package com.pelnenix.core.rio.api.event_contracts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import java.util.Collections

/**
 * Only fields are targeted. It has no effect unless factory is registered with the Moshi instance.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull{
	companion object{
		// Delegates to the next adapter for the type and makes it write nulls
		val factory: JsonAdapter.Factory = object : JsonAdapter.Factory {
			override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
				if(SerializeNull::class.java.isAnnotationPresent(JsonQualifier::class.java)){
					// Returning null for types without this qualifier lets later factories handle
					// them.
					if (annotations.isEmpty()) return null
					val annotation = annotations.find{
						SerializeNull::class.java == it.annotationClass.java
					} ?: return null
					// Any other qualifiers are kept so the delegate adapter still honours them.
					val remaining = LinkedHashSet(annotations)
					remaining.remove(annotation)
					val delegateAnnotations = Collections.unmodifiableSet(remaining)
					val nextType = Util.removeSubtypeWildcard(Util.canonicalize(type));
					// The search starts after this factory so the delegate can never be this
					// factory again, which would recurse. Moshi throws when this instance is not in
					// its list, or when no later factory gives an adapter.
					// serializeNulls makes the delegate write JSON null for a null value even
					// when the writer would otherwise drop it.
					return moshi.nextAdapter<Any>(this, nextType, delegateAnnotations).serializeNulls()
				} else{
					throw IllegalArgumentException("${SerializeNull::class.java} is not a JsonQualifier.")
				}
			}
		}
	}
}
