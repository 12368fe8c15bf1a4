/*
 * Wraps EventOptions construction in the same steps as the other DSL wrappers: create a Dsl around
 * a builder, run the block, then build. This Dsl declares no field accessors, so a block passed to
 * eventOptions has nothing of its own to set. copy gives back a message with the same contents as
 * the one it was called on.
 */
package com.pelnenix.rio.metadata.options

object EventOptionsKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelnenix.rio.metadata.options.EventMetadata.EventOptions.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.metadata.options.EventMetadata.EventOptions.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the wrapped builder's current state.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.metadata.options.EventMetadata.EventOptions = _builder.build()

  }
}
@kotlin.jvm.JvmName("_initializeeventOptions")
inline fun eventOptions(block: com.pelnenix.rio.metadata.options.EventOptionsKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.metadata.options.EventMetadata.EventOptions =
  com.pelnenix.rio.metadata.options.EventOptionsKt.Dsl._create(com.pelnenix.rio.metadata.options.EventMetadata.EventOptions.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.pelnenix.rio.metadata.options.EventMetadata.EventOptions.copy(block: com.pelnenix.rio.metadata.options.EventOptionsKt.Dsl.() -> Unit): com.pelnenix.rio.metadata.options.EventMetadata.EventOptions =
  com.pelnenix.rio.metadata.options.EventOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
