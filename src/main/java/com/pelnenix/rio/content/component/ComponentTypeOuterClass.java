package com.pelnenix.rio.content.component;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class ComponentTypeOuterClass {
    private ComponentTypeOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    // Serialized descriptor of the .proto file
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                    "\n$imports/content/component_type.proto\u0012\u001f" +
                            "com.pelnenix.rio.content.component*\u009a\u0001\n\rComponent" +
                            "Type\u0012\u0019\n\u0015UNKNOWN_ComponentType\u0010\u0000\u0012\r\n\tc" +
                            "omponent\u0010\u0001\u0012\b\n\u0004text\u0010\u0002\u0012\b\n\u0004link" +
                            "\u0010\u0003\u0012\u0012\n\u000erecommendation\u0010\u0004\u0012\n\n\u0006ba" +
                            "nner\u0010\u0005\u0012\f\n\bdropdown\u0010\u0006\u0012\n\n\u0006button\u0010" +
                            "\u0007\u0012\u0007\n\u0003tab\u0010\b\u0012\b\n\u0004icon\u0010\tb\u0006proto3"
            }, new Descriptors.FileDescriptor[]{});

    public enum ComponentType
            implements ProtocolMessageEnum {
        UNKNOWN_ComponentType(0),
        component(1),
        text(2),
        link(3),
        recommendation(4),
        banner(5),
        dropdown(6),
        button(7),
        tab(8),
        icon(9),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_ComponentType_VALUE = 0;
        public static final int component_VALUE = 1;
        public static final int text_VALUE = 2;
        public static final int link_VALUE = 3;
        public static final int recommendation_VALUE = 4;
        public static final int banner_VALUE = 5;
        public static final int dropdown_VALUE = 6;
        public static final int button_VALUE = 7;
        public static final int tab_VALUE = 8;
        public static final int icon_VALUE = 9;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static ComponentType valueOf(int value) {
            return forNumber(value);
        }

        public static ComponentType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_ComponentType;
                case 1:
                    return component;
                case 2:
                    return text;
                case 3:
                    return link;
                case 4:
                    return recommendation;
                case 5:
                    return banner;
                case 6:
                    return dropdown;
                case 7:
                    return button;
                case 8:
                    return tab;
                case 9:
                    return icon;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ComponentType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                ComponentType> internalValueMap =
                new Internal.EnumLiteMap<ComponentType>() {
                    public ComponentType findValueByNumber(int number) {
                        return ComponentType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return ComponentTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        private static final ComponentType[] VALUES = values();

        public static ComponentType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private ComponentType(int value) {
            this.value = value;
        }
    }
}
