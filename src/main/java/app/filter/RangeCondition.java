/*
 * Represents a range filter as a protobuf message: an optional base value, an upper bound that is
 * either strict or inclusive, a lower bound that is either strict or inclusive, and two packed
 * lists of signed 64-bit numbers. All values use the sint64 zigzag encoding. Instances are put
 * together in RangeConditionBuilder, either by merging another message or by reading the wire
 * format in readFrom, and buildPartial then hands the builder's values to a new message. PARSER
 * reads the wire format through a builder started from defaultInstance. getSerializedSize must run
 * before writeTo, because it records the packed-list byte counts that writeTo uses as length
 * prefixes.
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

public final class RangeCondition extends
		GeneratedMessageV3 implements
		MessageOrBuilder {
	/**
	 * Names which member of the upper-bound oneof is set, and each constant carries that member's
	 * field number, so LT is field 2 and LTE is field 3. LESSTHAN_NOT_SET uses 0, the same value
	 * lessThanCase holds when no member is set.
	 */
	public enum LessThanOneof
	implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
		LT(2),
		LTE(3),
		LESSTHAN_NOT_SET(0);

		public final int number;

		/**
		 * @param value The number of the enum to look for.
		 * @return The enum associated with the given number.
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static LessThanOneof valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Maps a stored case number back to its constant, so 3 gives LTE. Any number other than 0,
		 * 2 or 3 gives null, and callers that call equals or switch on the result would then fail.
		 */
		public static LessThanOneof forNumber(int value) {
			switch (value) {
			case 2: return LT;
			case 3: return LTE;
			case 0: return LESSTHAN_NOT_SET;
			default: return null;
			}
		}

		@Override
		public int getNumber() {
			return this.number;
		}

		private LessThanOneof(int value) {
			this.number = value;
		}
	};

	/**
	 * Same scheme for the lower-bound oneof: GT is field 4, GTE is field 5, and 0 means not set.
	 */
	public enum GreaterThanOneof
	implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
		GT(4),
		GTE(5),
		GREATERTHAN_NOT_SET(0);

		public final int number;

		/**
		 * @param value The number of the enum to look for.
		 * @return The enum associated with the given number.
		 * @deprecated Use {@link #forNumber(int)} instead.
		 */
		@Deprecated
		public static GreaterThanOneof valueOf(int value) {
			return forNumber(value);
		}

		public static GreaterThanOneof forNumber(int value) {
			switch (value) {
			case 4: return GT;
			case 5: return GTE;
			case 0: return GREATERTHAN_NOT_SET;
			default: return null;
			}
		}

		@Override
		public int getNumber() {
			return this.number;
		}

		private GreaterThanOneof(int value) {
			this.number = value;
		}
	};

	// Bit 0x1 marks that base_ was set.
	public int bitField0_;
	/**
	 * Holds the field number of the active upper-bound member, or 0 when none is set.
	 * lessThanValue holds that member's value as a boxed Long, so the two fields change together.
	 */
	public int lessThanCase = 0;
	public Object lessThanValue;
	public int greaterThanCase = 0;
	public Object greaterThanValue;
	public RangeCondition(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Builds the empty message used for defaultInstance and newInstance, with both packed lists
	 * set to the shared empty list.
	 */
	private RangeCondition() {
		firstPacked_ = emptyLongList();
		secondPacked_ = emptyLongList();
	}

	@Override
	@SuppressWarnings({"unused"})
	public final Object newInstance(
			UnusedPrivateParameter unused) {
		return new RangeCondition();
	}

	@Override
	public final FieldAccessorTable
	internalGetFieldAccessorTable() {
		return AiMessageContent.rangeConditionFieldAccessorTable
		.ensureFieldAccessorsInitialized(
				RangeCondition.class, RangeCondition.RangeConditionBuilder.class);
	}

	public long base_ = 0L;

	/**
	 * Returns 0 when lessThanCase selects LTE or nothing, so a result of 0 does not show that lt
	 * is set. The other three getters follow the same rule for their own case numbers.
	 */
	public final long getLt() {
		if (lessThanCase == 2) {
			return (Long) lessThanValue;
		}
		return 0L;
	}

	public final long getLte() {
		if (lessThanCase == 3) {
			return (Long) lessThanValue;
		}
		return 0L;
	}

	public final long getGt() {
		if (greaterThanCase == 4) {
			return (Long) greaterThanValue;
		}
		return 0L;
	}

	public final long getGte() {
		if (greaterThanCase == 5) {
			return (Long) greaterThanValue;
		}
		return 0L;
	}

	/**
	 * Holds the values of field 6. The memoized size on the next line stores only the payload byte
	 * count, without tag or length prefix, and it stays -1 until getSerializedSize has run.
	 */
	@SuppressWarnings("serial")
	public Internal.LongList firstPacked_ = emptyLongList();
	public int firstPackedMemoizedSerializedSize = -1;

	@SuppressWarnings("serial")
	public Internal.LongList secondPacked_ = emptyLongList();
	public int secondPackedMemoizedSerializedSize = -1;

	/**
	 * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
	 * false. The message has no required fields, so the method stores and returns true.
	 */
	public byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final void writeTo(CodedOutputStream output)
			throws IOException {
		// Runs getSerializedSize first so the memoized packed payload sizes are ready before the
		// length prefixes below are written.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) != 0)) {
			output.writeSInt64(
					1, base_);
		}
		if (lessThanCase == 2) {
			output.writeSInt64(
					2, (long)((Long) lessThanValue));
		}
		if (lessThanCase == 3) {
			output.writeSInt64(
					3, (long)((Long) lessThanValue));
		}
		if (greaterThanCase == 4) {
			output.writeSInt64(
					4, (long)((Long) greaterThanValue));
		}
		if (greaterThanCase == 5) {
			output.writeSInt64(
					5, (long)((Long) greaterThanValue));
		}
		if (firstPacked_.size() > 0) {
			// 50 is the key for field 6 with the length-delimited wire type (6 << 3 | 2). One
			// length prefix follows, then the bare zigzag values.
			output.writeUInt32NoTag(50);
			output.writeUInt32NoTag(firstPackedMemoizedSerializedSize);
		}
		// Writes nothing for an empty list, which matches the skipped tag and length above.
		for (int i = 0; i < firstPacked_.size(); i++) {
			output.writeSInt64NoTag(firstPacked_.getLong(i));
		}
		if (secondPacked_.size() > 0) {
			output.writeUInt32NoTag(58);
			output.writeUInt32NoTag(secondPackedMemoizedSerializedSize);
		}
		for (int i = 0; i < secondPacked_.size(); i++) {
			output.writeSInt64NoTag(secondPacked_.getLong(i));
		}
		getUnknownFields().writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		// Returns the cached size once it has been computed. The packed sizes are also recorded
		// only on this first run, so they must not change afterwards.
		int size = memoizedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) != 0)) {
			size += CodedOutputStream
					.computeSInt64Size(1, base_);
		}
		if (lessThanCase == 2) {
			size += CodedOutputStream
					.computeSInt64Size(2, (long)((Long) lessThanValue));
		}
		if (lessThanCase == 3) {
			size += CodedOutputStream
					.computeSInt64Size(3, (long)((Long) lessThanValue));
		}
		if (greaterThanCase == 4) {
			size += CodedOutputStream
					.computeSInt64Size(4, (long)((Long) greaterThanValue));
		}
		if (greaterThanCase == 5) {
			size += CodedOutputStream
					.computeSInt64Size(5, (long)((Long) greaterThanValue));
		}
		{
			// Adds up the zigzag varint sizes of the values. For the list [1, -1], the values
			// encode as 2 and 1, one byte each, so dataSize is 2. The tag and length then add 1 +
			// 1, giving 4 bytes in total.
			int dataSize = 0;
			for (int i = 0; i < firstPacked_.size(); i++) {
				dataSize += CodedOutputStream
						.computeSInt64SizeNoTag(firstPacked_.getLong(i));
			}
			size += dataSize;
			if (!firstPacked_.isEmpty()) {
				size += 1;
				size += com.google.protobuf.CodedOutputStream
						.computeInt32SizeNoTag(dataSize);
			}
			// Stores the count even when the list is empty, in which case it is 0. writeTo reads
			// this count.
			firstPackedMemoizedSerializedSize = dataSize;
		}
		{
			int dataSize = 0;
			for (int i = 0; i < secondPacked_.size(); i++) {
				dataSize += CodedOutputStream
						.computeSInt64SizeNoTag(secondPacked_.getLong(i));
			}
			size += dataSize;
			if (!secondPacked_.isEmpty()) {
				size += 1;
				size += com.google.protobuf.CodedOutputStream
						.computeInt32SizeNoTag(dataSize);
			}
			secondPackedMemoizedSerializedSize = dataSize;
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSize = size;
		return size;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof RangeCondition)) {
			return super.equals(obj);
		}
		RangeCondition other = (RangeCondition) obj;

		// Compares whether base is present before comparing its value, so an unset base and a base
		// set to 0 are treated as different.
		boolean hasBase = (bitField0_ & 0x00000001) != 0;
		if (hasBase != ((other.bitField0_ & 0x00000001) != 0)) return false;
		if (hasBase) {
			if (base_
					!= other.base_) return false;
		}
		if (!firstPacked_
				.equals(other.firstPacked_)) return false;
		if (!secondPacked_
				.equals(other.secondPacked_)) return false;
		// Requires both messages to have the same active member. Only the value of that member is
		// then compared, through the case-checked getters.
		if (!LessThanOneof.forNumber(lessThanCase).equals(LessThanOneof.forNumber(other.lessThanCase))) return false;
		switch (lessThanCase) {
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
		if (!GreaterThanOneof.forNumber(greaterThanCase).equals(GreaterThanOneof.forNumber(other.greaterThanCase))) return false;
		switch (greaterThanCase) {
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

	@Override
	public final int hashCode() {
		// Uses 0 to mean the hash has not been computed. A hash that really came out as 0 would
		// therefore be computed again on each call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		// Mixes in the field numbers together with the values, so the same number in lt and in gt
		// gives different hashes. Empty lists and unset members add nothing.
		hash = (19 * hash) + AiMessageContent.rangeConditionDescriptor.hashCode();
		if ((bitField0_ & 0x00000001) != 0) {
			hash = HashCodes.mix(hash, 37, 1, 53) + Internal.hashLong(
					base_);
		}
		if (firstPacked_.size() > 0) {
			hash = HashCodes.mix(hash, 37, 6, 53) + firstPacked_.hashCode();
		}
		if (secondPacked_.size() > 0) {
			hash = HashCodes.mix(hash, 37, 7, 53) + secondPacked_.hashCode();
		}
		switch (lessThanCase) {
		case 2:
			hash = HashCodes.mix(hash, 37, 2, 53) + Internal.hashLong(
					getLt());
			break;
		case 3:
			hash = HashCodes.mix(hash, 37, 3, 53) + Internal.hashLong(
					getLte());
			break;
		case 0:
		default:
		}
		switch (greaterThanCase) {
		case 4:
			hash = HashCodes.mix(hash, 37, 4, 53) + Internal.hashLong(
					getGt());
			break;
		case 5:
			hash = HashCodes.mix(hash, 37, 5, 53) + Internal.hashLong(
					getGte());
			break;
		case 0:
		default:
		}
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	@Override
	public final Message.Builder newBuilderForType() {
		// Returns an empty builder, because toBuilder on defaultInstance skips the merge.
		return defaultInstance.toBuilder();
	}
	@Override
	public final RangeConditionBuilder toBuilder() {
		RangeConditionBuilder builder;
		// Both branches create a fresh builder. Only a message that is not the default instance
		// has its values copied in through mergeFrom.
		if (this == defaultInstance) {
			builder = new RangeConditionBuilder(0);
		} else {
			builder = new RangeConditionBuilder(0);
			builder.mergeFrom(this);
		}
		return builder;
	}

	@Override
	public final Message.Builder newBuilderForType(
			GeneratedMessageV3.BuilderParent parent) {
		RangeConditionBuilder builder = new RangeConditionBuilder(parent);
		return builder;
	}

	/**
	 * A builder that collects values and that both merging and parsing write into. Its bit 0x1
	 * decides whether buildPartial copies base; bits 0x20 and 0x40 decide whether it hands over
	 * its packed lists.
	 */
	public static final
	class RangeConditionBuilder extends GeneratedMessageV3.Builder
	implements MessageOrBuilder {
		// Bit 0x1: base_ set; 0x20 / 0x40: the packed lists are owned by this builder.
		public int bitField0_;

		public int lessThanCase = 0;
		public Long lessThanValue;

		public int greaterThanCase = 0;
		public Long greaterThanValue;

		public long base_ ;

		public Internal.LongList firstPacked_;
		/**
		 * Copies the list before the first change whenever it is still immutable, such as the
		 * shared empty list or a list taken from a message. The copy keeps later additions from
		 * reaching that other list. The method then marks the list as owned, so buildPartial0
		 * passes it on.
		 */
		public final void ensureFirstPackedIsMutable() {
			if (!firstPacked_.isModifiable()) {
				firstPacked_ = GeneratedMessageV3.makeMutableCopy(firstPacked_);
			}
			bitField0_ |= 0x00000020;
		}

		public Internal.LongList secondPacked_;
		public final void ensureSecondPackedIsMutable() {
			if (!secondPacked_.isModifiable()) {
				secondPacked_ = GeneratedMessageV3.makeMutableCopy(secondPacked_);
			}
			bitField0_ |= 0x00000040;
		}

		@Override
		public final FieldAccessorTable
		internalGetFieldAccessorTable() {
			return AiMessageContent.rangeConditionFieldAccessorTable
			.ensureFieldAccessorsInitialized(
					RangeCondition.class, RangeCondition.RangeConditionBuilder.class);
		}

		public RangeConditionBuilder(int unused) {
			this();
		}

		private RangeConditionBuilder() {
			firstPacked_ = GeneratedMessageV3.emptyLongList();
			secondPacked_ = GeneratedMessageV3.emptyLongList();
		}

		public RangeConditionBuilder(
				GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			firstPacked_ = GeneratedMessageV3.emptyLongList();
			secondPacked_ = GeneratedMessageV3.emptyLongList();
		}

		/**
		 * Puts every field back to its default and clears all bits. The lists go back to the
		 * shared empty instance, so the next addition makes a new copy.
		 */
		public final void resetFields() {
			super.clear();
			bitField0_ = 0;
			base_ = 0L;
			firstPacked_ = GeneratedMessageV3.emptyLongList();
			secondPacked_ = GeneratedMessageV3.emptyLongList();
			lessThanCase = 0;
			lessThanValue = null;
			greaterThanCase = 0;
			greaterThanValue = null;
		}

		@Override
		public final GeneratedMessageV3.Builder clear() {
			resetFields();
			return this;
		}

		@Override
		public final Descriptors.Descriptor
		getDescriptorForType() {
			return AiMessageContent.rangeConditionDescriptor;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return RangeCondition.defaultInstance;
		}

		@Override
		public final Message build() {
			// isInitialized here has no checks, so the result of build matches buildPartial.
			RangeCondition result = buildPartial();
			if (!result.isInitialized()) {
				throw AbstractMessage.Builder.newUninitializedMessageException(result);
			}
			return result;
		}

		@Override
		public final RangeCondition buildPartial() {
			// The RangeCondition constructor leaves the default values, and buildPartial0
			// overwrites them only for the bits that are set. The oneofs are copied in every case.
			RangeCondition result = new RangeCondition(this);
			if (bitField0_ != 0) { buildPartial0(result); }
			buildPartialOneofs(result);
			onBuilt();
			return result;
		}

		/**
		 * Copies base only when bit 0x1 is set, so the message keeps track of whether base is
		 * present.
		 */
		private void buildPartial0(RangeCondition result) {
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if (((from_bitField0_ & 0x00000001) != 0)) {
				result.base_ = base_;
				to_bitField0_ |= 0x00000001;
			}
			// Makes the owned list immutable before it is shared. Any later change in the builder
			// then goes through ensureFirstPackedIsMutable, which makes a copy first, so the built
			// message does not see the change.
			if (((from_bitField0_ & 0x00000020) != 0)) {
				firstPacked_.makeImmutable();
				result.firstPacked_ = firstPacked_;
			}
			if (((from_bitField0_ & 0x00000040) != 0)) {
				secondPacked_.makeImmutable();
				result.secondPacked_ = secondPacked_;
			}
			result.bitField0_ |= to_bitField0_;
		}

		/**
		 * Copies the case number and the value together, which includes the 0/null state when no
		 * member is set.
		 */
		private void buildPartialOneofs(RangeCondition result) {
			result.lessThanCase = lessThanCase;
			result.lessThanValue = this.lessThanValue;
			result.greaterThanCase = greaterThanCase;
			result.greaterThanValue = this.greaterThanValue;
		}

		@Override
		public final RangeConditionBuilder clone() {
			return (RangeConditionBuilder) super.clone();
		}
		@Override
		public final GeneratedMessageV3.Builder setField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return (RangeConditionBuilder) super.setField(field, value);
		}
		@Override
		public final GeneratedMessageV3.Builder clearField(
				Descriptors.FieldDescriptor field) {
			return (RangeConditionBuilder) super.clearField(field);
		}
		@Override
		public final GeneratedMessageV3.Builder clearOneof(
				Descriptors.OneofDescriptor oneof) {
			return (RangeConditionBuilder) super.clearOneof(oneof);
		}
		@Override
		public final GeneratedMessageV3.Builder setRepeatedField(
				Descriptors.FieldDescriptor field,
				int index, Object value) {
			return (RangeConditionBuilder) super.setRepeatedField(field, index, value);
		}
		@Override
		public final GeneratedMessageV3.Builder addRepeatedField(
				Descriptors.FieldDescriptor field,
				Object value) {
			return (RangeConditionBuilder) super.addRepeatedField(field, value);
		}
		@Override
		public final GeneratedMessageV3.Builder setUnknownFields(
				UnknownFieldSet unknownFields) {
			return (RangeConditionBuilder) super.setUnknownFields(unknownFields);
		}
		@Override
		public final GeneratedMessageV3.Builder mergeUnknownFields(
				UnknownFieldSet unknownFields) {
			return (RangeConditionBuilder) super.mergeUnknownFields(unknownFields);
		}
		@Override
		public final AbstractMessage.Builder mergeFrom(Message other) {
			if (other instanceof RangeCondition) {
				mergeFrom((RangeCondition) other);
			} else {
				super.mergeFrom(other);
			}
			return this;
		}

		public final void mergeFrom(RangeCondition other) {
			// Skips the default instance, because it carries no values.
			if (other == RangeCondition.defaultInstance) return;
			if ((other.bitField0_ & 0x00000001) != 0) {
				base_ = other.base_;
				bitField0_ |= 0x00000001;
				onChanged();
			}
			// When the builder's own list is empty, it adopts the other list without copying. The
			// list is made immutable so that the next addition makes a copy first, leaving the
			// other message's list unchanged. Otherwise the values are added to the end of the
			// builder's own list.
			if (!other.firstPacked_.isEmpty()) {
				if (firstPacked_.isEmpty()) {
					firstPacked_ = other.firstPacked_;
					firstPacked_.makeImmutable();
					bitField0_ |= 0x00000020;
				} else {
					ensureFirstPackedIsMutable();
					firstPacked_.addAll(other.firstPacked_);
				}
				onChanged();
			}
			if (!other.secondPacked_.isEmpty()) {
				if (secondPacked_.isEmpty()) {
					secondPacked_ = other.secondPacked_;
					secondPacked_.makeImmutable();
					bitField0_ |= 0x00000040;
				} else {
					ensureSecondPackedIsMutable();
					secondPacked_.addAll(other.secondPacked_);
				}
				onChanged();
			}
			// When the other message has an upper bound set, it replaces the builder's bound even
			// if the builder holds the other kind. When the other has none set, the builder's
			// bound is kept.
			switch (LessThanOneof.forNumber(other.lessThanCase)) {
			case LT: {
				long value = other.getLt();
				lessThanCase = 2;
				lessThanValue = value;
				onChanged();
				break;
			}
			case LTE: {
				long value = other.getLte();
				lessThanCase = 3;
				lessThanValue = value;
				onChanged();
				break;
			}
			default: {
				break;
			}
			}

			switch (GreaterThanOneof.forNumber(other.greaterThanCase)) {
			case GT: {
				long value = other.getGt();
				greaterThanCase = 4;
				greaterThanValue = value;
				onChanged();
				break;
			}
			case GTE: {
				long value = other.getGte();
				greaterThanCase = 5;
				greaterThanValue = value;
				onChanged();
				break;
			}
			default: {
				break;
			}
			}

			super.mergeUnknownFields(other.getUnknownFields());
			onChanged();
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public final AbstractMessage.Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			readFrom(input, extensionRegistry);
			return this;
		}

		public final void readFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws IOException {
			// Rejects a null registry at the start, before any input is read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					// Each tag is the field number shifted left by 3, combined with the wire type:
					// 8 is field 1 as a varint. A tag of 0 means the end of the input.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8: {
						base_ = input.readSInt64();
						bitField0_ |= 0x00000001;
						break;
					} // case 8
					case 16: {
						// Each later upper-bound tag replaces an earlier one. Reading tag 16 and
						// then tag 24 leaves lessThanCase set to 3 with the second value.
						lessThanValue = input.readSInt64();
						lessThanCase = 2;
						break;
					} // case 16
					case 24: {
						lessThanValue = input.readSInt64();
						lessThanCase = 3;
						break;
					} // case 24
					case 32: {
						greaterThanValue = input.readSInt64();
						greaterThanCase = 4;
						break;
					} // case 32
					case 40: {
						greaterThanValue = input.readSInt64();
						greaterThanCase = 5;
						break;
					} // case 40
					// Accepts field 6 encoded without packing, one value per tag. Packed and
					// unpacked items add to the same list in the order they are read.
					case 48: {
						long v = input.readSInt64();
						ensureFirstPackedIsMutable();
						firstPacked_.addLong(v);
						break;
					} // case 48
					case 50: {
						// Limits reading to the stated payload length, so the loop stops at the
						// end of this field. popLimit then restores the outer limit.
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						ensureFirstPackedIsMutable();
						while (input.getBytesUntilLimit() > 0) {
							firstPacked_.addLong(input.readSInt64());
						}
						input.popLimit(limit);
						break;
					} // case 50
					case 56: {
						long v = input.readSInt64();
						ensureSecondPackedIsMutable();
						secondPacked_.addLong(v);
						break;
					} // case 56
					case 58: {
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						ensureSecondPackedIsMutable();
						while (input.getBytesUntilLimit() > 0) {
							secondPacked_.addLong(input.readSInt64());
						}
						input.popLimit(limit);
						break;
					} // case 58
					default: {
						// Keeps tags it does not know as unknown fields. A false result from
						// parseUnknownField ends the loop, as happens at an end-group tag.
						if (!super.parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
					} // default:
					} // switch (tag)
				} // while (!done)
			} catch (InvalidProtocolBufferException e) {
				// Passes on the underlying IOException, if there is one, in place of the protobuf
				// wrapper.
				throw e.unwrapIOException();
			} finally {
				// Runs even when parsing fails, so the change is reported for values that were
				// already read.
				onChanged();
			} // finally
		}

	}

	/**
	 * A shared empty message that toBuilder, mergeFrom and getDefaultInstanceForType all compare
	 * against.
	 */
	public static final RangeCondition defaultInstance;

	static {
		defaultInstance = new RangeCondition();
	}

	public static final Parser<RangeCondition> PARSER =
			new AbstractParser<RangeCondition>() {
		@Override
		public RangeCondition parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			// Parses into a builder and returns buildPartial without checking for required fields.
			RangeConditionBuilder builder = defaultInstance.toBuilder();
			try {
				builder.readFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// Each failure path attaches the values read before the error as the unfinished
				// message, so the caller can inspect them.
				throw e.setUnfinishedMessage(builder.buildPartial());
			} catch (UninitializedMessageException e) {
				throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e)
				.setUnfinishedMessage(builder.buildPartial());
			}
			return builder.buildPartial();
		}
	};

	@Override
	public final Parser<RangeCondition> getParserForType() {
		return PARSER;
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return defaultInstance;
	}

}
