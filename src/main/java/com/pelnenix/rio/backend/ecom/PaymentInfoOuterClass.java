package com.pelnenix.rio.backend.ecom;

import common.HashMixer;
import common.ValidationRules;

import com.pelnenix.rio.backend.ecom.CurrencyCodeOuterClass.CurrencyCode;
import com.pelnenix.rio.metadata.options.EventMetadata;
import com.pelnenix.rio.metadata.options.EventMetadata.EventOptions;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.BuilderParent;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PaymentInfoOuterClass {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_fieldAccessorTable;

    public interface CommercePaymentOrBuilder extends MessageOrBuilder {
        float getAmount();

        Timestamp getAuthorizedDatetime();

        TimestampOrBuilder getAuthorizedDatetimeOrBuilder();

        Timestamp getCreationDate();

        TimestampOrBuilder getCreationDateOrBuilder();

        CurrencyCode getCurrencyCode();

        int getCurrencyCodeValue();

        String getGatewayReferenceId();

        ByteString getGatewayReferenceIdBytes();

        String getOrderUuid();

        ByteString getOrderUuidBytes();

        PaymentMethod getPaymentMethod();

        int getPaymentMethodValue();

        boolean hasAmount();

        boolean hasAuthorizedDatetime();

        boolean hasCreationDate();

        boolean hasCurrencyCode();

        boolean hasGatewayReferenceId();

        boolean hasPaymentMethod();
    }

    public interface PaymentInfoOrBuilder extends MessageOrBuilder {
        CurrencyCode getCurrencyCode();

        int getCurrencyCodeValue();

        String getGatewayReferenceId();

        ByteString getGatewayReferenceIdBytes();

        String getOrderUuid();

        ByteString getOrderUuidBytes();

        float getPaymentAmount();

        Timestamp getPaymentAuthorizedDatetime();

        TimestampOrBuilder getPaymentAuthorizedDatetimeOrBuilder();

        Timestamp getPaymentCreationDate();

        TimestampOrBuilder getPaymentCreationDateOrBuilder();

        PaymentMethod getPaymentMethod();

        int getPaymentMethodValue();

        boolean hasCurrencyCode();

        boolean hasGatewayReferenceId();

        boolean hasOrderUuid();

        boolean hasPaymentAmount();

        boolean hasPaymentAuthorizedDatetime();

        boolean hasPaymentCreationDate();

        boolean hasPaymentMethod();
    }

    public enum PaymentMethod implements ProtocolMessageEnum {
        UNKNOWN_paymentmethod(0),
        Check(1),
        Pelnenix_Credit(2),
        Credit_Card(3),
        Gift_Card(4),
        GoogleIAP(5),
        Masterpass(6),
        Paypal(7),
        Paypalmasspay(8),
        ApplePay(9),
        UNRECOGNIZED(-1);
        
        public static final int ApplePay_VALUE = 9;
        public static final int Check_VALUE = 1;
        public static final int Pelnenix_Credit_VALUE = 2;
        public static final int Credit_Card_VALUE = 3;
        public static final int Gift_Card_VALUE = 4;
        public static final int GoogleIAP_VALUE = 5;
        public static final int Masterpass_VALUE = 6;
        public static final int Paypal_VALUE = 7;
        public static final int Paypalmasspay_VALUE = 8;
        public static final int UNKNOWN_paymentmethod_VALUE = 0;
        private static final EnumLiteMap<PaymentMethod> internalValueMap = new EnumLiteMap<PaymentMethod>() {
            public PaymentMethod findValueByNumber(int number) {
                return PaymentMethod.forNumber(number);
            }
        };
        private static final PaymentMethod[] VALUES = values();
        private final int value;

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static PaymentMethod valueOf(int value) {
            return forNumber(value);
        }

        public static PaymentMethod forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_paymentmethod;
                case 1:
                    return Check;
                case 2:
                    return Pelnenix_Credit;
                case 3:
                    return Credit_Card;
                case 4:
                    return Gift_Card;
                case 5:
                    return GoogleIAP;
                case 6:
                    return Masterpass;
                case 7:
                    return Paypal;
                case 8:
                    return Paypalmasspay;
                case 9:
                    return ApplePay;
                default:
                    return null;
            }
        }

        public static EnumLiteMap<PaymentMethod> internalGetValueMap() {
            return internalValueMap;
        }

        public final EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return (EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final EnumDescriptor getDescriptor() {
            return (EnumDescriptor) PaymentInfoOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static PaymentMethod valueOf(EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            } else {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
        }

        private PaymentMethod(int value) {
            this.value = value;
        }
    }

    public static final class CommercePayment extends GeneratedMessageV3 implements CommercePaymentOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 203;
        public static final int AUTHORIZED_DATETIME_FIELD_NUMBER = 200;
        public static final int CREATION_DATE_FIELD_NUMBER = 201;
        public static final int CURRENCY_CODE_FIELD_NUMBER = 202;
        public static final int GATEWAY_REFERENCE_ID_FIELD_NUMBER = 204;
        public static final int ORDER_UUID_FIELD_NUMBER = 210;
        public static final int PAYMENT_METHOD_FIELD_NUMBER = 205;
        private static final long serialVersionUID = 0;
        private static final CommercePayment DEFAULT_INSTANCE = new CommercePayment();
        private static final Parser<CommercePayment> PARSER = new AbstractParser<CommercePayment>() {
            public CommercePayment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = CommercePayment.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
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
        private float amount_ = 0.0f;
        private int bitField0_;
        private Timestamp creationDate_;
        private int currencyCode_ = 0;
        private volatile Object gatewayReferenceId_ = "";
        private byte memoizedIsInitialized = -1;
        private volatile Object orderUuid_ = "";
        private int paymentMethod_ = 0;
        private Timestamp authorizedDatetime_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements CommercePaymentOrBuilder {
            private float amount_;
            private int bitField0_;
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> creationDateBuilder_;
            private Timestamp creationDate_;
            private int currencyCode_;
            private Object gatewayReferenceId_;
            private Object orderUuid_;
            private int paymentMethod_;
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> authorizedDatetimeBuilder_;
            private Timestamp authorizedDatetime_;

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptor getDescriptor() {
                return PaymentInfoOuterClass.getCommercePaymentDescriptor();
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PaymentInfoOuterClass.getCommercePaymentFieldAccessorTable().ensureFieldAccessorsInitialized(CommercePayment.class, Builder.class);
            }

            private Builder() {
                this.currencyCode_ = 0;
                this.gatewayReferenceId_ = "";
                this.paymentMethod_ = 0;
                this.orderUuid_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.currencyCode_ = 0;
                this.gatewayReferenceId_ = "";
                this.paymentMethod_ = 0;
                this.orderUuid_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder(int i) {
                this();
            }

            public Builder(BuilderParent parent, int i) {
                this(parent);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAuthorizedDatetimeFieldBuilder();
                    getCreationDateFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.authorizedDatetime_ = null;
                if (this.authorizedDatetimeBuilder_ != null) {
                    this.authorizedDatetimeBuilder_.dispose();
                    this.authorizedDatetimeBuilder_ = null;
                }
                this.creationDate_ = null;
                if (this.creationDateBuilder_ != null) {
                    this.creationDateBuilder_.dispose();
                    this.creationDateBuilder_ = null;
                }
                this.currencyCode_ = 0;
                this.amount_ = 0;
                this.gatewayReferenceId_ = "";
                this.paymentMethod_ = 0;
                this.orderUuid_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return PaymentInfoOuterClass.getCommercePaymentDescriptor();
            }

            public CommercePayment getDefaultInstanceForType() {
                return CommercePayment.getDefaultInstance();
            }

            public CommercePayment build() {
                CommercePayment result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public CommercePayment buildPartial() {
                CommercePayment result = new CommercePayment(this, 0);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(CommercePayment result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    CommercePayment.assignAuthorizedDatetime(result, this.authorizedDatetimeBuilder_ == null ? this.authorizedDatetime_ : (Timestamp) this.authorizedDatetimeBuilder_.build());
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    CommercePayment.assignCreationDate(result, this.creationDateBuilder_ == null ? this.creationDate_ : (Timestamp) this.creationDateBuilder_.build());
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    CommercePayment.assignCurrencyCode(result, this.currencyCode_);
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    CommercePayment.assignAmount(result, this.amount_);
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    CommercePayment.assignGatewayReferenceId(result, this.gatewayReferenceId_);
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    CommercePayment.assignPaymentMethod(result, this.paymentMethod_);
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    CommercePayment.assignOrderUuid(result, this.orderUuid_);
                }
                CommercePayment.assignBitField(result, CommercePayment.getBitField(result) | to_bitField0_);
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CommercePayment) {
                    return mergeFrom((CommercePayment) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CommercePayment other) {
                if (other == CommercePayment.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAuthorizedDatetime()) {
                    mergeAuthorizedDatetime(other.getAuthorizedDatetime());
                }
                if (other.hasCreationDate()) {
                    mergeCreationDate(other.getCreationDate());
                }
                if (other.hasCurrencyCode()) {
                    setCurrencyCode(other.getCurrencyCode());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasGatewayReferenceId()) {
                    this.gatewayReferenceId_ = CommercePayment.getGatewayReferenceIdRaw(other);
                    this.bitField0_ |= 16;
                    onChanged();
                }
                if (other.hasPaymentMethod()) {
                    setPaymentMethod(other.getPaymentMethod());
                }
                if (!other.getOrderUuid().isEmpty()) {
                    this.orderUuid_ = CommercePayment.getOrderUuidRaw(other);
                    this.bitField0_ |= 64;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int read = input.readTag();
                        switch (read) {
                            case 0:
                                done = true;
                                break;
                            case 1602:
                                input.readMessage(getAuthorizedDatetimeFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 1;
                                break;
                            case 1610:
                                input.readMessage(getCreationDateFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 2;
                                break;
                            case 1616:
                                this.currencyCode_ = input.readEnum();
                                this.bitField0_ |= 4;
                                break;
                            case 1629:
                                this.amount_ = input.readFloat();
                                this.bitField0_ |= 8;
                                break;
                            case 1634:
                                this.gatewayReferenceId_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 16;
                                break;
                            case 1640:
                                this.paymentMethod_ = input.readEnum();
                                this.bitField0_ |= 32;
                                break;
                            case 1682:
                                this.orderUuid_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 64;
                                break;
                            default:
                                if (super.parseUnknownField(input, extensionRegistry, read)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasAuthorizedDatetime() {
                return (this.bitField0_ & 1) != 0;
            }

            public Timestamp getAuthorizedDatetime() {
                if (this.authorizedDatetimeBuilder_ == null) {
                    return this.authorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.authorizedDatetime_;
                } else {
                    return (Timestamp) this.authorizedDatetimeBuilder_.getMessage();
                }
            }

            public Builder setAuthorizedDatetime(Timestamp value) {
                if (this.authorizedDatetimeBuilder_ != null) {
                    this.authorizedDatetimeBuilder_.setMessage(value);
                } else if (value != null) {
                    this.authorizedDatetime_ = value;
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder setAuthorizedDatetime(com.google.protobuf.Timestamp.Builder builderForValue) {
                if (this.authorizedDatetimeBuilder_ == null) {
                    this.authorizedDatetime_ = builderForValue.build();
                } else {
                    this.authorizedDatetimeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder mergeAuthorizedDatetime(Timestamp value) {
                if (this.authorizedDatetimeBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 0 || this.authorizedDatetime_ == null || this.authorizedDatetime_ == Timestamp.getDefaultInstance()) {
                        this.authorizedDatetime_ = value;
                    } else {
                        getAuthorizedDatetimeBuilder().mergeFrom(value);
                    }
                } else {
                    this.authorizedDatetimeBuilder_.mergeFrom(value);
                }
                if (this.authorizedDatetime_ != null) {
                    this.bitField0_ |= 1;
                    onChanged();
                }
                return this;
            }

            public Builder clearAuthorizedDatetime() {
                this.bitField0_ &= -2;
                this.authorizedDatetime_ = null;
                if (this.authorizedDatetimeBuilder_ != null) {
                    this.authorizedDatetimeBuilder_.dispose();
                    this.authorizedDatetimeBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public com.google.protobuf.Timestamp.Builder getAuthorizedDatetimeBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (com.google.protobuf.Timestamp.Builder) getAuthorizedDatetimeFieldBuilder().getBuilder();
            }

            public TimestampOrBuilder getAuthorizedDatetimeOrBuilder() {
                if (this.authorizedDatetimeBuilder_ != null) {
                    return (TimestampOrBuilder) this.authorizedDatetimeBuilder_.getMessageOrBuilder();
                }
                return this.authorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.authorizedDatetime_;
            }

            private SingleFieldBuilderV3<Timestamp, com.google.protobuf.Timestamp.Builder, TimestampOrBuilder> getAuthorizedDatetimeFieldBuilder() {
                if (this.authorizedDatetimeBuilder_ == null) {
                    this.authorizedDatetimeBuilder_ = new SingleFieldBuilderV3<>(getAuthorizedDatetime(), getParentForChildren(), isClean());
                    this.authorizedDatetime_ = null;
                }
                return this.authorizedDatetimeBuilder_;
            }

            public boolean hasCreationDate() {
                return (this.bitField0_ & 2) != 0;
            }

            public Timestamp getCreationDate() {
                if (this.creationDateBuilder_ == null) {
                    return this.creationDate_ == null ? Timestamp.getDefaultInstance() : this.creationDate_;
                } else {
                    return (Timestamp) this.creationDateBuilder_.getMessage();
                }
            }

            public Builder setCreationDate(Timestamp value) {
                if (this.creationDateBuilder_ != null) {
                    this.creationDateBuilder_.setMessage(value);
                } else if (value != null) {
                    this.creationDate_ = value;
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setCreationDate(com.google.protobuf.Timestamp.Builder builderForValue) {
                if (this.creationDateBuilder_ == null) {
                    this.creationDate_ = builderForValue.build();
                } else {
                    this.creationDateBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder mergeCreationDate(Timestamp value) {
                if (this.creationDateBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 0 || this.creationDate_ == null || this.creationDate_ == Timestamp.getDefaultInstance()) {
                        this.creationDate_ = value;
                    } else {
                        getCreationDateBuilder().mergeFrom(value);
                    }
                } else {
                    this.creationDateBuilder_.mergeFrom(value);
                }
                if (this.creationDate_ != null) {
                    this.bitField0_ |= 2;
                    onChanged();
                }
                return this;
            }

            public Builder clearCreationDate() {
                this.bitField0_ &= -3;
                this.creationDate_ = null;
                if (this.creationDateBuilder_ != null) {
                    this.creationDateBuilder_.dispose();
                    this.creationDateBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public com.google.protobuf.Timestamp.Builder getCreationDateBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (com.google.protobuf.Timestamp.Builder) getCreationDateFieldBuilder().getBuilder();
            }

            public TimestampOrBuilder getCreationDateOrBuilder() {
                if (this.creationDateBuilder_ != null) {
                    return (TimestampOrBuilder) this.creationDateBuilder_.getMessageOrBuilder();
                }
                return this.creationDate_ == null ? Timestamp.getDefaultInstance() : this.creationDate_;
            }

            private SingleFieldBuilderV3<Timestamp, com.google.protobuf.Timestamp.Builder, TimestampOrBuilder> getCreationDateFieldBuilder() {
                if (this.creationDateBuilder_ == null) {
                    this.creationDateBuilder_ = new SingleFieldBuilderV3<>(getCreationDate(), getParentForChildren(), isClean());
                    this.creationDate_ = null;
                }
                return this.creationDateBuilder_;
            }

            public boolean hasCurrencyCode() {
                return (this.bitField0_ & 4) != 0;
            }

            public int getCurrencyCodeValue() {
                return this.currencyCode_;
            }

            public Builder setCurrencyCodeValue(int value) {
                this.currencyCode_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public CurrencyCode getCurrencyCode() {
                CurrencyCode result = CurrencyCode.forNumber(this.currencyCode_);
                return result == null ? CurrencyCode.UNRECOGNIZED : result;
            }

            public Builder setCurrencyCode(CurrencyCode value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.currencyCode_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCurrencyCode() {
                this.bitField0_ &= -5;
                this.currencyCode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasAmount() {
                return (this.bitField0_ & 8) != 0;
            }

            public float getAmount() {
                return this.amount_;
            }

            public Builder setAmount(float value) {
                this.amount_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.bitField0_ &= -9;
                this.amount_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasGatewayReferenceId() {
                return (this.bitField0_ & 16) != 0;
            }

            public String getGatewayReferenceId() {
                Object ref = this.gatewayReferenceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.gatewayReferenceId_ = s;
                return s;
            }

            public ByteString getGatewayReferenceIdBytes() {
                Object ref = this.gatewayReferenceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.gatewayReferenceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setGatewayReferenceId(String value) {
                if (value != null) {
                    this.gatewayReferenceId_ = value;
                    this.bitField0_ |= 16;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearGatewayReferenceId() {
                this.gatewayReferenceId_ = CommercePayment.getDefaultInstance().getGatewayReferenceId();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            public Builder setGatewayReferenceIdBytes(ByteString value) {
                if (value != null) {
                    CommercePayment.checkGatewayReferenceIdUtf8(value);
                    this.gatewayReferenceId_ = value;
                    this.bitField0_ |= 16;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasPaymentMethod() {
                return (this.bitField0_ & 32) != 0;
            }

            public int getPaymentMethodValue() {
                return this.paymentMethod_;
            }

            public Builder setPaymentMethodValue(int value) {
                this.paymentMethod_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public PaymentMethod getPaymentMethod() {
                PaymentMethod result = PaymentMethod.forNumber(this.paymentMethod_);
                return result == null ? PaymentMethod.UNRECOGNIZED : result;
            }

            public Builder setPaymentMethod(PaymentMethod value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.paymentMethod_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPaymentMethod() {
                this.bitField0_ &= -33;
                this.paymentMethod_ = 0;
                onChanged();
                return this;
            }

            public String getOrderUuid() {
                Object ref = this.orderUuid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.orderUuid_ = s;
                return s;
            }

            public ByteString getOrderUuidBytes() {
                Object ref = this.orderUuid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.orderUuid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOrderUuid(String value) {
                if (value != null) {
                    this.orderUuid_ = value;
                    this.bitField0_ |= 64;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOrderUuid() {
                this.orderUuid_ = CommercePayment.getDefaultInstance().getOrderUuid();
                this.bitField0_ &= -65;
                onChanged();
                return this;
            }

            public Builder setOrderUuidBytes(ByteString value) {
                if (value != null) {
                    CommercePayment.checkOrderUuidUtf8(value);
                    this.orderUuid_ = value;
                    this.bitField0_ |= 64;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public CommercePayment(GeneratedMessageV3.Builder builder, int i) {
            this(builder);
        }

        private CommercePayment(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private CommercePayment() {
            this.memoizedIsInitialized = (byte) -1;
            this.currencyCode_ = 0;
            this.gatewayReferenceId_ = "";
            this.paymentMethod_ = 0;
            this.orderUuid_ = "";
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new CommercePayment();
        }

        public static final Descriptor getDescriptor() {
            return PaymentInfoOuterClass.getCommercePaymentDescriptor();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PaymentInfoOuterClass.getCommercePaymentFieldAccessorTable().ensureFieldAccessorsInitialized(CommercePayment.class, Builder.class);
        }

        public boolean hasAuthorizedDatetime() {
            return (this.bitField0_ & 1) != 0;
        }

        public Timestamp getAuthorizedDatetime() {
            return this.authorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.authorizedDatetime_;
        }

        public TimestampOrBuilder getAuthorizedDatetimeOrBuilder() {
            return this.authorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.authorizedDatetime_;
        }

        public boolean hasCreationDate() {
            return (this.bitField0_ & 2) != 0;
        }

        public Timestamp getCreationDate() {
            return this.creationDate_ == null ? Timestamp.getDefaultInstance() : this.creationDate_;
        }

        public TimestampOrBuilder getCreationDateOrBuilder() {
            return this.creationDate_ == null ? Timestamp.getDefaultInstance() : this.creationDate_;
        }

        public boolean hasCurrencyCode() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getCurrencyCodeValue() {
            return this.currencyCode_;
        }

        public CurrencyCode getCurrencyCode() {
            CurrencyCode result = CurrencyCode.forNumber(this.currencyCode_);
            return result == null ? CurrencyCode.UNRECOGNIZED : result;
        }

        public boolean hasAmount() {
            return (this.bitField0_ & 8) != 0;
        }

        public float getAmount() {
            return this.amount_;
        }

        public boolean hasGatewayReferenceId() {
            return (this.bitField0_ & 16) != 0;
        }

        public String getGatewayReferenceId() {
            Object ref = this.gatewayReferenceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.gatewayReferenceId_ = s;
            return s;
        }

        public ByteString getGatewayReferenceIdBytes() {
            Object ref = this.gatewayReferenceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gatewayReferenceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPaymentMethod() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getPaymentMethodValue() {
            return this.paymentMethod_;
        }

        public PaymentMethod getPaymentMethod() {
            PaymentMethod result = PaymentMethod.forNumber(this.paymentMethod_);
            return result == null ? PaymentMethod.UNRECOGNIZED : result;
        }

        public String getOrderUuid() {
            Object ref = this.orderUuid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.orderUuid_ = s;
            return s;
        }

        public ByteString getOrderUuidBytes() {
            Object ref = this.orderUuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.orderUuid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(200, getAuthorizedDatetime());
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(201, getCreationDate());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeEnum(202, this.currencyCode_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeFloat(203, this.amount_);
            }
            if ((this.bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 204, this.gatewayReferenceId_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeEnum(205, this.paymentMethod_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.orderUuid_)) {
                GeneratedMessageV3.writeString(output, 210, this.orderUuid_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeMessageSize(200, getAuthorizedDatetime());
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(201, getCreationDate());
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeEnumSize(202, this.currencyCode_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeFloatSize(203, this.amount_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += GeneratedMessageV3.computeStringSize(204, this.gatewayReferenceId_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeEnumSize(205, this.paymentMethod_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.orderUuid_)) {
                size += GeneratedMessageV3.computeStringSize(210, this.orderUuid_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CommercePayment)) {
                return super.equals(obj);
            }
            CommercePayment other = (CommercePayment) obj;
            if (hasAuthorizedDatetime() != other.hasAuthorizedDatetime()) {
                return false;
            }
            if (hasAuthorizedDatetime() && !getAuthorizedDatetime().equals(other.getAuthorizedDatetime())) {
                return false;
            }
            if (hasCreationDate() != other.hasCreationDate()) {
                return false;
            }
            if (hasCreationDate() && !getCreationDate().equals(other.getCreationDate())) {
                return false;
            }
            if (hasCurrencyCode() != other.hasCurrencyCode()) {
                return false;
            }
            if (hasCurrencyCode() && this.currencyCode_ != other.currencyCode_) {
                return false;
            }
            if (hasAmount() != other.hasAmount()) {
                return false;
            }
            if (hasAmount() && Float.floatToIntBits(getAmount()) != Float.floatToIntBits(other.getAmount())) {
                return false;
            }
            if (hasGatewayReferenceId() != other.hasGatewayReferenceId()) {
                return false;
            }
            if (hasGatewayReferenceId() && !getGatewayReferenceId().equals(other.getGatewayReferenceId())) {
                return false;
            }
            if (hasPaymentMethod() != other.hasPaymentMethod()) {
                return false;
            }
            if (hasPaymentMethod() && this.paymentMethod_ != other.paymentMethod_) {
                return false;
            }
            return !getOrderUuid().equals(other.getOrderUuid()) ? false : getUnknownFields().equals(other.getUnknownFields());
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = getDescriptor().hashCode() + 779;
            if (hasAuthorizedDatetime()) {
                hash = HashMixer.mix(hash, 37, 200, 53) + getAuthorizedDatetime().hashCode();
            }
            if (hasCreationDate()) {
                hash = HashMixer.mix(hash, 37, 201, 53) + getCreationDate().hashCode();
            }
            if (hasCurrencyCode()) {
                hash = HashMixer.mix(hash, 37, 202, 53) + this.currencyCode_;
            }
            if (hasAmount()) {
                hash = HashMixer.mix(hash, 37, 203, 53) + Float.floatToIntBits(getAmount());
            }
            if (hasGatewayReferenceId()) {
                hash = HashMixer.mix(hash, 37, 204, 53) + getGatewayReferenceId().hashCode();
            }
            if (hasPaymentMethod()) {
                hash = HashMixer.mix(hash, 37, 205, 53) + this.paymentMethod_;
            }
            int mixed = HashMixer.mix(hash, 37, 210, 53);
            hash = (getOrderUuid().hashCode() + mixed) * 29;
            hash = getUnknownFields().hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }

        public static CommercePayment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CommercePayment) PARSER.parseFrom(data);
        }

        public static CommercePayment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommercePayment) PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommercePayment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CommercePayment) PARSER.parseFrom(data);
        }

        public static CommercePayment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommercePayment) PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommercePayment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommercePayment) PARSER.parseFrom(data);
        }

        public static CommercePayment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommercePayment) PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommercePayment parseFrom(InputStream input) throws IOException {
            return (CommercePayment) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommercePayment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommercePayment) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommercePayment parseDelimitedFrom(InputStream input) throws IOException {
            return (CommercePayment) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CommercePayment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommercePayment) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommercePayment parseFrom(CodedInputStream input) throws IOException {
            return (CommercePayment) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommercePayment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommercePayment) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CommercePayment prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static CommercePayment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public CommercePayment getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommercePayment> parser() {
            return PARSER;
        }

        public Parser<CommercePayment> getParserForType() {
            return PARSER;
        }

        public static int getBitField(CommercePayment payment) {
            return payment.bitField0_;
        }

        public static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static void checkGatewayReferenceIdUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkOrderUuidUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static Object getGatewayReferenceIdRaw(CommercePayment payment) {
            return payment.gatewayReferenceId_;
        }

        public static Object getOrderUuidRaw(CommercePayment payment) {
            return payment.orderUuid_;
        }

        public static void assignAmount(CommercePayment payment, float amount) {
            payment.amount_ = amount;
        }

        public static void assignAuthorizedDatetime(CommercePayment payment, Timestamp authorizedDatetime) {
            payment.authorizedDatetime_ = authorizedDatetime;
        }

        public static void assignBitField(CommercePayment payment, int bitField) {
            payment.bitField0_ = bitField;
        }

        public static void assignCreationDate(CommercePayment payment, Timestamp creationDate) {
            payment.creationDate_ = creationDate;
        }

        public static void assignCurrencyCode(CommercePayment payment, int currencyCode) {
            payment.currencyCode_ = currencyCode;
        }

        public static void assignGatewayReferenceId(CommercePayment payment, Object gatewayReferenceId) {
            payment.gatewayReferenceId_ = gatewayReferenceId;
        }

        public static void assignOrderUuid(CommercePayment payment, Object orderUuid) {
            payment.orderUuid_ = orderUuid;
        }

        public static void assignPaymentMethod(CommercePayment payment, int paymentMethod) {
            payment.paymentMethod_ = paymentMethod;
        }
    }

    public static final class PaymentInfo extends GeneratedMessageV3 implements PaymentInfoOrBuilder {
        public static final int CURRENCY_CODE_FIELD_NUMBER = 202;
        public static final int GATEWAY_REFERENCE_ID_FIELD_NUMBER = 204;
        public static final int ORDER_UUID_FIELD_NUMBER = 206;
        public static final int PAYMENT_AMOUNT_FIELD_NUMBER = 203;
        public static final int PAYMENT_AUTHORIZED_DATETIME_FIELD_NUMBER = 200;
        public static final int PAYMENT_CREATION_DATE_FIELD_NUMBER = 201;
        public static final int PAYMENT_METHOD_FIELD_NUMBER = 205;
        private static final long serialVersionUID = 0;
        private static final PaymentInfo DEFAULT_INSTANCE = new PaymentInfo();
        private static final Parser<PaymentInfo> PARSER = new AbstractParser<PaymentInfo>() {
            public PaymentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = PaymentInfo.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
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
        private int bitField0_;
        private int currencyCode_ = 0;
        private volatile Object gatewayReferenceId_ = "";
        private byte memoizedIsInitialized = -1;
        private volatile Object orderUuid_ = "";
        private float paymentAmount_ = 0.0f;
        private Timestamp paymentAuthorizedDatetime_;
        private Timestamp paymentCreationDate_;
        private int paymentMethod_ = 0;

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements PaymentInfoOrBuilder {
            private int bitField0_;
            private int currencyCode_;
            private Object gatewayReferenceId_;
            private Object orderUuid_;
            private float paymentAmount_;
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> paymentAuthorizedDatetimeBuilder_;
            private Timestamp paymentAuthorizedDatetime_;
            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> paymentCreationDateBuilder_;
            private Timestamp paymentCreationDate_;
            private int paymentMethod_;

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptor getDescriptor() {
                return PaymentInfoOuterClass.getPaymentInfoDescriptor();
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PaymentInfoOuterClass.getPaymentInfoFieldAccessorTable().ensureFieldAccessorsInitialized(PaymentInfo.class, Builder.class);
            }

            private Builder() {
                this.currencyCode_ = 0;
                this.gatewayReferenceId_ = "";
                this.paymentMethod_ = 0;
                this.orderUuid_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.currencyCode_ = 0;
                this.gatewayReferenceId_ = "";
                this.paymentMethod_ = 0;
                this.orderUuid_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder(int i) {
                this();
            }

            public Builder(BuilderParent parent, int i) {
                this(parent);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPaymentAuthorizedDatetimeFieldBuilder();
                    getPaymentCreationDateFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.paymentAuthorizedDatetime_ = null;
                if (this.paymentAuthorizedDatetimeBuilder_ != null) {
                    this.paymentAuthorizedDatetimeBuilder_.dispose();
                    this.paymentAuthorizedDatetimeBuilder_ = null;
                }
                this.paymentCreationDate_ = null;
                if (this.paymentCreationDateBuilder_ != null) {
                    this.paymentCreationDateBuilder_.dispose();
                    this.paymentCreationDateBuilder_ = null;
                }
                this.currencyCode_ = 0;
                this.paymentAmount_ = 0;
                this.gatewayReferenceId_ = "";
                this.paymentMethod_ = 0;
                this.orderUuid_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return PaymentInfoOuterClass.getPaymentInfoDescriptor();
            }

            public PaymentInfo getDefaultInstanceForType() {
                return PaymentInfo.getDefaultInstance();
            }

            public PaymentInfo build() {
                PaymentInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public PaymentInfo buildPartial() {
                PaymentInfo result = new PaymentInfo(this, 0);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(PaymentInfo result) {
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    PaymentInfo.assignPaymentAuthorizedDatetime(result, this.paymentAuthorizedDatetimeBuilder_ == null ? this.paymentAuthorizedDatetime_ : (Timestamp) this.paymentAuthorizedDatetimeBuilder_.build());
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    PaymentInfo.assignPaymentCreationDate(result, this.paymentCreationDateBuilder_ == null ? this.paymentCreationDate_ : (Timestamp) this.paymentCreationDateBuilder_.build());
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    PaymentInfo.assignCurrencyCode(result, this.currencyCode_);
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    PaymentInfo.assignPaymentAmount(result, this.paymentAmount_);
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    PaymentInfo.assignGatewayReferenceId(result, this.gatewayReferenceId_);
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    PaymentInfo.assignPaymentMethod(result, this.paymentMethod_);
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    PaymentInfo.assignOrderUuid(result, this.orderUuid_);
                    to_bitField0_ |= 64;
                }
                PaymentInfo.assignBitField(result, PaymentInfo.getBitField(result) | to_bitField0_);
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PaymentInfo) {
                    return mergeFrom((PaymentInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PaymentInfo other) {
                if (other == PaymentInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPaymentAuthorizedDatetime()) {
                    mergePaymentAuthorizedDatetime(other.getPaymentAuthorizedDatetime());
                }
                if (other.hasPaymentCreationDate()) {
                    mergePaymentCreationDate(other.getPaymentCreationDate());
                }
                if (other.hasCurrencyCode()) {
                    setCurrencyCode(other.getCurrencyCode());
                }
                if (other.hasPaymentAmount()) {
                    setPaymentAmount(other.getPaymentAmount());
                }
                if (other.hasGatewayReferenceId()) {
                    this.gatewayReferenceId_ = PaymentInfo.getGatewayReferenceIdRaw(other);
                    this.bitField0_ |= 16;
                    onChanged();
                }
                if (other.hasPaymentMethod()) {
                    setPaymentMethod(other.getPaymentMethod());
                }
                if (other.hasOrderUuid()) {
                    this.orderUuid_ = PaymentInfo.getOrderUuidRaw(other);
                    this.bitField0_ |= 64;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int read = input.readTag();
                        switch (read) {
                            case 0:
                                done = true;
                                break;
                            case 1602:
                                input.readMessage(getPaymentAuthorizedDatetimeFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 1;
                                break;
                            case 1610:
                                input.readMessage(getPaymentCreationDateFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0_ |= 2;
                                break;
                            case 1616:
                                this.currencyCode_ = input.readEnum();
                                this.bitField0_ |= 4;
                                break;
                            case 1629:
                                this.paymentAmount_ = input.readFloat();
                                this.bitField0_ |= 8;
                                break;
                            case 1634:
                                this.gatewayReferenceId_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 16;
                                break;
                            case 1640:
                                this.paymentMethod_ = input.readEnum();
                                this.bitField0_ |= 32;
                                break;
                            case 1650:
                                this.orderUuid_ = input.readStringRequireUtf8();
                                this.bitField0_ |= 64;
                                break;
                            default:
                                if (super.parseUnknownField(input, extensionRegistry, read)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasPaymentAuthorizedDatetime() {
                return (this.bitField0_ & 1) != 0;
            }

            public Timestamp getPaymentAuthorizedDatetime() {
                if (this.paymentAuthorizedDatetimeBuilder_ == null) {
                    return this.paymentAuthorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.paymentAuthorizedDatetime_;
                } else {
                    return (Timestamp) this.paymentAuthorizedDatetimeBuilder_.getMessage();
                }
            }

            public Builder setPaymentAuthorizedDatetime(Timestamp value) {
                if (this.paymentAuthorizedDatetimeBuilder_ != null) {
                    this.paymentAuthorizedDatetimeBuilder_.setMessage(value);
                } else if (value != null) {
                    this.paymentAuthorizedDatetime_ = value;
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder setPaymentAuthorizedDatetime(com.google.protobuf.Timestamp.Builder builderForValue) {
                if (this.paymentAuthorizedDatetimeBuilder_ == null) {
                    this.paymentAuthorizedDatetime_ = builderForValue.build();
                } else {
                    this.paymentAuthorizedDatetimeBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder mergePaymentAuthorizedDatetime(Timestamp value) {
                if (this.paymentAuthorizedDatetimeBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 0 || this.paymentAuthorizedDatetime_ == null || this.paymentAuthorizedDatetime_ == Timestamp.getDefaultInstance()) {
                        this.paymentAuthorizedDatetime_ = value;
                    } else {
                        getPaymentAuthorizedDatetimeBuilder().mergeFrom(value);
                    }
                } else {
                    this.paymentAuthorizedDatetimeBuilder_.mergeFrom(value);
                }
                if (this.paymentAuthorizedDatetime_ != null) {
                    this.bitField0_ |= 1;
                    onChanged();
                }
                return this;
            }

            public Builder clearPaymentAuthorizedDatetime() {
                this.bitField0_ &= -2;
                this.paymentAuthorizedDatetime_ = null;
                if (this.paymentAuthorizedDatetimeBuilder_ != null) {
                    this.paymentAuthorizedDatetimeBuilder_.dispose();
                    this.paymentAuthorizedDatetimeBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public com.google.protobuf.Timestamp.Builder getPaymentAuthorizedDatetimeBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (com.google.protobuf.Timestamp.Builder) getPaymentAuthorizedDatetimeFieldBuilder().getBuilder();
            }

            public TimestampOrBuilder getPaymentAuthorizedDatetimeOrBuilder() {
                if (this.paymentAuthorizedDatetimeBuilder_ != null) {
                    return (TimestampOrBuilder) this.paymentAuthorizedDatetimeBuilder_.getMessageOrBuilder();
                }
                return this.paymentAuthorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.paymentAuthorizedDatetime_;
            }

            private SingleFieldBuilderV3<Timestamp, com.google.protobuf.Timestamp.Builder, TimestampOrBuilder> getPaymentAuthorizedDatetimeFieldBuilder() {
                if (this.paymentAuthorizedDatetimeBuilder_ == null) {
                    this.paymentAuthorizedDatetimeBuilder_ = new SingleFieldBuilderV3<>(getPaymentAuthorizedDatetime(), getParentForChildren(), isClean());
                    this.paymentAuthorizedDatetime_ = null;
                }
                return this.paymentAuthorizedDatetimeBuilder_;
            }

            public boolean hasPaymentCreationDate() {
                return (this.bitField0_ & 2) != 0;
            }

            public Timestamp getPaymentCreationDate() {
                if (this.paymentCreationDateBuilder_ == null) {
                    return this.paymentCreationDate_ == null ? Timestamp.getDefaultInstance() : this.paymentCreationDate_;
                } else {
                    return (Timestamp) this.paymentCreationDateBuilder_.getMessage();
                }
            }

            public Builder setPaymentCreationDate(Timestamp value) {
                if (this.paymentCreationDateBuilder_ != null) {
                    this.paymentCreationDateBuilder_.setMessage(value);
                } else if (value != null) {
                    this.paymentCreationDate_ = value;
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setPaymentCreationDate(com.google.protobuf.Timestamp.Builder builderForValue) {
                if (this.paymentCreationDateBuilder_ == null) {
                    this.paymentCreationDate_ = builderForValue.build();
                } else {
                    this.paymentCreationDateBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder mergePaymentCreationDate(Timestamp value) {
                if (this.paymentCreationDateBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 0 || this.paymentCreationDate_ == null || this.paymentCreationDate_ == Timestamp.getDefaultInstance()) {
                        this.paymentCreationDate_ = value;
                    } else {
                        getPaymentCreationDateBuilder().mergeFrom(value);
                    }
                } else {
                    this.paymentCreationDateBuilder_.mergeFrom(value);
                }
                if (this.paymentCreationDate_ != null) {
                    this.bitField0_ |= 2;
                    onChanged();
                }
                return this;
            }

            public Builder clearPaymentCreationDate() {
                this.bitField0_ &= -3;
                this.paymentCreationDate_ = null;
                if (this.paymentCreationDateBuilder_ != null) {
                    this.paymentCreationDateBuilder_.dispose();
                    this.paymentCreationDateBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public com.google.protobuf.Timestamp.Builder getPaymentCreationDateBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (com.google.protobuf.Timestamp.Builder) getPaymentCreationDateFieldBuilder().getBuilder();
            }

            public TimestampOrBuilder getPaymentCreationDateOrBuilder() {
                if (this.paymentCreationDateBuilder_ != null) {
                    return (TimestampOrBuilder) this.paymentCreationDateBuilder_.getMessageOrBuilder();
                }
                return this.paymentCreationDate_ == null ? Timestamp.getDefaultInstance() : this.paymentCreationDate_;
            }

            private SingleFieldBuilderV3<Timestamp, com.google.protobuf.Timestamp.Builder, TimestampOrBuilder> getPaymentCreationDateFieldBuilder() {
                if (this.paymentCreationDateBuilder_ == null) {
                    this.paymentCreationDateBuilder_ = new SingleFieldBuilderV3<>(getPaymentCreationDate(), getParentForChildren(), isClean());
                    this.paymentCreationDate_ = null;
                }
                return this.paymentCreationDateBuilder_;
            }

            public boolean hasCurrencyCode() {
                return (this.bitField0_ & 4) != 0;
            }

            public int getCurrencyCodeValue() {
                return this.currencyCode_;
            }

            public Builder setCurrencyCodeValue(int value) {
                this.currencyCode_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public CurrencyCode getCurrencyCode() {
                CurrencyCode result = CurrencyCode.forNumber(this.currencyCode_);
                return result == null ? CurrencyCode.UNRECOGNIZED : result;
            }

            public Builder setCurrencyCode(CurrencyCode value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.currencyCode_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCurrencyCode() {
                this.bitField0_ &= -5;
                this.currencyCode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasPaymentAmount() {
                return (this.bitField0_ & 8) != 0;
            }

            public float getPaymentAmount() {
                return this.paymentAmount_;
            }

            public Builder setPaymentAmount(float value) {
                this.paymentAmount_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearPaymentAmount() {
                this.bitField0_ &= -9;
                this.paymentAmount_ = 0.0f;
                onChanged();
                return this;
            }

            public boolean hasGatewayReferenceId() {
                return (this.bitField0_ & 16) != 0;
            }

            public String getGatewayReferenceId() {
                Object ref = this.gatewayReferenceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.gatewayReferenceId_ = s;
                return s;
            }

            public ByteString getGatewayReferenceIdBytes() {
                Object ref = this.gatewayReferenceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.gatewayReferenceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setGatewayReferenceId(String value) {
                if (value != null) {
                    this.gatewayReferenceId_ = value;
                    this.bitField0_ |= 16;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearGatewayReferenceId() {
                this.gatewayReferenceId_ = PaymentInfo.getDefaultInstance().getGatewayReferenceId();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            public Builder setGatewayReferenceIdBytes(ByteString value) {
                if (value != null) {
                    PaymentInfo.checkGatewayReferenceIdUtf8(value);
                    this.gatewayReferenceId_ = value;
                    this.bitField0_ |= 16;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasPaymentMethod() {
                return (this.bitField0_ & 32) != 0;
            }

            public int getPaymentMethodValue() {
                return this.paymentMethod_;
            }

            public Builder setPaymentMethodValue(int value) {
                this.paymentMethod_ = value;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public PaymentMethod getPaymentMethod() {
                PaymentMethod result = PaymentMethod.forNumber(this.paymentMethod_);
                return result == null ? PaymentMethod.UNRECOGNIZED : result;
            }

            public Builder setPaymentMethod(PaymentMethod value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.paymentMethod_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPaymentMethod() {
                this.bitField0_ &= -33;
                this.paymentMethod_ = 0;
                onChanged();
                return this;
            }

            public boolean hasOrderUuid() {
                return (this.bitField0_ & 64) != 0;
            }

            public String getOrderUuid() {
                Object ref = this.orderUuid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.orderUuid_ = s;
                return s;
            }

            public ByteString getOrderUuidBytes() {
                Object ref = this.orderUuid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.orderUuid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOrderUuid(String value) {
                if (value != null) {
                    this.orderUuid_ = value;
                    this.bitField0_ |= 64;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOrderUuid() {
                this.orderUuid_ = PaymentInfo.getDefaultInstance().getOrderUuid();
                this.bitField0_ &= -65;
                onChanged();
                return this;
            }

            public Builder setOrderUuidBytes(ByteString value) {
                if (value != null) {
                    PaymentInfo.checkOrderUuidUtf8(value);
                    this.orderUuid_ = value;
                    this.bitField0_ |= 64;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public static PaymentInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PaymentInfo> parser() {
            return PARSER;
        }

        public static final Descriptor getDescriptor() {
            return PaymentInfoOuterClass.getPaymentInfoDescriptor();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PaymentInfoOuterClass.getPaymentInfoFieldAccessorTable().ensureFieldAccessorsInitialized(PaymentInfo.class, Builder.class);
        }

        public PaymentInfo(GeneratedMessageV3.Builder builder, int i) {
            this(builder);
        }

        private PaymentInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private PaymentInfo() {
            this.memoizedIsInitialized = (byte) -1;
            this.currencyCode_ = 0;
            this.gatewayReferenceId_ = "";
            this.paymentMethod_ = 0;
            this.orderUuid_ = "";
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new PaymentInfo();
        }

        public boolean hasPaymentAuthorizedDatetime() {
            return (this.bitField0_ & 1) != 0;
        }

        public Timestamp getPaymentAuthorizedDatetime() {
            return this.paymentAuthorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.paymentAuthorizedDatetime_;
        }

        public TimestampOrBuilder getPaymentAuthorizedDatetimeOrBuilder() {
            return this.paymentAuthorizedDatetime_ == null ? Timestamp.getDefaultInstance() : this.paymentAuthorizedDatetime_;
        }

        public boolean hasPaymentCreationDate() {
            return (this.bitField0_ & 2) != 0;
        }

        public Timestamp getPaymentCreationDate() {
            return this.paymentCreationDate_ == null ? Timestamp.getDefaultInstance() : this.paymentCreationDate_;
        }

        public TimestampOrBuilder getPaymentCreationDateOrBuilder() {
            return this.paymentCreationDate_ == null ? Timestamp.getDefaultInstance() : this.paymentCreationDate_;
        }

        public boolean hasCurrencyCode() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getCurrencyCodeValue() {
            return this.currencyCode_;
        }

        public CurrencyCode getCurrencyCode() {
            CurrencyCode result = CurrencyCode.forNumber(this.currencyCode_);
            return result == null ? CurrencyCode.UNRECOGNIZED : result;
        }

        public boolean hasPaymentAmount() {
            return (this.bitField0_ & 8) != 0;
        }

        public float getPaymentAmount() {
            return this.paymentAmount_;
        }

        public boolean hasGatewayReferenceId() {
            return (this.bitField0_ & 16) != 0;
        }

        public String getGatewayReferenceId() {
            Object ref = this.gatewayReferenceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.gatewayReferenceId_ = s;
            return s;
        }

        public ByteString getGatewayReferenceIdBytes() {
            Object ref = this.gatewayReferenceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gatewayReferenceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPaymentMethod() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getPaymentMethodValue() {
            return this.paymentMethod_;
        }

        public PaymentMethod getPaymentMethod() {
            PaymentMethod result = PaymentMethod.forNumber(this.paymentMethod_);
            return result == null ? PaymentMethod.UNRECOGNIZED : result;
        }

        public boolean hasOrderUuid() {
            return (this.bitField0_ & 64) != 0;
        }

        public String getOrderUuid() {
            Object ref = this.orderUuid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.orderUuid_ = s;
            return s;
        }

        public ByteString getOrderUuidBytes() {
            Object ref = this.orderUuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.orderUuid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeMessage(200, getPaymentAuthorizedDatetime());
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(201, getPaymentCreationDate());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.writeEnum(202, this.currencyCode_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.writeFloat(203, this.paymentAmount_);
            }
            if ((this.bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 204, this.gatewayReferenceId_);
            }
            if ((this.bitField0_ & 32) != 0) {
                output.writeEnum(205, this.paymentMethod_);
            }
            if ((this.bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 206, this.orderUuid_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeMessageSize(200, getPaymentAuthorizedDatetime());
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(201, getPaymentCreationDate());
            }
            if ((this.bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeEnumSize(202, this.currencyCode_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeFloatSize(203, this.paymentAmount_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += GeneratedMessageV3.computeStringSize(204, this.gatewayReferenceId_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeEnumSize(205, this.paymentMethod_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += GeneratedMessageV3.computeStringSize(206, this.orderUuid_);
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PaymentInfo)) {
                return super.equals(obj);
            }
            PaymentInfo other = (PaymentInfo) obj;
            if (hasPaymentAuthorizedDatetime() != other.hasPaymentAuthorizedDatetime()) {
                return false;
            }
            if (hasPaymentAuthorizedDatetime() && !getPaymentAuthorizedDatetime().equals(other.getPaymentAuthorizedDatetime())) {
                return false;
            }
            if (hasPaymentCreationDate() != other.hasPaymentCreationDate()) {
                return false;
            }
            if (hasPaymentCreationDate() && !getPaymentCreationDate().equals(other.getPaymentCreationDate())) {
                return false;
            }
            if (hasCurrencyCode() != other.hasCurrencyCode()) {
                return false;
            }
            if (hasCurrencyCode() && this.currencyCode_ != other.currencyCode_) {
                return false;
            }
            if (hasPaymentAmount() != other.hasPaymentAmount()) {
                return false;
            }
            if (hasPaymentAmount() && Float.floatToIntBits(getPaymentAmount()) != Float.floatToIntBits(other.getPaymentAmount())) {
                return false;
            }
            if (hasGatewayReferenceId() != other.hasGatewayReferenceId()) {
                return false;
            }
            if (hasGatewayReferenceId() && !getGatewayReferenceId().equals(other.getGatewayReferenceId())) {
                return false;
            }
            if (hasPaymentMethod() != other.hasPaymentMethod()) {
                return false;
            }
            if (hasPaymentMethod() && this.paymentMethod_ != other.paymentMethod_) {
                return false;
            }
            if (hasOrderUuid() != other.hasOrderUuid()) {
                return false;
            }
            if (hasOrderUuid() && !getOrderUuid().equals(other.getOrderUuid())) {
                return false;
            }
            return getUnknownFields().equals(other.getUnknownFields());
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = getDescriptor().hashCode() + 779;
            if (hasPaymentAuthorizedDatetime()) {
                hash = HashMixer.mix(hash, 37, 200, 53) + getPaymentAuthorizedDatetime().hashCode();
            }
            if (hasPaymentCreationDate()) {
                hash = HashMixer.mix(hash, 37, 201, 53) + getPaymentCreationDate().hashCode();
            }
            if (hasCurrencyCode()) {
                hash = HashMixer.mix(hash, 37, 202, 53) + this.currencyCode_;
            }
            if (hasPaymentAmount()) {
                hash = HashMixer.mix(hash, 37, 203, 53) + Float.floatToIntBits(getPaymentAmount());
            }
            if (hasGatewayReferenceId()) {
                hash = HashMixer.mix(hash, 37, 204, 53) + getGatewayReferenceId().hashCode();
            }
            if (hasPaymentMethod()) {
                hash = HashMixer.mix(hash, 37, 205, 53) + this.paymentMethod_;
            }
            hash = (hasOrderUuid() ? HashMixer.mix(hash, 37, 206, 53) + getOrderUuid().hashCode() : hash) * 29;
            hash = getUnknownFields().hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }

        public static PaymentInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PaymentInfo) PARSER.parseFrom(data);
        }

        public static PaymentInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PaymentInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PaymentInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PaymentInfo) PARSER.parseFrom(data);
        }

        public static PaymentInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PaymentInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PaymentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PaymentInfo) PARSER.parseFrom(data);
        }

        public static PaymentInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PaymentInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PaymentInfo parseFrom(InputStream input) throws IOException {
            return (PaymentInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PaymentInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PaymentInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PaymentInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (PaymentInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PaymentInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PaymentInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PaymentInfo parseFrom(CodedInputStream input) throws IOException {
            return (PaymentInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PaymentInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PaymentInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PaymentInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public PaymentInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<PaymentInfo> getParserForType() {
            return PARSER;
        }

        public static int getBitField(PaymentInfo info) {
            return info.bitField0_;
        }

        public static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static void checkGatewayReferenceIdUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static void checkOrderUuidUtf8(ByteString value) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(value);
        }

        public static Object getGatewayReferenceIdRaw(PaymentInfo info) {
            return info.gatewayReferenceId_;
        }

        public static Object getOrderUuidRaw(PaymentInfo info) {
            return info.orderUuid_;
        }

        public static void assignBitField(PaymentInfo info, int bitField) {
            info.bitField0_ = bitField;
        }

        public static void assignCurrencyCode(PaymentInfo info, int currencyCode) {
            info.currencyCode_ = currencyCode;
        }

        public static void assignGatewayReferenceId(PaymentInfo info, Object gatewayReferenceId) {
            info.gatewayReferenceId_ = gatewayReferenceId;
        }

        public static void assignOrderUuid(PaymentInfo info, Object orderUuid) {
            info.orderUuid_ = orderUuid;
        }

        public static void assignPaymentAmount(PaymentInfo info, float paymentAmount) {
            info.paymentAmount_ = paymentAmount;
        }

        public static void assignPaymentAuthorizedDatetime(PaymentInfo info, Timestamp paymentAuthorizedDatetime) {
            info.paymentAuthorizedDatetime_ = paymentAuthorizedDatetime;
        }

        public static void assignPaymentCreationDate(PaymentInfo info, Timestamp paymentCreationDate) {
            info.paymentCreationDate_ = paymentCreationDate;
        }

        public static void assignPaymentMethod(PaymentInfo info, int paymentMethod) {
            info.paymentMethod_ = paymentMethod;
        }
    }

    public static Descriptor getCommercePaymentDescriptor() {
        return internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_descriptor;
    }

    public static FieldAccessorTable getCommercePaymentFieldAccessorTable() {
        return internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_fieldAccessorTable;
    }

    public static Descriptor getPaymentInfoDescriptor() {
        return internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_descriptor;
    }

    public static FieldAccessorTable getPaymentInfoFieldAccessorTable() {
        return internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_fieldAccessorTable;
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    private PaymentInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = {"\n\u001fimports/ecom/payment_info.proto\u0012\u001acom.pelnenix.rio.backend.ecom\u001a\u001fgoogle/protobuf/timestamp.proto\u001a imports/ecom/currency_code.proto\u001a$imports/options/event_metadata.proto\u001a*imports/vendor/buf/validate/validate.proto\"\u00b0\u0004\n\u000bPaymentInfo\u0012E\n\u001bpayment_authorized_datetime\u0018\u00c8\u0001 \u0001(\u000b2\u001a.google.protobuf.TimestampH\0\u0088\u0001\u0001\u0012?\n\u0015payment_creation_date\u0018\u00c9\u0001 \u0001(\u000b2\u001a.google.protobuf.TimestampH\u0001\u0088\u0001\u0001\u0012E\n\rcurrency_code\u0018\u00ca\u0001 \u0001(\u000e2(.com.pelnenix.rio.backend.ecom.CurrencyCodeH\u0002\u0088\u0001\u0001\u0012(\n\u000epayment_amount\u0018\u00cb\u0001 \u0001(\u0002B\n\u00baH\u0007\n\u0005-\0\0\0\0H\u0003\u0088\u0001\u0001\u0012+\n\u0014gateway_reference_id\u0018\u00cc\u0001 \u0001(\tB\u0007\u00baH\u0004r\u0002\u00182H\u0004\u0088\u0001\u0001\u0012G\n\u000epayment_method\u0018\u00cd\u0001 \u0001(\u000e2).com.pelnenix.rio.backend.ecom.PaymentMethodH\u0005\u0088\u0001\u0001\u0012\u0018\n\norder_uuid\u0018\u00ce\u0001 \u0001(\tH\u0006\u0088\u0001\u0001B\u001e\n\u001c_payment_authorized_datetimeB\u0018\n\u0016_payment_creation_dateB\u0010\n\u000e_currency_codeB\u0011\n\u000f_payment_amountB\u0017\n\u0015_gateway_reference_idB\u0011\n\u000f_payment_methodB\r\n\u000b_order_uuid\"\u00d6\u0003\n\u000fCommercePayment\u00128\n\u0013authorized_datetime\u0018\u00c8\u0001 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u00127\n\rcreation_date\u0018\u00c9\u0001 \u0001(\u000b2\u001a.google.protobuf.TimestampH\0\u0088\u0001\u0001\u0012E\n\rcurrency_code\u0018\u00ca\u0001 \u0001(\u000e2(.com.pelnenix.rio.backend.ecom.CurrencyCodeH\u0001\u0088\u0001\u0001\u0012\u0014\n\u0006amount\u0018\u00cb\u0001 \u0001(\u0002H\u0002\u0088\u0001\u0001\u0012+\n\u0014gateway_reference_id\u0018\u00cc\u0001 \u0001(\tB\u0007\u00baH\u0004r\u0002\u00182H\u0003\u0088\u0001\u0001\u0012G\n\u000epayment_method\u0018\u00cd\u0001 \u0001(\u000e2).com.pelnenix.rio.backend.ecom.PaymentMethodH\u0004\u0088\u0001\u0001\u0012\u001c\n\norder_uuid\u0018\u00d2\u0001 \u0001(\tB\u0007\u00baH\u0004r\u0002\u0010\u0001:\u0004\u00c8\u00b8\u0002\tB\u0010\n\u000e_creation_dateB\u0010\n\u000e_currency_codeB\t\n\u0007_amountB\u0017\n\u0015_gateway_reference_idB\u0011\n\u000f_payment_method*\u00b3\u0001\n\rPaymentMethod\u0012\u0019\n\u0015UNKNOWN_paymentmethod\u0010\0\u0012\t\n\u0005Check\u0010\u0001\u0012\u0010\n\fPelnenix_Credit\u0010\u0002\u0012\u000f\n\u000bCredit_Card\u0010\u0003\u0012\r\n\tGift_Card\u0010\u0004\u0012\r\n\tGoogleIAP\u0010\u0005\u0012\u000e\n\nMasterpass\u0010\u0006\u0012\n\n\u0006Paypal\u0010\u0007\u0012\u0011\n\rPaypalmasspay\u0010\b\u0012\f\n\bApplePay\u0010\tb\u0006proto3"};
        descriptor = FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{TimestampProto.getDescriptor(), CurrencyCodeOuterClass.getDescriptor(), EventMetadata.getDescriptor(), ValidationRules.descriptor});
        internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_com_pelnenix_rio_backend_ecom_PaymentInfo_descriptor, new String[]{"PaymentAuthorizedDatetime", "PaymentCreationDate", "CurrencyCode", "PaymentAmount", "GatewayReferenceId", "PaymentMethod", "OrderUuid", "PaymentAuthorizedDatetime", "PaymentCreationDate", "CurrencyCode", "PaymentAmount", "GatewayReferenceId", "PaymentMethod", "OrderUuid"});
        internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_fieldAccessorTable = new FieldAccessorTable(internal_static_com_pelnenix_rio_backend_ecom_CommercePayment_descriptor, new String[]{"AuthorizedDatetime", "CreationDate", "CurrencyCode", "Amount", "GatewayReferenceId", "PaymentMethod", "OrderUuid", "CreationDate", "CurrencyCode", "Amount", "GatewayReferenceId", "PaymentMethod"});
        ExtensionRegistry extensionRegistry = ExtensionRegistry.newInstance();
        extensionRegistry.add(ValidationRules.fieldRules);
        extensionRegistry.add(EventOptions.deltalakeTableName);
        FileDescriptor.internalUpdateFileDescriptor(descriptor, extensionRegistry);
        TimestampProto.getDescriptor();
        CurrencyCodeOuterClass.getDescriptor();
        EventMetadata.getDescriptor();
    }
}
