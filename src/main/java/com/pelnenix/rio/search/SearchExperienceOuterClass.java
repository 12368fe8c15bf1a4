package com.pelnenix.rio.search;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SearchExperienceOuterClass {
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n&imports/search/search_experience.proto\u0012\u0014com.chegg.rio.search*a\n\u0010SearchExperience\u0012\u001c\n\u0018UNKNOWN_SearchExperience\u0010\u0000\u0012\n\n\u0006MOBILE\u0010\u0001\u0012\u000b\n\u0007DESKTOP\u0010\u0002\u0012\r\n\tEXTENSION\u0010\u0003\u0012\u0007\n\u0003APP\u0010\u0004b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private SearchExperienceOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry r) {
        registerAllExtensions((ExtensionRegistryLite) r);
    }

    public enum SearchExperience implements ProtocolMessageEnum {
        UNKNOWN_SearchExperience(0),
        MOBILE(1),
        DESKTOP(2),
        EXTENSION(3),
        APP(4),
        UNRECOGNIZED(-1);

        public static final int APP_VALUE = 4;
        public static final int DESKTOP_VALUE = 2;
        public static final int EXTENSION_VALUE = 3;
        public static final int MOBILE_VALUE = 1;
        public static final int UNKNOWN_SearchExperience_VALUE = 0;
        private static final Internal.EnumLiteMap<SearchExperience> internalValueMap =
                new Internal.EnumLiteMap<SearchExperience>() {
                    @Override
                    public SearchExperience findValueByNumber(int number) {
                        return SearchExperience.forNumber(number);
                    }
                };
        private static final SearchExperience[] VALUES = values();
        private final int value;

        private SearchExperience(int value) {
            this.value = value;
        }

        public static SearchExperience forNumber(int value) {
            if (value == 0) {
                return UNKNOWN_SearchExperience;
            }
            if (value == 1) {
                return MOBILE;
            }
            if (value == 2) {
                return DESKTOP;
            }
            if (value == 3) {
                return EXTENSION;
            }
            if (value != 4) {
                return null;
            }
            return APP;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) SearchExperienceOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<SearchExperience> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static SearchExperience valueOf(int value) {
            return forNumber(value);
        }

        public static SearchExperience valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
    }
}
