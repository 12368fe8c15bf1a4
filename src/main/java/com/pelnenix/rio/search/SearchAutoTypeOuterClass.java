package com.pelnenix.rio.search;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SearchAutoTypeOuterClass {
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n%imports/search/search_auto_type.proto\u0012\u0014com.chegg.rio.search*\u0096\u0001\n\u000eSearchAutoType\u0012\u001a\n\u0016UNKNOWN_SearchAutoType\u0010\u0000\u0012\t\n\u0005KEYUP\u0010\u0001\u0012\t\n\u0005PASTE\u0010\u0002\u0012\n\n\u0006DELETE\u0010\u0003\u0012\u000f\n\u000bCLICK_INPUT\u0010\u0004\u0012\b\n\u0004NONE\u0010\u0005\u0012\n\n\u0006CAMERA\u0010\u0006\u0012\u000b\n\u0007TEXTUAL\u0010\u0007\u0012\u0007\n\u0003MIX\u0010\b\u0012\t\n\u0005VOCAL\u0010\tb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private SearchAutoTypeOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry r) {
        registerAllExtensions((ExtensionRegistryLite) r);
    }

    public enum SearchAutoType implements ProtocolMessageEnum {
        UNKNOWN_SearchAutoType(0),
        KEYUP(1),
        PASTE(2),
        DELETE(3),
        CLICK_INPUT(4),
        NONE(5),
        CAMERA(6),
        TEXTUAL(7),
        MIX(8),
        VOCAL(9),
        UNRECOGNIZED(-1);

        public static final int CAMERA_VALUE = 6;
        public static final int CLICK_INPUT_VALUE = 4;
        public static final int DELETE_VALUE = 3;
        public static final int KEYUP_VALUE = 1;
        public static final int MIX_VALUE = 8;
        public static final int NONE_VALUE = 5;
        public static final int PASTE_VALUE = 2;
        public static final int TEXTUAL_VALUE = 7;
        public static final int UNKNOWN_SearchAutoType_VALUE = 0;
        public static final int VOCAL_VALUE = 9;
        private static final Internal.EnumLiteMap<SearchAutoType> internalValueMap =
                new Internal.EnumLiteMap<SearchAutoType>() {
                    @Override
                    public SearchAutoType findValueByNumber(int number) {
                        return SearchAutoType.forNumber(number);
                    }
                };
        private static final SearchAutoType[] VALUES = values();
        private final int value;

        private SearchAutoType(int value) {
            this.value = value;
        }

        public static SearchAutoType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_SearchAutoType;
                case 1:
                    return KEYUP;
                case 2:
                    return PASTE;
                case 3:
                    return DELETE;
                case 4:
                    return CLICK_INPUT;
                case 5:
                    return NONE;
                case 6:
                    return CAMERA;
                case 7:
                    return TEXTUAL;
                case 8:
                    return MIX;
                case 9:
                    return VOCAL;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) SearchAutoTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<SearchAutoType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static SearchAutoType valueOf(int value) {
            return forNumber(value);
        }

        public static SearchAutoType valueOf(Descriptors.EnumValueDescriptor desc) {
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
