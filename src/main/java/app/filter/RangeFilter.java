/*
 * Holds a protobuf message with an optional unsigned 64-bit value (field 1), two repeated uint64
 * lists written packed (fields 6 and 7), and two oneof bounds: an upper bound chosen between
 * fields 2 and 3 and a lower bound chosen between fields 4 and 5. Parsing goes through PARSER,
 * which fills a RangeFilterBuilder from the stream and freezes it with buildPartial; toBuilder and
 * mergeFrom reuse the same builder. Serialization must size the message before writing, because
 * getSerializedSize stores the payload lengths of the packed lists that writeTo then emits as
 * length prefixes. Size, hash and initialization results are cached in fields after their first
 * computation.
 */
package app.filter;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RangeFilter extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Starts from an empty builder. On any failure the thrown exception carries whatever was read
     * so far as the unfinished message, and IOExceptions and uninitialized-message errors are both
     * turned into InvalidProtocolBufferException, so callers handle a single exception type.
     */
    public static final Parser<RangeFilter> PARSER = new AbstractParser<RangeFilter>() {
        @Override
        public final RangeFilter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            RangeFilterBuilder builder = RangeFilter.DEFAULT_INSTANCE.toBuilder();
            try {
                builder.parseFromStream(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };
    /**
     * Presence bits: bit 1 means value_ was set on the wire or by a builder, which lets a zero
     * value be told apart from an absent one in writeTo, equals and hashCode.
     */
    public int bitField0;
    /**
     * Boxed Long for whichever upper bound lessThanCase_ selects: 2 is strict and 3 is inclusive.
     * Its meaning depends entirely on that case field, and it is read only when the case is
     * non-zero.
     */
    public Object lessThanValue_;
    public Object greaterThanValue_;
    /**
     * Field number of the active lower bound: 0 for none, 4 for strict, 5 for inclusive. These are
     * the same numbers GreaterThanBound uses.
     */
    public int greaterThanCase_ = 0;
    public int lessThanCase_ = 0;
    public long value_ = 0;
    public Internal.LongList packedValues_ = GeneratedMessageV3.emptyLongList();
    /**
     * Byte length of the packedValues_ payload, without its tag or length prefix.
     * getSerializedSize fills it in; it stays -1 until then, which is why writeTo calls that
     * method first.
     */
    public int packedValuesMemoizedSerializedSize = -1;
    public Internal.LongList packedExtraValues_ = GeneratedMessageV3.emptyLongList();
    public int packedExtraValuesMemoizedSerializedSize = -1;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Shared empty message. toBuilder and mergeFromRangeFilter compare against it by identity so
     * they can skip copying.
     */
    public static final RangeFilter DEFAULT_INSTANCE = new RangeFilter();

    public RangeFilter(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Discriminator for the lower-bound oneof. It is numbered by wire field number, so a stored
     * case int converts directly through forNumber.
     */
    public enum GreaterThanBound implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        GT(4),
        GTE(5),
        GREATERTHAN_NOT_SET(0);
        
        public final int value;

        GreaterThanBound(int value) {
            this.value = value;
        }

        @Deprecated
        public static GreaterThanBound valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public int getNumber() {
            return this.value;
        }

        /**
         * Maps a stored case number back to a constant. Any number other than 0, 4 or 5 yields
         * null; for example, forNumber(2) returns null because 2 belongs to the upper-bound oneof.
         */
        public static GreaterThanBound forNumber(int value) {
            if (value == 0) {
                return GREATERTHAN_NOT_SET;
            }
            if (value == 4) {
                return GT;
            }
            if (value != 5) {
                return null;
            }
            return GTE;
        }
    }

    /**
     * Discriminator for the upper-bound oneof, using field numbers 2 and 3 and 0 for unset.
     */
    public enum LessThanBound implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        LT(2),
        LTE(3),
        LESSTHAN_NOT_SET(0);
        
        public final int value;

        LessThanBound(int value) {
            this.value = value;
        }

        @Deprecated
        public static LessThanBound valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public int getNumber() {
            return this.value;
        }

        public static LessThanBound forNumber(int value) {
            if (value == 0) {
                return LESSTHAN_NOT_SET;
            }
            if (value == 2) {
                return LT;
            }
            if (value != 3) {
                return null;
            }
            return LTE;
        }
    }

    /**
     * Returns the stored bound only when the strict lower bound is the active case. If the
     * inclusive bound (case 5) or nothing is set, it returns 0, so a 0 result is ambiguous and
     * callers must check greaterThanCase_ first.
     */
    public final long getGreaterThan() {
        if (this.greaterThanCase_ == 4) {
            return ((Long) this.greaterThanValue_).longValue();
        }
        return 0L;
    }

    public final long getGreaterThanOrEqual() {
        if (this.greaterThanCase_ == 5) {
            return ((Long) this.greaterThanValue_).longValue();
        }
        return 0L;
    }

    /**
     * Same rule for the upper bound: returns 0 unless case 2 is active.
     */
    public final long getLessThan() {
        if (this.lessThanCase_ == 2) {
            return ((Long) this.lessThanValue_).longValue();
        }
        return 0L;
    }

    public final long getLessThanOrEqual() {
        if (this.lessThanCase_ == 3) {
            return ((Long) this.lessThanValue_).longValue();
        }
        return 0L;
    }

    /**
     * Used only for DEFAULT_INSTANCE and newInstance; both lists start as the shared empty list.
     */
    private RangeFilter() {
        this.packedValues_ = GeneratedMessageV3.emptyLongList();
        this.packedExtraValues_ = GeneratedMessageV3.emptyLongList();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RangeFilter();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RangeConditionProto.internal_static_app_filter_RangeFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(RangeFilter.class, RangeFilterBuilder.class);
    }

    /**
     * The message has no required fields, so the first call caches 1 and every later call returns
     * true.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills the two memoized payload lengths used as length
        // prefixes below. Without this call, a message that had never been sized would write -1 as
        // the length.
        getSerializedSize();
        // Fields are written in field-number order, and each oneof contributes at most one of its
        // two fields.
        if ((this.bitField0 & 1) != 0) {
            output.writeUInt64(1, this.value_);
        }
        if (this.lessThanCase_ == 2) {
            output.writeUInt64(2, ((Long) this.lessThanValue_).longValue());
        }
        if (this.lessThanCase_ == 3) {
            output.writeUInt64(3, ((Long) this.lessThanValue_).longValue());
        }
        if (this.greaterThanCase_ == 4) {
            output.writeUInt64(4, ((Long) this.greaterThanValue_).longValue());
        }
        if (this.greaterThanCase_ == 5) {
            output.writeUInt64(5, ((Long) this.greaterThanValue_).longValue());
        }
        if (this.packedValues_.size() > 0) {
            // 50 is the tag for field 6 with wire type 2 (6 << 3 | 2). The list therefore goes out
            // packed: the tag, the payload length, then the raw varints with no per-element tags.
            output.writeUInt32NoTag(50);
            output.writeUInt32NoTag(this.packedValuesMemoizedSerializedSize);
        }
        for (int i = 0; i < this.packedValues_.size(); i++) {
            output.writeUInt64NoTag(this.packedValues_.getLong(i));
        }
        if (this.packedExtraValues_.size() > 0) {
            // Same layout for field 7, whose tag is 58 = 7 << 3 | 2. An empty list writes nothing,
            // not even a tag.
            output.writeUInt32NoTag(58);
            output.writeUInt32NoTag(this.packedExtraValuesMemoizedSerializedSize);
        }
        for (int i2 = 0; i2 < this.packedExtraValues_.size(); i2++) {
            output.writeUInt64NoTag(this.packedExtraValues_.getLong(i2));
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // memoizedSize is -1 until the first computation. After that the cached total is returned,
        // so changes made to the fields afterwards would not be reflected.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        if ((this.bitField0 & 1) != 0) {
            size = CodedOutputStream.computeUInt64Size(1, this.value_) + 0;
        } else {
            size = 0;
        }
        if (this.lessThanCase_ == 2) {
            size += CodedOutputStream.computeUInt64Size(2, ((Long) this.lessThanValue_).longValue());
        }
        if (this.lessThanCase_ == 3) {
            size += CodedOutputStream.computeUInt64Size(3, ((Long) this.lessThanValue_).longValue());
        }
        if (this.greaterThanCase_ == 4) {
            size += CodedOutputStream.computeUInt64Size(4, ((Long) this.greaterThanValue_).longValue());
        }
        if (this.greaterThanCase_ == 5) {
            size += CodedOutputStream.computeUInt64Size(5, ((Long) this.greaterThanValue_).longValue());
        }
        int dataSize = 0;
        // Each element costs its varint length; for packedValues_ = [1, 300] the payload is 1 + 2
        // = 3 bytes.
        for (int i2 = 0; i2 < this.packedValues_.size(); i2++) {
            dataSize += CodedOutputStream.computeUInt64SizeNoTag(this.packedValues_.getLong(i2));
        }
        int size2 = size + dataSize;
        if (!this.packedValues_.isEmpty()) {
            // A non-empty list adds one tag byte plus the varint of its payload length; for the
            // [1, 300] example that totals 1 + 1 + 3 = 5 bytes.
            size2 = size2 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Stored even when it is 0, so writeTo always has a defined length to emit.
        this.packedValuesMemoizedSerializedSize = dataSize;
        int dataSize2 = 0;
        for (int i3 = 0; i3 < this.packedExtraValues_.size(); i3++) {
            dataSize2 += CodedOutputStream.computeUInt64SizeNoTag(this.packedExtraValues_.getLong(i3));
        }
        int size3 = size2 + dataSize2;
        if (!this.packedExtraValues_.isEmpty()) {
            size3 = size3 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize2);
        }
        this.packedExtraValuesMemoizedSerializedSize = dataSize2;
        int serializedSize = size3 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RangeFilter)) {
            return super.equals(obj);
        }
        RangeFilter other = (RangeFilter) obj;
        // Presence of value_ must match before the values are compared, so an absent value equals
        // only another absent value, whatever value_ holds.
        boolean hasValue = (this.bitField0 & 1) != 0;
        if (hasValue != ((other.bitField0 & 1) != 0)) {
            return false;
        }
        // Checks the value, both lists element by element, and the upper-bound case. The bound
        // values themselves are compared afterwards, and only for the active case.
        if ((hasValue && this.value_ != other.value_) || !this.packedValues_.equals(other.packedValues_) || !this.packedExtraValues_.equals(other.packedExtraValues_) || !LessThanBound.forNumber(this.lessThanCase_).equals(LessThanBound.forNumber(other.lessThanCase_))) {
            return false;
        }
        // Only the active upper-bound value is compared; when no case is set, nothing is compared
        // here.
        int i = this.lessThanCase_;
        if (i != 2) {
            if (i == 3 && getLessThanOrEqual() != other.getLessThanOrEqual()) {
                return false;
            }
        } else if (getLessThan() != other.getLessThan()) {
            return false;
        }
        // Same two-step check for the lower bound. Unknown fields are compared last on every path
        // that reaches this point.
        if (!GreaterThanBound.forNumber(this.greaterThanCase_).equals(GreaterThanBound.forNumber(other.greaterThanCase_))) {
            return false;
        }
        int i2 = this.greaterThanCase_;
        if (i2 != 4) {
            if (i2 == 5) {
                return getGreaterThanOrEqual() == other.getGreaterThanOrEqual() && getUnknownFields().equals(other.getUnknownFields());
            }
            return getUnknownFields().equals(other.getUnknownFields());
        } else if (getGreaterThan() != other.getGreaterThan()) {
            return false;
        } else {
            return getUnknownFields().equals(other.getUnknownFields());
        }
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not yet computed, so a message whose hash really is 0 recomputes it
        // on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeds with the descriptor hash. Each present field then mixes in its field number
        // through computeHash as (hash * 37 + number) * 53 before adding its value's hash; for a
        // running hash of 0 and field 1, that step gives 53.
        int hash = RangeConditionProto.internal_static_app_filter_RangeFilter_descriptor.hashCode() + 779;
        if ((this.bitField0 & 1) != 0) {
            hash = SdkBootstrap.computeHash(hash, 37, 1, 53) + Internal.hashLong(this.value_);
        }
        // Lists contribute only when non-empty, which matches equals, where two empty lists are
        // equal.
        if (this.packedValues_.size() > 0) {
            hash = SdkBootstrap.computeHash(hash, 37, 6, 53) + this.packedValues_.hashCode();
        }
        if (this.packedExtraValues_.size() > 0) {
            hash = SdkBootstrap.computeHash(hash, 37, 7, 53) + this.packedExtraValues_.hashCode();
        }
        // Only the active oneof member contributes, keyed by its own field number, so a strict
        // bound and an inclusive bound with the same value hash differently.
        int i2 = this.lessThanCase_;
        if (i2 == 2) {
            hash = SdkBootstrap.computeHash(hash, 37, 2, 53) + Internal.hashLong(getLessThan());
        } else if (i2 == 3) {
            hash = SdkBootstrap.computeHash(hash, 37, 3, 53) + Internal.hashLong(getLessThanOrEqual());
        }
        int i3 = this.greaterThanCase_;
        if (i3 == 4) {
            hash = SdkBootstrap.computeHash(hash, 37, 4, 53) + Internal.hashLong(getGreaterThan());
        } else if (i3 == 5) {
            hash = SdkBootstrap.computeHash(hash, 37, 5, 53) + Internal.hashLong(getGreaterThanOrEqual());
        }
        // Unknown fields are folded in last with multiplier 29, and the result is cached.
        int hashCode = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RangeFilterBuilder(parent);
    }

    @Override
    public final RangeFilterBuilder toBuilder() {
        // A builder made from the default instance starts empty. Any other instance is copied in
        // with mergeFromRangeFilter, which adopts its packed lists instead of copying them until
        // the builder needs to change them.
        if (this == DEFAULT_INSTANCE) {
            return new RangeFilterBuilder(0);
        }
        RangeFilterBuilder builder = new RangeFilterBuilder(0);
        builder.mergeFromRangeFilter(this);
        return builder;
    }

    @Override
    public final Parser<RangeFilter> getParserForType() {
        return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Bit 1 of bitField marks valueField as set, and bits 32
     * and 64 mark that the matching list should be handed to the built message; the oneof cases
     * use the same field numbers as the message.
     */
    public static final class RangeFilterBuilder extends GeneratedMessageV3.Builder<RangeFilterBuilder> implements MessageOrBuilder {
        /**
         * Boxed so buildPartial can store it directly into the message's Object slot for the
         * oneof.
         */
        public Long lessThanValueField;
        public Long greaterThanValueField;
        public int bitField;
        public long valueField;
        public int lessThanCaseField_ = 0;
        public int greaterThanCaseField_ = 0;
        public Internal.LongList packedValuesField;
        public Internal.LongList packedExtraValuesField;

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RangeConditionProto.internal_static_app_filter_RangeFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(RangeFilter.class, RangeFilterBuilder.class);
        }

        private RangeFilterBuilder() {
            this.packedValuesField = GeneratedMessageV3.emptyLongList();
            this.packedExtraValuesField = GeneratedMessageV3.emptyLongList();
        }

        public RangeFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.packedValuesField = GeneratedMessageV3.emptyLongList();
            this.packedExtraValuesField = GeneratedMessageV3.emptyLongList();
        }

        /**
         * Returns every field to its default, including both oneof cases to 0 and their values to
         * null, after the base builder's own state is cleared.
         */
        public final void resetFields() {
            super.clear();
            this.bitField = 0;
            this.valueField = 0L;
            this.packedValuesField = GeneratedMessageV3.emptyLongList();
            this.packedExtraValuesField = GeneratedMessageV3.emptyLongList();
            this.lessThanCaseField_ = 0;
            this.lessThanValueField = null;
            this.greaterThanCaseField_ = 0;
            this.greaterThanValueField = null;
        }

        @Override
        public final RangeFilterBuilder clear() {
            resetFields();
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return RangeConditionProto.internal_static_app_filter_RangeFilter_descriptor;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return RangeFilter.DEFAULT_INSTANCE;
        }

        @Override
        public final Message build() {
            // The message's isInitialized returns true on a freshly built instance, so this path
            // returns the result rather than throwing.
            RangeFilter result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies builder state into a new message. The lists are made immutable and handed over
         * without copying, so the builder and the message share them; a later edit in the builder
         * goes through ensure...IsMutable, which copies first.
         */
        @Override
        public final RangeFilter buildPartial() {
            int from_bitField0_;
            RangeFilter result = new RangeFilter(this);
            // When bit 32 or 64 is clear, the message keeps the empty default list from its field
            // initializer.
            if (this.bitField != 0) {
                if ((this.bitField & 1) != 0) {
                    result.value_ = this.valueField;
                    from_bitField0_ = 1;
                } else {
                    from_bitField0_ = 0;
                }
                if ((this.bitField & 32) != 0) {
                    this.packedValuesField.makeImmutable();
                    result.packedValues_ = this.packedValuesField;
                }
                if ((this.bitField & 64) != 0) {
                    this.packedExtraValuesField.makeImmutable();
                    result.packedExtraValues_ = this.packedExtraValuesField;
                }
                result.bitField0 |= from_bitField0_;
            }
            // Oneof cases and values are copied unconditionally, so an unset case carries its 0
            // and null across.
            result.lessThanCase_ = this.lessThanCaseField_;
            result.lessThanValue_ = this.lessThanValueField;
            result.greaterThanCase_ = this.greaterThanCaseField_;
            result.greaterThanValue_ = this.greaterThanValueField;
            onBuilt();
            return result;
        }

        @Override
        public final RangeFilterBuilder clone() {
            return (RangeFilterBuilder) super.clone();
        }

        @Override
        public final RangeFilterBuilder setField(Descriptors.FieldDescriptor field, Object value) {
            return (RangeFilterBuilder) super.setField(field, value);
        }

        @Override
        public final RangeFilterBuilder clearField(Descriptors.FieldDescriptor field) {
            return (RangeFilterBuilder) super.clearField(field);
        }

        @Override
        public final RangeFilterBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (RangeFilterBuilder) super.clearOneof(oneof);
        }

        @Override
        public final RangeFilterBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (RangeFilterBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final RangeFilterBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (RangeFilterBuilder) super.addRepeatedField(field, value);
        }

        @Override
        public final RangeFilterBuilder mergeFrom(Message other) {
            // Messages of this type take the field-aware path; any other Message goes through the
            // base builder's reflective merge.
            if (other instanceof RangeFilter) {
                mergeFromRangeFilter((RangeFilter) other);
            } else {
                super.mergeFrom(other);
            }
            return this;
        }

        /**
         * Merge rules: a set value overwrites this builder's value, lists are appended, a set
         * oneof member in other replaces whichever member this builder holds, and an unset oneof
         * leaves the builder's unchanged. For example, a builder holding LT 10 merged with LTE 20
         * ends with LTE 20.
         */
        public final void mergeFromRangeFilter(RangeFilter other) {
            if (other == RangeFilter.DEFAULT_INSTANCE) {
                return;
            }
            if ((other.bitField0 & 1) != 0) {
                this.valueField = other.value_;
                this.bitField |= 1;
                onChanged();
            }
            if (!other.packedValues_.isEmpty()) {
                // When this builder's list is empty it adopts other's list directly. The list is
                // frozen so that a later append forces a copy instead of changing other.
                if (this.packedValuesField.isEmpty()) {
                    this.packedValuesField = other.packedValues_;
                    this.packedValuesField.makeImmutable();
                    this.bitField |= 32;
                } else {
                    // Non-empty on both sides: copy if needed, then append, so [1] merged with [2,
                    // 3] gives [1, 2, 3].
                    ensurePackedValuesIsMutable();
                    this.packedValuesField.addAll(other.packedValues_);
                }
                onChanged();
            }
            if (!other.packedExtraValues_.isEmpty()) {
                if (this.packedExtraValuesField.isEmpty()) {
                    this.packedExtraValuesField = other.packedExtraValues_;
                    this.packedExtraValuesField.makeImmutable();
                    this.bitField |= 64;
                } else {
                    ensurePackedExtraValuesIsMutable();
                    this.packedExtraValuesField.addAll(other.packedExtraValues_);
                }
                onChanged();
            }
            switch (LessThanBound.forNumber(other.lessThanCase_)) {
                case LT:
                    this.lessThanCaseField_ = 2;
                    this.lessThanValueField = other.getLessThan();
                    onChanged();
                    break;
                case LTE:
                    this.lessThanCaseField_ = 3;
                    this.lessThanValueField = other.getLessThanOrEqual();
                    onChanged();
                    break;
                default:
                    break;
            }
            switch (GreaterThanBound.forNumber(other.greaterThanCase_)) {
                case GT:
                    this.greaterThanCaseField_ = 4;
                    this.greaterThanValueField = other.getGreaterThan();
                    onChanged();
                    break;
                case GTE:
                    this.greaterThanCaseField_ = 5;
                    this.greaterThanValueField = other.getGreaterThanOrEqual();
                    onChanged();
                    break;
                default:
                    break;
            }
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
        }

        /** Reads fields from the wire format until the end of input or an unknown end-group tag. */
        public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag combines a field number and a wire type (number << 3 | type); 0
                    // means the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.valueField = input.readUInt64();
                            this.bitField |= 1;
                            break;
                        // A later bound field replaces an earlier one from the same oneof, because
                        // both write the same value slot and case; input with field 2 and then
                        // field 3 leaves case 3.
                        case 16:
                            this.lessThanValueField = input.readUInt64();
                            this.lessThanCaseField_ = 2;
                            break;
                        case 24:
                            this.lessThanValueField = input.readUInt64();
                            this.lessThanCaseField_ = 3;
                            break;
                        case 32:
                            this.greaterThanValueField = input.readUInt64();
                            this.greaterThanCaseField_ = 4;
                            break;
                        case 40:
                            this.greaterThanValueField = input.readUInt64();
                            this.greaterThanCaseField_ = 5;
                            break;
                        // Repeated fields are accepted both unpacked, as one varint per tag (48,
                        // 56), and packed, as a length-prefixed run (50, 58), so either encoding
                        // of the same list parses the same way.
                        case 48: {
                            long value = input.readUInt64();
                            ensurePackedValuesIsMutable();
                            this.packedValuesField.addLong(value);
                            break;
                        }
                        case 50: {
                            // The varint length becomes a temporary limit. Elements are read until
                            // that limit is used up, and popLimit then restores the outer limit.
                            int limit = input.pushLimit(input.readRawVarint32());
                            ensurePackedValuesIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                this.packedValuesField.addLong(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 56: {
                            long value = input.readUInt64();
                            ensurePackedExtraValuesIsMutable();
                            this.packedExtraValuesField.addLong(value);
                            break;
                        }
                        case 58: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            ensurePackedExtraValuesIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                this.packedExtraValuesField.addLong(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        default:
                            // Unrecognized fields are kept as unknown fields. parseUnknownField
                            // returns false at an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the wrapped IOException when the protobuf exception holds one, and
                // otherwise rethrows the exception itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder is notified of whatever was read
                // before the error.
                onChanged();
            }
        }

        @Override
        public final RangeFilterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseFromStream(input, extensionRegistryLite);
            return this;
        }

        /**
         * Copy-on-write: a list shared with a built message or another builder is immutable, so it
         * is copied before the first change. The bit is set either way so that buildPartial
         * transfers the list.
         */
        public final void ensurePackedValuesIsMutable() {
            if (!this.packedValuesField.isModifiable()) {
                this.packedValuesField = GeneratedMessageV3.makeMutableCopy(this.packedValuesField);
            }
            this.bitField |= 32;
        }

        public final void ensurePackedExtraValuesIsMutable() {
            if (!this.packedExtraValuesField.isModifiable()) {
                this.packedExtraValuesField = GeneratedMessageV3.makeMutableCopy(this.packedExtraValuesField);
            }
            this.bitField |= 64;
        }

        /**
         * There are no required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final RangeFilterBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (RangeFilterBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final RangeFilterBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return (RangeFilterBuilder) super.setUnknownFields(unknownFields);
        }

        /**
         * The integer argument is ignored. It only selects this constructor, which delegates to
         * the private one that gives both lists empty defaults.
         */
        public RangeFilterBuilder(int ignored) {
            this();
        }
    }
}
