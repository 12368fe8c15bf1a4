/*
 * Holds a protobuf range filter message, with its builder and parser, made of one optional signed
 * 64-bit value (field 1), two one-of bounds (fields 2 and 3 as one upper bound, fields 4 and 5 as
 * one lower bound) and two repeated signed 64-bit lists (fields 6 and 7). The builder gathers
 * state either from a stream through mergeFromStream or from another message through
 * mergeRangeFilter, then buildPartial hands its lists to a new message and marks them immutable.
 * The message is read-only after that and caches its encoded size and hash. writeTo relies on
 * getSerializedSize having stored the byte length of each packed list first.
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
import java.util.Objects;

/**
 * Each one-of keeps its active field number in a case field and its boxed Long in a value field,
 * so only one of the two bounds per side can be set at a time.
 */
public final class RangeFilter3 extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final RangeFilter3 DEFAULT_INSTANCE;
    public static final AbstractParser<RangeFilter3> PARSER;
    /**
     * Bit 1 records that field 1 was explicitly set, so a set value of zero still differs from an
     * absent one in equals, hashCode and serialization.
     */
    public int bitField0_;
    /**
     * 0 means no lower bound, 4 means the bound is strict, 5 means it is inclusive; the
     * upper-bound case uses 0, 2 and 3 the same way.
     */
    public int greaterThanCase_;
    public Object greaterThanValue_;
    public int lessThanCase_;
    public Object lessThanValue_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized;
    public Internal.LongList sevenValues_;
    /**
     * Byte length of the packed list body (8 bytes per element), written by getSerializedSize and
     * read back by writeTo as the length prefix; -1 until the size is first computed.
     */
    public int sevenValuesMemoizedSerializedSize;
    public Internal.LongList sixValues_;
    public int sixValuesMemoizedSerializedSize;
    public long value_;

    /**
     * Mutable builder that collects fields before buildPartial turns them into a message; its
     * lists may be shared with an already built message, so every mutation path checks
     * isModifiable and copies first.
     */
    public static final class RangeFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
        /**
         * Bit 1 marks field 1 as set; bits 0x20 and 0x40 mark that the builder's list for field 6
         * or 7 was filled or replaced, which tells buildPartial whether to hand that list over.
         */
        public int bitField0_;
        public Long greaterThanValue_;
        public int lessThanCase_ = 0;
        public int greaterThanCase_ = 0;
        public long value_;
        public Internal.LongList sixValues_;
        public Internal.LongList sevenValues_;
        public Long lessThanValue_;

        /**
         * The int argument is ignored; it only selects this public entry point, which delegates to
         * the private constructor that starts with empty lists.
         */
        public RangeFilterBuilder(int unused) {
            this();
        }

        private RangeFilterBuilder() {
            RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
            this.sixValues_ = GeneratedMessageV3.emptyLongList();
            this.sevenValues_ = GeneratedMessageV3.emptyLongList();
        }

        /**
         * Passes the parent to the base builder so that onChanged calls from this builder can
         * reach it.
         */
        public RangeFilterBuilder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
            this.sixValues_ = GeneratedMessageV3.emptyLongList();
            this.sevenValues_ = GeneratedMessageV3.emptyLongList();
        }

        /**
         * Puts every field back to its default, including both one-of cases to 0 with null values,
         * and clears all presence bits so a later buildPartial copies nothing stale.
         */
        public final void resetFields() {
            super.clear();
            this.bitField0_ = 0;
            this.value_ = 0L;
            RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
            this.sixValues_ = GeneratedMessageV3.emptyLongList();
            this.sevenValues_ = GeneratedMessageV3.emptyLongList();
            this.lessThanCase_ = 0;
            this.lessThanValue_ = null;
            this.greaterThanCase_ = 0;
            this.greaterThanValue_ = null;
        }

        @Override
        public final GeneratedMessageV3.Builder clear() {
            resetFields();
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return AiMessageContent.RANGE_FILTER_DESCRIPTOR;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AiMessageContent.RANGE_FILTER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(RangeFilter3.class, RangeFilterBuilder.class);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return RangeFilter3.DEFAULT_INSTANCE;
        }

        @Override
        public final RangeFilterBuilder clone() {
            return (RangeFilterBuilder) super.clone();
        }

        /**
         * Unlike buildPartial, this throws when the result reports not initialized; nothing in
         * this file sets the message flag to 0, so the check passes here.
         */
        @Override
        public final Message build() {
            RangeFilter3 result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Builds a message from the current builder state without the initialization check; the
         * parser uses it to attach partial results to errors.
         */
        @Override
        public final RangeFilter3 buildPartial() {
            RangeFilter3 result = new RangeFilter3(this);
            int from_bitField0_ = this.bitField0_;
            // Skipped entirely when no bit is set, leaving the message with its constructor
            // defaults of 0 and empty lists.
            if (from_bitField0_ != 0) {
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.value_ = this.value_;
                    to_bitField0_ = 1;
                }
                // The list is frozen and shared rather than copied, so the builder must copy it
                // again before its next change, which the isModifiable checks do.
                if ((from_bitField0_ & 0x20) != 0) {
                    this.sixValues_.makeImmutable();
                    result.sixValues_ = this.sixValues_;
                }
                if ((from_bitField0_ & 0x40) != 0) {
                    this.sevenValues_.makeImmutable();
                    result.sevenValues_ = this.sevenValues_;
                }
                // Only bit 1 is carried into the message; message-side list presence is judged by
                // emptiness, not by a bit.
                result.bitField0_ |= to_bitField0_;
            }
            // One-of state is copied without checking the case, so a case of 0 carries a null
            // value, which the getters never read because they compare the case first.
            result.lessThanCase_ = this.lessThanCase_;
            result.lessThanValue_ = this.lessThanValue_;
            result.greaterThanCase_ = this.greaterThanCase_;
            result.greaterThanValue_ = this.greaterThanValue_;
            onBuilt();
            return result;
        }

        /**
         * These reflective overrides forward to the base builder and cast the returned builder
         * back to this type.
         */
        @Override
        public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (RangeFilterBuilder) super.setField(field, value);
        }

        @Override
        public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
            return (RangeFilterBuilder) super.clearField(field);
        }

        @Override
        public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (RangeFilterBuilder) super.clearOneof(oneof);
        }

        @Override
        public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (RangeFilterBuilder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (RangeFilterBuilder) super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the direct field-by-field merge; any other message
         * goes through the base class's descriptor-driven merge.
         */
        @Override
        public final AbstractMessage.Builder mergeFrom(Message other) {
            if (other instanceof RangeFilter3) {
                mergeRangeFilter((RangeFilter3) other);
            } else {
                super.mergeFrom(other);
            }
            return this;
        }

        /**
         * Scalars and one-ofs set in other overwrite this builder's, lists are appended and
         * unknown fields are merged, so merging [1,2] with [3] gives [1,2,3].
         */
        public final void mergeRangeFilter(RangeFilter3 other) {
            // The default instance has nothing set, so merging it is skipped as a no-op.
            if (other == RangeFilter3.DEFAULT_INSTANCE) {
                return;
            }
            // Only an explicitly set field 1 overwrites, so a value of 0 that other never set
            // leaves this builder's value alone.
            if ((other.bitField0_ & 1) != 0) {
                this.value_ = other.value_;
                this.bitField0_ |= 1;
                onChanged();
            }
            if (!other.sixValues_.isEmpty()) {
                // With nothing here yet, the other list is adopted by reference and frozen instead
                // of copied; a later append will copy it first.
                if (this.sixValues_.isEmpty()) {
                    this.sixValues_ = other.sixValues_;
                    this.sixValues_.makeImmutable();
                    this.bitField0_ |= 0x20;
                } else {
                    // A list that is frozen or shared with a built message is first replaced by a
                    // mutable copy, so appending never changes another message.
                    if (!this.sixValues_.isModifiable()) {
                        this.sixValues_ = GeneratedMessageV3.makeMutableCopy(this.sixValues_);
                    }
                    this.bitField0_ |= 0x20;
                    this.sixValues_.addAll(other.sixValues_);
                }
                onChanged();
            }
            if (!other.sevenValues_.isEmpty()) {
                if (this.sevenValues_.isEmpty()) {
                    this.sevenValues_ = other.sevenValues_;
                    this.sevenValues_.makeImmutable();
                    this.bitField0_ |= 0x40;
                } else {
                    if (!this.sevenValues_.isModifiable()) {
                        this.sevenValues_ = GeneratedMessageV3.makeMutableCopy(this.sevenValues_);
                    }
                    this.bitField0_ |= 0x40;
                    this.sevenValues_.addAll(other.sevenValues_);
                }
                onChanged();
            }
            // Only a set case on other replaces this builder's bound, whichever kind it held: if
            // this held LT 5 and other holds LTE 9, the result is LTE 9.
            switch (LessThanCase.forNumber(other.lessThanCase_)) {
                case LT: {
                    long lessThan = other.getLessThan();
                    this.lessThanCase_ = 2;
                    this.lessThanValue_ = lessThan;
                    onChanged();
                    break;
                }
                case LTE: {
                    long lessThanOrEqual = other.getLessThanOrEqual();
                    this.lessThanCase_ = 3;
                    this.lessThanValue_ = lessThanOrEqual;
                    onChanged();
                    break;
                }
                default:
                    break;
            }
            switch (GreaterThanCase.forNumber(other.greaterThanCase_)) {
                case GT: {
                    long greaterThan = other.getGreaterThan();
                    this.greaterThanCase_ = 4;
                    this.greaterThanValue_ = greaterThan;
                    onChanged();
                    break;
                }
                case GTE: {
                    long greaterThanOrEqual = other.getGreaterThanOrEqual();
                    this.greaterThanCase_ = 5;
                    this.greaterThanValue_ = greaterThanOrEqual;
                    onChanged();
                    break;
                }
                default:
                    break;
            }
            // Unknown fields from other are merged in, so they survive a round trip.
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
        }

        /**
         * The message has no required fields, so the builder always reports itself initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until the end of input or an end-group tag and stores each known field; the
         * tags are field number times 8 plus wire type, so fields 1 to 5 arrive as 9, 17, 25, 33
         * and 41 (fixed 64-bit), and fields 6 and 7 as 49 and 57 when unpacked or 50 and 58 when
         * packed.
         */
        public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            int tag;
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        tag = input.readTag();
                        // A tag of 0 means the input is exhausted, which ends the loop normally.
                        if (tag != 0) {
                            // Tag 9 is field 1: the value is stored and its presence bit set, and
                            // a later occurrence overwrites an earlier one.
                            if (tag != 9) {
                                if (tag != 17) {
                                    // A one-of field read later replaces the earlier one on the
                                    // same side, so a stream holding tag 17 and then tag 25 ends
                                    // with the inclusive upper bound.
                                    if (tag == 25) {
                                        long value = input.readSFixed64();
                                        this.lessThanValue_ = value;
                                        this.lessThanCase_ = 3;
                                    } else if (tag == 33) {
                                        long value2 = input.readSFixed64();
                                        this.greaterThanValue_ = value2;
                                        this.greaterThanCase_ = 4;
                                    } else if (tag == 41) {
                                        long value3 = input.readSFixed64();
                                        this.greaterThanValue_ = value3;
                                        this.greaterThanCase_ = 5;
                                    } else if (tag == 49) {
                                        // Unpacked element of field 6; each occurrence appends one
                                        // value, and a frozen list is copied before the append.
                                        long value4 = input.readSFixed64();
                                        if (!this.sixValues_.isModifiable()) {
                                            RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
                                            this.sixValues_ = GeneratedMessageV3.makeMutableCopy(this.sixValues_);
                                        }
                                        this.bitField0_ |= 0x20;
                                        this.sixValues_.addLong(value4);
                                    } else if (tag == 50) {
                                        // packed encoding of field 6
                                        int length = input.readRawVarint32();
                                        // The limit confines the read loop to the declared length,
                                        // and popLimit then restores the enclosing limit before
                                        // reading the next tag.
                                        int limit = input.pushLimit(length);
                                        // The declared byte length is capped at 4096 before
                                        // dividing by 8, so at most 512 slots are reserved up
                                        // front whatever length the stream declares; a length of
                                        // 80 reserves 10, and the list still grows past that as
                                        // values are read.
                                        int alloc = length > 4096 ? 4096 : length;
                                        ensureSixValuesCapacity(alloc / 8);
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.sixValues_.addLong(input.readSFixed64());
                                        }
                                        input.popLimit(limit);
                                    } else if (tag == 57) {
                                        long value5 = input.readSFixed64();
                                        if (!this.sevenValues_.isModifiable()) {
                                            RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
                                            this.sevenValues_ = GeneratedMessageV3.makeMutableCopy(this.sevenValues_);
                                        }
                                        this.bitField0_ |= 0x40;
                                        this.sevenValues_.addLong(value5);
                                    } else if (tag == 58) {
                                        // packed encoding of field 7
                                        int length2 = input.readRawVarint32();
                                        int limit2 = input.pushLimit(length2);
                                        int alloc2 = length2 > 4096 ? 4096 : length2;
                                        ensureSevenValuesCapacity(alloc2 / 8);
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.sevenValues_.addLong(input.readSFixed64());
                                        }
                                        input.popLimit(limit2);
                                    } else {
                                        // Unrecognized fields are kept as unknown fields; a false
                                        // return means an end-group tag, which also ends this
                                        // message.
                                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    }
                                } else {
                                    long value6 = input.readSFixed64();
                                    this.lessThanValue_ = value6;
                                    this.lessThanCase_ = 2;
                                }
                            } else {
                                long value7 = input.readSFixed64();
                                this.value_ = value7;
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        }

        /**
         * Reflective and stream-based merges route here so they share the same tag handling.
         */
        @Override
        public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        /**
         * Makes field 6 writable, passing preserveCount to the copy as a capacity hint, and marks
         * the list as set even if the packed body turns out empty.
         */
        public final void ensureSixValuesCapacity(int preserveCount) {
            if (!this.sixValues_.isModifiable()) {
                RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
                this.sixValues_ = GeneratedMessageV3.makeMutableCopy(this.sixValues_, preserveCount);
            }
            this.bitField0_ |= 0x20;
        }

        public final void ensureSevenValuesCapacity(int preserveCount) {
            if (!this.sevenValues_.isModifiable()) {
                RangeFilter3 defaultInstance = RangeFilter3.DEFAULT_INSTANCE;
                this.sevenValues_ = GeneratedMessageV3.makeMutableCopy(this.sevenValues_, preserveCount);
            }
            this.bitField0_ |= 0x40;
        }

        @Override
        public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (RangeFilterBuilder) super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (RangeFilterBuilder) super.setUnknownFields(unknownFields);
        }
    }

    /**
     * Starts from defaults; buildPartial then overwrites whatever the builder had set.
     */
    public RangeFilter3(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.lessThanCase_ = 0;
        this.greaterThanCase_ = 0;
        this.value_ = 0;
        this.sixValues_ = emptyLongList();
        // -1 marks the packed sizes as not yet computed, until getSerializedSize sets them.
        this.sixValuesMemoizedSerializedSize = -1;
        this.sevenValues_ = emptyLongList();
        this.sevenValuesMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }

    private RangeFilter3() {
        this.lessThanCase_ = 0;
        this.greaterThanCase_ = 0;
        this.value_ = 0;
        this.sixValues_ = emptyLongList();
        this.sixValuesMemoizedSerializedSize = -1;
        this.sevenValues_ = emptyLongList();
        this.sevenValuesMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }

    static {
        // The default instance is created first because the parser below builds from it.
        RangeFilter3 rangeFilter = new RangeFilter3();
        DEFAULT_INSTANCE = rangeFilter;
        PARSER = new AbstractParser<RangeFilter3>() {
            @Override
            public final RangeFilter3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // toBuilder on the default instance yields a fresh empty builder, so each parse
                // starts from nothing.
                RangeFilterBuilder builder = DEFAULT_INSTANCE.toBuilder();
                try {
                    builder.mergeFromStream(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check, which is what parsePartialFrom
                // promises.
                return builder.buildPartial();
            }
        };
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AiMessageContent.RANGE_FILTER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(RangeFilter3.class, RangeFilterBuilder.class);
    }

    /**
     * Both branches create an empty builder; for any instance other than the default one, its
     * fields are then merged in, with the lists shared and frozen until the builder changes them.
     */
    @Override
    public final RangeFilterBuilder toBuilder() {
        RangeFilterBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new RangeFilterBuilder(0);
        } else {
            builder = new RangeFilterBuilder(0);
            builder.mergeRangeFilter(this);
        }
        return builder;
    }

    /**
     * Maps the upper-bound case numbers to names: LT is field 2, LTE is field 3, and 0 means
     * unset.
     */
    public enum LessThanCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        LT(2),
        LTE(3),
        LESSTHAN_NOT_SET(0);

        public final int value;

        LessThanCase(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return this.value;
        }

        /**
         * Returns null for any number other than 0, 2 or 3, so callers that switch on or compare
         * the result must only pass those numbers.
         */
        public static LessThanCase forNumber(int value) {
            if (value == 0) {
                return LESSTHAN_NOT_SET;
            }
            if (value != 2) {
                if (value != 3) {
                    return null;
                }
                return LTE;
            }
            return LT;
        }

        @Deprecated
        public static LessThanCase valueOf(int value) {
            return forNumber(value);
        }
    }

    /**
     * Same scheme for the lower bound: GT is field 4, GTE is field 5, and 0 means unset.
     */
    public enum GreaterThanCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        GT(4),
        GTE(5),
        GREATERTHAN_NOT_SET(0);

        public final int value;

        GreaterThanCase(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return this.value;
        }

        public static GreaterThanCase forNumber(int value) {
            if (value == 0) {
                return GREATERTHAN_NOT_SET;
            }
            if (value != 4) {
                if (value != 5) {
                    return null;
                }
                return GTE;
            }
            return GT;
        }

        @Deprecated
        public static GreaterThanCase valueOf(int value) {
            return forNumber(value);
        }
    }

    /**
     * Each one-of getter returns the stored value only when its own case is active and 0
     * otherwise, so with LTE set to 7, getLessThan returns 0.
     */
    public final long getLessThan() {
        if (this.lessThanCase_ == 2) {
            return (Long) this.lessThanValue_;
        }
        return 0L;
    }

    public final long getLessThanOrEqual() {
        if (this.lessThanCase_ == 3) {
            return (Long) this.lessThanValue_;
        }
        return 0L;
    }

    public final long getGreaterThan() {
        if (this.greaterThanCase_ == 4) {
            return (Long) this.greaterThanValue_;
        }
        return 0L;
    }

    public final long getGreaterThanOrEqual() {
        if (this.greaterThanCase_ == 5) {
            return (Long) this.greaterThanValue_;
        }
        return 0L;
    }

    /**
     * Caches the answer in memoizedIsInitialized; with no required fields, a fresh -1 becomes 1
     * and the method returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Fields are written in field-number order; the one-of values are written only for the active
     * case, and the two lists are written packed.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Must run first: it fills the memoized packed lengths that the length prefixes below
        // write.
        getSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            output.writeSFixed64(1, this.value_);
        }
        if (this.lessThanCase_ == 2) {
            output.writeSFixed64(2, (Long) this.lessThanValue_);
        }
        if (this.lessThanCase_ == 3) {
            output.writeSFixed64(3, (Long) this.lessThanValue_);
        }
        if (this.greaterThanCase_ == 4) {
            output.writeSFixed64(4, (Long) this.greaterThanValue_);
        }
        if (this.greaterThanCase_ == 5) {
            output.writeSFixed64(5, (Long) this.greaterThanValue_);
        }
        // The tag 50 (field 6, length-delimited) and its byte length are written only for a
        // non-empty list; for an empty list the loop below writes nothing either, so the field is
        // left out.
        if (this.sixValues_.size() > 0) {
            output.writeUInt32NoTag(50);
            output.writeUInt32NoTag(this.sixValuesMemoizedSerializedSize);
        }
        for (int i = 0; i < this.sixValues_.size(); i++) {
            output.writeSFixed64NoTag(this.sixValues_.getLong(i));
        }
        if (this.sevenValues_.size() > 0) {
            output.writeUInt32NoTag(58);
            output.writeUInt32NoTag(this.sevenValuesMemoizedSerializedSize);
        }
        for (int i2 = 0; i2 < this.sevenValues_.size(); i2++) {
            output.writeSFixed64NoTag(this.sevenValues_.getLong(i2));
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the size of each present field and caches it in memoizedSize; each fixed 64-bit field
     * with a one-byte tag costs 9 bytes.
     */
    @Override
    public final int getSerializedSize() {
        int i;
        int i2;
        // -1 means not yet computed; after the first call the cached size is returned and the
        // packed lengths set then stay valid because the message does not change.
        int i3 = this.memoizedSize;
        if (i3 != -1) {
            return i3;
        }
        if ((this.bitField0_ & 1) != 0) {
            i = 0 + CodedOutputStream.computeSFixed64Size(1, this.value_);
        } else {
            i = 0;
        }
        if (this.lessThanCase_ == 2) {
            i += CodedOutputStream.computeSFixed64Size(2, (Long) this.lessThanValue_);
        }
        if (this.lessThanCase_ == 3) {
            i += CodedOutputStream.computeSFixed64Size(3, (Long) this.lessThanValue_);
        }
        if (this.greaterThanCase_ == 4) {
            i += CodedOutputStream.computeSFixed64Size(4, (Long) this.greaterThanValue_);
        }
        if (this.greaterThanCase_ == 5) {
            i += CodedOutputStream.computeSFixed64Size(5, (Long) this.greaterThanValue_);
        }
        // A packed body is 8 bytes per element, so 3 values give 24 bytes, and with the one-byte
        // tag and the one-byte length varint the field takes 26 bytes.
        int i4 = this.sixValues_.size() << 3;
        int i5 = i + i4;
        if (!this.sixValues_.isEmpty()) {
            // The + 1 counts the one-byte tag 50; the varint holding the body length is added
            // next.
            int i6 = i5 + 1;
            i6 += CodedOutputStream.computeInt32SizeNoTag(i4);
            i2 = i6;
        } else {
            i2 = i5;
        }
        // Stored even for an empty list, where it is 0, so writeTo never reads the -1 set by the
        // constructor.
        this.sixValuesMemoizedSerializedSize = i4;
        int i7 = this.sevenValues_.size() << 3;
        int i8 = i2 + i7;
        if (!this.sevenValues_.isEmpty()) {
            i8 = i8 + 1 + CodedOutputStream.computeInt32SizeNoTag(i7);
        }
        this.sevenValuesMemoizedSerializedSize = i7;
        // Unknown fields count toward the total because writeTo emits them.
        int serializedSize = i8 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Compares field by field: presence and value of field 1, both lists in order, each one-of's
     * case and active value, then unknown fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RangeFilter3)) {
            return super.equals(obj);
        }
        RangeFilter3 other = (RangeFilter3) obj;
        // A field 1 set on one side only makes the two unequal, even when the set value is 0.
        if ((1 & this.bitField0_) != 0) {
            if (!(((1 & other.bitField0_) != 0) && this.value_ == other.value_)) {
                return false;
            }
        } else if (((1 & other.bitField0_) != 0)) {
            return false;
        }
        if (!this.sixValues_.equals(other.sixValues_)) {
            return false;
        }
        // Cases are compared before values, so LT 5 and LTE 5 differ.
        if (!this.sevenValues_.equals(other.sevenValues_) || !LessThanCase.forNumber(this.lessThanCase_).equals(LessThanCase.forNumber(other.lessThanCase_))) {
            return false;
        }
        // Only the active case's value is compared; for case 0 there is nothing more to check.
        switch (this.lessThanCase_) {
            case 2:
                if (!(getLessThan() == other.getLessThan())) {
                    return false;
                }
                break;
            case 3:
                if (!(getLessThanOrEqual() == other.getLessThanOrEqual())) {
                    return false;
                }
                break;
        }
        if (!GreaterThanCase.forNumber(this.greaterThanCase_).equals(GreaterThanCase.forNumber(other.greaterThanCase_))) {
            return false;
        }
        switch (this.greaterThanCase_) {
            case 4:
                if (!(getGreaterThan() == other.getGreaterThan())) {
                    return false;
                }
                break;
            case 5:
                if (!(getGreaterThanOrEqual() == other.getGreaterThanOrEqual())) {
                    return false;
                }
                break;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * Caches the hash in memoizedHashCode and mixes in only fields that are present, each together
     * with its field number, so it agrees with equals.
     */
    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that works out to 0 is recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeding with the descriptor's hash ties the result to this message type.
        int hash3 = AiMessageContent.RANGE_FILTER_DESCRIPTOR.hashCode() + 779;
        if ((1 & this.bitField0_) != 0) {
            hash3 = HashCodes.mix(hash3, 37, 1, 53) + Internal.hashLong(this.value_);
        }
        if (this.sixValues_.size() > 0) {
            hash3 = HashCodes.mix(hash3, 37, 6, 53) + this.sixValues_.hashCode();
        }
        if (this.sevenValues_.size() > 0) {
            hash3 = HashCodes.mix(hash3, 37, 7, 53) + this.sevenValues_.hashCode();
        }
        switch (this.lessThanCase_) {
            case 2:
                hash3 = HashCodes.mix(hash3, 37, 2, 53) + Internal.hashLong(getLessThan());
                break;
            case 3:
                hash3 = HashCodes.mix(hash3, 37, 3, 53) + Internal.hashLong(getLessThanOrEqual());
                break;
            default:
                break;
        }
        switch (this.greaterThanCase_) {
            case 4:
                hash3 = HashCodes.mix(hash3, 37, 4, 53) + Internal.hashLong(getGreaterThan());
                break;
            case 5:
                hash3 = HashCodes.mix(hash3, 37, 5, 53) + Internal.hashLong(getGreaterThanOrEqual());
                break;
            default:
                break;
        }
        // Unknown fields are mixed in last, matching their role in equals.
        int hash4 = (hash3 * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash4;
        return hash4;
    }

    /**
     * Gives the nested builder its parent so changes in it can be passed up.
     */
    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RangeFilterBuilder(parent);
    }

    /**
     * Returns a fresh instance with empty lists and no cases set, which the base classes use as a
     * blank message.
     */
    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RangeFilter3();
    }

    @Override
    public final Parser<RangeFilter3> getParserForType() {
        return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same path as toBuilder on the default instance, so the new builder starts empty.
     */
    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }
}
