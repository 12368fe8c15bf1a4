/*
 * Builds ValidationError protobuf messages through a Kotlin DSL holding three string fields.
 * validationError starts from an empty builder and copy from an existing message; each wraps the
 * builder in Dsl, runs the block, then calls _build. Properties write straight to that builder, so
 * the last assignment to a field in a block wins.
 */
package com.pelnenix.rio.validation

@kotlin.jvm.JvmName("-initializevalidationError")
public inline fun validationError(block: com.pelnenix.rio.validation.ValidationErrorKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError =
  com.pelnenix.rio.validation.ValidationErrorKt.Dsl._create(com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError.newBuilder()).apply { block() }._build()
public object ValidationErrorKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the inline entry points call this from callers' code even though the
       * constructor is private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError = _builder.build()

    /**
     * None of these string fields has a has-method here, so clearing one resets it to its default
     * value rather than marking it absent.
     */
    public var fieldPath: kotlin.String
      @JvmName("getFieldPath")
      get() = _builder.getFieldPath()
      @JvmName("setFieldPath")
      set(value) {
        _builder.setFieldPath(value)
      }
    public fun clearFieldPath() {
      _builder.clearFieldPath()
    }

    public var constraintId: kotlin.String
      @JvmName("getConstraintId")
      get() = _builder.getConstraintId()
      @JvmName("setConstraintId")
      set(value) {
        _builder.setConstraintId(value)
      }
    public fun clearConstraintId() {
      _builder.clearConstraintId()
    }

    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }
  }
}
/**
 * Returns a new message, and the receiver is left as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError.copy(block: com.pelnenix.rio.validation.ValidationErrorKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.validation.ValidationErrorOuterClass.ValidationError =
  com.pelnenix.rio.validation.ValidationErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
