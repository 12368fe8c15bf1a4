/*
 * Holds a range filter as a protocol buffer message: an optional int64 value (field 1), an upper
 * bound that is either lt (2) or lte (3), a lower bound that is either gt (4) or gte (5), and two
 * int64 lists (fields 6 and 7) that are written packed. Messages are made through the nested
 * Builder, which gathers fields by merging another message or by reading the wire format in
 * mergeFromStream, then copies them into a new message in buildPartial. PARSER uses that same
 * builder path to parse. Serialization calls getSerializedSize before writing, because the size
 * pass records the packed list lengths that writeTo emits. Size and hash are cached after their
 * first computation.
 */
package app.filter;

public  final class RangeQuery extends com.google.protobuf.GeneratedMessageV3 implements
    com.google.protobuf.MessageOrBuilder {
  /**
   * Used by Builder.buildPartial, which copies the builder's field values in afterwards, so the
   * new message starts from the field initializers' defaults.
   */
  public RangeQuery(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Backs DEFAULT_INSTANCE and newInstance; both lists start as the shared empty list, so an unset
   * list reads as size zero.
   */
  private RangeQuery() {
    values_ = emptyLongList();
    otherValues_ = emptyLongList();
  }

  /////// LESSTHAN

  public enum LessThanCase
      implements com.google.protobuf.Internal.EnumLite,
      com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    /**
     * Each constant carries the field number of the member it selects; LESSTHAN_NOT_SET uses 0
     * because no field has that number.
     */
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
     */
    @Deprecated
    public static LessThanCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number back to its constant; any number other than 2, 3 or 0 yields null,
     * so callers that switch on the result or call methods on it need a known number.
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
  };

  /**
   * Case number for the upper bound: 0 when unset, else 2 or 3, naming which field lessThanValue
   * holds. Both fields share one slot, so the message holds at most one of them.
   */
  public int lessThanCase_ = 0;
  /**
   * A boxed Long while lessThanCase_ is 2 or 3; the getters cast it, so any other type here would
   * throw ClassCastException.
   */
  public java.lang.Object lessThanValue;

  /**
   * <code>int64 lt = 2;</code>
   * @return The lt.
   */
  public long getLt() {
    // Reads the shared slot only when the case names lt; with lte set or nothing set it returns 0,
    // the same as an explicit lt of 0, so check lessThanCase_ to tell these apart.
    if (lessThanCase_ == 2) {
      return (java.lang.Long) lessThanValue;
    }
    return 0L;
  }

  /**
   * <code>int64 lte = 3;</code>
   * @return The lte.
   */
  public long getLte() {
    // Same rule as getLt, keyed on case 3.
    if (lessThanCase_ == 3) {
      return (java.lang.Long) lessThanValue;
    }
    return 0L;
  }

  /////// GREATERTHAN

  public enum GreaterThanCase
      implements com.google.protobuf.Internal.EnumLite,
      com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
    /**
     * Values 4 and 5 are the gt and gte field numbers, kept separate from the upper bound's
     * numbers so both oneofs can be stored independently.
     */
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
     */
    @Deprecated
    public static GreaterThanCase valueOf(int value) {
      return forNumber(value);
    }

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
  };

  /**
   * Case number for the lower bound: 0 unset, 4 for gt, 5 for gte; greaterThanValue holds the
   * single active value.
   */
  public int greaterThanCase_ = 0;
  public java.lang.Object greaterThanValue;

  /**
   * <code>int64 gt = 4;</code>
   * @return The gt.
   */
  public long getGt() {
    // Returns 0 unless the lower bound is gt, so a zero result alone does not show whether gt was
    // set.
    if (greaterThanCase_ == 4) {
      return (java.lang.Long) greaterThanValue;
    }
    return 0L;
  }

  /**
   * <code>int64 gte = 5;</code>
   * @return The gte.
   */
  public long getGte() {
    if (greaterThanCase_ == 5) {
      return (java.lang.Long) greaterThanValue;
    }
    return 0L;
  }

  /**
   * Bit 0x1 records that value_ was set, which lets an explicit 0 differ from absent. The message
   * itself uses only this bit; the builder also uses 0x20 and 0x40 for its lists.
   */
  public int bitField0_;

  public long value_ = 0L;

  public com.google.protobuf.Internal.LongList values_ = emptyLongList();
  /**
   * Byte length of the packed values_ payload, filled by getSerializedSize and read by writeTo for
   * the length prefix; -1 until the size has been computed.
   */
  public int valuesMemoizedSize = -1;

  public com.google.protobuf.Internal.LongList otherValues_ = emptyLongList();
  public int otherValuesMemoizedSize = -1;

  /**
   * Cache for isInitialized: -1 unknown, 0 false, 1 true. The method checks no fields, so its
   * first call stores 1 and returns true.
   */
  public byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: it fills valuesMemoizedSize and otherValuesMemoizedSize, which
    // the packed length prefixes below depend on; without it the prefixes would read their initial
    // -1.
    getSerializedSize();
    // Fields go out in field-number order, and unset singular fields are skipped, so a default
    // message writes only its unknown fields.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeInt64(1, value_);
    }
    if (lessThanCase_ == 2) {
      output.writeInt64(
          2, (long)((java.lang.Long) lessThanValue));
    }
    if (lessThanCase_ == 3) {
      output.writeInt64(
          3, (long)((java.lang.Long) lessThanValue));
    }
    if (greaterThanCase_ == 4) {
      output.writeInt64(
          4, (long)((java.lang.Long) greaterThanValue));
    }
    if (greaterThanCase_ == 5) {
      output.writeInt64(
          5, (long)((java.lang.Long) greaterThanValue));
    }
    if (values_.size() > 0) {
      // 50 is the tag for field 6 with wire type 2 (6 << 3 | 2), marking a packed block: one tag,
      // one length, then the raw varints. An empty list writes no tag at all.
      output.writeUInt32NoTag(50);
      output.writeUInt32NoTag(valuesMemoizedSize);
    }
    for (int i = 0; i < values_.size(); i++) {
      output.writeInt64NoTag(values_.getLong(i));
    }
    if (otherValues_.size() > 0) {
      // 58 is field 7 in packed form (7 << 3 | 2), laid out the same way as field 6.
      output.writeUInt32NoTag(58);
      output.writeUInt32NoTag(otherValuesMemoizedSize);
    }
    for (int i = 0; i < otherValues_.size(); i++) {
      output.writeInt64NoTag(otherValues_.getLong(i));
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; after that the cached value is returned at once, so
    // fields changed after the first size call are not reflected.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, value_);
    }
    if (lessThanCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(
            2, (long)((java.lang.Long) lessThanValue));
    }
    if (lessThanCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(
            3, (long)((java.lang.Long) lessThanValue));
    }
    if (greaterThanCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(
            4, (long)((java.lang.Long) greaterThanValue));
    }
    if (greaterThanCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(
            5, (long)((java.lang.Long) greaterThanValue));
    }
    {
      // Worked example: values_ of [1, 300] gives 1 + 2 = 3 payload bytes, then one tag byte and
      // one byte for the varint length 3, so 5 bytes in total. Negative values take 10 bytes each
      // as int64 varints.
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(values_.getLong(i));
      }
      size += dataSize;
      if (!values_.isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even for an empty list, as 0, so writeTo finds a computed length whenever it runs
      // after this method.
      valuesMemoizedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < otherValues_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(otherValues_.getLong(i));
      }
      size += dataSize;
      if (!otherValues_.isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      otherValuesMemoizedSize = dataSize;
    }
    // Unknown fields kept from parsing count toward the size, since writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // An argument that is not a RangeQuery is handed to the inherited equality check instead of
    // returning false here.
    if (!(obj instanceof RangeQuery)) {
      return super.equals(obj);
    }
    RangeQuery other = (RangeQuery) obj;

    // Presence is compared before the value, so an unset value_ differs from one set to 0.
    boolean hasValue = (bitField0_ & 0x00000001) != 0;
    if (hasValue != ((other.bitField0_ & 0x00000001) != 0)) return false;
    if (hasValue) {
      if (value_
          != other.value_) return false;
    }
    // Lists compare element by element, in order.
    if (!values_
        .equals(other.values_)) return false;
    if (!otherValues_
        .equals(other.otherValues_)) return false;
    // The case numbers must match first; then only the active member of each oneof is compared,
    // and an unset bound on both sides counts as equal.
    if (!LessThanCase.forNumber(lessThanCase_).equals(
        LessThanCase.forNumber(other.lessThanCase_))) return false;
    switch (lessThanCase_) {
      case 2:
        if (getLt()
            != other.getLt()) return false;
        break;
      case 3:
        if (getLte()
            != other.getLte()) return false;
        break;
      case 0:
      default:
    }
    if (!GreaterThanCase.forNumber(greaterThanCase_).equals(
        GreaterThanCase.forNumber(other.greaterThanCase_))) return false;
    switch (greaterThanCase_) {
      case 4:
        if (getGt()
            != other.getGt()) return false;
        break;
      case 5:
        if (getGte()
            != other.getGte()) return false;
        break;
      case 0:
      default:
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 marks a hash not yet computed; a computed hash of exactly 0 is recomputed on each call but
    // stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Starts from the descriptor's hash, then folds in each present field's number together with
    // its value.
    hash = (19 * hash) + FilterProto.rangeQueryDescriptor.hashCode();
    // Only set fields and non-empty lists contribute, the same presence rules equals uses, so
    // messages that compare equal hash alike.
    if ((bitField0_ & 0x00000001) != 0) {
      hash = ProtoHash.mix(hash, 37, 1, 53) + com.google.protobuf.Internal.hashLong(
          value_);
    }
    if (values_.size() > 0) {
      hash = ProtoHash.mix(hash, 37, 6, 53) + values_.hashCode();
    }
    if (otherValues_.size() > 0) {
      hash = ProtoHash.mix(hash, 37, 7, 53) + otherValues_.hashCode();
    }
    switch (lessThanCase_) {
      case 2:
        hash = ProtoHash.mix(hash, 37, 2, 53) + com.google.protobuf.Internal.hashLong(
            getLt());
        break;
      case 3:
        hash = ProtoHash.mix(hash, 37, 3, 53) + com.google.protobuf.Internal.hashLong(
            getLte());
        break;
      case 0:
      default:
    }
    switch (greaterThanCase_) {
      case 4:
        hash = ProtoHash.mix(hash, 37, 4, 53) + com.google.protobuf.Internal.hashLong(
            getGt());
        break;
      case 5:
        hash = ProtoHash.mix(hash, 37, 5, 53) + com.google.protobuf.Internal.hashLong(
            getGte());
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's reflection accessors to this class and its Builder before returning
    // the table.
    return FilterProto.rangeQueryFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RangeQuery.class, RangeQuery.Builder.class);
  }

  @java.lang.Override
  public java.lang.Object newInstance(
      com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new RangeQuery();
  }

  @java.lang.Override
  public Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }
  @java.lang.Override
  public Builder toBuilder() {
    Builder builder = new Builder();
    // Merging the default instance would add nothing, so that case skips the copy.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @java.lang.Override
  public Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.google.protobuf.MessageOrBuilder {
    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FilterProto.rangeQueryFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RangeQuery.class, RangeQuery.Builder.class);
    }

    private Builder() {
    }

    public Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    /** Resets every field of this builder to its default value. */
    public void resetFields() {
      // Clears the inherited state first, then every field and both oneofs. Lists go back to the
      // shared empty list rather than being emptied in place, since a list handed to a built
      // message has been frozen.
      super.clear();
      bitField0_ = 0;
      value_ = 0L;
      values_ = emptyLongList();
      otherValues_ = emptyLongList();
      lessThanCase_ = 0;
      lessThanValue = null;
      greaterThanCase_ = 0;
      greaterThanValue = null;
    }

    @java.lang.Override
    public Builder clear() {
      resetFields();
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return FilterProto.rangeQueryDescriptor;
    }

    @java.lang.Override
    public RangeQuery getDefaultInstanceForType() {
      return RangeQuery.DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public RangeQuery build() {
      // isInitialized in this class sets its cache to 1 and returns true, so in practice build
      // returns what buildPartial returns.
      RangeQuery result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public RangeQuery buildPartial() {
      RangeQuery result = new RangeQuery(this);
      // Builder bits 0x20 and 0x40 say a list was touched; only bit 0x1 carries into the message,
      // where list presence is read from the list's size instead.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.value_ = value_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        // The list is frozen and shared with the result, not copied. A later add on this builder
        // goes through ensureValuesIsMutable, which sees the frozen list and copies it first,
        // leaving the built message's list as it was.
        values_.makeImmutable();
        result.values_ = values_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        otherValues_.makeImmutable();
        result.otherValues_ = otherValues_;
      }
      result.bitField0_ |= to_bitField0_;
      // Oneof cases and values are copied whatever their state; a NOT_SET case carries a null
      // value.
      result.lessThanCase_ = lessThanCase_;
      result.lessThanValue = this.lessThanValue;
      result.greaterThanCase_ = greaterThanCase_;
      result.greaterThanValue = this.greaterThanValue;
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
      // A RangeQuery takes the typed, field-by-field merge below; any other message goes to the
      // inherited reflective merge.
      if (other instanceof RangeQuery) {
        mergeFrom((RangeQuery)other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public void mergeFrom(RangeQuery other) {
      // The default instance holds nothing to merge.
      if (other == RangeQuery.DEFAULT_INSTANCE) return;
      // A set value_ in other overwrites this builder's value; an unset one leaves it alone.
      if ((other.bitField0_ & 0x00000001) != 0) {
        value_ = other.value_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.values_.isEmpty()) {
        // With this list empty, other's list is adopted and frozen instead of copied. Otherwise
        // other's elements are appended after the existing ones, so [1, 2] merged with [3] gives
        // [1, 2, 3].
        if (values_.isEmpty()) {
          values_ = other.values_;
          values_.makeImmutable();
          bitField0_ |= 0x00000020;
        } else {
          ensureValuesIsMutable();
          values_.addAll(other.values_);
        }
        onChanged();
      }
      if (!other.otherValues_.isEmpty()) {
        if (otherValues_.isEmpty()) {
          otherValues_ = other.otherValues_;
          otherValues_.makeImmutable();
          bitField0_ |= 0x00000040;
        } else {
          ensureOtherValuesIsMutable();
          otherValues_.addAll(other.otherValues_);
        }
        onChanged();
      }
      // A set bound in other replaces this builder's bound even when it is the other member of the
      // oneof: merging lt=10 into a builder holding lte=5 leaves lt=10 and drops lte. An unset
      // bound in other keeps this one.
      switch (LessThanCase.forNumber(other.lessThanCase_)) {
        case LT: {
          long lt = other.getLt();
          lessThanCase_ = 2;
          lessThanValue = lt;
          onChanged();
          break;
        }
        case LTE: {
          long lte = other.getLte();
          lessThanCase_ = 3;
          lessThanValue = lte;
          onChanged();
          break;
        }
        default: {
          break;
        }
      }
      switch (GreaterThanCase.forNumber(other.greaterThanCase_)) {
        case GT: {
          long gt = other.getGt();
          greaterThanCase_ = 4;
          greaterThanValue = gt;
          onChanged();
          break;
        }
        case GTE: {
          long gte = other.getGte();
          greaterThanCase_ = 5;
          greaterThanValue = gte;
          onChanged();
          break;
        }
        default: {
          break;
        }
      }
      // Unknown fields from other are added to this builder's own, not swapped in.
      super.mergeUnknownFields(other.getUnknownFields());
      onChanged();
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    /** Reads fields from the wire format until the end of input or an end-group tag. */
    public void mergeFromStream(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type; 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 8 is field 1 as a varint; reading it also marks value_ as set.
            case 8: {
              value_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            // Tags 16 and 24 both write the upper-bound slot, so if both arrive the later one
            // wins, and the case records which.
            case 16: {
              lessThanValue = input.readInt64();
              lessThanCase_ = 2;
              break;
            } // case 16
            case 24: {
              lessThanValue = input.readInt64();
              lessThanCase_ = 3;
              break;
            } // case 24
            // Tags 32 and 40 follow the same last-one-wins rule for the lower bound.
            case 32: {
              greaterThanValue = input.readInt64();
              greaterThanCase_ = 4;
              break;
            } // case 32
            case 40: {
              greaterThanValue = input.readInt64();
              greaterThanCase_ = 5;
              break;
            } // case 40
            // 48 is field 6 sent unpacked, one element per tag; 50 is the same field packed. Both
            // forms are accepted and append to one list in arrival order.
            case 48: {
              long v = input.readInt64();
              ensureValuesIsMutable();
              values_.addLong(v);
              break;
            } // case 48
            case 50: {
              int length = input.readRawVarint32();
              // The limit confines reads to this block's bytes; popLimit restores the outer limit
              // so fields after the block parse normally.
              int limit = input.pushLimit(length);
              ensureValuesIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                values_.addLong(input.readInt64());
              }
              input.popLimit(limit);
              break;
            } // case 50
            case 56: {
              long v = input.readInt64();
              ensureOtherValuesIsMutable();
              otherValues_.addLong(v);
              break;
            } // case 56
            case 58: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureOtherValuesIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                otherValues_.addLong(input.readInt64());
              }
              input.popLimit(limit);
              break;
            } // case 58
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A parse error is rethrown as the IOException it wraps, if any. onChanged in finally runs
        // whether parsing finished or failed, and whatever was read stays in the builder.
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
    }
    public int lessThanCase_ = 0;
    /**
     * Typed Long here, unlike the message's Object slot; buildPartial copies the reference across.
     */
    public java.lang.Long lessThanValue;

    public int greaterThanCase_ = 0;
    public java.lang.Long greaterThanValue;

    /**
     * 0x1 means value_ is set; 0x20 and 0x40 mean values_ and otherValues_ have been touched and
     * are handed over by buildPartial.
     */
    public int bitField0_;

    public long value_ ;

    public com.google.protobuf.Internal.LongList values_ = emptyLongList();
    /**
     * Copy on write: a list shared with a built message, or the shared empty list, is not
     * modifiable, so it is copied before the first add. The bit is set even when no copy was
     * needed, so buildPartial passes the list on.
     */
    public void ensureValuesIsMutable() {
      if (!values_.isModifiable()) {
        values_ = makeMutableCopy(values_);
      }
      bitField0_ |= 0x00000020;
    }

    public com.google.protobuf.Internal.LongList otherValues_ = emptyLongList();
    public void ensureOtherValuesIsMutable() {
      if (!otherValues_.isModifiable()) {
        otherValues_ = makeMutableCopy(otherValues_);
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

  public static final RangeQuery DEFAULT_INSTANCE;
  static {
    // Made with the private constructor, so every field is unset and both lists are empty;
    // toBuilder and mergeFrom compare against it by reference.
    DEFAULT_INSTANCE = new RangeQuery();
  }

  public static final com.google.protobuf.Parser<RangeQuery>
      PARSER = new com.google.protobuf.AbstractParser<RangeQuery>() {
    @java.lang.Override
    public RangeQuery parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse gets a fresh, empty builder.
      Builder builder = RangeQuery.DEFAULT_INSTANCE.toBuilder();
      try {
        builder.mergeFromStream(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches what was read so far as the unfinished message, so callers
        // can inspect the partial result.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial rather than build, so no initialization check runs after a successful parse.
      return builder.buildPartial();
    }
  };

  @java.lang.Override
  public com.google.protobuf.Parser<RangeQuery> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public RangeQuery getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
