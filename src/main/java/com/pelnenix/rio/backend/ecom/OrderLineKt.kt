package com.pelnenix.rio.backend.ecom

/**
 * The hyphen makes this JVM name unusable from Java, so only Kotlin callers reach this entry
 * point. The block runs on a fresh empty builder. Because the function is inline, a return inside
 * the block leaves the caller before _build runs, and no message is produced.
 */
@kotlin.jvm.JvmName("-initializeorderLine")
public inline fun orderLine(block: com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.backend.ecom.OrderLineOuterClass.OrderLine =
  com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl._create(com.pelnenix.rio.backend.ecom.OrderLineOuterClass.OrderLine.newBuilder()).apply { block() }._build()
/**
 * ```
 *   **
 *  * This is a single line item
 *  * In identity_store, MySQL equivalent is rio.rio_orders_details
 * ```
 *
 * Protobuf type `com.pelnenix.rio.backend.ecom.OrderLine`
 */
public object OrderLineKt {
  // The DSL marker stops a nested builder lambda from silently writing to an outer Dsl receiver.
  // Reaching the outer one takes an explicit labelled this.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.OrderLine.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. Each Dsl wraps exactly
     * one builder, and every setter, clear and list call writes straight through to it.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline orderLine and copy call this internal factory from
       * other modules. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.OrderLine.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() returns an immutable message. Writes made through this Dsl afterwards do not reach a
     * message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.backend.ecom.OrderLineOuterClass.OrderLine = _builder.build()

    /**
     * ```
     * The subscription this line item is a part of, if it represents part of a
     * subscription
     * ```
     *
     * `optional uint64 subscription_id = 1;`
     */
    public var subscriptionId: kotlin.Long
      /**
       * uint64 is held in a signed Long. Values from 2^63 upward read back negative, so 2^63 reads
       * as Long.MIN_VALUE, and toULong() recovers the unsigned number. The same holds for itemId,
       * itemEan, warrantyDays and orderLineId.
       */
      @JvmName("getSubscriptionId")
      get() = _builder.getSubscriptionId()
      @JvmName("setSubscriptionId")
      set(value) {
        // Any write, even 0, marks the field present, so hasSubscriptionId() becomes true.
        _builder.setSubscriptionId(value)
      }
    /**
     * ```
     * The subscription this line item is a part of, if it represents part of a
     * subscription
     * ```
     *
     * `optional uint64 subscription_id = 1;`
     */
    public fun clearSubscriptionId() {
      // Clearing drops the presence bit as well as the value. hasSubscriptionId() turns false and
      // the getter returns 0 again.
      _builder.clearSubscriptionId()
    }
    /**
     * ```
     * The subscription this line item is a part of, if it represents part of a
     * subscription
     * ```
     *
     * `optional uint64 subscription_id = 1;`
     * @return Whether the subscriptionId field is set.
     */
    public fun hasSubscriptionId(): kotlin.Boolean {
      // This is the only way to tell an unset field from one set to 0, because the getter returns
      // 0 in both cases.
      return _builder.hasSubscriptionId()
    }

    /**
     * ```
     * The associated order
     * ```
     *
     * `optional string bundle_id = 2;`
     */
    public var bundleId: kotlin.String
      /**
       * An unset string reads as the empty default rather than null. Only hasBundleId tells unset
       * apart from an explicitly stored empty value.
       */
      @JvmName("getBundleId")
      get() = _builder.getBundleId()
      @JvmName("setBundleId")
      set(value) {
        // The Kotlin type rules out null here; to unset the field, call clearBundleId instead.
        _builder.setBundleId(value)
      }
    /**
     * ```
     * The associated order
     * ```
     *
     * `optional string bundle_id = 2;`
     */
    public fun clearBundleId() {
      _builder.clearBundleId()
    }
    /**
     * ```
     * The associated order
     * ```
     *
     * `optional string bundle_id = 2;`
     * @return Whether the bundleId field is set.
     */
    public fun hasBundleId(): kotlin.Boolean {
      return _builder.hasBundleId()
    }

    /**
     * ```
     * Whether is a one time order or a subscription order
     * ```
     *
     * `optional string transaction_type = 3;`
     */
    public var transactionType: kotlin.String
      @JvmName("getTransactionType")
      get() = _builder.getTransactionType()
      @JvmName("setTransactionType")
      set(value) {
        _builder.setTransactionType(value)
      }
    /**
     * ```
     * Whether is a one time order or a subscription order
     * ```
     *
     * `optional string transaction_type = 3;`
     */
    public fun clearTransactionType() {
      _builder.clearTransactionType()
    }
    /**
     * ```
     * Whether is a one time order or a subscription order
     * ```
     *
     * `optional string transaction_type = 3;`
     * @return Whether the transactionType field is set.
     */
    public fun hasTransactionType(): kotlin.Boolean {
      return _builder.hasTransactionType()
    }

    /**
     * ```
     * Product that is in order
     * ```
     *
     * `optional string product_id = 4;`
     */
    public var productId: kotlin.String
      @JvmName("getProductId")
      get() = _builder.getProductId()
      @JvmName("setProductId")
      set(value) {
        _builder.setProductId(value)
      }
    /**
     * ```
     * Product that is in order
     * ```
     *
     * `optional string product_id = 4;`
     */
    public fun clearProductId() {
      _builder.clearProductId()
    }
    /**
     * ```
     * Product that is in order
     * ```
     *
     * `optional string product_id = 4;`
     * @return Whether the productId field is set.
     */
    public fun hasProductId(): kotlin.Boolean {
      return _builder.hasProductId()
    }

    /**
     * `optional string order_placed_by = 5;`
     */
    public var orderPlacedBy: kotlin.String
      @JvmName("getOrderPlacedBy")
      get() = _builder.getOrderPlacedBy()
      @JvmName("setOrderPlacedBy")
      set(value) {
        _builder.setOrderPlacedBy(value)
      }
    /**
     * `optional string order_placed_by = 5;`
     */
    public fun clearOrderPlacedBy() {
      _builder.clearOrderPlacedBy()
    }
    /**
     * `optional string order_placed_by = 5;`
     * @return Whether the orderPlacedBy field is set.
     */
    public fun hasOrderPlacedBy(): kotlin.Boolean {
      return _builder.hasOrderPlacedBy()
    }

    /**
     * `optional uint64 item_id = 6;`
     */
    public var itemId: kotlin.Long
      @JvmName("getItemId")
      get() = _builder.getItemId()
      @JvmName("setItemId")
      set(value) {
        _builder.setItemId(value)
      }
    /**
     * `optional uint64 item_id = 6;`
     */
    public fun clearItemId() {
      _builder.clearItemId()
    }
    /**
     * `optional uint64 item_id = 6;`
     * @return Whether the itemId field is set.
     */
    public fun hasItemId(): kotlin.Boolean {
      return _builder.hasItemId()
    }

    /**
     * `optional float item_besp = 7;`
     */
    public var itemBesp: kotlin.Float
      /**
       * An unset float reads as 0.0f, the same as one set to zero. Only hasItemBesp separates the
       * two, and this applies to every float amount field below.
       */
      @JvmName("getItemBesp")
      get() = _builder.getItemBesp()
      @JvmName("setItemBesp")
      set(value) {
        _builder.setItemBesp(value)
      }
    /**
     * `optional float item_besp = 7;`
     */
    public fun clearItemBesp() {
      _builder.clearItemBesp()
    }
    /**
     * `optional float item_besp = 7;`
     * @return Whether the itemBesp field is set.
     */
    public fun hasItemBesp(): kotlin.Boolean {
      return _builder.hasItemBesp()
    }

    /**
     * `optional string item_product_family = 8;`
     */
    public var itemProductFamily: kotlin.String
      @JvmName("getItemProductFamily")
      get() = _builder.getItemProductFamily()
      @JvmName("setItemProductFamily")
      set(value) {
        _builder.setItemProductFamily(value)
      }
    /**
     * `optional string item_product_family = 8;`
     */
    public fun clearItemProductFamily() {
      _builder.clearItemProductFamily()
    }
    /**
     * `optional string item_product_family = 8;`
     * @return Whether the itemProductFamily field is set.
     */
    public fun hasItemProductFamily(): kotlin.Boolean {
      return _builder.hasItemProductFamily()
    }

    /**
     * `optional uint64 item_ean = 9;`
     */
    public var itemEan: kotlin.Long
      @JvmName("getItemEan")
      get() = _builder.getItemEan()
      @JvmName("setItemEan")
      set(value) {
        _builder.setItemEan(value)
      }
    /**
     * `optional uint64 item_ean = 9;`
     */
    public fun clearItemEan() {
      _builder.clearItemEan()
    }
    /**
     * `optional uint64 item_ean = 9;`
     * @return Whether the itemEan field is set.
     */
    public fun hasItemEan(): kotlin.Boolean {
      return _builder.hasItemEan()
    }

    /**
     * `optional string isbn_title = 10;`
     */
    public var isbnTitle: kotlin.String
      @JvmName("getIsbnTitle")
      get() = _builder.getIsbnTitle()
      @JvmName("setIsbnTitle")
      set(value) {
        _builder.setIsbnTitle(value)
      }
    /**
     * `optional string isbn_title = 10;`
     */
    public fun clearIsbnTitle() {
      _builder.clearIsbnTitle()
    }
    /**
     * `optional string isbn_title = 10;`
     * @return Whether the isbnTitle field is set.
     */
    public fun hasIsbnTitle(): kotlin.Boolean {
      return _builder.hasIsbnTitle()
    }

    /**
     * `optional float item_total = 11;`
     */
    public var itemTotal: kotlin.Float
      @JvmName("getItemTotal")
      get() = _builder.getItemTotal()
      @JvmName("setItemTotal")
      set(value) {
        _builder.setItemTotal(value)
      }
    /**
     * `optional float item_total = 11;`
     */
    public fun clearItemTotal() {
      _builder.clearItemTotal()
    }
    /**
     * `optional float item_total = 11;`
     * @return Whether the itemTotal field is set.
     */
    public fun hasItemTotal(): kotlin.Boolean {
      return _builder.hasItemTotal()
    }

    /**
     * `optional float item_base_price = 12;`
     */
    public var itemBasePrice: kotlin.Float
      @JvmName("getItemBasePrice")
      get() = _builder.getItemBasePrice()
      @JvmName("setItemBasePrice")
      set(value) {
        _builder.setItemBasePrice(value)
      }
    /**
     * `optional float item_base_price = 12;`
     */
    public fun clearItemBasePrice() {
      _builder.clearItemBasePrice()
    }
    /**
     * `optional float item_base_price = 12;`
     * @return Whether the itemBasePrice field is set.
     */
    public fun hasItemBasePrice(): kotlin.Boolean {
      return _builder.hasItemBasePrice()
    }

    /**
     * `optional float item_subtotal = 13;`
     */
    public var itemSubtotal: kotlin.Float
      @JvmName("getItemSubtotal")
      get() = _builder.getItemSubtotal()
      @JvmName("setItemSubtotal")
      set(value) {
        _builder.setItemSubtotal(value)
      }
    /**
     * `optional float item_subtotal = 13;`
     */
    public fun clearItemSubtotal() {
      _builder.clearItemSubtotal()
    }
    /**
     * `optional float item_subtotal = 13;`
     * @return Whether the itemSubtotal field is set.
     */
    public fun hasItemSubtotal(): kotlin.Boolean {
      return _builder.hasItemSubtotal()
    }

    /**
     * `optional float item_tax_paid = 14;`
     */
    public var itemTaxPaid: kotlin.Float
      @JvmName("getItemTaxPaid")
      get() = _builder.getItemTaxPaid()
      @JvmName("setItemTaxPaid")
      set(value) {
        _builder.setItemTaxPaid(value)
      }
    /**
     * `optional float item_tax_paid = 14;`
     */
    public fun clearItemTaxPaid() {
      _builder.clearItemTaxPaid()
    }
    /**
     * `optional float item_tax_paid = 14;`
     * @return Whether the itemTaxPaid field is set.
     */
    public fun hasItemTaxPaid(): kotlin.Boolean {
      return _builder.hasItemTaxPaid()
    }

    /**
     * `optional float item_refund_amount = 15;`
     */
    public var itemRefundAmount: kotlin.Float
      @JvmName("getItemRefundAmount")
      get() = _builder.getItemRefundAmount()
      @JvmName("setItemRefundAmount")
      set(value) {
        _builder.setItemRefundAmount(value)
      }
    /**
     * `optional float item_refund_amount = 15;`
     */
    public fun clearItemRefundAmount() {
      _builder.clearItemRefundAmount()
    }
    /**
     * `optional float item_refund_amount = 15;`
     * @return Whether the itemRefundAmount field is set.
     */
    public fun hasItemRefundAmount(): kotlin.Boolean {
      return _builder.hasItemRefundAmount()
    }

    /**
     * `optional bool item_is_trial = 16;`
     */
    public var itemIsTrial: kotlin.Boolean
      /**
       * Unset reads as false, so a false result means "not a trial" only when hasItemIsTrial is
       * true.
       */
      @JvmName("getItemIsTrial")
      get() = _builder.getItemIsTrial()
      @JvmName("setItemIsTrial")
      set(value) {
        _builder.setItemIsTrial(value)
      }
    /**
     * `optional bool item_is_trial = 16;`
     */
    public fun clearItemIsTrial() {
      _builder.clearItemIsTrial()
    }
    /**
     * `optional bool item_is_trial = 16;`
     * @return Whether the itemIsTrial field is set.
     */
    public fun hasItemIsTrial(): kotlin.Boolean {
      return _builder.hasItemIsTrial()
    }

    /**
     * This field follows the same presence rules as the others: the getter gives 0 when unset, and
     * only hasItemTrialLength tells unset from zero.
     */
    public var itemTrialLength: kotlin.Long
      @JvmName("getItemTrialLength")
      get() = _builder.getItemTrialLength()
      @JvmName("setItemTrialLength")
      set(value) {
        _builder.setItemTrialLength(value)
      }
    public fun clearItemTrialLength() {
      _builder.clearItemTrialLength()
    }
    /**
     * @return Whether the itemTrialLength field is set.
     */
    public fun hasItemTrialLength(): kotlin.Boolean {
      return _builder.hasItemTrialLength()
    }

    /**
     * `optional .backend.ecom.RecurringType item_recurring_type = 18;`
     */
    public var itemRecurringType: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.RecurringType
      /**
       * A stored number with no matching enum constant reads back here as UNRECOGNIZED, while the
       * raw number is kept and visible through itemRecurringTypeValue. Passing UNRECOGNIZED to the
       * setter throws IllegalArgumentException, because that constant has no number.
       */
      @JvmName("getItemRecurringType")
      get() = _builder.getItemRecurringType()
      @JvmName("setItemRecurringType")
      set(value) {
        _builder.setItemRecurringType(value)
      }
    /**
     * `optional .backend.ecom.RecurringType item_recurring_type = 18;`
     */
    public var itemRecurringTypeValue: kotlin.Int
      /**
       * This is the raw-number view of the same field. Any Int can be written, and reading
       * itemRecurringType then gives the matching constant, or UNRECOGNIZED for a number the enum
       * does not define.
       */
      @JvmName("getItemRecurringTypeValue")
      get() = _builder.getItemRecurringTypeValue()
      @JvmName("setItemRecurringTypeValue")
      set(value) {
        // Writing through either view marks item_recurring_type present.
        _builder.setItemRecurringTypeValue(value)
      }
    /**
     * `optional .backend.ecom.RecurringType item_recurring_type = 18;`
     */
    public fun clearItemRecurringType() {
      _builder.clearItemRecurringType()
    }
    /**
     * `optional .backend.ecom.RecurringType item_recurring_type = 18;`
     * @return Whether the itemRecurringType field is set.
     */
    public fun hasItemRecurringType(): kotlin.Boolean {
      return _builder.hasItemRecurringType()
    }

    /**
     * `optional string renewal_period_unit = 19;`
     */
    public var renewalPeriodUnit: kotlin.String
      @JvmName("getRenewalPeriodUnit")
      get() = _builder.getRenewalPeriodUnit()
      @JvmName("setRenewalPeriodUnit")
      set(value) {
        _builder.setRenewalPeriodUnit(value)
      }
    /**
     * `optional string renewal_period_unit = 19;`
     */
    public fun clearRenewalPeriodUnit() {
      _builder.clearRenewalPeriodUnit()
    }
    /**
     * `optional string renewal_period_unit = 19;`
     * @return Whether the renewalPeriodUnit field is set.
     */
    public fun hasRenewalPeriodUnit(): kotlin.Boolean {
      return _builder.hasRenewalPeriodUnit()
    }

    /**
     * `optional uint32 renewal_period_value = 20;`
     */
    public var renewalPeriodValue: kotlin.Int
      /**
       * uint32 is held in a signed Int. Values from 2^31 upward read back negative, so 2147483648
       * reads as -2147483648, and toUInt() recovers the unsigned value.
       */
      @JvmName("getRenewalPeriodValue")
      get() = _builder.getRenewalPeriodValue()
      @JvmName("setRenewalPeriodValue")
      set(value) {
        _builder.setRenewalPeriodValue(value)
      }
    /**
     * `optional uint32 renewal_period_value = 20;`
     */
    public fun clearRenewalPeriodValue() {
      _builder.clearRenewalPeriodValue()
    }
    /**
     * `optional uint32 renewal_period_value = 20;`
     * @return Whether the renewalPeriodValue field is set.
     */
    public fun hasRenewalPeriodValue(): kotlin.Boolean {
      return _builder.hasRenewalPeriodValue()
    }

    /**
     * `optional uint64 warranty_days = 21;`
     */
    public var warrantyDays: kotlin.Long
      @JvmName("getWarrantyDays")
      get() = _builder.getWarrantyDays()
      @JvmName("setWarrantyDays")
      set(value) {
        _builder.setWarrantyDays(value)
      }
    /**
     * `optional uint64 warranty_days = 21;`
     */
    public fun clearWarrantyDays() {
      _builder.clearWarrantyDays()
    }
    /**
     * `optional uint64 warranty_days = 21;`
     * @return Whether the warrantyDays field is set.
     */
    public fun hasWarrantyDays(): kotlin.Boolean {
      return _builder.hasWarrantyDays()
    }

    /**
     * `optional google.protobuf.Timestamp item_start_date = 22;`
     */
    public var itemStartDate: com.google.protobuf.Timestamp
      /**
       * When unset, the getter returns a default Timestamp with zero seconds and zero nanos, never
       * null. Use itemStartDateOrNull when unset must be told apart; itemEndDate and
       * accessExpirationDate behave the same way.
       */
      @JvmName("getItemStartDate")
      get() = _builder.getItemStartDate()
      @JvmName("setItemStartDate")
      set(value) {
        _builder.setItemStartDate(value)
      }
    /**
     * `optional google.protobuf.Timestamp item_start_date = 22;`
     */
    public fun clearItemStartDate() {
      _builder.clearItemStartDate()
    }
    /**
     * `optional google.protobuf.Timestamp item_start_date = 22;`
     * @return Whether the itemStartDate field is set.
     */
    public fun hasItemStartDate(): kotlin.Boolean {
      return _builder.hasItemStartDate()
    }
    /**
     * This reads the builder's current state, so it turns null again after clearItemStartDate. It
     * delegates to the OrderLineOrBuilder extension, which the builder also implements.
     */
    public val com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl.itemStartDateOrNull: com.google.protobuf.Timestamp?
      get() = _builder.itemStartDateOrNull

    /**
     * `optional google.protobuf.Timestamp item_end_date = 23;`
     */
    public var itemEndDate: com.google.protobuf.Timestamp
      @JvmName("getItemEndDate")
      get() = _builder.getItemEndDate()
      @JvmName("setItemEndDate")
      set(value) {
        _builder.setItemEndDate(value)
      }
    /**
     * `optional google.protobuf.Timestamp item_end_date = 23;`
     */
    public fun clearItemEndDate() {
      _builder.clearItemEndDate()
    }
    /**
     * `optional google.protobuf.Timestamp item_end_date = 23;`
     * @return Whether the itemEndDate field is set.
     */
    public fun hasItemEndDate(): kotlin.Boolean {
      return _builder.hasItemEndDate()
    }
    /**
     * Same rule as itemStartDateOrNull: the result is null only while itemEndDate is unset.
     */
    public val com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl.itemEndDateOrNull: com.google.protobuf.Timestamp?
      get() = _builder.itemEndDateOrNull

    /**
     * `optional google.protobuf.Timestamp access_expiration_date = 24;`
     */
    public var accessExpirationDate: com.google.protobuf.Timestamp
      @JvmName("getAccessExpirationDate")
      get() = _builder.getAccessExpirationDate()
      @JvmName("setAccessExpirationDate")
      set(value) {
        _builder.setAccessExpirationDate(value)
      }
    /**
     * `optional google.protobuf.Timestamp access_expiration_date = 24;`
     */
    public fun clearAccessExpirationDate() {
      _builder.clearAccessExpirationDate()
    }
    /**
     * `optional google.protobuf.Timestamp access_expiration_date = 24;`
     * @return Whether the accessExpirationDate field is set.
     */
    public fun hasAccessExpirationDate(): kotlin.Boolean {
      return _builder.hasAccessExpirationDate()
    }
    /**
     * Same rule as itemStartDateOrNull: the result is null only while accessExpirationDate is
     * unset.
     */
    public val com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl.accessExpirationDateOrNull: com.google.protobuf.Timestamp?
      get() = _builder.accessExpirationDateOrNull

    /**
     * `optional uint64 order_line_id = 25;`
     */
    public var orderLineId: kotlin.Long
      @JvmName("getOrderLineId")
      get() = _builder.getOrderLineId()
      @JvmName("setOrderLineId")
      set(value) {
        _builder.setOrderLineId(value)
      }
    /**
     * `optional uint64 order_line_id = 25;`
     */
    public fun clearOrderLineId() {
      _builder.clearOrderLineId()
    }
    /**
     * `optional uint64 order_line_id = 25;`
     * @return Whether the orderLineId field is set.
     */
    public fun hasOrderLineId(): kotlin.Boolean {
      return _builder.hasOrderLineId()
    }

    /**
     * `optional string image_url = 26;`
     */
    public var imageUrl: kotlin.String
      @JvmName("getImageUrl")
      get() = _builder.getImageUrl()
      @JvmName("setImageUrl")
      set(value) {
        _builder.setImageUrl(value)
      }
    /**
     * `optional string image_url = 26;`
     */
    public fun clearImageUrl() {
      _builder.clearImageUrl()
    }
    /**
     * `optional string image_url = 26;`
     * @return Whether the imageUrl field is set.
     */
    public fun hasImageUrl(): kotlin.Boolean {
      return _builder.hasImageUrl()
    }

    /**
     * ```
     * This is the affiliate code
     * ```
     *
     * `optional string referring_partner = 27;`
     */
    public var referringPartner: kotlin.String
      @JvmName("getReferringPartner")
      get() = _builder.getReferringPartner()
      @JvmName("setReferringPartner")
      set(value) {
        _builder.setReferringPartner(value)
      }
    /**
     * ```
     * This is the affiliate code
     * ```
     *
     * `optional string referring_partner = 27;`
     */
    public fun clearReferringPartner() {
      _builder.clearReferringPartner()
    }
    /**
     * ```
     * This is the affiliate code
     * ```
     *
     * `optional string referring_partner = 27;`
     * @return Whether the referringPartner field is set.
     */
    public fun hasReferringPartner(): kotlin.Boolean {
      return _builder.hasReferringPartner()
    }

    /**
     * `optional string vertex_product_class_id = 28;`
     */
    public var vertexProductClassId: kotlin.String
      @JvmName("getVertexProductClassId")
      get() = _builder.getVertexProductClassId()
      @JvmName("setVertexProductClassId")
      set(value) {
        _builder.setVertexProductClassId(value)
      }
    /**
     * `optional string vertex_product_class_id = 28;`
     */
    public fun clearVertexProductClassId() {
      _builder.clearVertexProductClassId()
    }
    /**
     * `optional string vertex_product_class_id = 28;`
     * @return Whether the vertexProductClassId field is set.
     */
    public fun hasVertexProductClassId(): kotlin.Boolean {
      return _builder.hasVertexProductClassId()
    }

    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     */
     public val taxComponents: com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>
      /**
       * The list is read from the builder's repeated field. Change it only through the add,
       * plusAssign, set and clear extensions here, since those are what write into the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTaxComponentsList()
      )
    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     * @param value The taxComponents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addTaxComponents")
    public fun com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>.add(value: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent) {
      // Appends at the end. Entries keep insertion order, and that is the order they are
      // serialised in.
      _builder.addTaxComponents(value)
    }
    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     * @param value The taxComponents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignTaxComponents")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>.plusAssign(value: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent) {
      // Same as add, so `taxComponents += x` appends exactly one entry.
      add(value)
    }
    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     * @param values The taxComponents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllTaxComponents")
    public fun com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>.addAll(values: kotlin.collections.Iterable<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent>) {
      // Appends every element in iteration order. An empty Iterable leaves the list unchanged.
      _builder.addAllTaxComponents(values)
    }
    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     * @param values The taxComponents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllTaxComponents")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent>) {
      // Same as addAll, so `taxComponents += list` appends all elements rather than adding the
      // list as one entry.
      addAll(values)
    }
    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     * @param index The index to set the value at.
     * @param value The taxComponents to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setTaxComponents")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>.set(index: kotlin.Int, value: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent) {
      // The index must lie in 0 until size. Replacing never grows the list, and an index outside
      // that range throws IndexOutOfBoundsException.
      _builder.setTaxComponents(index, value)
    }
    /**
     * ```
     * contains the tax information in more detail.
     * ```
     *
     * `repeated .backend.ecom.TaxComponent tax_components = 29;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearTaxComponents")
    public fun com.google.protobuf.kotlin.DslList<com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent, TaxComponentsProxy>.clear() {
      // Removes every entry; the field then reads back as an empty list, not null.
      _builder.clearTaxComponents()
    }


    /**
     * `optional string pelnenixAceOfferId = 30;`
     */
    public var pelnenixAceOfferId: kotlin.String
      @JvmName("getPelnenixAceOfferId")
      get() = _builder.getPelnenixAceOfferId()
      @JvmName("setPelnenixAceOfferId")
      set(value) {
        _builder.setPelnenixAceOfferId(value)
      }
    /**
     * `optional string pelnenixAceOfferId = 30;`
     */
    public fun clearPelnenixAceOfferId() {
      _builder.clearPelnenixAceOfferId()
    }
    /**
     * `optional string pelnenixAceOfferId = 30;`
     * @return Whether the pelnenixAceOfferId field is set.
     */
    public fun hasPelnenixAceOfferId(): kotlin.Boolean {
      return _builder.hasPelnenixAceOfferId()
    }
    /**
     * This class is never instantiated and only serves as the second type argument of DslList. It
     * ties these add, set and clear extensions to taxComponents alone, so they cannot apply to
     * another list with the same element type.
     */
    public class TaxComponentsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * toBuilder starts from every field of this message, so the block only states what changes. The
 * receiver stays unchanged, and a new message is returned.
 */
public inline fun OrderLineOuterClass.OrderLine.copy(block: com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl.() -> Unit): OrderLineOuterClass.OrderLine =
  com.pelnenix.rio.backend.ecom.OrderLineKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null only when the field is unset. A Timestamp explicitly set to zero seconds and zero
 * nanos still comes back non-null. This works on both messages and builders, because both
 * implement OrderLineOrBuilder.
 */
public val OrderLineOuterClass.OrderLineOrBuilder.accessExpirationDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasAccessExpirationDate()) getAccessExpirationDate() else null

/**
 * Same rule as accessExpirationDateOrNull: null means item_end_date was never set or was cleared.
 */
public val OrderLineOuterClass.OrderLineOrBuilder.itemEndDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasItemEndDate()) getItemEndDate() else null

/**
 * Same rule as accessExpirationDateOrNull: null means item_start_date was never set or was
 * cleared.
 */
public val OrderLineOuterClass.OrderLineOrBuilder.itemStartDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasItemStartDate()) getItemStartDate() else null
