/*
 * Holds a numeric range filter as a protobuf message: an optional base value, an upper bound that
 * is either strict or inclusive, a lower bound that is either strict or inclusive, two repeated
 * double lists and a boolean flag. The nested Builder gathers values through mergeFrom or
 * readFrom, and buildPartial moves them into a new message, sharing the lists after freezing them.
 * PARSER turns wire bytes into a message this way, starting from DEFAULT_INSTANCE. Each bound pair
 * shares one Object slot, and a case int says which getter applies. writeTo calls
 * getSerializedSize first, because that call fills the packed-length fields that writeTo then
 * emits.
 */
package app.filter;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;

public final class RangeFilter2 extends GeneratedMessageV3 implements MessageOrBuilder {

  // Bit 0x1 marks baseValue_ as set.
  public int bitField0_;
  /**
   * Boxed Double for whichever of field 2 or 3 lessThanCase_ names; read it only through the
   * case-checked getters.
   */
  public Object lessThan_;
  public Object greaterThan_;
  /**
   * 0 means no upper bound, 2 means lessThan_ came from field 2 (LT), and 3 means it came from
   * field 3 (LTE); greaterThanCase_ works the same way with 4 and 5.
   */
  public int lessThanCase_ = 0;
  public int greaterThanCase_ = 0;
  public double baseValue_ = 0.0;
  public Internal.DoubleList sampleValues_ = emptyDoubleList();
  /**
   * Byte length of the packed sampleValues_ payload, set by getSerializedSize and written by
   * writeTo as the length prefix; -1 until first computed.
   */
  public int sampleValuesMemoizedSerializedSize = -1;
  public Internal.DoubleList otherValues_ = emptyDoubleList();
  public int otherValuesMemoizedSerializedSize = -1;
  public boolean flag_ = false;
  /**
   * -1 means not yet checked, 1 means initialized, 0 means not.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Builds an empty shell around the builder's state; buildPartial then copies the field values
   * in.
   */
  public RangeFilter2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance, so both start with empty lists and no bounds set.
   */
  private RangeFilter2() {
    sampleValues_ = emptyDoubleList();
    otherValues_ = emptyDoubleList();
  }

  public enum LessThanCase implements com.google.protobuf.Internal.EnumLite, com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    LT(2),
    LTE(3),
    LESSTHAN_NOT_SET(0);
    public final int value;
    private LessThanCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static LessThanCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 2, 3 or 0; equals calls .equals on this result, and
     * every assignment to lessThanCase_ in this class stores 0, 2 or 3.
     */
    public static LessThanCase forNumber(int value) {
      switch (value) {
        case 2: return LT;
        case 3: return LTE;
        case 0: return LESSTHAN_NOT_SET;
        default: return null;
      }
    }

    @java.lang.Override
    public int getNumber() {
      return this.value;
    }
  }

  public enum GreaterThanCase implements com.google.protobuf.Internal.EnumLite, com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    GT(4),
    GTE(5),
    GREATERTHAN_NOT_SET(0);
    public final int value;
    private GreaterThanCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static GreaterThanCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for numbers other than 4, 5 or 0, which equals and mergeFrom depend on never
     * meeting.
     */
    public static GreaterThanCase forNumber(int value) {
      switch (value) {
        case 4: return GT;
        case 5: return GTE;
        case 0: return GREATERTHAN_NOT_SET;
        default: return null;
      }
    }

    @java.lang.Override
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Yields the bound only when case 4 is active, otherwise 0; an explicit zero bound looks the
   * same, so check greaterThanCase_ to tell the two apart.
   */
  public final double getGreaterThan() {
    if (greaterThanCase_ == 4) {
      return (java.lang.Double) greaterThan_;
    }
    return 0D;
  }

  /**
   * Same pattern for case 5; a set GT bound reads back here as 0.
   */
  public final double getGreaterThanOrEqualTo() {
    if (greaterThanCase_ == 5) {
      return (java.lang.Double) greaterThan_;
    }
    return 0D;
  }

  /**
   * Returns the shared slot only when case 2 is active; an LTE bound reads back here as 0.
   */
  public final double getLessThan() {
    if (lessThanCase_ == 2) {
      return (java.lang.Double) lessThan_;
    }
    return 0D;
  }

  /**
   * Returns the shared slot only for case 3.
   */
  public final double getLessThanOrEqualTo() {
    if (lessThanCase_ == 3) {
      return (java.lang.Double) lessThan_;
    }
    return 0D;
  }

  @java.lang.Override
  public final boolean isInitialized() {
    // With no required fields to check, the first call records 1 and later calls return that
    // cached answer.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Needed first so the two packed-length fields hold current values before their prefixes are
    // written below.
    getSerializedSize();
    // Fields are emitted in field-number order 1 to 5, then the packed lists 6 and 7, then 8, then
    // any unknown fields kept from parsing.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeDouble(1, baseValue_);
    }
    if (lessThanCase_ == 2) {
      output.writeDouble(
          2, (double)((java.lang.Double) lessThan_));
    }
    if (lessThanCase_ == 3) {
      output.writeDouble(
          3, (double)((java.lang.Double) lessThan_));
    }
    if (greaterThanCase_ == 4) {
      output.writeDouble(
          4, (double)((java.lang.Double) greaterThan_));
    }
    if (greaterThanCase_ == 5) {
      output.writeDouble(
          5, (double)((java.lang.Double) greaterThan_));
    }
    // 50 is field 6 with wire type 2 (6 << 3 | 2): the tag, then the byte length, then raw 8-byte
    // doubles with no tag per element; an empty list writes nothing.
    if (sampleValues_.size() > 0) {
      output.writeUInt32NoTag(50);
      output.writeUInt32NoTag(sampleValuesMemoizedSerializedSize);
    }
    for (int i = 0; i < sampleValues_.size(); i++) {
      output.writeDoubleNoTag(sampleValues_.getDouble(i));
    }
    if (otherValues_.size() > 0) {
      // 58 is field 7 with wire type 2 (7 << 3 | 2), packed like field 6.
      output.writeUInt32NoTag(58);
      output.writeUInt32NoTag(otherValuesMemoizedSerializedSize);
    }
    for (int i = 0; i < otherValues_.size(); i++) {
      output.writeDoubleNoTag(otherValues_.getDouble(i));
    }
    // false is never written, so a parsed false and an absent flag look the same.
    if (flag_ != false) {
      output.writeBool(8, flag_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The cached size is reused on later calls, which relies on the message not changing after the
    // first call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // A double field with a one-byte tag takes 9 bytes: 1 for the tag and 8 for the value.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(1, baseValue_);
    }
    if (lessThanCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(2, (double)((java.lang.Double) lessThan_));
    }
    if (lessThanCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(3, (double)((java.lang.Double) lessThan_));
    }
    if (greaterThanCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(4, (double)((java.lang.Double) greaterThan_));
    }
    if (greaterThanCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(5, (double)((java.lang.Double) greaterThan_));
    }
    {
      int dataSize = 0;
      // Every double is fixed 8 bytes, e.g. 3 values give dataSize 24, and 24 plus 1 tag byte plus
      // 1 length byte gives 26 bytes.
      dataSize = 8 * sampleValues_.size();
      size += dataSize;
      if (!sampleValues_.isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty (0) so writeTo always reads a fresh value.
      sampleValuesMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      dataSize = 8 * otherValues_.size();
      size += dataSize;
      if (!otherValues_.isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      otherValuesMemoizedSerializedSize = dataSize;
    }
    if (flag_ != false) {
      // A true flag adds 2 bytes: the tag for field 8 and one varint byte.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, flag_);
    }
    // Unknown fields are counted so they survive a parse and rewrite unchanged.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the superclass comparison.
    if (!(obj instanceof RangeFilter2)) {
      return super.equals(obj);
    }
    RangeFilter2 other = (RangeFilter2) obj;

    // Presence of the base value must match before its value is compared; doubleToLongBits makes
    // any NaN equal any NaN and 0.0 differ from -0.0.
    if (((bitField0_ & 0x00000001) != 0) !=
        ((other.bitField0_ & 0x00000001) != 0)) return false;
    if (((bitField0_ & 0x00000001) != 0)) {
      if (java.lang.Double.doubleToLongBits(baseValue_)
          != java.lang.Double.doubleToLongBits(
              other.baseValue_)) return false;
    }
    if (!sampleValues_
        .equals(other.sampleValues_)) return false;
    if (!otherValues_
        .equals(other.otherValues_)) return false;
    if (flag_
        != other.flag_) return false;
    // Comparing the cases first means an LT bound of 5.0 never equals an LTE bound of 5.0.
    if (!LessThanCase.forNumber(lessThanCase_).equals(LessThanCase.forNumber(other.lessThanCase_))) return false;
    switch (lessThanCase_) {
      case 2:
        if (java.lang.Double.doubleToLongBits(getLessThan())
            != java.lang.Double.doubleToLongBits(
                other.getLessThan()))
                return false;
        break;
      case 3:
        if (java.lang.Double.doubleToLongBits(getLessThanOrEqualTo())
            != java.lang.Double.doubleToLongBits(
                other.getLessThanOrEqualTo()))
                return false;
        break;
      case 0:
      default:
    }
    // Same rule for the lower bound: GT and GTE of equal value differ.
    if (!GreaterThanCase.forNumber(greaterThanCase_).equals(GreaterThanCase.forNumber(other.greaterThanCase_))) return false;
    switch (greaterThanCase_) {
      case 4:
        if (java.lang.Double.doubleToLongBits(getGreaterThan())
            != java.lang.Double.doubleToLongBits(
                other.getGreaterThan()))
                return false;
        break;
      case 5:
        if (java.lang.Double.doubleToLongBits(getGreaterThanOrEqualTo())
            != java.lang.Double.doubleToLongBits(
                other.getGreaterThanOrEqualTo()))
                return false;
        break;
      case 0:
      default:
    }
    // Unknown fields must also match for equality.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed; a hash that truly comes out 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeds the hash with the descriptor's hash, then each field passes its own field number (1 to
    // 8) to HashUtil.combine before adding its value's hash.
    hash = (19 * hash) + AiMessageContent.rangeFilterDescriptor.hashCode();
    if (((bitField0_ & 0x00000001) != 0)) {
      hash = HashUtil.combine(hash, 37, 1, 53) + com.google.protobuf.Internal.hashLong(
          java.lang.Double.doubleToLongBits(baseValue_));
    }
    if (sampleValues_.size() > 0) {
      hash = HashUtil.combine(hash, 37, 6, 53) + sampleValues_.hashCode();
    }
    if (otherValues_.size() > 0) {
      hash = HashUtil.combine(hash, 37, 7, 53) + otherValues_.hashCode();
    }
    // The flag is mixed in every time, whether true or false.
    hash = HashUtil.combine(hash, 37, 8, 53) + com.google.protobuf.Internal.hashBoolean(
        flag_);
    // Only the active member of each bound pair contributes, under its own field number, which
    // keeps the hash consistent with equals.
    switch (lessThanCase_) {
      case 2:
        hash = HashUtil.combine(hash, 37, 2, 53) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLessThan()));
        break;
      case 3:
        hash = HashUtil.combine(hash, 37, 3, 53) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLessThanOrEqualTo()));
        break;
      case 0:
      default:
    }
    switch (greaterThanCase_) {
      case 4:
        hash = HashUtil.combine(hash, 37, 4, 53) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getGreaterThan()));
        break;
      case 5:
        hash = HashUtil.combine(hash, 37, 5, 53) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getGreaterThanOrEqualTo()));
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection access table, set up on first use for this class and its Builder.
    return AiMessageContent.rangeFilterFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RangeFilter2.class, Builder.class);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }

  @java.lang.Override
  public Builder toBuilder() {
    Builder builder = new Builder(0);
    // Merging the default instance would change nothing, so it is skipped.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @java.lang.Override
  public final java.lang.Object newInstance(
      com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Hook the protobuf runtime uses to create a fresh empty message.
    return new RangeFilter2();
  }

  @java.lang.Override
  public Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of the message. Its bitField0_ uses 0x1 for the base value, 0x20 for
   * sampleValues_, 0x40 for otherValues_ and 0x80 for the flag; only 0x1 carries over to the
   * message.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      MessageOrBuilder {
    public java.lang.Double lessThan_;
    public java.lang.Double greaterThan_;
    public int bitField0_;
    public double baseValue_;
    public boolean flag_;
    public int lessThanCase_ = 0;
    public int greaterThanCase_ = 0;
    public com.google.protobuf.Internal.DoubleList sampleValues_ = emptyDoubleList();
    public com.google.protobuf.Internal.DoubleList otherValues_ = emptyDoubleList();

    /**
     * The int argument is ignored; this only calls the no-arg constructor.
     */
    public Builder(int unused) {
      this();
    }

    private Builder() {

    }

    public Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes to that parent through onChanged.
      super(parent);

    }

    @java.lang.Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AiMessageContent.rangeFilterFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RangeFilter2.class, Builder.class);
    }

    /**
     * Each case int is reset together with its value slot, so no stale bound is left behind.
     */
    public final void resetFields() {
      super.clear();
      bitField0_ = 0;
      baseValue_ = 0D;
      sampleValues_ = emptyDoubleList();
      otherValues_ = emptyDoubleList();
      flag_ = false;
      lessThanCase_ = 0;
      lessThan_ = null;
      greaterThanCase_ = 0;
      greaterThan_ = null;
    }

    @java.lang.Override
    public Builder clear() {
      resetFields();
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return AiMessageContent.rangeFilterDescriptor;
    }

    @java.lang.Override
    public RangeFilter2 getDefaultInstanceForType() {
      return RangeFilter2.DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public RangeFilter2 build() {
      // The message has no required fields, so the initialization check passes for a fresh
      // buildPartial result.
      RangeFilter2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public RangeFilter2 buildPartial() {
      RangeFilter2 result = new RangeFilter2(this);
      // Only the base-value presence bit is carried over; the list and flag bits decide only
      // whether those values are moved into the result.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.baseValue_ = baseValue_;
        to_bitField0_ |= 0x00000001;
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        // The list is frozen and shared, not copied, so the builder's next edit must copy it
        // first, which makeMutableCopy does once isModifiable reports false.
        sampleValues_.makeImmutable();
        result.sampleValues_ = sampleValues_;
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        otherValues_.makeImmutable();
        result.otherValues_ = otherValues_;
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        result.flag_ = flag_;
      }
      result.bitField0_ |= to_bitField0_;
      // The oneof cases and their values are copied unconditionally; with case 0 the value slot is
      // never read.
      result.lessThanCase_ = lessThanCase_;
      result.lessThan_ = this.lessThan_;
      result.greaterThanCase_ = greaterThanCase_;
      result.greaterThan_ = this.greaterThan_;
      // Tells the runtime that this builder has produced a message.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of this type take the field-by-field merge; any other message goes through
      // reflection in the superclass.
      if (other instanceof RangeFilter2) {
        mergeFrom((RangeFilter2) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public final void mergeFrom(RangeFilter2 other) {
      // Merging the shared empty instance changes nothing, so it returns early.
      if (other == RangeFilter2.DEFAULT_INSTANCE) return;
      if ((other.bitField0_ & 0x00000001) != 0) {
        baseValue_ = other.baseValue_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      // Appends other's values to ours, e.g. [1.0] merged with [2.0, 3.0] gives [1.0, 2.0, 3.0];
      // when ours is empty, other's list is frozen and shared, and a later append copies it first.
      if (!other.sampleValues_.isEmpty()) {
        if (sampleValues_.isEmpty()) {
          sampleValues_ = other.sampleValues_;
          sampleValues_.makeImmutable();
          bitField0_ |= 0x00000020;
        } else {
          if (!sampleValues_.isModifiable()) {
            sampleValues_ = makeMutableCopy(sampleValues_);
          }
          bitField0_ |= 0x00000020;
          sampleValues_.addAll(other.sampleValues_);
        }
        onChanged();
      }
      if (!other.otherValues_.isEmpty()) {
        if (otherValues_.isEmpty()) {
          otherValues_ = other.otherValues_;
          otherValues_.makeImmutable();
          bitField0_ |= 0x00000040;
        } else {
          if (!otherValues_.isModifiable()) {
            otherValues_ = makeMutableCopy(otherValues_);
          }
          bitField0_ |= 0x00000040;
          otherValues_.addAll(other.otherValues_);
        }
        onChanged();
      }
      // A false flag in other never clears ours, since false is indistinguishable from unset.
      if (other.flag_ != false) {
        flag_ = other.flag_;
        bitField0_ |= 0x00000080;
        onChanged();
      }
      // A set bound in other replaces ours outright, even switching LT to LTE; NOT_SET leaves ours
      // unchanged.
      switch (LessThanCase.forNumber(other.lessThanCase_)) {
        case LT: {
          double value = other.getLessThan();
          lessThanCase_ = 2;
          lessThan_ = value;
          onChanged();
          break;
        }
        case LTE: {
          double value = other.getLessThanOrEqualTo();
          lessThanCase_ = 3;
          lessThan_ = value;
          onChanged();
          break;
        }
        case LESSTHAN_NOT_SET: {
          break;
        }
      }
      switch (GreaterThanCase.forNumber(other.greaterThanCase_)) {
        case GT: {
          double value = other.getGreaterThan();
          greaterThanCase_ = 4;
          greaterThan_ = value;
          onChanged();
          break;
        }
        case GTE: {
          double value = other.getGreaterThanOrEqualTo();
          greaterThanCase_ = 5;
          greaterThan_ = value;
          onChanged();
          break;
        }
        case GREATERTHAN_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are merged in after the known fields.
      super.mergeUnknownFields(other.getUnknownFields());
      onChanged();
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No required fields, so the builder always reports itself initialized.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      readFrom(input, extensionRegistry);
      return this;
    }

    public final void readFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is field number << 3 | wire type: 9, 17, 25, 33 and 41 are fields 1 to 5 as
          // 64-bit values, and readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 9: {
              // A repeated field 1 overwrites, so the last value read wins.
              baseValue_ = input.readDouble();
              bitField0_ |= 0x00000001;
              break;
            } // case 9
            case 17: {
              // Fields 2 and 3 share one slot, so whichever of them appears last decides the
              // bound.
              lessThan_ = input.readDouble();
              lessThanCase_ = 2;
              break;
            } // case 17
            case 25: {
              lessThan_ = input.readDouble();
              lessThanCase_ = 3;
              break;
            } // case 25
            case 33: {
              greaterThan_ = input.readDouble();
              greaterThanCase_ = 4;
              break;
            } // case 33
            case 41: {
              greaterThan_ = input.readDouble();
              greaterThanCase_ = 5;
              break;
            } // case 41
            case 64: {
              // 64 is field 8 as a varint.
              flag_ = input.readBool();
              bitField0_ |= 0x00000080;
              break;
            } // case 64
            // 49 is field 6 as a single unpacked double; accepting it alongside the packed tag 50
            // lets either encoding parse.
            case 49: {
              double v = input.readDouble();
              if (!sampleValues_.isModifiable()) {
                sampleValues_ = makeMutableCopy(sampleValues_);
              }
              bitField0_ |= 0x00000020;
              sampleValues_.addDouble(v);
              break;
            } // case 49
            case 50: {
              // Packed encoding: length-prefixed run of doubles.
              int length = input.readRawVarint32();
              // The limit confines reads to this run; popLimit afterwards restores the outer
              // limit.
              int limit = input.pushLimit(length);
              // Caps the preallocation hint at 4096 bytes, i.e. 512 doubles, so a large declared
              // length does not reserve a large array up front; e.g. length 80 reserves 10 slots,
              // and the list still grows as values are read.
              int alloc = length > 4096 ? 4096 : length;
              ensureSampleValuesIsMutable(alloc / 8);
              // Reads 8-byte doubles until the pushed limit is used up.
              while (input.getBytesUntilLimit() > 0) {
                sampleValues_.addDouble(input.readDouble());
              }
              input.popLimit(limit);
              break;
            } // case 50
            case 57: {
              // 57 is field 7 as a single unpacked double, merged the same way as tag 49.
              double v = input.readDouble();
              if (!otherValues_.isModifiable()) {
                otherValues_ = makeMutableCopy(otherValues_);
              }
              bitField0_ |= 0x00000040;
              otherValues_.addDouble(v);
              break;
            } // case 57
            case 58: {
              // Packed encoding: length-prefixed run of doubles.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // Same 4096-byte cap on the hint as for field 6.
              int alloc = length > 4096 ? 4096 : length;
              ensureOtherValuesIsMutable(alloc / 8);
              while (input.getBytesUntilLimit() > 0) {
                otherValues_.addDouble(input.readDouble());
              }
              input.popLimit(limit);
              break;
            } // case 58
            default: {
              // Unrecognized tags go into the unknown field set; a false result means an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse exception was only wrapping one.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so a parent builder still learns of the partial changes.
        onChanged();
      }
    }

    /**
     * The capacity is used only when a copy is made; the presence bit is set either way, so
     * buildPartial moves the list.
     */
    public final void ensureSampleValuesIsMutable(int capacity) {
      if (!sampleValues_.isModifiable()) {
        sampleValues_ = makeMutableCopy(sampleValues_, capacity);
      }
      bitField0_ |= 0x00000020;
    }

    public final void ensureOtherValuesIsMutable(int capacity) {
      if (!otherValues_.isModifiable()) {
        otherValues_ = makeMutableCopy(otherValues_, capacity);
      }
      bitField0_ |= 0x00000040;
    }

    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty message: toBuilder skips merging it, and mergeFrom treats it as a no-op.
   */
  public static final RangeFilter2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RangeFilter2();
  }

  public static final com.google.protobuf.Parser<RangeFilter2>
      PARSER = new com.google.protobuf.AbstractParser<RangeFilter2>() {
    @java.lang.Override
    public RangeFilter2 parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each failure path attaches the partly built message to the exception, so callers can see
      // what was read before the error.
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      try {
        builder.readFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check that build would add.
      return builder.buildPartial();
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<RangeFilter2> getParserForType() {
    // Lets generic protobuf code parse this type without naming the class.
    return PARSER;
  }

  @java.lang.Override
  public RangeFilter2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
