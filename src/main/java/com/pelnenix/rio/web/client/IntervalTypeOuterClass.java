/*
 * Defines a protobuf enum with two numbered constants plus an UNRECOGNIZED sentinel, and the file
 * descriptor that describes it. The static initializer builds that descriptor once from serialized
 * data. Every descriptor lookup on the enum goes through the outer getDescriptor(), so it reads
 * the descriptor built by that block. forNumber turns wire numbers into constants and returns null
 * for numbers it does not know. UNRECOGNIZED has neither a number nor a descriptor, and asking it
 * for either throws.
 */
package com.pelnenix.rio.web.client;

public final class IntervalTypeOuterClass {

    /**
     * Assigned only in the static initializer below, so any caller that has loaded this class sees
     * the built descriptor.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The file declares no extensions, so there is nothing to register; the ExtensionRegistry
     * overload just forwards here.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    private IntervalTypeOuterClass() {
    }

    /**
     * Protobuf type {@code com.pelnenix.rio.web.client.IntervalType}
     */
    public enum IntervalType implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>UNKNOWN_IntervalType = 0;</code>
         */
        UNKNOWN_IntervalType(0),
        /**
         * <code>UNLOAD = 1;</code>
         */
        UNLOAD(1),
        /**
         * Sentinel for numbers this enum does not define; as the third constant it has ordinal 2,
         * so VALUES holds three entries while the descriptor lists two values.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN_IntervalType = 0;</code>
         */
        public static final int UNKNOWN_IntervalType_VALUE = 0;
        /**
         * <code>UNLOAD = 1;</code>
         */
        public static final int UNLOAD_VALUE = 1;
        /**
         * Lookup that the protobuf runtime uses to map wire numbers to constants; it delegates to
         * forNumber, so unknown numbers yield null.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<IntervalType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<IntervalType>() {
                    @Override
                    public IntervalType findValueByNumber(int number) {
                        return IntervalType.forNumber(number);
                    }
                };
        /**
         * Cached copy of values(), indexed by descriptor index in valueOf(descriptor); indexes 0
         * and 1 line up with the ordinals of the first two constants.
         */
        private static final IntervalType[] VALUES = values();
        private final int value;

        private IntervalType(int value) {
            this.value = value;
        }

        /**
         * Example: forNumber(1) returns UNLOAD, while forNumber(5) returns null rather than
         * UNRECOGNIZED.
         */
        public static IntervalType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_IntervalType;
                case 1:
                    return UNLOAD;
                default:
                    return null;
            }
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 picks the only enum type declared in the file descriptor.
            return IntervalTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static com.google.protobuf.Internal.EnumLiteMap<IntervalType>
        internalGetValueMap() {
            return internalValueMap;
        }

        @java.lang.Deprecated
        public static IntervalType valueOf(int value) {
            return forNumber(value);
        }

        public static IntervalType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // A descriptor belonging to any other enum type is rejected with
            // IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 maps to the sentinel; otherwise the index selects by ordinal, so
            // index 1 gives UNLOAD.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public final int getNumber() {
            // The sentinel's stored -1 is never handed out; callers must check for UNRECOGNIZED
            // first.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Uses the ordinal as the descriptor index, so the constant order must match the value
            // order inside the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        // @@protoc_insertion_point(enum_scope:com.pelnenix.rio.web.client.IntervalType)
    }

    static {
        java.lang.String[] descriptorData = {
                "\n(imports/time_on_page/interval_type.pro" +
                        "to\022\030com.pelnenix.rio.web.client*4\n\014Interval" +
                        "Type\022\030\n\024UNKNOWN_IntervalType\020\000\022\n\n\006UNLOAD" +
                        "\020\001b\006proto3"
        };
        // Builds the descriptor from the serialized data with an empty dependency array, because
        // this file imports no other descriptors.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
