/*
 * Assembles ProductInfo messages through a Kotlin builder DSL. productInfo starts from a blank
 * builder and copy starts from an existing message's toBuilder; both wrap the builder in Dsl, run
 * the caller's block, then build a fresh message. Dsl's only state is that builder, and each
 * property read, write and clear goes straight to it. productType, quantity and displayPrice carry
 * presence, so their has methods tell a field set to its default apart from one never set.
 */
package com.pelnenix.rio.edge.purchase

object ProductInfoKt {
  /**
   * ProtoDslMarker is a DslMarker, so inside nested DSL blocks the members of an outer Dsl cannot
   * be reached implicitly.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo = _builder.build()

    var productId: kotlin.String
      @JvmName("getProductId")
      get() = _builder.getProductId()
      @JvmName("setProductId")
      set(value) {
        _builder.setProductId(value)
      }
    fun clearProductId() {
      _builder.clearProductId()
    }

    /**
     * The protobuf Java setter rejects UNRECOGNIZED with an IllegalArgumentException. A stored
     * number the enum does not know reads back here as UNRECOGNIZED.
     */
    var productType: com.pelnenix.rio.edge.purchase.ProductTypeOuterClass.ProductType
      @JvmName("getProductType")
      get() = _builder.getProductType()
      @JvmName("setProductType")
      set(value) {
        _builder.setProductType(value)
      }
    fun clearProductType() {
      _builder.clearProductType()
    }
    /**
     * @return Whether the productType field is set.
     */
    fun hasProductType(): kotlin.Boolean {
      return _builder.hasProductType()
    }
    /**
     * This is the raw number behind productType and shares its field. A number the enum lacks is
     * stored as is, then reads as UNRECOGNIZED through productType.
     */
    var productTypeValue: kotlin.Int
      @JvmName("getProductTypeValue")
      get() = _builder.getProductTypeValue()
      @JvmName("setProductTypeValue")
      set(value) {
        _builder.setProductTypeValue(value)
      }

    /**
     * Example: after quantity = 0, quantity reads 0 and hasQuantity returns true. After
     * clearQuantity it still reads 0, but hasQuantity returns false.
     */
    var quantity: kotlin.Int
      @JvmName("getQuantity")
      get() = _builder.getQuantity()
      @JvmName("setQuantity")
      set(value) {
        _builder.setQuantity(value)
      }
    fun clearQuantity() {
      _builder.clearQuantity()
    }
    /**
     * @return Whether the quantity field is set.
     */
    fun hasQuantity(): kotlin.Boolean {
      return _builder.hasQuantity()
    }

    /**
     * Presence works the same way as for quantity: displayPrice = 0.0f makes hasDisplayPrice true,
     * while clearDisplayPrice makes it false.
     */
    var displayPrice: kotlin.Float
      @JvmName("getDisplayPrice")
      get() = _builder.getDisplayPrice()
      @JvmName("setDisplayPrice")
      set(value) {
        _builder.setDisplayPrice(value)
      }
    fun clearDisplayPrice() {
      _builder.clearDisplayPrice()
    }
    /**
     * @return Whether the displayPrice field is set.
     */
    fun hasDisplayPrice(): kotlin.Boolean {
      return _builder.hasDisplayPrice()
    }
  }
}
@kotlin.jvm.JvmName("_initializeproductInfo")
inline fun productInfo(block: com.pelnenix.rio.edge.purchase.ProductInfoKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo =
  com.pelnenix.rio.edge.purchase.ProductInfoKt.Dsl._create(com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo.copy(block: com.pelnenix.rio.edge.purchase.ProductInfoKt.Dsl.() -> Unit): com.pelnenix.rio.edge.purchase.ProductInfoOuterClass.ProductInfo =
  com.pelnenix.rio.edge.purchase.ProductInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
