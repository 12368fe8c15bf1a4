/*
 * Holds the protobuf file descriptor for one enum type and the Java enum mapping its wire numbers
 * 0 to 4 to constants, plus UNRECOGNIZED for any other number. A static initializer parses the
 * serialized descriptor once, at class load. The enum's reflection methods then read the first
 * enum type from that descriptor. forNumber and the internal value map turn numbers into
 * constants, returning null for unknown ones; getNumber and getValueDescriptor reject
 * UNRECOGNIZED.
 */
package com.pelnenix.rio.enricher;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class EnricherTypeOuterClass {
    private EnricherTypeOuterClass() {}

    /**
     * Protobuf enum {@code com.pelnenix.rio.enricher.EnricherType}
     */
    public enum EnricherType
            implements ProtocolMessageEnum {
        /**
         * <code>UNKNOWN_EnricherType = 0;</code>
         */
        UNKNOWN_EnricherType(0),
        /**
         * <code>MARKETING = 1;</code>
         */
        MARKETING(1),
        /**
         * <code>USER = 2;</code>
         */
        USER(2),
        /**
         * <code>CONTENT = 3;</code>
         */
        CONTENT(3),
        /**
         * <code>USER_SESSION = 4;</code>
         */
        USER_SESSION(4),
        /**
         * Placeholder for a number outside the listed values. It has no _VALUE constant, and
         * forNumber never returns it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN_EnricherType = 0;</code>
         */
        public static final int UNKNOWN_EnricherType_VALUE = 0;
        /**
         * <code>MARKETING = 1;</code>
         */
        public static final int MARKETING_VALUE = 1;
        /**
         * <code>USER = 2;</code>
         */
        public static final int USER_VALUE = 2;
        /**
         * <code>CONTENT = 3;</code>
         */
        public static final int CONTENT_VALUE = 3;
        /**
         * <code>USER_SESSION = 4;</code>
         */
        public static final int USER_SESSION_VALUE = 4;


        /**
         * Throws IllegalArgumentException for UNRECOGNIZED, because -1 is not a real wire value
         * and must not be written out.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EnricherType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * For example, forNumber(3) returns CONTENT, while forNumber(7) returns null rather than
         * UNRECOGNIZED, so callers must handle null.
         */
        public static EnricherType forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_EnricherType;
                case 1: return MARKETING;
                case 2: return USER;
                case 3: return CONTENT;
                case 4: return USER_SESSION;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EnricherType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup handed to the protobuf runtime; it delegates to forNumber, so unknown numbers
         * also yield null here.
         */
        private static final Internal.EnumLiteMap<
                EnricherType> internalValueMap =
                new Internal.EnumLiteMap<EnricherType>() {
                    public EnricherType findValueByNumber(int number) {
                        return EnricherType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Indexes the descriptor's values by ordinal, so constants must be declared in the
            // same order as the descriptor lists them; USER has ordinal 2 and gets value index 2.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // This enum is entry 0 of the file's enum types; the other descriptor methods all
            // resolve through here.
            return EnricherTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh array copy on every call.
         */
        private static final EnricherType[] VALUES = values();

        /**
         * A descriptor from another enum type throws IllegalArgumentException, and index -1 maps
         * to UNRECOGNIZED. Any other index selects a constant by position, again relying on
         * declaration order matching the descriptor.
         */
        public static EnricherType valueOf(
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

        private EnricherType(int value) {
            this.value = value;
        }
    }


    public static Descriptors.FileDescriptor
            getDescriptor() {
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of the file descriptor, parsed below; the enum's index-based lookups
        // depend on it listing values in declaration order.
        java.lang.String[] descriptorData = {
                "\n$imports/enricher/enricher_type.proto\022\026com.pelnenix.rio" +
                        ".enricher*`\n\014EnricherType\022\030\n\024UNKNOWN_Enrich" +
                        "erType\020\000\022\r\n\tMARKETING\020\001\022\010\n\004USER\020\002\022\013\n\007CONT" +
                        "ENT\020\003\022\020\n\014USER_SESSION\020\004b\006proto3"
        };
        // The empty dependency array means the file descriptor is built without reference to any
        // other file.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                });
    }

    /**
     * No extensions are declared, so this does nothing; the full-registry overload below only
     * forwards to it.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
}
