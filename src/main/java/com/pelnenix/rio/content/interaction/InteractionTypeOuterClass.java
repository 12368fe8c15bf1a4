package com.pelnenix.rio.content.interaction;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class InteractionTypeOuterClass {
    private InteractionTypeOuterClass() {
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
                    "\n&imports/content/interaction_type.proto\u0012!com.pelnenix.r" +
                            "io.content.interaction*\u0080\u0003\n\u000fInteracti" +
                            "onType\u0012\u001b\n\u0017UNKNOWN_InteractionType\u0010\u0000" +
                            "\u0012\t\n\u0005CLICK\u0010\u0001\u0012\n\n\u0006SELECT\u0010\u0002\u0012" +
                            "\b\n\u0004OPEN\u0010\u0003\u0012\n\n\u0006EXPAND\u0010\u0004\u0012\t\n\u0005STAR" +
                            "T\u0010\u0005\u0012\b\n\u0004CROP\u0010\u0006\u0012\u000b\n\u0007CAPTURE\u0010\u0007" +
                            "\u0012\u0007\n\u0003TAP\u0010\b\u0012\n\n\u0006SEARCH\u0010\t\u0012\u000b\n\u0007" +
                            "CONFIRM\u0010\n\u0012\f\n\bCOLLAPSE\u0010\u000b\u0012" +
                            "\t\n\u0005TYPED\u0010\f\u0012\n\n\u0006ACCEPT\u0010\r\u0012\n\n\u0006" +
                            "UPLOAD\u0010\u000e\u0012\u000b\n\u0007DISMISS\u0010" +
                            "\u000f\u0012\t\n\u0005HOVER\u0010\u0010\u0012\b\n\u0004STOP\u0010" +
                            "\u0011\u0012\n\n\u0006SUBMIT\u0010\u0012\u0012\b\n\u0004" +
                            "READ\u0010\u0013\u0012\n\n\u0006REJECT\u0010\u0014\u0012\t\n" +
                            "\u0005CLOSE\u0010\u0015\u0012\b\n\u0004SAVE\u0010\u0016\u0012" +
                            "\n\n\u0006CANCEL\u0010\u0017\u0012\n\n\u0006SCROLL\u0010\u0018" +
                            "\u0012\b\n\u0004SPAM\u0010\u0019\u0012\b\n\u0004DRAG\u0010" +
                            "\u001a\u0012\r\n\tSUBSCRIBE\u0010\u001b\u0012\t\n\u0005" +
                            "SWIPE\u0010\u001c\u0012\u000f\n\u000bUNSUBSCRIBE\u0010\u001d" +
                            "b\u0006proto3"
            }, new Descriptors.FileDescriptor[]{});

    public enum InteractionType
            implements ProtocolMessageEnum {
        UNKNOWN_InteractionType(0),
        CLICK(1),
        SELECT(2),
        OPEN(3),
        EXPAND(4),
        START(5),
        CROP(6),
        CAPTURE(7),
        TAP(8),
        SEARCH(9),
        CONFIRM(10),
        COLLAPSE(11),
        TYPED(12),
        ACCEPT(13),
        UPLOAD(14),
        DISMISS(15),
        HOVER(16),
        STOP(17),
        SUBMIT(18),
        READ(19),
        REJECT(20),
        CLOSE(21),
        SAVE(22),
        CANCEL(23),
        SCROLL(24),
        SPAM(25),
        DRAG(26),
        SUBSCRIBE(27),
        SWIPE(28),
        UNSUBSCRIBE(29),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_InteractionType_VALUE = 0;
        public static final int CLICK_VALUE = 1;
        public static final int SELECT_VALUE = 2;
        public static final int OPEN_VALUE = 3;
        public static final int EXPAND_VALUE = 4;
        public static final int START_VALUE = 5;
        public static final int CROP_VALUE = 6;
        public static final int CAPTURE_VALUE = 7;
        public static final int TAP_VALUE = 8;
        public static final int SEARCH_VALUE = 9;
        public static final int CONFIRM_VALUE = 10;
        public static final int COLLAPSE_VALUE = 11;
        public static final int TYPED_VALUE = 12;
        public static final int ACCEPT_VALUE = 13;
        public static final int UPLOAD_VALUE = 14;
        public static final int DISMISS_VALUE = 15;
        public static final int HOVER_VALUE = 16;
        public static final int STOP_VALUE = 17;
        public static final int SUBMIT_VALUE = 18;
        public static final int READ_VALUE = 19;
        public static final int REJECT_VALUE = 20;
        public static final int CLOSE_VALUE = 21;
        public static final int SAVE_VALUE = 22;
        public static final int CANCEL_VALUE = 23;
        public static final int SCROLL_VALUE = 24;
        public static final int SPAM_VALUE = 25;
        public static final int DRAG_VALUE = 26;
        public static final int SUBSCRIBE_VALUE = 27;
        public static final int SWIPE_VALUE = 28;
        public static final int UNSUBSCRIBE_VALUE = 29;

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static InteractionType valueOf(int value) {
            return forNumber(value);
        }

        public static InteractionType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_InteractionType;
                case 1:
                    return CLICK;
                case 2:
                    return SELECT;
                case 3:
                    return OPEN;
                case 4:
                    return EXPAND;
                case 5:
                    return START;
                case 6:
                    return CROP;
                case 7:
                    return CAPTURE;
                case 8:
                    return TAP;
                case 9:
                    return SEARCH;
                case 10:
                    return CONFIRM;
                case 11:
                    return COLLAPSE;
                case 12:
                    return TYPED;
                case 13:
                    return ACCEPT;
                case 14:
                    return UPLOAD;
                case 15:
                    return DISMISS;
                case 16:
                    return HOVER;
                case 17:
                    return STOP;
                case 18:
                    return SUBMIT;
                case 19:
                    return READ;
                case 20:
                    return REJECT;
                case 21:
                    return CLOSE;
                case 22:
                    return SAVE;
                case 23:
                    return CANCEL;
                case 24:
                    return SCROLL;
                case 25:
                    return SPAM;
                case 26:
                    return DRAG;
                case 27:
                    return SUBSCRIBE;
                case 28:
                    return SWIPE;
                case 29:
                    return UNSUBSCRIBE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<InteractionType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                InteractionType> internalValueMap =
                new Internal.EnumLiteMap<InteractionType>() {
                    public InteractionType findValueByNumber(int number) {
                        return InteractionType.forNumber(number);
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
            return InteractionTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        private static final InteractionType[] VALUES = values();

        public static InteractionType valueOf(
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

        private InteractionType(int value) {
            this.value = value;
        }
    }
}
