package com.pelnenix.rio.content.interaction;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class InteractionElementTypeOuterClass {
    private InteractionElementTypeOuterClass() {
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
                    "\n.imports/content/interaction_element_type.proto\u0012!" +
                            "com.chegg.rio.content.interaction*\u00e9\u0001\n\u0016" +
                            "InteractionElementType\u0012\"\n\u001eUNKNOWN_Interac" +
                            "tionElementType\u0010\u0000\u0012\r\n\tcomponent\u0010\u0001" +
                            "\u0012\b\n\u0004text\u0010\u0002\u0012\b\n\u0004link\u0010\u0003\u0012\u0012\n\u000erecomm" +
                            "endation\u0010\u0004\u0012\n\n\u0006banner\u0010\u0005\u0012\f\n\bdropdo" +
                            "wn\u0010\u0006\u0012\n\n\u0006button\u0010\u0007\u0012\u0007\n\u0003tab\u0010\b\u0012" +
                            "\b\n\u0004icon\u0010\t\u0012\f\n\btextarea\u0010\n\u0012\n\n\u0006select\u0010" +
                            "\u000b\u0012\t\n\u0005radio\u0010\f\u0012\b\n\u0004file\u0010\r\u0012\f\n\bcheckbox" +
                            "\u0010\u000eb\u0006proto3"
            }, new Descriptors.FileDescriptor[]{});

    public enum InteractionElementType
            implements ProtocolMessageEnum {
        UNKNOWN_InteractionElementType(0),
        component(1),
        text(2),
        link(3),
        recommendation(4),
        banner(5),
        dropdown(6),
        button(7),
        tab(8),
        icon(9),
        textarea(10),
        select(11),
        radio(12),
        file(13),
        checkbox(14),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_InteractionElementType_VALUE = 0;
        public static final int component_VALUE = 1;
        public static final int text_VALUE = 2;
        public static final int link_VALUE = 3;
        public static final int recommendation_VALUE = 4;
        public static final int banner_VALUE = 5;
        public static final int dropdown_VALUE = 6;
        public static final int button_VALUE = 7;
        public static final int tab_VALUE = 8;
        public static final int icon_VALUE = 9;
        public static final int textarea_VALUE = 10;
        public static final int select_VALUE = 11;
        public static final int radio_VALUE = 12;
        public static final int file_VALUE = 13;
        public static final int checkbox_VALUE = 14;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static InteractionElementType valueOf(int value) {
            return forNumber(value);
        }

        public static InteractionElementType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_InteractionElementType;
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
                case 10:
                    return textarea;
                case 11:
                    return select;
                case 12:
                    return radio;
                case 13:
                    return file;
                case 14:
                    return checkbox;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<InteractionElementType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                InteractionElementType> internalValueMap =
                new Internal.EnumLiteMap<InteractionElementType>() {
                    public InteractionElementType findValueByNumber(int number) {
                        return InteractionElementType.forNumber(number);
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
            return InteractionElementTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        private static final InteractionElementType[] VALUES = values();

        public static InteractionElementType valueOf(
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

        private InteractionElementType(int value) {
            this.value = value;
        }
    }
}
