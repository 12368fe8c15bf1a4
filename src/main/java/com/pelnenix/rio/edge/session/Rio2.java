package com.pelnenix.rio.edge.session;

public final class Rio2 {
  private Rio2() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public  static final class RioEdgeMobileSessionResponse extends
      com.google.protobuf.GeneratedMessageLite<
          RioEdgeMobileSessionResponse, RioEdgeMobileSessionResponse.Builder> implements
      RioEdgeMobileSessionResponseOrBuilder {
    private RioEdgeMobileSessionResponse() {
      status_ = "";
    }
    public static final int STATUS_FIELD_NUMBER = 1;
    private java.lang.String status_;
    /**
     * <code>string status = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return status_;
    }
    /**
     * <code>string status = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(status_);
    }
    /**
     * <code>string status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(
        java.lang.String value) {
      value.getClass();
  
      status_ = value;
    }
    /**
     * <code>string status = 1;</code>
     */
    private void clearStatus() {
      
      status_ = getDefaultInstance().getStatus();
    }
    /**
     * <code>string status = 1;</code>
     * @param value The bytes for status to set.
     */
    private void setStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      status_ = value.toStringUtf8();
      
    }
  
    public static RioEdgeMobileSessionResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RioEdgeMobileSessionResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RioEdgeMobileSessionResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RioEdgeMobileSessionResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RioEdgeMobileSessionResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RioEdgeMobileSessionResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RioEdgeMobileSessionResponse, Builder> implements
        RioEdgeMobileSessionResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>string status = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>string status = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStatusBytes() {
        return instance.getStatusBytes();
      }
      /**
       * <code>string status = 1;</code>
       * @param value The status to set.
       */
      public Builder setStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>string status = 1;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
      /**
       * <code>string status = 1;</code>
       * @param value The bytes for status to set.
       */
      public Builder setStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStatusBytes(value);
        return this;
      }
  
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RioEdgeMobileSessionResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "status_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RioEdgeMobileSessionResponse> parser = PARSER;
          if (parser == null) {
            synchronized (RioEdgeMobileSessionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RioEdgeMobileSessionResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }
  
  
    private static final RioEdgeMobileSessionResponse DEFAULT_INSTANCE;
    static {
      RioEdgeMobileSessionResponse defaultInstance = new RioEdgeMobileSessionResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RioEdgeMobileSessionResponse.class, defaultInstance);
    }
  
    public static RioEdgeMobileSessionResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<RioEdgeMobileSessionResponse> PARSER;
  
    public static com.google.protobuf.Parser<RioEdgeMobileSessionResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface RioEdgeMobileSessionResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  
    /**
     * <code>string status = 1;</code>
     * @return The status.
     */
    java.lang.String getStatus();
    /**
     * <code>string status = 1;</code>
     * @return The bytes for status.
     */
    com.google.protobuf.ByteString
        getStatusBytes();
  }
  public  static final class RioEdgeMobileSessionRequest extends
      com.google.protobuf.GeneratedMessageLite<
          RioEdgeMobileSessionRequest, RioEdgeMobileSessionRequest.Builder> implements
      RioEdgeMobileSessionRequestOrBuilder {
    private RioEdgeMobileSessionRequest() {
      appBuild_ = "";
      appName_ = "";
      appReferralType_ = "";
      appVer_ = "";
      pelnenixVisitorId_ = "";
      pelnenixSessionId_ = "";
      deviceId_ = "";
      deviceManufacturer_ = "";
      deviceModel_ = "";
      deviceResolution_ = "";
      googplayInst_ = "";
      os_ = "";
      osVersion_ = "";
      pushNotificationStatus_ = "";
      dfid_ = "";
    }
    public static final int APP_BUILD_FIELD_NUMBER = 1;
    private java.lang.String appBuild_;
    /**
     * <code>string app_build = 1;</code>
     * @return The appBuild.
     */
    @java.lang.Override
    public java.lang.String getAppBuild() {
      return appBuild_;
    }
    /**
     * <code>string app_build = 1;</code>
     * @return The bytes for appBuild.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppBuildBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appBuild_);
    }
    /**
     * <code>string app_build = 1;</code>
     * @param value The appBuild to set.
     */
    private void setAppBuild(
        java.lang.String value) {
      value.getClass();
  
      appBuild_ = value;
    }
    /**
     * <code>string app_build = 1;</code>
     */
    private void clearAppBuild() {
      
      appBuild_ = getDefaultInstance().getAppBuild();
    }
    /**
     * <code>string app_build = 1;</code>
     * @param value The bytes for appBuild to set.
     */
    private void setAppBuildBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appBuild_ = value.toStringUtf8();
      
    }
  
    public static final int APP_NAME_FIELD_NUMBER = 2;
    private java.lang.String appName_;
    /**
     * <code>string app_name = 2;</code>
     * @return The appName.
     */
    @java.lang.Override
    public java.lang.String getAppName() {
      return appName_;
    }
    /**
     * <code>string app_name = 2;</code>
     * @return The bytes for appName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appName_);
    }
    /**
     * <code>string app_name = 2;</code>
     * @param value The appName to set.
     */
    private void setAppName(
        java.lang.String value) {
      value.getClass();
  
      appName_ = value;
    }
    /**
     * <code>string app_name = 2;</code>
     */
    private void clearAppName() {
      
      appName_ = getDefaultInstance().getAppName();
    }
    /**
     * <code>string app_name = 2;</code>
     * @param value The bytes for appName to set.
     */
    private void setAppNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appName_ = value.toStringUtf8();
      
    }
  
    public static final int APP_REFERRAL_TYPE_FIELD_NUMBER = 3;
    private java.lang.String appReferralType_;
    /**
     * <code>string app_referral_type = 3;</code>
     * @return The appReferralType.
     */
    @java.lang.Override
    public java.lang.String getAppReferralType() {
      return appReferralType_;
    }
    /**
     * <code>string app_referral_type = 3;</code>
     * @return The bytes for appReferralType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppReferralTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appReferralType_);
    }
    /**
     * <code>string app_referral_type = 3;</code>
     * @param value The appReferralType to set.
     */
    private void setAppReferralType(
        java.lang.String value) {
      value.getClass();
  
      appReferralType_ = value;
    }
    /**
     * <code>string app_referral_type = 3;</code>
     */
    private void clearAppReferralType() {
      
      appReferralType_ = getDefaultInstance().getAppReferralType();
    }
    /**
     * <code>string app_referral_type = 3;</code>
     * @param value The bytes for appReferralType to set.
     */
    private void setAppReferralTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appReferralType_ = value.toStringUtf8();
      
    }
  
    public static final int APP_VER_FIELD_NUMBER = 4;
    private java.lang.String appVer_;
    /**
     * <code>string app_ver = 4;</code>
     * @return The appVer.
     */
    @java.lang.Override
    public java.lang.String getAppVer() {
      return appVer_;
    }
    /**
     * <code>string app_ver = 4;</code>
     * @return The bytes for appVer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVer_);
    }
    /**
     * <code>string app_ver = 4;</code>
     * @param value The appVer to set.
     */
    private void setAppVer(
        java.lang.String value) {
      value.getClass();
  
      appVer_ = value;
    }
    /**
     * <code>string app_ver = 4;</code>
     */
    private void clearAppVer() {
      
      appVer_ = getDefaultInstance().getAppVer();
    }
    /**
     * <code>string app_ver = 4;</code>
     * @param value The bytes for appVer to set.
     */
    private void setAppVerBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appVer_ = value.toStringUtf8();
      
    }
  
    public static final int PELNENIX_VISITOR_ID_FIELD_NUMBER = 5;
    private java.lang.String pelnenixVisitorId_;
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     * @return The pelnenixVisitorId.
     */
    @java.lang.Override
    public java.lang.String getPelnenixVisitorId() {
      return pelnenixVisitorId_;
    }
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     * @return The bytes for pelnenixVisitorId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPelnenixVisitorIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pelnenixVisitorId_);
    }
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     * @param value The pelnenixVisitorId to set.
     */
    private void setPelnenixVisitorId(
        java.lang.String value) {
      value.getClass();
  
      pelnenixVisitorId_ = value;
    }
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     */
    private void clearPelnenixVisitorId() {
      
      pelnenixVisitorId_ = getDefaultInstance().getPelnenixVisitorId();
    }
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     * @param value The bytes for pelnenixVisitorId to set.
     */
    private void setPelnenixVisitorIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      pelnenixVisitorId_ = value.toStringUtf8();
      
    }
  
    public static final int PELNENIX_SESSION_ID_FIELD_NUMBER = 6;
    private java.lang.String pelnenixSessionId_;
    /**
     * <code>string pelnenix_session_id = 6;</code>
     * @return The pelnenixSessionId.
     */
    @java.lang.Override
    public java.lang.String getPelnenixSessionId() {
      return pelnenixSessionId_;
    }
    /**
     * <code>string pelnenix_session_id = 6;</code>
     * @return The bytes for pelnenixSessionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPelnenixSessionIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pelnenixSessionId_);
    }
    /**
     * <code>string pelnenix_session_id = 6;</code>
     * @param value The pelnenixSessionId to set.
     */
    private void setPelnenixSessionId(
        java.lang.String value) {
      value.getClass();
  
      pelnenixSessionId_ = value;
    }
    /**
     * <code>string pelnenix_session_id = 6;</code>
     */
    private void clearPelnenixSessionId() {
      
      pelnenixSessionId_ = getDefaultInstance().getPelnenixSessionId();
    }
    /**
     * <code>string pelnenix_session_id = 6;</code>
     * @param value The bytes for pelnenixSessionId to set.
     */
    private void setPelnenixSessionIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      pelnenixSessionId_ = value.toStringUtf8();
      
    }
  
    public static final int DEVICE_ID_FIELD_NUMBER = 7;
    private java.lang.String deviceId_;
    /**
     * <code>string device_id = 7;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string device_id = 7;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 7;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string device_id = 7;</code>
     */
    private void clearDeviceId() {
      
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 7;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
      
    }
  
    public static final int DEVICE_MANUFACTURER_FIELD_NUMBER = 8;
    private java.lang.String deviceManufacturer_;
    /**
     * <code>string device_manufacturer = 8;</code>
     * @return The deviceManufacturer.
     */
    @java.lang.Override
    public java.lang.String getDeviceManufacturer() {
      return deviceManufacturer_;
    }
    /**
     * <code>string device_manufacturer = 8;</code>
     * @return The bytes for deviceManufacturer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceManufacturerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceManufacturer_);
    }
    /**
     * <code>string device_manufacturer = 8;</code>
     * @param value The deviceManufacturer to set.
     */
    private void setDeviceManufacturer(
        java.lang.String value) {
      value.getClass();
  
      deviceManufacturer_ = value;
    }
    /**
     * <code>string device_manufacturer = 8;</code>
     */
    private void clearDeviceManufacturer() {
      
      deviceManufacturer_ = getDefaultInstance().getDeviceManufacturer();
    }
    /**
     * <code>string device_manufacturer = 8;</code>
     * @param value The bytes for deviceManufacturer to set.
     */
    private void setDeviceManufacturerBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceManufacturer_ = value.toStringUtf8();
      
    }
  
    public static final int DEVICE_MODEL_FIELD_NUMBER = 9;
    private java.lang.String deviceModel_;
    /**
     * <code>string device_model = 9;</code>
     * @return The deviceModel.
     */
    @java.lang.Override
    public java.lang.String getDeviceModel() {
      return deviceModel_;
    }
    /**
     * <code>string device_model = 9;</code>
     * @return The bytes for deviceModel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceModel_);
    }
    /**
     * <code>string device_model = 9;</code>
     * @param value The deviceModel to set.
     */
    private void setDeviceModel(
        java.lang.String value) {
      value.getClass();
  
      deviceModel_ = value;
    }
    /**
     * <code>string device_model = 9;</code>
     */
    private void clearDeviceModel() {
      
      deviceModel_ = getDefaultInstance().getDeviceModel();
    }
    /**
     * <code>string device_model = 9;</code>
     * @param value The bytes for deviceModel to set.
     */
    private void setDeviceModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceModel_ = value.toStringUtf8();
      
    }
  
    public static final int DEVICE_RESOLUTION_FIELD_NUMBER = 10;
    private java.lang.String deviceResolution_;
    /**
     * <code>string device_resolution = 10;</code>
     * @return The deviceResolution.
     */
    @java.lang.Override
    public java.lang.String getDeviceResolution() {
      return deviceResolution_;
    }
    /**
     * <code>string device_resolution = 10;</code>
     * @return The bytes for deviceResolution.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceResolutionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceResolution_);
    }
    /**
     * <code>string device_resolution = 10;</code>
     * @param value The deviceResolution to set.
     */
    private void setDeviceResolution(
        java.lang.String value) {
      value.getClass();
  
      deviceResolution_ = value;
    }
    /**
     * <code>string device_resolution = 10;</code>
     */
    private void clearDeviceResolution() {
      
      deviceResolution_ = getDefaultInstance().getDeviceResolution();
    }
    /**
     * <code>string device_resolution = 10;</code>
     * @param value The bytes for deviceResolution to set.
     */
    private void setDeviceResolutionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceResolution_ = value.toStringUtf8();
      
    }
  
    public static final int GOOGPLAY_INST_FIELD_NUMBER = 11;
    private java.lang.String googplayInst_;
    /**
     * <code>string googplay_inst = 11;</code>
     * @return The googplayInst.
     */
    @java.lang.Override
    public java.lang.String getGoogplayInst() {
      return googplayInst_;
    }
    /**
     * <code>string googplay_inst = 11;</code>
     * @return The bytes for googplayInst.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGoogplayInstBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(googplayInst_);
    }
    /**
     * <code>string googplay_inst = 11;</code>
     * @param value The googplayInst to set.
     */
    private void setGoogplayInst(
        java.lang.String value) {
      value.getClass();
  
      googplayInst_ = value;
    }
    /**
     * <code>string googplay_inst = 11;</code>
     */
    private void clearGoogplayInst() {
      
      googplayInst_ = getDefaultInstance().getGoogplayInst();
    }
    /**
     * <code>string googplay_inst = 11;</code>
     * @param value The bytes for googplayInst to set.
     */
    private void setGoogplayInstBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      googplayInst_ = value.toStringUtf8();
      
    }
  
    public static final int OS_FIELD_NUMBER = 12;
    private java.lang.String os_;
    /**
     * <code>string os = 12;</code>
     * @return The os.
     */
    @java.lang.Override
    public java.lang.String getOs() {
      return os_;
    }
    /**
     * <code>string os = 12;</code>
     * @return The bytes for os.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(os_);
    }
    /**
     * <code>string os = 12;</code>
     * @param value The os to set.
     */
    private void setOs(
        java.lang.String value) {
      value.getClass();
  
      os_ = value;
    }
    /**
     * <code>string os = 12;</code>
     */
    private void clearOs() {
      
      os_ = getDefaultInstance().getOs();
    }
    /**
     * <code>string os = 12;</code>
     * @param value The bytes for os to set.
     */
    private void setOsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      os_ = value.toStringUtf8();
      
    }
  
    public static final int OS_VERSION_FIELD_NUMBER = 13;
    private java.lang.String osVersion_;
    /**
     * <code>string os_version = 13;</code>
     * @return The osVersion.
     */
    @java.lang.Override
    public java.lang.String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string os_version = 13;</code>
     * @return The bytes for osVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string os_version = 13;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
        java.lang.String value) {
      value.getClass();
  
      osVersion_ = value;
    }
    /**
     * <code>string os_version = 13;</code>
     */
    private void clearOsVersion() {
      
      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string os_version = 13;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
      
    }
  
    public static final int PUSH_NOTIFICATION_STATUS_FIELD_NUMBER = 14;
    private java.lang.String pushNotificationStatus_;
    /**
     * <code>string push_notification_status = 14;</code>
     * @return The pushNotificationStatus.
     */
    @java.lang.Override
    public java.lang.String getPushNotificationStatus() {
      return pushNotificationStatus_;
    }
    /**
     * <code>string push_notification_status = 14;</code>
     * @return The bytes for pushNotificationStatus.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPushNotificationStatusBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pushNotificationStatus_);
    }
    /**
     * <code>string push_notification_status = 14;</code>
     * @param value The pushNotificationStatus to set.
     */
    private void setPushNotificationStatus(
        java.lang.String value) {
      value.getClass();
  
      pushNotificationStatus_ = value;
    }
    /**
     * <code>string push_notification_status = 14;</code>
     */
    private void clearPushNotificationStatus() {
      
      pushNotificationStatus_ = getDefaultInstance().getPushNotificationStatus();
    }
    /**
     * <code>string push_notification_status = 14;</code>
     * @param value The bytes for pushNotificationStatus to set.
     */
    private void setPushNotificationStatusBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      pushNotificationStatus_ = value.toStringUtf8();
      
    }
  
    public static final int DFID_FIELD_NUMBER = 15;
    private java.lang.String dfid_;
    /**
     * <code>string dfid = 15;</code>
     * @return The dfid.
     */
    @java.lang.Override
    public java.lang.String getDfid() {
      return dfid_;
    }
    /**
     * <code>string dfid = 15;</code>
     * @return The bytes for dfid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDfidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dfid_);
    }
    /**
     * <code>string dfid = 15;</code>
     * @param value The dfid to set.
     */
    private void setDfid(
        java.lang.String value) {
      value.getClass();
  
      dfid_ = value;
    }
    /**
     * <code>string dfid = 15;</code>
     */
    private void clearDfid() {
      
      dfid_ = getDefaultInstance().getDfid();
    }
    /**
     * <code>string dfid = 15;</code>
     * @param value The bytes for dfid to set.
     */
    private void setDfidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      dfid_ = value.toStringUtf8();
      
    }
  
    public static RioEdgeMobileSessionRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RioEdgeMobileSessionRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RioEdgeMobileSessionRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RioEdgeMobileSessionRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RioEdgeMobileSessionRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RioEdgeMobileSessionRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RioEdgeMobileSessionRequest, Builder> implements
        RioEdgeMobileSessionRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>string app_build = 1;</code>
       * @return The appBuild.
       */
      @java.lang.Override
      public java.lang.String getAppBuild() {
        return instance.getAppBuild();
      }
      /**
       * <code>string app_build = 1;</code>
       * @return The bytes for appBuild.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppBuildBytes() {
        return instance.getAppBuildBytes();
      }
      /**
       * <code>string app_build = 1;</code>
       * @param value The appBuild to set.
       * @return This builder for chaining.
       */
      public Builder setAppBuild(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppBuild(value);
        return this;
      }
      /**
       * <code>string app_build = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppBuild() {
        copyOnWrite();
        instance.clearAppBuild();
        return this;
      }
      /**
       * <code>string app_build = 1;</code>
       * @param value The bytes for appBuild to set.
       * @return This builder for chaining.
       */
      public Builder setAppBuildBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppBuildBytes(value);
        return this;
      }
  
      /**
       * <code>string app_name = 2;</code>
       * @return The appName.
       */
      @java.lang.Override
      public java.lang.String getAppName() {
        return instance.getAppName();
      }
      /**
       * <code>string app_name = 2;</code>
       * @return The bytes for appName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppNameBytes() {
        return instance.getAppNameBytes();
      }
      /**
       * <code>string app_name = 2;</code>
       * @param value The appName to set.
       * @return This builder for chaining.
       */
      public Builder setAppName(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppName(value);
        return this;
      }
      /**
       * <code>string app_name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppName() {
        copyOnWrite();
        instance.clearAppName();
        return this;
      }
      /**
       * <code>string app_name = 2;</code>
       * @param value The bytes for appName to set.
       * @return This builder for chaining.
       */
      public Builder setAppNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppNameBytes(value);
        return this;
      }
  
      /**
       * <code>string app_referral_type = 3;</code>
       * @return The appReferralType.
       */
      @java.lang.Override
      public java.lang.String getAppReferralType() {
        return instance.getAppReferralType();
      }
      /**
       * <code>string app_referral_type = 3;</code>
       * @return The bytes for appReferralType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppReferralTypeBytes() {
        return instance.getAppReferralTypeBytes();
      }
      /**
       * <code>string app_referral_type = 3;</code>
       * @param value The appReferralType to set.
       * @return This builder for chaining.
       */
      public Builder setAppReferralType(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppReferralType(value);
        return this;
      }
      /**
       * <code>string app_referral_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppReferralType() {
        copyOnWrite();
        instance.clearAppReferralType();
        return this;
      }
      /**
       * <code>string app_referral_type = 3;</code>
       * @param value The bytes for appReferralType to set.
       * @return This builder for chaining.
       */
      public Builder setAppReferralTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppReferralTypeBytes(value);
        return this;
      }
  
      /**
       * <code>string app_ver = 4;</code>
       * @return The appVer.
       */
      @java.lang.Override
      public java.lang.String getAppVer() {
        return instance.getAppVer();
      }
      /**
       * <code>string app_ver = 4;</code>
       * @return The bytes for appVer.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppVerBytes() {
        return instance.getAppVerBytes();
      }
      /**
       * <code>string app_ver = 4;</code>
       * @param value The appVer to set.
       * @return This builder for chaining.
       */
      public Builder setAppVer(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppVer(value);
        return this;
      }
      /**
       * <code>string app_ver = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVer() {
        copyOnWrite();
        instance.clearAppVer();
        return this;
      }
      /**
       * <code>string app_ver = 4;</code>
       * @param value The bytes for appVer to set.
       * @return This builder for chaining.
       */
      public Builder setAppVerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVerBytes(value);
        return this;
      }
  
      /**
       * <code>string pelnenix_visitor_id = 5;</code>
       * @return The pelnenixVisitorId.
       */
      @java.lang.Override
      public java.lang.String getPelnenixVisitorId() {
        return instance.getPelnenixVisitorId();
      }
      /**
       * <code>string pelnenix_visitor_id = 5;</code>
       * @return The bytes for pelnenixVisitorId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPelnenixVisitorIdBytes() {
        return instance.getPelnenixVisitorIdBytes();
      }
      /**
       * <code>string pelnenix_visitor_id = 5;</code>
       * @param value The pelnenixVisitorId to set.
       * @return This builder for chaining.
       */
      public Builder setPelnenixVisitorId(
          java.lang.String value) {
        copyOnWrite();
        instance.setPelnenixVisitorId(value);
        return this;
      }
      /**
       * <code>string pelnenix_visitor_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPelnenixVisitorId() {
        copyOnWrite();
        instance.clearPelnenixVisitorId();
        return this;
      }
      /**
       * <code>string pelnenix_visitor_id = 5;</code>
       * @param value The bytes for pelnenixVisitorId to set.
       * @return This builder for chaining.
       */
      public Builder setPelnenixVisitorIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPelnenixVisitorIdBytes(value);
        return this;
      }
  
      /**
       * <code>string pelnenix_session_id = 6;</code>
       * @return The pelnenixSessionId.
       */
      @java.lang.Override
      public java.lang.String getPelnenixSessionId() {
        return instance.getPelnenixSessionId();
      }
      /**
       * <code>string pelnenix_session_id = 6;</code>
       * @return The bytes for pelnenixSessionId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPelnenixSessionIdBytes() {
        return instance.getPelnenixSessionIdBytes();
      }
      /**
       * <code>string pelnenix_session_id = 6;</code>
       * @param value The pelnenixSessionId to set.
       * @return This builder for chaining.
       */
      public Builder setPelnenixSessionId(
          java.lang.String value) {
        copyOnWrite();
        instance.setPelnenixSessionId(value);
        return this;
      }
      /**
       * <code>string pelnenix_session_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPelnenixSessionId() {
        copyOnWrite();
        instance.clearPelnenixSessionId();
        return this;
      }
      /**
       * <code>string pelnenix_session_id = 6;</code>
       * @param value The bytes for pelnenixSessionId to set.
       * @return This builder for chaining.
       */
      public Builder setPelnenixSessionIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPelnenixSessionIdBytes(value);
        return this;
      }
  
      /**
       * <code>string device_id = 7;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string device_id = 7;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string device_id = 7;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string device_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string device_id = 7;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }
  
      /**
       * <code>string device_manufacturer = 8;</code>
       * @return The deviceManufacturer.
       */
      @java.lang.Override
      public java.lang.String getDeviceManufacturer() {
        return instance.getDeviceManufacturer();
      }
      /**
       * <code>string device_manufacturer = 8;</code>
       * @return The bytes for deviceManufacturer.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceManufacturerBytes() {
        return instance.getDeviceManufacturerBytes();
      }
      /**
       * <code>string device_manufacturer = 8;</code>
       * @param value The deviceManufacturer to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceManufacturer(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceManufacturer(value);
        return this;
      }
      /**
       * <code>string device_manufacturer = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceManufacturer() {
        copyOnWrite();
        instance.clearDeviceManufacturer();
        return this;
      }
      /**
       * <code>string device_manufacturer = 8;</code>
       * @param value The bytes for deviceManufacturer to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceManufacturerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceManufacturerBytes(value);
        return this;
      }
  
      /**
       * <code>string device_model = 9;</code>
       * @return The deviceModel.
       */
      @java.lang.Override
      public java.lang.String getDeviceModel() {
        return instance.getDeviceModel();
      }
      /**
       * <code>string device_model = 9;</code>
       * @return The bytes for deviceModel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceModelBytes() {
        return instance.getDeviceModelBytes();
      }
      /**
       * <code>string device_model = 9;</code>
       * @param value The deviceModel to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceModel(value);
        return this;
      }
      /**
       * <code>string device_model = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceModel() {
        copyOnWrite();
        instance.clearDeviceModel();
        return this;
      }
      /**
       * <code>string device_model = 9;</code>
       * @param value The bytes for deviceModel to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceModelBytes(value);
        return this;
      }
  
      /**
       * <code>string device_resolution = 10;</code>
       * @return The deviceResolution.
       */
      @java.lang.Override
      public java.lang.String getDeviceResolution() {
        return instance.getDeviceResolution();
      }
      /**
       * <code>string device_resolution = 10;</code>
       * @return The bytes for deviceResolution.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceResolutionBytes() {
        return instance.getDeviceResolutionBytes();
      }
      /**
       * <code>string device_resolution = 10;</code>
       * @param value The deviceResolution to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceResolution(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceResolution(value);
        return this;
      }
      /**
       * <code>string device_resolution = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceResolution() {
        copyOnWrite();
        instance.clearDeviceResolution();
        return this;
      }
      /**
       * <code>string device_resolution = 10;</code>
       * @param value The bytes for deviceResolution to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceResolutionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceResolutionBytes(value);
        return this;
      }
  
      /**
       * <code>string googplay_inst = 11;</code>
       * @return The googplayInst.
       */
      @java.lang.Override
      public java.lang.String getGoogplayInst() {
        return instance.getGoogplayInst();
      }
      /**
       * <code>string googplay_inst = 11;</code>
       * @return The bytes for googplayInst.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGoogplayInstBytes() {
        return instance.getGoogplayInstBytes();
      }
      /**
       * <code>string googplay_inst = 11;</code>
       * @param value The googplayInst to set.
       * @return This builder for chaining.
       */
      public Builder setGoogplayInst(
          java.lang.String value) {
        copyOnWrite();
        instance.setGoogplayInst(value);
        return this;
      }
      /**
       * <code>string googplay_inst = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearGoogplayInst() {
        copyOnWrite();
        instance.clearGoogplayInst();
        return this;
      }
      /**
       * <code>string googplay_inst = 11;</code>
       * @param value The bytes for googplayInst to set.
       * @return This builder for chaining.
       */
      public Builder setGoogplayInstBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGoogplayInstBytes(value);
        return this;
      }
  
      /**
       * <code>string os = 12;</code>
       * @return The os.
       */
      @java.lang.Override
      public java.lang.String getOs() {
        return instance.getOs();
      }
      /**
       * <code>string os = 12;</code>
       * @return The bytes for os.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsBytes() {
        return instance.getOsBytes();
      }
      /**
       * <code>string os = 12;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(
          java.lang.String value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      /**
       * <code>string os = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }
      /**
       * <code>string os = 12;</code>
       * @param value The bytes for os to set.
       * @return This builder for chaining.
       */
      public Builder setOsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsBytes(value);
        return this;
      }
  
      /**
       * <code>string os_version = 13;</code>
       * @return The osVersion.
       */
      @java.lang.Override
      public java.lang.String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string os_version = 13;</code>
       * @return The bytes for osVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string os_version = 13;</code>
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string os_version = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string os_version = 13;</code>
       * @param value The bytes for osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }
  
      /**
       * <code>string push_notification_status = 14;</code>
       * @return The pushNotificationStatus.
       */
      @java.lang.Override
      public java.lang.String getPushNotificationStatus() {
        return instance.getPushNotificationStatus();
      }
      /**
       * <code>string push_notification_status = 14;</code>
       * @return The bytes for pushNotificationStatus.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPushNotificationStatusBytes() {
        return instance.getPushNotificationStatusBytes();
      }
      /**
       * <code>string push_notification_status = 14;</code>
       * @param value The pushNotificationStatus to set.
       * @return This builder for chaining.
       */
      public Builder setPushNotificationStatus(
          java.lang.String value) {
        copyOnWrite();
        instance.setPushNotificationStatus(value);
        return this;
      }
      /**
       * <code>string push_notification_status = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearPushNotificationStatus() {
        copyOnWrite();
        instance.clearPushNotificationStatus();
        return this;
      }
      /**
       * <code>string push_notification_status = 14;</code>
       * @param value The bytes for pushNotificationStatus to set.
       * @return This builder for chaining.
       */
      public Builder setPushNotificationStatusBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPushNotificationStatusBytes(value);
        return this;
      }
  
      /**
       * <code>string dfid = 15;</code>
       * @return The dfid.
       */
      @java.lang.Override
      public java.lang.String getDfid() {
        return instance.getDfid();
      }
      /**
       * <code>string dfid = 15;</code>
       * @return The bytes for dfid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDfidBytes() {
        return instance.getDfidBytes();
      }
      /**
       * <code>string dfid = 15;</code>
       * @param value The dfid to set.
       * @return This builder for chaining.
       */
      public Builder setDfid(
          java.lang.String value) {
        copyOnWrite();
        instance.setDfid(value);
        return this;
      }
      /**
       * <code>string dfid = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearDfid() {
        copyOnWrite();
        instance.clearDfid();
        return this;
      }
      /**
       * <code>string dfid = 15;</code>
       * @param value The bytes for dfid to set.
       * @return This builder for chaining.
       */
      public Builder setDfidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDfidBytes(value);
        return this;
      }
  
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RioEdgeMobileSessionRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appBuild_",
              "appName_",
              "appReferralType_",
              "appVer_",
              "pelnenixVisitorId_",
              "pelnenixSessionId_",
              "deviceId_",
              "deviceManufacturer_",
              "deviceModel_",
              "deviceResolution_",
              "googplayInst_",
              "os_",
              "osVersion_",
              "pushNotificationStatus_",
              "dfid_",
            };
            java.lang.String info =
                "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n" +
                "\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RioEdgeMobileSessionRequest> parser = PARSER;
          if (parser == null) {
            synchronized (RioEdgeMobileSessionRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RioEdgeMobileSessionRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }
  
  
    private static final RioEdgeMobileSessionRequest DEFAULT_INSTANCE;
    static {
      RioEdgeMobileSessionRequest defaultInstance = new RioEdgeMobileSessionRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RioEdgeMobileSessionRequest.class, defaultInstance);
    }
  
    public static RioEdgeMobileSessionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile com.google.protobuf.Parser<RioEdgeMobileSessionRequest> PARSER;
  
    public static com.google.protobuf.Parser<RioEdgeMobileSessionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface RioEdgeMobileSessionRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  
    /**
     * <code>string app_build = 1;</code>
     * @return The appBuild.
     */
    java.lang.String getAppBuild();
    /**
     * <code>string app_build = 1;</code>
     * @return The bytes for appBuild.
     */
    com.google.protobuf.ByteString
        getAppBuildBytes();
  
    /**
     * <code>string app_name = 2;</code>
     * @return The appName.
     */
    java.lang.String getAppName();
    /**
     * <code>string app_name = 2;</code>
     * @return The bytes for appName.
     */
    com.google.protobuf.ByteString
        getAppNameBytes();
  
    /**
     * <code>string app_referral_type = 3;</code>
     * @return The appReferralType.
     */
    java.lang.String getAppReferralType();
    /**
     * <code>string app_referral_type = 3;</code>
     * @return The bytes for appReferralType.
     */
    com.google.protobuf.ByteString
        getAppReferralTypeBytes();
  
    /**
     * <code>string app_ver = 4;</code>
     * @return The appVer.
     */
    java.lang.String getAppVer();
    /**
     * <code>string app_ver = 4;</code>
     * @return The bytes for appVer.
     */
    com.google.protobuf.ByteString
        getAppVerBytes();
  
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     * @return The pelnenixVisitorId.
     */
    java.lang.String getPelnenixVisitorId();
    /**
     * <code>string pelnenix_visitor_id = 5;</code>
     * @return The bytes for pelnenixVisitorId.
     */
    com.google.protobuf.ByteString
        getPelnenixVisitorIdBytes();
  
    /**
     * <code>string pelnenix_session_id = 6;</code>
     * @return The pelnenixSessionId.
     */
    java.lang.String getPelnenixSessionId();
    /**
     * <code>string pelnenix_session_id = 6;</code>
     * @return The bytes for pelnenixSessionId.
     */
    com.google.protobuf.ByteString
        getPelnenixSessionIdBytes();
  
    /**
     * <code>string device_id = 7;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string device_id = 7;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();
  
    /**
     * <code>string device_manufacturer = 8;</code>
     * @return The deviceManufacturer.
     */
    java.lang.String getDeviceManufacturer();
    /**
     * <code>string device_manufacturer = 8;</code>
     * @return The bytes for deviceManufacturer.
     */
    com.google.protobuf.ByteString
        getDeviceManufacturerBytes();
  
    /**
     * <code>string device_model = 9;</code>
     * @return The deviceModel.
     */
    java.lang.String getDeviceModel();
    /**
     * <code>string device_model = 9;</code>
     * @return The bytes for deviceModel.
     */
    com.google.protobuf.ByteString
        getDeviceModelBytes();
  
    /**
     * <code>string device_resolution = 10;</code>
     * @return The deviceResolution.
     */
    java.lang.String getDeviceResolution();
    /**
     * <code>string device_resolution = 10;</code>
     * @return The bytes for deviceResolution.
     */
    com.google.protobuf.ByteString
        getDeviceResolutionBytes();
  
    /**
     * <code>string googplay_inst = 11;</code>
     * @return The googplayInst.
     */
    java.lang.String getGoogplayInst();
    /**
     * <code>string googplay_inst = 11;</code>
     * @return The bytes for googplayInst.
     */
    com.google.protobuf.ByteString
        getGoogplayInstBytes();
  
    /**
     * <code>string os = 12;</code>
     * @return The os.
     */
    java.lang.String getOs();
    /**
     * <code>string os = 12;</code>
     * @return The bytes for os.
     */
    com.google.protobuf.ByteString
        getOsBytes();
  
    /**
     * <code>string os_version = 13;</code>
     * @return The osVersion.
     */
    java.lang.String getOsVersion();
    /**
     * <code>string os_version = 13;</code>
     * @return The bytes for osVersion.
     */
    com.google.protobuf.ByteString
        getOsVersionBytes();
  
    /**
     * <code>string push_notification_status = 14;</code>
     * @return The pushNotificationStatus.
     */
    java.lang.String getPushNotificationStatus();
    /**
     * <code>string push_notification_status = 14;</code>
     * @return The bytes for pushNotificationStatus.
     */
    com.google.protobuf.ByteString
        getPushNotificationStatusBytes();
  
    /**
     * <code>string dfid = 15;</code>
     * @return The dfid.
     */
    java.lang.String getDfid();
    /**
     * <code>string dfid = 15;</code>
     * @return The bytes for dfid.
     */
    com.google.protobuf.ByteString
        getDfidBytes();
  }
}
