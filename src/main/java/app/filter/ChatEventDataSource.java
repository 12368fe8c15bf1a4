/*
 * Defines a protobuf message and its builder for a record with eight singular fields, two repeated
 * byte lists and a three-way boolean choice, using the descriptor held by AiMessageContent. Bytes
 * are read by PARSER, which fills a fresh HostAddressBuilder through parseFieldsFrom and turns it
 * into an immutable message with buildPartial. The message's bitField presence bits drive equals,
 * hashCode, getSerializedSize and writeTo, so a field only counts once its bit is set. Builders
 * start from a message through toBuilder and mergeFields, and repeated lists are shared between
 * builder and message until the builder makes a mutable copy.
 */
package app.filter;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

/**
 * Immutable once built; singular fields are "present" only when their bitField bit is set, so a
 * field holding its default value but with its bit set is still written and compared.
 */
public final class ChatEventDataSource extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message with no bits set; toBuilder and mergeFields compare against it by
     * identity to skip copying.
     */
    public static final ChatEventDataSource DEFAULT_INSTANCE = new ChatEventDataSource();
    /**
     * Reads a message without checking required fields, so a truncated or malformed input still
     * yields whatever was decoded before the failure.
     */
    public static final Parser<ChatEventDataSource> PARSER = new AbstractParser<ChatEventDataSource>() {
        @Override
        public final ChatEventDataSource parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // toBuilder on DEFAULT_INSTANCE gives a new, empty builder, so each parse starts from
            // clean state.
            HostAddressBuilder builder = ChatEventDataSource.DEFAULT_INSTANCE.toBuilder();
            try {
                builder.parseFieldsFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // On a protobuf format error the fields read so far are attached to the exception
                // as an unfinished message for callers to inspect.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted to the parser's declared exception type while keeping the partial
                // message.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures from the stream are wrapped so the method only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check that build performs.
            return builder.buildPartial();
        }
    };
    /**
     * Which oneof member is held: 0 means none, and 10, 11 and 12 equal the wire field numbers of
     * ip, ipv4 and ipv6; address then holds a Boolean.
     */
    public int addressCase = 0;
    public Object address;
    /**
     * Presence mask: 1 label, 2 priority, 4 ttl, 8 expires, 16 description, 32 token, 64 secret,
     * 128 signature. Bit 2 belongs to priority even though priority is field 13 on the wire.
     */
    public int bitField;
    public ByteString label = ByteString.EMPTY;
    public long priority = 0L;
    public long ttl = 0L;
    public long expires = 0L;
    /**
     * Holds either a String or a ByteString; getDescription swaps in the decoded String the first
     * time it is read.
     */
    public volatile Object description = "";
    public ByteString token = ByteString.EMPTY;
    public ByteString secret = ByteString.EMPTY;
    public ByteString signature = ByteString.EMPTY;
    /**
     * Field 8 on the wire; chunks and extras (field 9) have no presence bit in the message, so an
     * empty list means absent.
     */
    public Internal.ProtobufList<ByteString> chunks = GeneratedMessageV3.emptyList(ByteString.class);
    public Internal.ProtobufList<ByteString> extras = GeneratedMessageV3.emptyList(ByteString.class);
    /**
     * Cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used for DEFAULT_INSTANCE and newInstance; every field starts unset with its empty default.
     */
    private ChatEventDataSource() {
        this.label = ByteString.EMPTY;
        this.description = "";
        this.token = ByteString.EMPTY;
        this.secret = ByteString.EMPTY;
        this.signature = ByteString.EMPTY;
        this.chunks = emptyList(ByteString.class);
        this.extras = emptyList(ByteString.class);
    }

    /**
     * The base class takes the builder's unknown fields; buildPartial assigns the rest of the
     * fields right after this returns.
     */
    public ChatEventDataSource(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Returns false both when ip holds false and when another member or none is set, so
     * addressCase must be checked to tell these apart.
     */
    public final boolean getIp() {
        if (this.addressCase == 10) {
            return ((Boolean) this.address).booleanValue();
        }
        return false;
    }

    public final boolean getIpv4() {
        if (this.addressCase == 11) {
            return ((Boolean) this.address).booleanValue();
        }
        return false;
    }

    public final boolean getIpv6() {
        if (this.addressCase == 12) {
            return ((Boolean) this.address).booleanValue();
        }
        return false;
    }

    /**
     * Decodes a ByteString value as UTF-8 once and stores the String back into description, so
     * later calls return the cached String.
     */
    public final String getDescription() {
        Object obj = this.description;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.description = stringUtf8;
        return stringUtf8;
    }

    /**
     * Both branches make an empty builder; only a non-default message then has its set fields,
     * lists, oneof and unknown fields merged in.
     */
    public final HostAddressBuilder toBuilder() {
        HostAddressBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new HostAddressBuilder(0);
        } else {
            builder = new HostAddressBuilder(0);
            builder.mergeFields(this);
        }
        return builder;
    }

    /**
     * Compares presence before value for each singular field, so a label set to empty bytes is not
     * equal to an unset label.
     */
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChatEventDataSource)) {
            // A non-ChatEventDataSource argument falls back to the base class comparison.
            return super.equals(obj);
        }
        ChatEventDataSource chatEventDataSource = (ChatEventDataSource) obj;
        if (((this.bitField & 1) != 0) != ((chatEventDataSource.bitField & 1) != 0)) {
            return false;
        }
        if (((this.bitField & 1) != 0) && !this.label.equals(chatEventDataSource.label)) {
            return false;
        }
        if (((this.bitField & 2) != 0) != ((chatEventDataSource.bitField & 2) != 0)) {
            return false;
        }
        if (((this.bitField & 2) != 0) && this.priority != chatEventDataSource.priority) {
            return false;
        }
        if (((this.bitField & 4) != 0) != ((chatEventDataSource.bitField & 4) != 0)) {
            return false;
        }
        if (((this.bitField & 4) != 0) && this.ttl != chatEventDataSource.ttl) {
            return false;
        }
        if (((this.bitField & 8) != 0) != ((chatEventDataSource.bitField & 8) != 0)) {
            return false;
        }
        if (((this.bitField & 8) != 0) && this.expires != chatEventDataSource.expires) {
            return false;
        }
        if (((this.bitField & 16) != 0) != ((chatEventDataSource.bitField & 16) != 0)) {
            return false;
        }
        // Goes through getDescription so a String and a ByteString holding the same UTF-8 text
        // compare equal.
        if (((this.bitField & 16) != 0) && !getDescription().equals(chatEventDataSource.getDescription())) {
            return false;
        }
        if (((this.bitField & 32) != 0) != ((chatEventDataSource.bitField & 32) != 0)) {
            return false;
        }
        if (((this.bitField & 32) != 0) && !this.token.equals(chatEventDataSource.token)) {
            return false;
        }
        if (((this.bitField & 64) != 0) != ((chatEventDataSource.bitField & 64) != 0)) {
            return false;
        }
        if (((this.bitField & 64) != 0) && !this.secret.equals(chatEventDataSource.secret)) {
            return false;
        }
        if (((this.bitField & 128) != 0) != ((chatEventDataSource.bitField & 128) != 0)) {
            return false;
        }
        if (((this.bitField & 128) != 0) && !this.signature.equals(chatEventDataSource.signature)) {
            return false;
        }
        // Lists compare element by element in order; two empty lists are equal whatever the
        // builder bits were.
        if (!this.chunks.equals(chatEventDataSource.chunks)) {
            return false;
        }
        if (!this.extras.equals(chatEventDataSource.extras)) {
            return false;
        }
        // Both messages must hold the same oneof member, or both none, before the member values
        // are compared.
        if (!AddressCase.forNumber(this.addressCase).equals(AddressCase.forNumber(chatEventDataSource.addressCase))) {
            return false;
        }
        switch (this.addressCase) {
            case 10:
                if (getIp() != chatEventDataSource.getIp()) {
                    return false;
                }
                break;
            case 11:
                if (getIpv4() != chatEventDataSource.getIpv4()) {
                    return false;
                }
                break;
            case 12:
                if (getIpv6() != chatEventDataSource.getIpv6()) {
                    return false;
                }
                break;
        }
        // Unrecognised fields kept from parsing also take part, so two messages differing only in
        // unknown data are not equal.
        return getUnknownFields().equals(chatEventDataSource.getUnknownFields());
    }

    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Parser<ChatEventDataSource> getParserForType() {
        return PARSER;
    }

    /**
     * Sums the encoded size of each present field plus unknown fields, in the same order writeTo
     * emits them, and caches the total.
     */
    public final int getSerializedSize() {
        int countBytesSize;
        int i = this.memoizedSize;
        // memoizedSize of -1 means not computed yet; any other value is returned directly because
        // the built message does not change.
        if (i != -1) {
            return i;
        }
        int i2 = this.bitField & 1;
        int i3 = 0;
        if (i2 != 0) {
            countBytesSize = CodedOutputStream.computeBytesSize(1, this.label) + 0;
        } else {
            countBytesSize = 0;
        }
        if ((this.bitField & 4) != 0) {
            countBytesSize += CodedOutputStream.computeUInt64Size(2, this.ttl);
        }
        if ((this.bitField & 8) != 0) {
            countBytesSize += CodedOutputStream.computeUInt64Size(3, this.expires);
        }
        if ((this.bitField & 16) != 0) {
            countBytesSize += GeneratedMessageV3.computeStringSize(4, this.description);
        }
        if ((this.bitField & 32) != 0) {
            countBytesSize += CodedOutputStream.computeBytesSize(5, this.token);
        }
        if ((this.bitField & 64) != 0) {
            countBytesSize += CodedOutputStream.computeBytesSize(6, this.secret);
        }
        if ((this.bitField & 128) != 0) {
            countBytesSize += CodedOutputStream.computeBytesSize(7, this.signature);
        }
        int i4 = 0;
        for (int i5 = 0; i5 < this.chunks.size(); i5++) {
            i4 += CodedOutputStream.computeBytesSizeNoTag(this.chunks.get(i5));
        }
        // Each chunk costs one tag byte (tag 66 fits in one byte) plus its length prefix and data;
        // two 3-byte chunks give 2 × (1 + 3) + 2 = 10 bytes.
        int i6 = countBytesSize + i4 + (this.chunks.size() * 1);
        for (int i7 = 0; i7 < this.extras.size(); i7++) {
            i3 += CodedOutputStream.computeBytesSizeNoTag(this.extras.get(i7));
        }
        int i8 = i6 + i3 + (this.extras.size() * 1);
        // At most one of these three branches applies, since addressCase holds a single value.
        if (this.addressCase == 10) {
            i8 += CodedOutputStream.computeBoolSize(10, ((Boolean) this.address).booleanValue());
        }
        if (this.addressCase == 11) {
            i8 += CodedOutputStream.computeBoolSize(11, ((Boolean) this.address).booleanValue());
        }
        if (this.addressCase == 12) {
            i8 += CodedOutputStream.computeBoolSize(12, ((Boolean) this.address).booleanValue());
        }
        // priority is field 13, so it is counted after the oneof even though its presence bit is
        // 2.
        if ((this.bitField & 2) != 0) {
            i8 += CodedOutputStream.computeUInt64Size(13, this.priority);
        }
        // The total includes unknown fields so that re-serialising a parsed message keeps them.
        int serializedSize = i8 + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Mixes in the descriptor hash and then each present field keyed by its field number, caching
     * the result in memoizedHashCode.
     */
    public final int hashCode() {
        int i = this.memoizedHashCode;
        // Zero means not yet computed, so a hash that works out to exactly zero is recomputed on
        // each call.
        if (i != 0) {
            return i;
        }
        // Each present field is folded in through SdkBootstrap.computeHash with the constants 37
        // and 53 and that field's number, followed by the field value's hash.
        int hashCode = AiMessageContent.chatEventDataSourceDescriptor.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 1, 53) + this.label.hashCode();
        }
        if ((this.bitField & 2) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 13, 53) + Internal.hashLong(this.priority);
        }
        if ((this.bitField & 4) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 2, 53) + Internal.hashLong(this.ttl);
        }
        if ((this.bitField & 8) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 3, 53) + Internal.hashLong(this.expires);
        }
        if ((this.bitField & 16) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 4, 53) + getDescription().hashCode();
        }
        if ((this.bitField & 32) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 5, 53) + this.token.hashCode();
        }
        if ((this.bitField & 64) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 6, 53) + this.secret.hashCode();
        }
        if ((this.bitField & 128) != 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 7, 53) + this.signature.hashCode();
        }
        // Empty lists are skipped, matching equals, which treats any two empty lists as equal.
        if (this.chunks.size() > 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 8, 53) + this.chunks.hashCode();
        }
        if (this.extras.size() > 0) {
            hashCode = SdkBootstrap.computeHash(hashCode, 37, 9, 53) + this.extras.hashCode();
        }
        switch (this.addressCase) {
            case 10:
                hashCode = SdkBootstrap.computeHash(hashCode, 37, 10, 53) + Internal.hashBoolean(getIp());
                break;
            case 11:
                hashCode = SdkBootstrap.computeHash(hashCode, 37, 11, 53) + Internal.hashBoolean(getIpv4());
                break;
            case 12:
                hashCode = SdkBootstrap.computeHash(hashCode, 37, 12, 53) + Internal.hashBoolean(getIpv6());
                break;
        }
        // Unknown fields are mixed in last, as equals also compares them.
        int hashCode2 = (hashCode * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    /**
     * Binds the reflective field accessors from AiMessageContent to this class and its builder;
     * the reflective setField, clearField and similar calls depend on this table.
     */
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return AiMessageContent.chatEventDataSourceFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEventDataSource.class, HostAddressBuilder.class);
    }

    /**
     * With no required fields, the first call caches 1 and returns true; a cached 0 would still
     * return false.
     */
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

    /**
     * Returns an empty builder, since toBuilder on DEFAULT_INSTANCE merges nothing.
     */
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Gives the protobuf runtime a new, empty instance built with the private constructor.
     */
    public final Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new ChatEventDataSource();
    }

    /**
     * Writes present fields in ascending field-number order, 1 through 13, followed by unknown
     * fields; this must stay in step with getSerializedSize.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField & 1) != 0) {
            codedOutputStream.writeBytes(1, this.label);
        }
        if ((this.bitField & 4) != 0) {
            codedOutputStream.writeUInt64(2, this.ttl);
        }
        if ((this.bitField & 8) != 0) {
            codedOutputStream.writeUInt64(3, this.expires);
        }
        if ((this.bitField & 16) != 0) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.description);
        }
        if ((this.bitField & 32) != 0) {
            codedOutputStream.writeBytes(5, this.token);
        }
        if ((this.bitField & 64) != 0) {
            codedOutputStream.writeBytes(6, this.secret);
        }
        if ((this.bitField & 128) != 0) {
            codedOutputStream.writeBytes(7, this.signature);
        }
        // Each element is written as its own tag-8 record, in list order, including empty ones.
        for (int i = 0; i < this.chunks.size(); i++) {
            codedOutputStream.writeBytes(8, this.chunks.get(i));
        }
        for (int i2 = 0; i2 < this.extras.size(); i2++) {
            codedOutputStream.writeBytes(9, this.extras.get(i2));
        }
        // The Boolean in address is written even when false, because choosing the member is what
        // marks it present.
        if (this.addressCase == 10) {
            codedOutputStream.writeBool(10, ((Boolean) this.address).booleanValue());
        }
        if (this.addressCase == 11) {
            codedOutputStream.writeBool(11, ((Boolean) this.address).booleanValue());
        }
        if (this.addressCase == 12) {
            codedOutputStream.writeBool(12, ((Boolean) this.address).booleanValue());
        }
        // priority is written last on the wire as field 13, although its presence bit is 2.
        if ((this.bitField & 2) != 0) {
            codedOutputStream.writeUInt64(13, this.priority);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * A builder attached to a parent notifies that parent through onChanged when it is modified.
     */
    public final Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new HostAddressBuilder(builderParent);
    }

    /**
     * Names the oneof states; each value equals the field number of its member, and
     * WELLKNOWN_NOT_SET (0) means none is set.
     */
    public enum AddressCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        IP(10),
        IPV4(11),
        IPV6(12),
        WELLKNOWN_NOT_SET(0);

        public final int value;

        AddressCase(int i) {
            this.value = i;
        }

        /**
         * Maps 10, 11, 12 and 0 to their constants and returns null for any other number.
         */
        public static AddressCase forNumber(int i) {
            switch (i) {
                case 10:
                    return IP;
                case 11:
                    return IPV4;
                case 12:
                    return IPV6;
                case 0:
                    return WELLKNOWN_NOT_SET;
                default:
                    return null;
            }
        }

        public final int getNumber() {
            return this.value;
        }

        /**
         * Same result as forNumber; kept under the older name.
         */
        @Deprecated
        public static AddressCase valueOf(int i) {
            return forNumber(i);
        }
    }

    /**
     * Mutable counterpart of the message; the same field layout plus bits 256 and 512, which
     * record that chunks or extras were touched and should be handed to the built message.
     */
    public static final class HostAddressBuilder extends GeneratedMessageV3.Builder<HostAddressBuilder> implements MessageOrBuilder {
        /**
         * Boxed value for the oneof; null when addressCase is 0.
         */
        public Boolean addressValue;
        public int addressCase = 0;
        public int bitField;
        public ByteString label = ByteString.EMPTY;
        public long priority = 0L;
        public long ttl = 0L;
        public long expires = 0L;
        public Object description = "";
        public ByteString token = ByteString.EMPTY;
        public ByteString secret = ByteString.EMPTY;
        public ByteString signature = ByteString.EMPTY;
        public Internal.ProtobufList<ByteString> chunks = GeneratedMessageV3.emptyList(ByteString.class);
        public Internal.ProtobufList<ByteString> extras = GeneratedMessageV3.emptyList(ByteString.class);

        private HostAddressBuilder() {
            this.label = ByteString.EMPTY;
            this.description = "";
            this.token = ByteString.EMPTY;
            this.secret = ByteString.EMPTY;
            this.signature = ByteString.EMPTY;
            this.chunks = GeneratedMessageV3.emptyList(ByteString.class);
            this.extras = GeneratedMessageV3.emptyList(ByteString.class);
        }

        /**
         * Entry point for toBuilder; it runs the private constructor so every field starts at its
         * empty default.
         */
        public HostAddressBuilder(int i) {
            this();
        }

        /**
         * Sets every field to its default, as the private constructor does, and links the builder
         * to a parent.
         */
        public HostAddressBuilder(BuilderParent builderParent) {
            super(builderParent);
            this.label = ByteString.EMPTY;
            this.description = "";
            this.token = ByteString.EMPTY;
            this.secret = ByteString.EMPTY;
            this.signature = ByteString.EMPTY;
            this.chunks = GeneratedMessageV3.emptyList(ByteString.class);
            this.extras = GeneratedMessageV3.emptyList(ByteString.class);
        }

        /**
         * Copies each field whose bit is set into a new message and rebuilds the message's
         * presence mask from bits 1 to 128 only.
         */
        public final ChatEventDataSource buildPartial() {
            int i;
            ChatEventDataSource chatEventDataSource = new ChatEventDataSource(this);
            int i2 = this.bitField;
            // When no bit is set, the new message keeps its own defaults, including empty lists.
            if (i2 != 0) {
                if ((i2 & 1) != 0) {
                    chatEventDataSource.label = this.label;
                    i = 1;
                } else {
                    i = 0;
                }
                if ((this.bitField & 2) != 0) {
                    chatEventDataSource.priority = this.priority;
                    i |= 2;
                }
                if ((this.bitField & 4) != 0) {
                    chatEventDataSource.ttl = this.ttl;
                    i |= 4;
                }
                if ((this.bitField & 8) != 0) {
                    chatEventDataSource.expires = this.expires;
                    i |= 8;
                }
                if ((this.bitField & 16) != 0) {
                    chatEventDataSource.description = this.description;
                    i |= 16;
                }
                if ((this.bitField & 32) != 0) {
                    chatEventDataSource.token = this.token;
                    i |= 32;
                }
                if ((this.bitField & 64) != 0) {
                    chatEventDataSource.secret = this.secret;
                    i |= 64;
                }
                if ((this.bitField & 128) != 0) {
                    chatEventDataSource.signature = this.signature;
                    i |= 128;
                }
                if ((this.bitField & 256) != 0) {
                    // The list is frozen and shared rather than copied; any later add on this
                    // builder first makes a mutable copy, so the built message never changes.
                    this.chunks.makeImmutable();
                    chatEventDataSource.chunks = this.chunks;
                }
                if ((this.bitField & 512) != 0) {
                    this.extras.makeImmutable();
                    chatEventDataSource.extras = this.extras;
                }
                // Bits 256 and 512 are builder-only and are not carried into the message's mask.
                chatEventDataSource.bitField = i | chatEventDataSource.bitField;
            }
            // The oneof is copied whatever bitField holds; an addressCase of 0 carries a null
            // address.
            chatEventDataSource.addressCase = this.addressCase;
            chatEventDataSource.address = this.addressValue;
            // Signals the base builder that a message was built from it.
            onBuilt();
            return chatEventDataSource;
        }

        /**
         * This override and the similar ones below call the base class and only narrow the return
         * type to HostAddressBuilder for chaining.
         */
        public final HostAddressBuilder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object obj) {
            return (HostAddressBuilder) super.addRepeatedField(fieldDescriptor, obj);
        }

        public final HostAddressBuilder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
            return (HostAddressBuilder) super.clearField(fieldDescriptor);
        }

        public final com.google.protobuf.Message getDefaultInstanceForType() {
            return ChatEventDataSource.DEFAULT_INSTANCE;
        }

        public final Descriptors.Descriptor getDescriptorForType() {
            return AiMessageContent.chatEventDataSourceDescriptor;
        }

        public final FieldAccessorTable internalGetFieldAccessorTable() {
            return AiMessageContent.chatEventDataSourceFieldAccessorTable.ensureFieldAccessorsInitialized(ChatEventDataSource.class, HostAddressBuilder.class);
        }

        /**
         * No fields are required, so the builder always reports itself initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        public final HostAddressBuilder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object obj) {
            return (HostAddressBuilder) super.setField(fieldDescriptor, obj);
        }

        public final HostAddressBuilder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int i, final Object obj) {
            return (HostAddressBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
        }

        public final HostAddressBuilder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
            return (HostAddressBuilder) super.setUnknownFields(unknownFieldSet);
        }

        /**
         * Reads tag/value pairs until end of input or an end-group tag, assigning each known field
         * and setting its bit; a repeated singular field keeps the last value read.
         */
        public final void parseFieldsFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
            // Throws NullPointerException when no registry is passed, before any bytes are read.
            extensionRegistryLite.getClass();
            boolean z2 = false;
            while (!z2) {
                try {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type: 10
                        // is field 1 length-delimited, 16 is field 2 varint, 104 is field 13
                        // varint.
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            // Tag 0 means the input is exhausted; the break leaves the switch and
                            // ends the loop.
                            case 0:
                                break;
                            case 10:
                                this.label = codedInputStream.readBytes();
                                this.bitField |= 1;
                                continue;
                            case 16:
                                this.ttl = codedInputStream.readUInt64();
                                this.bitField |= 4;
                                continue;
                            case 24:
                                this.expires = codedInputStream.readUInt64();
                                this.bitField |= 8;
                                continue;
                            case 34:
                                // Fails with an exception if the bytes are not valid UTF-8.
                                this.description = codedInputStream.readStringRequireUtf8();
                                this.bitField |= 16;
                                continue;
                            case 42:
                                this.token = codedInputStream.readBytes();
                                this.bitField |= 32;
                                continue;
                            case 50:
                                this.secret = codedInputStream.readBytes();
                                this.bitField |= 64;
                                continue;
                            case 58:
                                this.signature = codedInputStream.readBytes();
                                this.bitField |= 128;
                                continue;
                            case 66:
                                ByteString readBytes = codedInputStream.readBytes();
                                // The list may be the shared empty list or one frozen by
                                // buildPartial or mergeFields, so a mutable copy is made before
                                // adding.
                                if (!this.chunks.isModifiable()) {
                                    this.chunks = GeneratedMessageV3.makeMutableCopy(this.chunks);
                                }
                                this.bitField |= 256;
                                this.chunks.add(readBytes);
                                continue;
                            case 74:
                                ByteString readBytes2 = codedInputStream.readBytes();
                                if (!this.extras.isModifiable()) {
                                    this.extras = GeneratedMessageV3.makeMutableCopy(this.extras);
                                }
                                this.bitField |= 512;
                                this.extras.add(readBytes2);
                                continue;
                            // For the three oneof tags the last one read wins: input carrying tag
                            // 80 and then tag 96 leaves addressCase 12 with the second value.
                            case 80:
                                this.addressValue = Boolean.valueOf(codedInputStream.readBool());
                                this.addressCase = 10;
                                continue;
                            case 88:
                                this.addressValue = Boolean.valueOf(codedInputStream.readBool());
                                this.addressCase = 11;
                                continue;
                            case 96:
                                this.addressValue = Boolean.valueOf(codedInputStream.readBool());
                                this.addressCase = 12;
                                continue;
                            case 104:
                                this.priority = codedInputStream.readUInt64();
                                this.bitField |= 2;
                                continue;
                            // Unrecognised tags are kept as unknown fields; parseUnknownField
                            // returns false on an end-group tag, which stops parsing.
                            default:
                                if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    break;
                                } else {
                                    continue;
                                }
                        }
                        // Reached only via a break from the switch, at end of input or at an
                        // end-group tag.
                        z2 = true;
                    } catch (final InvalidProtocolBufferException e) {
                        // If the protobuf exception wraps an underlying IOException, that
                        // IOException is thrown instead.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Parents are notified even when parsing fails, since fields read before the
                    // failure are already stored.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        }

        /**
         * Returns every field, the oneof and the unknown fields to their defaults.
         */
        public final HostAddressBuilder clear() {
            resetState();
            return this;
        }

        public final HostAddressBuilder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
            return (HostAddressBuilder) super.clearOneof(oneofDescriptor);
        }

        public final HostAddressBuilder clone() {
            return (HostAddressBuilder) super.clone();
        }

        public final HostAddressBuilder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
            return (HostAddressBuilder) super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Messages of this type take the direct field-copy path; other message types go through
         * the base class's reflective merge.
         */
        public final HostAddressBuilder mergeFrom(com.google.protobuf.Message message) {
            if (message instanceof ChatEventDataSource) {
                mergeFields((ChatEventDataSource) message);
            } else {
                super.mergeFrom(message);
            }
            return this;
        }

        public final HostAddressBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseFieldsFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        /**
         * Because isInitialized reports true here, this returns the partial message without
         * throwing.
         */
        public final com.google.protobuf.Message build() {
            ChatEventDataSource buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Overwrites each singular field set in the source, appends the source's lists to this
         * builder's, replaces the oneof if the source has one, and merges unknown fields.
         */
        public final void mergeFields(final ChatEventDataSource chatEventDataSource) {
            // The default instance has nothing set, so merging it would change nothing.
            if (chatEventDataSource == ChatEventDataSource.DEFAULT_INSTANCE) {
                return;
            }
            if (((chatEventDataSource.bitField & 1) != 0 ? 1 : 0) != 0) {
                ByteString byteString = chatEventDataSource.label;
                // Throws NullPointerException if the source's value is null.
                byteString.getClass();
                this.label = byteString;
                this.bitField |= 1;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 2) != 0 ? 1 : 0) != 0) {
                this.priority = chatEventDataSource.priority;
                this.bitField |= 2;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 4) != 0 ? 1 : 0) != 0) {
                this.ttl = chatEventDataSource.ttl;
                this.bitField |= 4;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 8) != 0 ? 1 : 0) != 0) {
                this.expires = chatEventDataSource.expires;
                this.bitField |= 8;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 16) != 0 ? 1 : 0) != 0) {
                // Copied in whichever form the source stores, String or ByteString; the getters
                // decode it when needed.
                this.description = chatEventDataSource.description;
                this.bitField |= 16;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 32) != 0 ? 1 : 0) != 0) {
                ByteString byteString2 = chatEventDataSource.token;
                byteString2.getClass();
                this.token = byteString2;
                this.bitField |= 32;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 64) != 0 ? 1 : 0) != 0) {
                ByteString byteString3 = chatEventDataSource.secret;
                byteString3.getClass();
                this.secret = byteString3;
                this.bitField |= 64;
                onChanged();
            }
            if (((chatEventDataSource.bitField & 128) != 0 ? 1 : 0) != 0) {
                ByteString byteString4 = chatEventDataSource.signature;
                byteString4.getClass();
                this.signature = byteString4;
                this.bitField |= 128;
                onChanged();
            }
            // If this builder's list is empty it takes the source's list directly after freezing
            // it; otherwise it appends to a mutable copy, so neither message's list is changed.
            if (!chatEventDataSource.chunks.isEmpty()) {
                if (this.chunks.isEmpty()) {
                    this.chunks = chatEventDataSource.chunks;
                    this.chunks.makeImmutable();
                    this.bitField |= 256;
                } else {
                    if (!this.chunks.isModifiable()) {
                        this.chunks = GeneratedMessageV3.makeMutableCopy(this.chunks);
                    }
                    this.bitField |= 256;
                    this.chunks.addAll(chatEventDataSource.chunks);
                }
                onChanged();
            }
            if (!chatEventDataSource.extras.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = chatEventDataSource.extras;
                    this.extras.makeImmutable();
                    this.bitField |= 512;
                } else {
                    if (!this.extras.isModifiable()) {
                        this.extras = GeneratedMessageV3.makeMutableCopy(this.extras);
                    }
                    this.bitField |= 512;
                    this.extras.addAll(chatEventDataSource.extras);
                }
                onChanged();
            }
            // If the source sets no member, this builder keeps its current oneof value.
            switch (AddressCase.forNumber(chatEventDataSource.addressCase)) {
                case IP: {
                    final boolean z = chatEventDataSource.getIp();
                    this.addressCase = 10;
                    this.addressValue = z;
                    onChanged();
                    break;
                }
                case IPV4: {
                    final boolean z2 = chatEventDataSource.getIpv4();
                    this.addressCase = 11;
                    this.addressValue = z2;
                    onChanged();
                    break;
                }
                case IPV6: {
                    final boolean z3 = chatEventDataSource.getIpv6();
                    this.addressCase = 12;
                    this.addressValue = z3;
                    onChanged();
                    break;
                }
                default:
                    break;
            }
            // Unknown fields from the source are combined with any already held, not replaced.
            super.mergeUnknownFields(chatEventDataSource.getUnknownFields());
            onChanged();
        }

        /**
         * Sets every field, presence bit and the oneof back to their empty defaults; super.clear
         * resets the base builder's state, including unknown fields.
         */
        public final void resetState() {
            super.clear();
            this.bitField = 0;
            this.label = ByteString.EMPTY;
            this.priority = 0L;
            this.ttl = 0L;
            this.expires = 0L;
            this.description = "";
            this.token = ByteString.EMPTY;
            this.secret = ByteString.EMPTY;
            this.signature = ByteString.EMPTY;
            ChatEventDataSource chatEventDataSource = ChatEventDataSource.DEFAULT_INSTANCE;
            this.chunks = GeneratedMessageV3.emptyList(ByteString.class);
            this.extras = GeneratedMessageV3.emptyList(ByteString.class);
            this.addressCase = 0;
            this.addressValue = null;
        }
    }
}
