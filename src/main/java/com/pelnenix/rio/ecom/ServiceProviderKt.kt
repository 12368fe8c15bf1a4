/*
 * Builds and edits ServiceProvider protobuf messages through a Kotlin receiver block.
 * serviceProvider starts from an empty builder and copy starts from the toBuilder of an existing
 * message. Either way the builder goes into Dsl, the block sets or clears the two string fields,
 * and _build returns a new immutable message, so copy never alters the message it is called on.
 */
package com.pelnenix.rio.ecom

object ServiceProviderKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions below call this internal factory after they
       * are inlined into other modules, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider = _builder.build()

    var serviceId: kotlin.String
      @JvmName("getServiceId")
      get() = _builder.getServiceId()
      @JvmName("setServiceId")
      set(value) {
        _builder.setServiceId(value)
      }
    /**
     * No has method is exposed for serviceId, so a cleared value and an empty string read back the
     * same through this Dsl.
     */
    fun clearServiceId() {
      _builder.clearServiceId()
    }

    var serviceType: kotlin.String
      @JvmName("getServiceType")
      get() = _builder.getServiceType()
      @JvmName("setServiceType")
      set(value) {
        _builder.setServiceType(value)
      }
    fun clearServiceType() {
      _builder.clearServiceType()
    }
  }
}
@kotlin.jvm.JvmName("_initializeserviceProvider")
inline fun serviceProvider(block: com.pelnenix.rio.ecom.ServiceProviderKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider =
  com.pelnenix.rio.ecom.ServiceProviderKt.Dsl._create(com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider.copy(block: com.pelnenix.rio.ecom.ServiceProviderKt.Dsl.() -> Unit): com.pelnenix.rio.ecom.ServiceProviderOuterClass.ServiceProvider =
  com.pelnenix.rio.ecom.ServiceProviderKt.Dsl._create(this.toBuilder()).apply { block() }._build()
