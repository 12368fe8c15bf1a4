/*
 * Produces InteractionAppMenuUserOptionsExpand messages, whose one shown field is a ViewName enum,
 * through a Kotlin builder DSL. interactionAppMenuUserOptionsExpand starts from a new builder and
 * copy from toBuilder of an existing message. Dsl wraps that builder, the block sets or clears
 * viewName either as an enum constant or as its raw number, and _build returns a new immutable
 * message. Both views write the same builder field, so the last assignment wins.
 */
package com.pelnenix.rio.mobile.client

object InteractionAppMenuUserOptionsExpandKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand = _builder.build()

    /**
     * Example: viewNameValue = 0 makes viewName read as the constant numbered 0 and hasViewName
     * return true. clearViewName makes hasViewName false again.
     */
    var viewName: com.pelnenix.rio.content.ViewNameOuterClass.ViewName
      @JvmName("getViewName")
      get() = _builder.getViewName()
      @JvmName("setViewName")
      set(value) {
        _builder.setViewName(value)
      }
    fun clearViewName() {
      _builder.clearViewName()
    }
    /**
     * @return Whether the viewName field is set.
     */
    fun hasViewName(): kotlin.Boolean {
      return _builder.hasViewName()
    }
    /**
     * A number ViewName does not define is stored unchanged. viewName then reads UNRECOGNIZED,
     * while viewNameValue returns the stored number.
     */
    var viewNameValue: kotlin.Int
      @JvmName("getViewNameValue")
      get() = _builder.getViewNameValue()
      @JvmName("setViewNameValue")
      set(value) {
        _builder.setViewNameValue(value)
      }
  }
}
/**
 * Each call starts from newBuilder, so a result whose block never touches viewName has hasViewName
 * false.
 */
@kotlin.jvm.JvmName("_initializeinteractionAppMenuUserOptionsExpand")
inline fun interactionAppMenuUserOptionsExpand(block: com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand =
  com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandKt.Dsl._create(com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand.copy(block: com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandKt.Dsl.() -> Unit): com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand =
  com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandKt.Dsl._create(this.toBuilder()).apply { block() }._build()
