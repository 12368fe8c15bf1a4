/*
 * Defines an immutable protocol buffer message of Duration fields, together with its Builder and
 * parser: an optional offset, two oneofs that each hold one of two Duration fields, and two
 * repeated Duration lists. Bytes come in through PARSER, which feeds a fresh Builder through
 * mergeFromStream and then calls buildPartial. In-memory copies go through toBuilder and
 * mergeFromRange. Output goes through getSerializedSize and writeTo, which emit fields in number
 * order 2 to 8 and then the unknown fields. A Builder keeps each value either in a plain field or
 * in a field builder created on demand, and buildPartial takes the field builder's output when one
 * exists.
 */
package app.filter;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NavigationCommands extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Shared empty message; toBuilder and mergeFromRange compare against it by identity and skip
   * copying, since it holds nothing to take.
   */
  public static final NavigationCommands defaultInstance = new NavigationCommands();

  /**
   * Parses by merging into a Builder started from the empty message. On any failure the thrown
   * exception carries whatever was read so far, built with buildPartial, so callers can still
   * inspect partial data.
   */
  public static final Parser<NavigationCommands> PARSER = new AbstractParser<NavigationCommands>() {
    @Override
    public NavigationCommands parsePartialFrom(
            final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      final Builder builder = defaultInstance.toBuilder();
      try {
        // The catch arms below turn each kind of failure into an InvalidProtocolBufferException,
        // so callers only need to catch that one type.
        builder.mergeFromStream(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used rather than build, so no initialization check runs; this class's
      // isInitialized never stores false in its cache anyway.
      return builder.buildPartial();
    }
  };

  /**
   * buildPartial only ever sets bit 1 here, and it records that offset was set explicitly.
   */
  public int presenceBits;
  /**
   * Holds the Duration for whichever field lessThanCase_ names; its content means nothing when the
   * case is 0, and the getters ignore it then.
   */
  public Object lessThanValue_;
  public Object greaterThanValue_;
  /**
   * May be null. getOffset substitutes the default Duration, so check bit 1 of presenceBits rather
   * than this field to learn whether offset was set.
   */
  public Duration offset_;
  // Which field of the "less than" oneof is set: 0, 3 or 4.
  public int lessThanCase_ = 0;
  // Which field of the "greater than" oneof is set: 0, 5 or 6.
  public int greaterThanCase_ = 0;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * Set by buildPartial to an unmodifiable wrapper, to a list shared with another message, or to a
   * field builder's output; it must not be mutated.
   */
  public List<Duration> includeRanges_;
  public List<Duration> excludeRanges_;

  /**
   * Used by buildPartial, which assigns every field afterwards; this constructor sets none of
   * them, so the lists stay null until assigned.
   */
  public NavigationCommands(final GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used only for the shared empty instance and for newInstance; the lists start as the immutable
   * empty list, so getters and size loops need no null checks.
   */
  private NavigationCommands() {
    includeRanges_ = Collections.emptyList();
    excludeRanges_ = Collections.emptyList();
  }

  /**
   * Returns the default Duration instead of null, so an unset offset cannot be told apart from one
   * set to zero duration without checking presenceBits.
   */
  public Duration getOffset() {
    return offset_ == null ? Duration.getDefaultInstance() : offset_;
  }

  /**
   * Each oneof getter returns the stored value only when the case matches. For example, with
   * greaterThanCase_ at 6, getGreaterThan yields the default Duration, not the inclusive value.
   */
  public Duration getGreaterThan() {
    if (greaterThanCase_ == 5) {
      return (Duration) greaterThanValue_;
    }
    return Duration.getDefaultInstance();
  }

  public Duration getGreaterThanOrEqual() {
    if (greaterThanCase_ == 6) {
      return (Duration) greaterThanValue_;
    }
    return Duration.getDefaultInstance();
  }

  public Duration getLessThan() {
    if (lessThanCase_ == 3) {
      return (Duration) lessThanValue_;
    }
    return Duration.getDefaultInstance();
  }

  public Duration getLessThanOrEqual() {
    if (lessThanCase_ == 4) {
      return (Duration) lessThanValue_;
    }
    return Duration.getDefaultInstance();
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NavigationCommands)) {
      return super.equals(obj);
    }
    final NavigationCommands other = (NavigationCommands) obj;
    // Presence must match first. A message whose offset is explicitly zero duration and one
    // without an offset are unequal, even though both getOffset calls return equal values.
    if (((presenceBits & 1) != 0) != ((other.presenceBits & 1) != 0)) {
      return false;
    }
    if ((presenceBits & 1) != 0 && !getOffset().equals(other.getOffset())) {
      return false;
    }
    // List equality is element-wise and order-sensitive, so [a, b] and [b, a] differ.
    if (!includeRanges_.equals(other.includeRanges_)) {
      return false;
    }
    if (!excludeRanges_.equals(other.excludeRanges_)) {
      return false;
    }
    // Cases are compared before values because a getter returns the default Duration for an
    // inactive case; without this, an unset field would equal a field set to the default.
    if (!LessThanCase.forNumber(lessThanCase_).equals(LessThanCase.forNumber(other.lessThanCase_))) {
      return false;
    }
    switch (lessThanCase_) {
      case 3:
        if (!getLessThan().equals(other.getLessThan())) {
          return false;
        }
        break;
      case 4:
        if (!getLessThanOrEqual().equals(other.getLessThanOrEqual())) {
          return false;
        }
        break;
      default:
        break;
    }
    if (!GreaterThanCase.forNumber(greaterThanCase_).equals(GreaterThanCase.forNumber(other.greaterThanCase_))) {
      return false;
    }
    switch (greaterThanCase_) {
      case 5:
        if (!getGreaterThan().equals(other.getGreaterThan())) {
          return false;
        }
        break;
      case 6:
        if (!getGreaterThanOrEqual().equals(other.getGreaterThanOrEqual())) {
          return false;
        }
        break;
      default:
        break;
    }
    // Unknown fields take part in equality, so two messages parsed from inputs that differ only in
    // unrecognized tags are unequal.
    return getUnknownFields().equals(other.getUnknownFields());
  }

  @Override
  public Builder toBuilder() {
    final Builder builder = new Builder(0);
    if (this != defaultInstance) {
      builder.mergeFromRange(this);
    }
    return builder;
  }

  @Override
  public NavigationCommands getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public Parser<NavigationCommands> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // The result is cached in memoizedSize, where -1 means not yet computed, and later calls
    // return it without recounting.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Only the offset uses a presence bit. Oneof fields are counted by case, and each list element
    // adds its own tag and length prefix, so an empty list adds nothing.
    if ((presenceBits & 1) != 0) {
      size += CodedOutputStream.computeMessageSize(2, getOffset());
    }
    if (lessThanCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (Duration) lessThanValue_);
    }
    if (lessThanCase_ == 4) {
      size += CodedOutputStream.computeMessageSize(4, (Duration) lessThanValue_);
    }
    if (greaterThanCase_ == 5) {
      size += CodedOutputStream.computeMessageSize(5, (Duration) greaterThanValue_);
    }
    if (greaterThanCase_ == 6) {
      size += CodedOutputStream.computeMessageSize(6, (Duration) greaterThanValue_);
    }
    for (int index = 0; index < includeRanges_.size(); index++) {
      size += CodedOutputStream.computeMessageSize(7, includeRanges_.get(index));
    }
    for (int index = 0; index < excludeRanges_.size(); index++) {
      size += CodedOutputStream.computeMessageSize(8, excludeRanges_.get(index));
    }
    // Unknown fields are kept and written out again, so their bytes count toward the size.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as empty, so a message whose hash works out to exactly 0 recomputes on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds the hash from this message type's descriptor. Each present field then folds in its
    // field number through HashMixer.mix before its own hash is added.
    int hash = AiMessageContent.navigationCommandsDescriptor.hashCode() + 779;
    if ((presenceBits & 1) != 0) {
      hash = HashMixer.mix(hash, 37, 2, 53) + getOffset().hashCode();
    }
    // Empty lists are skipped, which agrees with equals, since an empty list only equals another
    // empty list.
    if (includeRanges_.size() > 0) {
      hash = HashMixer.mix(hash, 37, 7, 53) + includeRanges_.hashCode();
    }
    if (excludeRanges_.size() > 0) {
      hash = HashMixer.mix(hash, 37, 8, 53) + excludeRanges_.hashCode();
    }
    switch (lessThanCase_) {
      case 3:
        hash = HashMixer.mix(hash, 37, 3, 53) + getLessThan().hashCode();
        break;
      case 4:
        hash = HashMixer.mix(hash, 37, 4, 53) + getLessThanOrEqual().hashCode();
        break;
      default:
        break;
    }
    switch (greaterThanCase_) {
      case 5:
        hash = HashMixer.mix(hash, 37, 5, 53) + getGreaterThan().hashCode();
        break;
      case 6:
        hash = HashMixer.mix(hash, 37, 6, 53) + getGreaterThanOrEqual().hashCode();
        break;
      default:
        break;
    }
    // Unknown fields go in last with factor 29, matching equals, which also compares them.
    hash = hash * 29 + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and its Builder on first use; the Builder's
    // override returns the same table.
    return AiMessageContent.navigationCommandsFieldAccessorTable
            .ensureFieldAccessorsInitialized(NavigationCommands.class, Builder.class);
  }

  @Override
  public boolean isInitialized() {
    // This method itself only ever stores 1, so the 0 branch is reached only if something else
    // writes the cache.
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Builder newBuilderForType() {
    // Goes through toBuilder on the empty instance, which skips merging and yields a blank
    // Builder.
    return defaultInstance.toBuilder();
  }

  @Override
  public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Creates a new empty message with empty lists rather than returning the shared instance.
    return new NavigationCommands();
  }

  @Override
  public void writeTo(final CodedOutputStream output) throws IOException {
    if ((presenceBits & 1) != 0) {
      output.writeMessage(2, getOffset());
    }
    // At most one of fields 3 and 4 is written, because lessThanCase_ holds a single value; fields
    // 5 and 6 below work the same way.
    if (lessThanCase_ == 3) {
      output.writeMessage(3, (Duration) lessThanValue_);
    }
    if (lessThanCase_ == 4) {
      output.writeMessage(4, (Duration) lessThanValue_);
    }
    if (greaterThanCase_ == 5) {
      output.writeMessage(5, (Duration) greaterThanValue_);
    }
    if (greaterThanCase_ == 6) {
      output.writeMessage(6, (Duration) greaterThanValue_);
    }
    // Each element is written as its own field-7 record, because message fields cannot be packed.
    for (int index = 0; index < includeRanges_.size(); index++) {
      output.writeMessage(7, includeRanges_.get(index));
    }
    for (int index = 0; index < excludeRanges_.size(); index++) {
      output.writeMessage(8, excludeRanges_.get(index));
    }
    // Unknown fields are appended last, so bytes this class does not understand survive a parse
    // and re-serialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
    // Creates a Builder tied to a parent builder, so edits made in it are reported to the parent
    // through onChanged.
    return new Builder(parent);
  }

  /**
   * Mutable counterpart of the message. Each singular Duration lives either in a plain field or in
   * a SingleFieldBuilderV3, and each list lives either in a plain List or in a
   * RepeatedFieldBuilderV3. Getting a field builder moves the value into it and nulls the plain
   * field.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
    /**
     * Plain storage for the active less-than Duration. The two less-than field builder getters
     * move it into their builder and set it to null.
     */
    public Duration lessThanValue_;
    public Duration greaterThanValue_;
    /**
     * Bit 1 marks that offset is set. Bits 0x20 and 0x40 mark that includeRanges_ or
     * excludeRanges_ is a private ArrayList this builder may modify, rather than an immutable list
     * shared with a message.
     */
    public int presenceBits;
    public Duration offset_;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> offsetFieldBuilder_;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> lessThanFieldBuilder_;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> lessThanOrEqualFieldBuilder_;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> greaterThanFieldBuilder_;
    private SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> greaterThanOrEqualFieldBuilder_;
    private RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> includeRangesFieldBuilder_;
    private RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> excludeRangesFieldBuilder_;
    public int lessThanCase_ = 0;
    public int greaterThanCase_ = 0;
    public List<Duration> includeRanges_ = Collections.emptyList();
    public List<Duration> excludeRanges_ = Collections.emptyList();

    /**
     * The int is ignored; it only selects this overload for toBuilder.
     */
    public Builder(final int unused) {
      this();
    }

    private Builder() {
      // When the runtime flag alwaysUseFieldBuilders is set, the offset and list builders are
      // created up front. The oneof builders are not created here, because their getters also
      // select a case.
      if (alwaysUseFieldBuilders) {
        getOffsetFieldBuilder();
        getIncludeRangesFieldBuilder();
        getExcludeRangesFieldBuilder();
      }
    }

    public Builder(final GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if (alwaysUseFieldBuilders) {
        getOffsetFieldBuilder();
        getIncludeRangesFieldBuilder();
        getExcludeRangesFieldBuilder();
      }
    }

    /**
     * Returns every field to its unset state. The offset builder is disposed and dropped, while
     * the four oneof builders are cleared but kept. Existing list builders are cleared, and the
     * plain list is set to null so that only the builder holds the list.
     */
    public void resetState() {
      super.clear();
      this.presenceBits = 0;
      this.offset_ = null;
      final SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> offsetFieldBuilder =
              offsetFieldBuilder_;
      if (offsetFieldBuilder != null) {
        offsetFieldBuilder.dispose();
        offsetFieldBuilder_ = null;
      }
      if (lessThanFieldBuilder_ != null) {
        lessThanFieldBuilder_.clear();
      }
      if (lessThanOrEqualFieldBuilder_ != null) {
        lessThanOrEqualFieldBuilder_.clear();
      }
      if (greaterThanFieldBuilder_ != null) {
        greaterThanFieldBuilder_.clear();
      }
      if (greaterThanOrEqualFieldBuilder_ != null) {
        greaterThanOrEqualFieldBuilder_.clear();
      }
      final RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
              includeRangesFieldBuilder =
              includeRangesFieldBuilder_;
      if (includeRangesFieldBuilder == null) {
        this.includeRanges_ = Collections.emptyList();
      } else {
        this.includeRanges_ = null;
        includeRangesFieldBuilder.clear();
      }
      // The list is now the shared empty list or lives in the builder, so the mutable-copy bit
      // must be cleared; otherwise a later add would try to change the immutable empty list.
      this.presenceBits &= ~0x20;
      final RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
              excludeRangesFieldBuilder =
              excludeRangesFieldBuilder_;
      if (excludeRangesFieldBuilder == null) {
        this.excludeRanges_ = Collections.emptyList();
      } else {
        this.excludeRanges_ = null;
        excludeRangesFieldBuilder.clear();
      }
      this.presenceBits &= ~0x40;
      // Setting the case to 0 is enough to deactivate the oneof builders, because buildPartial
      // consults them only for a matching case.
      this.lessThanCase_ = 0;
      this.lessThanValue_ = null;
      this.greaterThanCase_ = 0;
      this.greaterThanValue_ = null;
    }

    @Override
    public Builder clear() {
      resetState();
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return AiMessageContent.navigationCommandsDescriptor;
    }

    @Override
    public NavigationCommands getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public NavigationCommands build() {
      final NavigationCommands result = this.buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NavigationCommands buildPartial() {
      final NavigationCommands result =
              new NavigationCommands(this);
      final RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
              includeRangesFieldBuilder =
              includeRangesFieldBuilder_;
      if (includeRangesFieldBuilder == null) {
        if ((presenceBits & 0x20) != 0) {
          includeRanges_ = Collections.unmodifiableList(includeRanges_);
          presenceBits &= ~0x20;
        }
        result.includeRanges_ = includeRanges_;
      } else {
        result.includeRanges_ = includeRangesFieldBuilder.build();
      }

      final RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>
              excludeRangesFieldBuilder =
              excludeRangesFieldBuilder_;
      if (excludeRangesFieldBuilder == null) {
        if ((presenceBits & 0x40) != 0) {
          excludeRanges_ = Collections.unmodifiableList(excludeRanges_);
          presenceBits &= ~0x40;
        }
        result.excludeRanges_ = excludeRanges_;
      } else {
        result.excludeRanges_ = excludeRangesFieldBuilder.build();
      }
      // Only bit 1 is carried over to the message. For example, presenceBits 0x21 on entry is down
      // to 1 by here, so to_bitField0_ becomes 1 and the result records the offset.
      if (presenceBits != 0) {
        int to_bitField0_ = 0;

        if ((presenceBits & 1) != 0) {
          // Takes the field builder's output when a field builder exists, because
          // getOffsetFieldBuilder nulls offset_ after moving the value in.
          result.offset_ = offsetFieldBuilder_ == null ? offset_ : offsetFieldBuilder_.build();
          ++to_bitField0_;
        }
        result.presenceBits |= to_bitField0_;
      }
      // The plain value is copied first and then replaced by the matching field builder's output
      // if there is one. For case 0 the copied value is whatever was left over, and the getters
      // ignore it.
      result.lessThanCase_ = lessThanCase_;
      result.lessThanValue_ = this.lessThanValue_;
      if (lessThanCase_ == 3 && lessThanFieldBuilder_ != null) {
        result.lessThanValue_ = lessThanFieldBuilder_.build();
      }
      if (lessThanCase_ == 4 && lessThanOrEqualFieldBuilder_ != null) {
        result.lessThanValue_ = lessThanOrEqualFieldBuilder_.build();
      }
      result.greaterThanCase_ = greaterThanCase_;
      result.greaterThanValue_ = this.greaterThanValue_;
      if (greaterThanCase_ == 5 && greaterThanFieldBuilder_ != null) {
        result.greaterThanValue_ = greaterThanFieldBuilder_.build();
      }
      if (greaterThanCase_ == 6 && greaterThanOrEqualFieldBuilder_ != null) {
        result.greaterThanValue_ = greaterThanOrEqualFieldBuilder_.build();
      }
      this.onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }

    @Override
    public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
      return (Builder) super.setField(field, value);
    }

    @Override
    public Builder clearField(final Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }

    @Override
    public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }

    @Override
    public Builder setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }

    @Override
    public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }

    @Override
    public Builder mergeFrom(final Message other) {
      if (other instanceof NavigationCommands) {
        this.mergeFromRange((NavigationCommands) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AiMessageContent.navigationCommandsFieldAccessorTable
              .ensureFieldAccessorsInitialized(NavigationCommands.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Merges other into this builder. A set offset is merged field by field into an existing one,
     * lists are appended, a set oneof in other either replaces this builder's oneof or merges into
     * it when both name the same field, and unknown fields are combined.
     */
    public void mergeFromRange(final NavigationCommands other) {
      // Identity check on the empty instance, which would change nothing.
      if (other == defaultInstance) {
        return;
      }
      if (((1 & other.presenceBits) != 0)) {
        final Duration value = other.getOffset();
        if (offsetFieldBuilder_ == null) {
          // If this builder already has a non-default offset, the incoming one is merged into it
          // through a field builder; otherwise the incoming value is stored as it is.
          if (((1 & presenceBits) != 0)) {
            if (offset_ != null
                    && offset_ != Duration.getDefaultInstance()) {
              presenceBits |= 1;
              this.onChanged();
              getOffsetFieldBuilder().getBuilder().mergeFrom(value);
            } else {
              offset_ = value;
            }
          } else {
            offset_ = value;
          }
        } else {
          offsetFieldBuilder_.mergeFrom(value);
        }
        if (offset_ != null) {
          presenceBits |= 1;
          this.onChanged();
        }
      }
      // Example: this holds [a] as a shared list and other holds [b, c]. Bit 0x20 is clear, so [a]
      // is copied into a new ArrayList and the bit is set, and addAll then gives [a, b, c]. If
      // this list is empty, other's list is adopted without copying and the bit is cleared, so the
      // list is copied before any later change.
      if (includeRangesFieldBuilder_ == null) {
        if (!other.includeRanges_.isEmpty()) {
          if (includeRanges_.isEmpty()) {
            includeRanges_ = other.includeRanges_;
            this.presenceBits &= ~0x20;
          } else {
            if ((presenceBits & 0x20) == 0) {
              includeRanges_ = new ArrayList<>(includeRanges_);
              presenceBits |= 0x20;
            }
            includeRanges_.addAll(other.includeRanges_);
          }
          this.onChanged();
        }
      } else {
        if (!other.includeRanges_.isEmpty()) {
          // When the field builder is empty, it is dropped and other's list is adopted directly;
          // the builder is recreated at once only when alwaysUseFieldBuilders requires it.
          if (this.includeRangesFieldBuilder_.isEmpty()) {
            this.includeRangesFieldBuilder_.dispose();
            this.includeRangesFieldBuilder_ = null;
            includeRanges_ = other.includeRanges_;
            this.presenceBits &= ~0x20;
            includeRangesFieldBuilder_ =
                    alwaysUseFieldBuilders ? getIncludeRangesFieldBuilder()
                            : null;
          } else {
            this.includeRangesFieldBuilder_.addAllMessages(other.includeRanges_);
          }
        }
      }
      if (excludeRangesFieldBuilder_ == null) {
        if (!other.excludeRanges_.isEmpty()) {
          if (excludeRanges_.isEmpty()) {
            excludeRanges_ = other.excludeRanges_;
            this.presenceBits &= ~0x40;
          } else {
            if ((presenceBits & 0x40) == 0) {
              excludeRanges_ = new ArrayList<>(excludeRanges_);
              presenceBits |= 0x40;
            }
            excludeRanges_.addAll(other.excludeRanges_);
          }
          this.onChanged();
        }
      } else {
        if (!other.excludeRanges_.isEmpty()) {
          if (this.excludeRangesFieldBuilder_.isEmpty()) {
            this.excludeRangesFieldBuilder_.dispose();
            this.excludeRangesFieldBuilder_ = null;
            excludeRanges_ = other.excludeRanges_;
            this.presenceBits &= ~0x40;
            excludeRangesFieldBuilder_ =
                    alwaysUseFieldBuilders ? getExcludeRangesFieldBuilder()
                            : null;
          } else {
            this.excludeRangesFieldBuilder_.addAllMessages(other.excludeRanges_);
          }
        }
      }
      // A lessThanCase_ of 3 in other merges its LT value, 4 merges its LTE value, and 0 leaves
      // this side untouched.
      switch (LessThanCase.forNumber(other.lessThanCase_)) {
        case LT: {
          final Duration value = other.getLessThan();
          if (lessThanFieldBuilder_ == null) {
            // The merge is field-wise only when this builder already holds the same case with a
            // non-default value. For example, LT {seconds 5} merged with LT {nanos 7} gives
            // {seconds 5, nanos 7}. If this builder held LTE instead, the LT value simply replaces
            // it.
            if (lessThanCase_ == 3 && lessThanValue_ != Duration.getDefaultInstance()) {
              lessThanValue_ = Duration.newBuilder(lessThanValue_).mergeFrom(value).buildPartial();
            } else {
              lessThanValue_ = value;
            }
            this.onChanged();
          } else if (lessThanCase_ == 3) {
            lessThanFieldBuilder_.mergeFrom(value);
          } else {
            // When switching from the other case, the builder is overwritten with setMessage
            // rather than merged, because its old content belonged to a different field.
            lessThanFieldBuilder_.setMessage(value);
          }
          // The case is set after the value, so the oneof names the field just merged.
          lessThanCase_ = 3;
          break;
        }
        case LTE: {
          final Duration value = other.getLessThanOrEqual();
          if (lessThanOrEqualFieldBuilder_ == null) {
            if (lessThanCase_ == 4 && lessThanValue_ != Duration.getDefaultInstance()) {
              lessThanValue_ = Duration.newBuilder(lessThanValue_).mergeFrom(value).buildPartial();
            } else {
              lessThanValue_ = value;
            }
            this.onChanged();
          } else if (lessThanCase_ == 4) {
            lessThanOrEqualFieldBuilder_.mergeFrom(value);
          } else {
            lessThanOrEqualFieldBuilder_.setMessage(value);
          }
          lessThanCase_ = 4;
          break;
        }
        case LESSTHAN_NOT_SET:
          break;
      }
      // Applies the same rules to the greater-than oneof, using field numbers 5 and 6.
      switch (GreaterThanCase.forNumber(other.greaterThanCase_)) {
        case GT: {
          final Duration value = other.getGreaterThan();
          if (greaterThanFieldBuilder_ == null) {
            if (greaterThanCase_ == 5 && greaterThanValue_ != Duration.getDefaultInstance()) {
              greaterThanValue_ = Duration.newBuilder(greaterThanValue_).mergeFrom(value).buildPartial();
            } else {
              greaterThanValue_ = value;
            }
            this.onChanged();
          } else if (greaterThanCase_ == 5) {
            greaterThanFieldBuilder_.mergeFrom(value);
          } else {
            greaterThanFieldBuilder_.setMessage(value);
          }
          greaterThanCase_ = 5;
          break;
        }
        case GTE: {
          final Duration value = other.getGreaterThanOrEqual();
          if (greaterThanOrEqualFieldBuilder_ == null) {
            if (greaterThanCase_ == 6 && greaterThanValue_ != Duration.getDefaultInstance()) {
              greaterThanValue_ = Duration.newBuilder(greaterThanValue_).mergeFrom(value).buildPartial();
            } else {
              greaterThanValue_ = value;
            }
            this.onChanged();
          } else if (greaterThanCase_ == 6) {
            greaterThanOrEqualFieldBuilder_.mergeFrom(value);
          } else {
            greaterThanOrEqualFieldBuilder_.setMessage(value);
          }
          greaterThanCase_ = 6;
          break;
        }
        case GREATERTHAN_NOT_SET:
          break;
      }
      // Unknown fields from other are merged, so bytes this class does not recognize are kept.
      super.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
    }

    /**
     * Reads tags until the end of input or an end-group tag. Singular Duration fields are read
     * straight into their field builders, which merges a repeated occurrence into the earlier
     * value. List elements are parsed whole and appended, so two tag-58 records add two elements.
     */
    public void mergeFromStream(
            final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
      // Dereferences the registry so that a null argument fails at once with NullPointerException,
      // instead of partway through the input.
      extensionRegistry.getClass();
      try {
        boolean mergedDone = false;
        while (!mergedDone) {

          // Each tag is the field number shifted left by 3, combined with wire type 2 for
          // length-delimited data. For example, field 7 gives 7 * 8 + 2 = 58.
          final int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              mergedDone = true;
              break;
            case 18: {

              // The field builder receives the bytes, and the presence bit is set only after a
              // successful read.
              input.readMessage(
                      getOffsetFieldBuilder().getBuilder(),
                      extensionRegistry);
              presenceBits |= 1;
              break;
            } // case 18
            case 26: {

              // getLessThanFieldBuilder sets lessThanCase_ to 3 itself. A later tag 34 switches
              // the oneof to field 4, so the last of the two on the wire wins.
              input.readMessage(
                      getLessThanFieldBuilder().getBuilder(),
                      extensionRegistry);
              lessThanCase_ = 3;
              break;
            } // case 26
            case 34: {

              input.readMessage(
                      getLessThanOrEqualFieldBuilder().getBuilder(),
                      extensionRegistry);
              lessThanCase_ = 4;
              break;
            } // case 34
            case 42: {

              input.readMessage(
                      getGreaterThanFieldBuilder().getBuilder(),
                      extensionRegistry);
              greaterThanCase_ = 5;
              break;
            } // case 42
            case 50: {

              input.readMessage(
                      getGreaterThanOrEqualFieldBuilder().getBuilder(),
                      extensionRegistry);
              greaterThanCase_ = 6;
              break;
            } // case 50
            case 58: {
              Duration m =
                      input.readMessage(
                              Duration.parser(),
                              extensionRegistry);
              // Follows the same copy-before-first-write rule as mergeFromRange: the shared list
              // is copied into an ArrayList once, and bit 0x20 marks it as owned.
              if (includeRangesFieldBuilder_ == null) {
                if ((presenceBits & 0x20) == 0) {
                  includeRanges_ = new ArrayList<>(includeRanges_);
                  presenceBits |= 0x20;
                }
                includeRanges_.add(m);
              } else {
                includeRangesFieldBuilder_.addMessage(m);
              }
              break;
            } // case 58
            case 66: {
              Duration m =
                      input.readMessage(
                              Duration.parser(),
                              extensionRegistry);
              if (excludeRangesFieldBuilder_ == null) {
                if ((presenceBits & 0x40) == 0) {
                  excludeRanges_ = new ArrayList<>(excludeRanges_);
                  presenceBits |= 0x40;
                }
                excludeRanges_.add(m);
              } else {
                excludeRangesFieldBuilder_.addMessage(m);
              }
              break;
            } // case 66
            default: {
              // parseUnknownField keeps unrecognized fields and returns false on an end-group tag,
              // which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                mergedDone = true;
              }
              break;
            } // default:
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // When the parse error only wraps an IOException, that IOException is rethrown, so callers
        // see the original I/O failure.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder is told about fields already merged.
        this.onChanged();
      }
    }

    @Override
    public Builder mergeFrom(
            final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Creates the builder on first use, seeded with offset_ or the default Duration, then nulls
     * offset_ so that only the builder holds the value. It does not set presence bit 1, so callers
     * must set it.
     */
    public SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getOffsetFieldBuilder() {
      if (offsetFieldBuilder_ == null) {
        offsetFieldBuilder_ =
                new SingleFieldBuilderV3<>(
                        offset_ == null ? Duration.getDefaultInstance() : offset_,
                        this.getParentForChildren(),
                        this.isClean());
        offset_ = null;
      }
      return offsetFieldBuilder_;
    }

    /**
     * Calling this selects case 3 even if the caller only reads. If the oneof held case 4, the old
     * value is dropped and the builder starts from the default Duration. The plain value is nulled
     * after it moves into the builder.
     */
    public SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getLessThanFieldBuilder() {
      if (this.lessThanFieldBuilder_ == null) {
        if (lessThanCase_ != 3) {
          this.lessThanValue_ = Duration.getDefaultInstance();
        }
        lessThanFieldBuilder_ =
                new SingleFieldBuilderV3<>(
                        this.lessThanValue_,
                        this.getParentForChildren(),
                        this.isClean());
        lessThanValue_ = null;
      }
      this.lessThanCase_ = 3;
      this.onChanged();
      return this.lessThanFieldBuilder_;
    }

    /**
     * Works like getLessThanFieldBuilder, but for case 4; it takes over lessThanValue_ only when
     * case 4 was already active.
     */
    public SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getLessThanOrEqualFieldBuilder() {
      if (this.lessThanOrEqualFieldBuilder_ == null) {
        if (lessThanCase_ != 4) {
          this.lessThanValue_ = Duration.getDefaultInstance();
        }
        lessThanOrEqualFieldBuilder_ =
                new SingleFieldBuilderV3<>(
                        this.lessThanValue_,
                        this.getParentForChildren(),
                        this.isClean());
        lessThanValue_ = null;
      }
      this.lessThanCase_ = 4;
      this.onChanged();
      return this.lessThanOrEqualFieldBuilder_;
    }

    /**
     * Selects case 5, and starts from the default Duration if case 6 or none was active; the next
     * getter does the same for case 6.
     */
    public SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getGreaterThanFieldBuilder() {
      if (this.greaterThanFieldBuilder_ == null) {
        if (greaterThanCase_ != 5) {
          this.greaterThanValue_ = Duration.getDefaultInstance();
        }
        greaterThanFieldBuilder_ =
                new SingleFieldBuilderV3<>(
                        this.greaterThanValue_,
                        this.getParentForChildren(),
                        this.isClean());
        greaterThanValue_ = null;
      }
      this.greaterThanCase_ = 5;
      this.onChanged();
      return this.greaterThanFieldBuilder_;
    }

    public SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getGreaterThanOrEqualFieldBuilder() {
      if (this.greaterThanOrEqualFieldBuilder_ == null) {
        if (greaterThanCase_ != 6) {
          this.greaterThanValue_ = Duration.getDefaultInstance();
        }
        greaterThanOrEqualFieldBuilder_ =
                new SingleFieldBuilderV3<>(
                        this.greaterThanValue_,
                        this.getParentForChildren(),
                        this.isClean());
        greaterThanValue_ = null;
      }
      this.greaterThanCase_ = 6;
      this.onChanged();
      return this.greaterThanOrEqualFieldBuilder_;
    }

    /**
     * Passes whether bit 0x20 is set, which tells the builder whether the list is already a
     * private mutable copy or must be copied before its first change. The plain list is then
     * nulled.
     */
    public RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getIncludeRangesFieldBuilder() {
      if (includeRangesFieldBuilder_ == null) {
        includeRangesFieldBuilder_ =
                new RepeatedFieldBuilderV3<>(
                        includeRanges_,
                        (presenceBits & 0x20) != 0,
                        this.getParentForChildren(),
                        this.isClean());
        includeRanges_ = null;
      }
      return includeRangesFieldBuilder_;
    }

    /**
     * Follows the same rules for excludeRanges_, using bit 0x40.
     */
    public RepeatedFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> getExcludeRangesFieldBuilder() {
      if (excludeRangesFieldBuilder_ == null) {
        excludeRangesFieldBuilder_ =
                new RepeatedFieldBuilderV3<>(
                        excludeRanges_,
                        (presenceBits & 0x40) != 0,
                        this.getParentForChildren(),
                        this.isClean());
        excludeRanges_ = null;
      }
      return excludeRangesFieldBuilder_;
    }
  }

  /**
   * Names which greater-than field is set; value is the field number, and 0 means none.
   */
  public enum GreaterThanCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    GT(5),
    GTE(6),
    GREATERTHAN_NOT_SET(0);

    public final int value;

    GreaterThanCase(final int value) {
      this.value = value;
    }

    /**
     * Any number other than 0, 5 or 6 gives null.
     */
    public static GreaterThanCase forNumber(final int value) {
      switch (value) {
        case 0:
          return GREATERTHAN_NOT_SET;
        case 5:
          return GT;
        case 6:
          return GTE;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return value;
    }

    @Deprecated
    public static GreaterThanCase valueOf(final int value) {
      return forNumber(value);
    }
  }

  /**
   * Names which less-than field is set; value is the field number, and 0 means none.
   */
  public enum LessThanCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    LT(3),
    LTE(4),
    LESSTHAN_NOT_SET(0);

    public final int value;

    LessThanCase(final int value) {
      this.value = value;
    }

    /**
     * Any number other than 0, 3 or 4 gives null.
     */
    public static LessThanCase forNumber(final int value) {
      switch (value) {
        case 0:
          return LESSTHAN_NOT_SET;
        case 3:
          return LT;
        case 4:
          return LTE;
        default:
          return null;
      }
    }

    @Override
    public int getNumber() {
      return value;
    }

    @Deprecated
    public static LessThanCase valueOf(final int value) {
      return forNumber(value);
    }
  }

}
