/*
 * Holds one message with an optional unsigned count (field 1), two one-of pairs (fields 2/3 and
 * 4/5) and two repeated unsigned lists (fields 6 and 7), and converts it to and from the protocol
 * buffer wire format. Bytes enter through PARSER, which fills a Builder via readFields;
 * buildPartial then moves the builder's state into a new message. Output goes through writeTo,
 * which first calls getSerializedSize so the packed list lengths it writes are cached. A built
 * message and its builder may share one list object once it is made immutable, and the builder
 * copies it before its next write.
 */
package app.filter;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ChecklistToolBarView extends
    GeneratedMessageV3 implements
    MessageOrBuilder {
  /**
   * Used by Builder.buildPartial; the fields are copied in afterwards, so right after this call
   * the lists are still the empty ones set by the field initialisers.
   */
  public ChecklistToolBarView(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Builds the empty message that backs DEFAULT_INSTANCE and newInstance, with both lists empty
   * and no field or one-of set.
   */
  private ChecklistToolBarView() {
    firstValues_ = emptyIntList();
    secondValues_ = emptyIntList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  public final java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new ChecklistToolBarView();
  }

  /**
   * Binds reflective field access to this class and its Builder through the shared descriptor
   * table held by AiMessageContent.
   */
  @java.lang.Override
  public final FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AiMessageContent.internal_static_app_filter_ChecklistToolBarView_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ChecklistToolBarView.class, Builder.class);
  }

  /**
   * Names which member of the fields 2/3 one-of is set; each constant's value is the field number,
   * and 0 means neither.
   */
  public enum LessThanCase
      implements com.google.protobuf.Internal.EnumLite,
      InternalOneOfEnum {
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
     * Returns null for any number other than 2, 3 or 0, so callers that switch on the result must
     * only pass a valid case number.
     */
    public static LessThanCase forNumber(int value) {
      switch (value) {
        case 2: return LT;
        case 3: return LTE;
        case 0: return LESSTHAN_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  // Set field of the lt/lte oneof (2 or 3), 0 when neither is set.
  public int lessThanCase_ = 0;
  /**
   * Holds a boxed Integer while lessThanCase_ is 2 or 3; the getters cast it without a check, so
   * the case and the value must always be set together.
   */
  public java.lang.Object lessThanValue_;

  public enum GreaterThanCase
      implements com.google.protobuf.Internal.EnumLite,
      InternalOneOfEnum {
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

    public static GreaterThanCase forNumber(int value) {
      switch (value) {
        case 4: return GT;
        case 5: return GTE;
        case 0: return GREATERTHAN_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  // Set field of the gt/gte oneof (4 or 5), 0 when neither is set.
  public int greaterThanCase_ = 0;
  /**
   * Holds a boxed Integer while greaterThanCase_ is 4 or 5, under the same pairing rule as
   * lessThanValue_.
   */
  public java.lang.Object greaterThanValue_;

  // Bit 0x1 marks count_ as present.
  public int bitField0_;
  /**
   * Only meaningful while bit 0x1 of bitField0_ is set; an explicit 0 with the bit set is still
   * written and still counts in equals.
   */
  public int count_ = 0;

  /**
   * <code>uint32 lt = 2;</code>
   * @return The lt.
   */
  public final int getLt() {
    // Returns 0 both when lte is the set member and when nothing is set, so callers must check
    // lessThanCase_ to tell an explicit 0 apart. Values above 2147483647 come back negative,
    // because the uint32 is held in a Java int.
    if (lessThanCase_ == 2) {
      return (java.lang.Integer) lessThanValue_;
    }
    return 0;
  }

  /**
   * <code>uint32 lte = 3;</code>
   * @return The lte.
   */
  public final int getLte() {
    // Same rule as getLt, for case 3.
    if (lessThanCase_ == 3) {
      return (java.lang.Integer) lessThanValue_;
    }
    return 0;
  }

  /**
   * <code>uint32 gt = 4;</code>
   * @return The gt.
   */
  public final int getGt() {
    // Same rule as getLt, for the fields 4/5 one-of with case 4.
    if (greaterThanCase_ == 4) {
      return (java.lang.Integer) greaterThanValue_;
    }
    return 0;
  }

  /**
   * <code>uint32 gte = 5;</code>
   * @return The gte.
   */
  public final int getGte() {
    // Same rule as getLt, for case 5.
    if (greaterThanCase_ == 5) {
      return (java.lang.Integer) greaterThanValue_;
    }
    return 0;
  }

  /**
   * Values of field 6, always written in packed form.
   */
  public com.google.protobuf.Internal.IntList firstValues_ = emptyIntList();
  // Byte length of the packed firstValues_ payload, cached by getSerializedSize() for writeTo().
  public int firstValuesMemoizedSerializedSize = -1;

  /**
   * Values of field 7, always written in packed form.
   */
  public com.google.protobuf.Internal.IntList secondValues_ = emptyIntList();
  // Byte length of the packed secondValues_ payload, cached by getSerializedSize() for writeTo().
  public int secondValuesMemoizedSerializedSize = -1;

  /**
   * Cached answer of isInitialized: -1 means not yet computed and 1 means true. The code shown
   * never stores 0.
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
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called first so that firstValuesMemoizedSerializedSize and
    // secondValuesMemoizedSerializedSize hold the payload lengths the packed headers below need.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeUInt32(1, count_);
    }
    // At most one of the next two branches fires, because lessThanCase_ holds a single value.
    if (lessThanCase_ == 2) {
      output.writeUInt32(
          2, (int)((java.lang.Integer) lessThanValue_));
    }
    if (lessThanCase_ == 3) {
      output.writeUInt32(
          3, (int)((java.lang.Integer) lessThanValue_));
    }
    if (greaterThanCase_ == 4) {
      output.writeUInt32(
          4, (int)((java.lang.Integer) greaterThanValue_));
    }
    if (greaterThanCase_ == 5) {
      output.writeUInt32(
          5, (int)((java.lang.Integer) greaterThanValue_));
    }
    // Tag 50 is (6 << 3) | 2, the length-delimited form of field 6. For example, values [1, 300]
    // write 50, 3, then 0x01 and the two bytes 0xAC 0x02.
    if (firstValues_.size() > 0) {
      output.writeUInt32NoTag(50);
      output.writeUInt32NoTag(firstValuesMemoizedSerializedSize);
    }
    // Writes the values without tags; they form the payload whose length was just written. An
    // empty list writes neither the header nor any values.
    for (int i = 0; i < firstValues_.size(); i++) {
      output.writeUInt32NoTag(firstValues_.getInt(i));
    }
    if (secondValues_.size() > 0) {
      // Tag 58 is (7 << 3) | 2, the packed form of field 7.
      output.writeUInt32NoTag(58);
      output.writeUInt32NoTag(secondValuesMemoizedSerializedSize);
    }
    for (int i = 0; i < secondValues_.size(); i++) {
      output.writeUInt32NoTag(secondValues_.getInt(i));
    }
    // Unknown fields kept from parsing are appended last, so they survive a parse and write round
    // trip.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public final int getSerializedSize() {
    // memoizedSize is -1 until first computed. Once cached, later calls return early and do not
    // refresh the two packed-length fields, so they keep their first values.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, count_);
    }
    if (lessThanCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(
            2, (int)((java.lang.Integer) lessThanValue_));
    }
    if (lessThanCase_ == 3) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(
            3, (int)((java.lang.Integer) lessThanValue_));
    }
    if (greaterThanCase_ == 4) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(
            4, (int)((java.lang.Integer) greaterThanValue_));
    }
    if (greaterThanCase_ == 5) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(
            5, (int)((java.lang.Integer) greaterThanValue_));
    }
    {
      // Sums the varint length of each value. For [1, 300] this is 1 + 2 = 3.
      int dataSize = 0;
      for (int i = 0; i < firstValues_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(firstValues_.getInt(i));
      }
      size += dataSize;
      // Adds one tag byte plus the varint length of dataSize, but only when the list is non-empty.
      // For the example this gives 3 + 1 + 1 = 5 bytes.
      if (!firstValues_.isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stores the payload length alone, without tag or length prefix, because writeTo writes it
      // as the length prefix.
      firstValuesMemoizedSerializedSize = dataSize;
    }
    {
      int dataSize = 0;
      for (int i = 0; i < secondValues_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(secondValues_.getInt(i));
      }
      size += dataSize;
      if (!secondValues_.isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      secondValuesMemoizedSerializedSize = dataSize;
    }
    // Unknown fields count towards the size, matching the final step of writeTo.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public final boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ChecklistToolBarView)) {
      return super.equals(obj);
    }
    ChecklistToolBarView other = (ChecklistToolBarView) obj;

    // Presence of count must match first; count_ is compared only when both have it set, so a
    // stale count_ without the bit is ignored.
    if (((bitField0_ & 0x00000001) != 0) != ((other.bitField0_ & 0x00000001) != 0)) return false;
    if ((bitField0_ & 0x00000001) != 0) {
      if (count_
          != other.count_) return false;
    }
    if (!firstValues_
        .equals(other.firstValues_)) return false;
    if (!secondValues_
        .equals(other.secondValues_)) return false;
    // The one-of cases must match before any value is compared. Only the member named by the case
    // is compared, and an unset one-of adds nothing.
    if (!LessThanCase.forNumber(lessThanCase_).equals(LessThanCase.forNumber(other.lessThanCase_))) return false;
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
    if (!GreaterThanCase.forNumber(greaterThanCase_).equals(GreaterThanCase.forNumber(other.greaterThanCase_))) return false;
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
  public final int hashCode() {
    // memoizedHashCode 0 means not computed. A hash that happens to work out to 0 is therefore
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes in its field number (times 37) and then its value (times 53), so
    // equal values in different fields hash apart.
    hash = (19 * hash) + AiMessageContent.internal_static_app_filter_ChecklistToolBarView_descriptor.hashCode();
    if ((bitField0_ & 0x00000001) != 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + count_;
    }
    // Lists add to the hash only when non-empty, in line with writeTo skipping empty lists.
    if (firstValues_.size() > 0) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + firstValues_.hashCode();
    }
    if (secondValues_.size() > 0) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + secondValues_.hashCode();
    }
    switch (lessThanCase_) {
      case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getLt();
        break;
      case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getLte();
        break;
      case 0:
      default:
    }
    switch (greaterThanCase_) {
      case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getGt();
        break;
      case 5:
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getGte();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  public final Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }
  @java.lang.Override
  public final Builder toBuilder() {
    // The default instance has nothing to merge, so it skips mergeFrom.
    if (this == DEFAULT_INSTANCE) {
      return new Builder();
    }
    Builder builder = new Builder();
    builder.mergeFrom(this);
    return builder;
  }

  @java.lang.Override
  public final Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Collects field values before a message is built. Its own bitField0_ uses bit 0x1 for count
   * presence, and bits 0x20 and 0x40 to mark lists it has touched and must hand over in
   * buildPartial.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MessageOrBuilder {
    @java.lang.Override
    public final FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AiMessageContent.internal_static_app_filter_ChecklistToolBarView_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChecklistToolBarView.class, Builder.class);
    }

    /**
     * Used by toBuilder. Both lists start as the shared empty list, which ensure...IsMutable
     * replaces before any write.
     */
    private Builder() {
      firstValues_ = emptyIntList();
      secondValues_ = emptyIntList();
    }

    public Builder(
        BuilderParent parent) {
      super(parent);
      firstValues_ = emptyIntList();
      secondValues_ = emptyIntList();
    }
    @java.lang.Override
    public final Builder clear() {
      // Resets fields inherited from the base builder, such as unknown fields, before this
      // builder's own fields are reset.
      super.clear();
      count_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      firstValues_ = emptyIntList();
      // Clearing 0x20 and 0x40 makes buildPartial leave the result's lists at their empty
      // defaults.
      bitField0_ = (bitField0_ & ~0x00000020);
      secondValues_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000040);
      lessThanCase_ = 0;
      lessThanValue_ = null;
      greaterThanCase_ = 0;
      greaterThanValue_ = null;
      return this;
    }

    @java.lang.Override
    public final com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return AiMessageContent.internal_static_app_filter_ChecklistToolBarView_descriptor;
    }

    @java.lang.Override
    public final ChecklistToolBarView getDefaultInstanceForType() {
      return ChecklistToolBarView.DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final ChecklistToolBarView build() {
      // isInitialized always returns true here, so build only adds the check that buildPartial
      // skips.
      ChecklistToolBarView result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public final ChecklistToolBarView buildPartial() {
      ChecklistToolBarView result = new ChecklistToolBarView(this);
      // Only bit 0x1 is carried into the result; 0x20 and 0x40 only tell which lists to hand over.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.count_ = count_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        // The list is frozen and shared with the result rather than copied. A later add on this
        // builder goes through ensureFirstValuesIsMutable, which copies it first, so the built
        // message never changes.
        firstValues_.makeImmutable();
        result.firstValues_ = firstValues_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        secondValues_.makeImmutable();
        result.secondValues_ = secondValues_;
      }
      result.bitField0_ |= to_bitField0_;
      // Both one-ofs are copied unconditionally, including the unset case 0 with a null value.
      result.lessThanCase_ = lessThanCase_;
      result.lessThanValue_ = this.lessThanValue_;
      result.greaterThanCase_ = greaterThanCase_;
      result.greaterThanValue_ = this.greaterThanValue_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public final Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public final Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public final Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public final Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public final Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public final Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public final Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof ChecklistToolBarView) {
        mergeFrom((ChecklistToolBarView)other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public final void mergeFrom(ChecklistToolBarView other) {
      // Merging the default instance changes nothing, so it returns early and onChanged is not
      // called.
      if (other == ChecklistToolBarView.DEFAULT_INSTANCE) return;
      if ((other.bitField0_ & 0x00000001) != 0) {
        count_ = other.count_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.firstValues_.isEmpty()) {
        // When this list is empty it takes other's list by reference after freezing it; otherwise
        // it copies its own list if needed and appends. For example, merging [3] into [1, 2] gives
        // [1, 2, 3].
        if (firstValues_.isEmpty()) {
          firstValues_ = other.firstValues_;
          firstValues_.makeImmutable();
          bitField0_ |= 0x00000020;
        } else {
          ensureFirstValuesIsMutable();
          firstValues_.addAll(other.firstValues_);
        }
        onChanged();
      }
      if (!other.secondValues_.isEmpty()) {
        if (secondValues_.isEmpty()) {
          secondValues_ = other.secondValues_;
          secondValues_.makeImmutable();
          bitField0_ |= 0x00000040;
        } else {
          ensureSecondValuesIsMutable();
          secondValues_.addAll(other.secondValues_);
        }
        onChanged();
      }
      // A set member in other replaces whatever this builder holds in the same one-of, even the
      // other member. When other has NOT_SET, this builder's value stays.
      switch (LessThanCase.forNumber(other.lessThanCase_)) {
        case LT: {
          int value = other.getLt();
          lessThanCase_ = 2;
          lessThanValue_ = value;
          onChanged();
          break;
        }
        case LTE: {
          int value = other.getLte();
          lessThanCase_ = 3;
          lessThanValue_ = value;
          onChanged();
          break;
        }
        case LESSTHAN_NOT_SET: {
          break;
        }
      }
      switch (GreaterThanCase.forNumber(other.greaterThanCase_)) {
        case GT: {
          int value = other.getGt();
          greaterThanCase_ = 4;
          greaterThanValue_ = value;
          onChanged();
          break;
        }
        case GTE: {
          int value = other.getGte();
          greaterThanCase_ = 5;
          greaterThanValue_ = value;
          onChanged();
          break;
        }
        case GREATERTHAN_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are merged into this builder's own set rather than replacing it.
      super.mergeUnknownFields(other.getUnknownFields());
      onChanged();
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public final Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The registry is passed on only for unknown-field handling; no case below reads extensions.
      readFields(input, extensionRegistry);
      return this;
    }

    /**
     * Reads tagged fields into this builder until the end of input or a tag that
     * cannot be kept as an unknown field.
     */
    public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (fieldNumber << 3) | wireType; for example, 8 is field 1 as a varint and
          // 16 is field 2.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            case 8: {
              count_ = input.readUInt32();
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              // Reading lt sets the case to 2 and so replaces any lte read before it; the last
              // member seen on the wire wins.
              lessThanValue_ = input.readUInt32();
              lessThanCase_ = 2;
              break;
            }
            case 24: {
              lessThanValue_ = input.readUInt32();
              lessThanCase_ = 3;
              break;
            }
            case 32: {
              greaterThanValue_ = input.readUInt32();
              greaterThanCase_ = 4;
              break;
            }
            case 40: {
              greaterThanValue_ = input.readUInt32();
              greaterThanCase_ = 5;
              break;
            }
            // Tag 48 is the unpacked form of field 6. Both it and packed tag 50 are accepted, and
            // values from both add to the same list in order.
            case 48: {
              int value = input.readUInt32();
              ensureFirstValuesIsMutable();
              firstValues_.addInt(value);
              break;
            }
            case 50: {
              // Reads the payload length and limits the stream to it, so the loop stops at the
              // payload's end. popLimit then restores the outer limit.
              int limit = input.pushLimit(input.readRawVarint32());
              ensureFirstValuesIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                firstValues_.addInt(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 56: {
              int value = input.readUInt32();
              ensureSecondValuesIsMutable();
              secondValues_.addInt(value);
              break;
            }
            case 58: {
              int limit = input.pushLimit(input.readRawVarint32());
              ensureSecondValuesIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                secondValues_.addInt(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Any other tag is kept as an unknown field. A false return from parseUnknownField
            // ends reading, leaving the tag unconsumed.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse error only wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when reading fails, so a parent builder still learns of the fields read before
        // the error.
        onChanged();
      }
    }
    public int bitField0_;

    public int lessThanCase_ = 0;
    /**
     * Boxed because values are read straight into it; it is null whenever lessThanCase_ is 0.
     */
    public java.lang.Integer lessThanValue_;

    public int greaterThanCase_ = 0;
    public java.lang.Integer greaterThanValue_;

    /**
     * Kept even after clearing bit 0x1 is undone elsewhere; buildPartial copies it only while that
     * bit is set.
     */
    public int count_ ;

    public com.google.protobuf.Internal.IntList firstValues_ = emptyIntList();
    /**
     * Copies a frozen or shared list before the first write, then marks field 6 as touched so
     * buildPartial hands the list over.
     */
    public final void ensureFirstValuesIsMutable() {
      if (!firstValues_.isModifiable()) {
        firstValues_ = makeMutableCopy(firstValues_);
      }
      bitField0_ |= 0x00000020;
    }

    public com.google.protobuf.Internal.IntList secondValues_ = emptyIntList();
    /**
     * Same as ensureFirstValuesIsMutable, for field 7 and bit 0x40.
     */
    public final void ensureSecondValuesIsMutable() {
      if (!secondValues_.isModifiable()) {
        secondValues_ = makeMutableCopy(secondValues_);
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
   * Shared empty message; mergeFrom and toBuilder test for it by identity.
   */
  public static final ChecklistToolBarView DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChecklistToolBarView();
  }

  public static final com.google.protobuf.Parser<ChecklistToolBarView>
      PARSER = new com.google.protobuf.AbstractParser<ChecklistToolBarView>() {
    @java.lang.Override
    public ChecklistToolBarView parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing starts from an empty builder, so the result holds only what the input contains.
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      try {
        builder.readFields(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches what was read so far as a partially built message before
        // rethrowing.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used rather than build, though here the two give the same result because
      // isInitialized is always true.
      return builder.buildPartial();
    }
  };

  @java.lang.Override
  public final com.google.protobuf.Parser<ChecklistToolBarView> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public final ChecklistToolBarView getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
