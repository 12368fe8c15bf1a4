package com.pelnenix.rio.qna;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SolutionSourceOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n$imports/answer/solution_source.proto\u0012\u0011com.pelnenix.rio.qna*T\n\u000eSolutionSource\u0012\u001a\n\u0016UNKNOWN_SolutionSource\u0010\u0000\u0012\u0014\n\u0010EXPERT_GENERATED\u0010\u0001\u0012\u0010\n\fAE_GENERATED\u0010\u0002b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public enum SolutionSource implements ProtocolMessageEnum {
        UNKNOWN_SolutionSource(0),
        EXPERT_GENERATED(1),
        AE_GENERATED(2),
        UNRECOGNIZED(-1);

        public static final int AE_GENERATED_VALUE = 2;
        public static final int EXPERT_GENERATED_VALUE = 1;
        public static final int UNKNOWN_SolutionSource_VALUE = 0;
        private static final SolutionSource[] VALUES = values();
        private static final Internal.EnumLiteMap<SolutionSource> internalValueMap = new Internal.EnumLiteMap<SolutionSource>() {
            @Override
            public SolutionSource findValueByNumber(int number) {
                return SolutionSource.forNumber(number);
            }
        };
        private final int value;

        SolutionSource(int value) {
            this.value = value;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) SolutionSourceOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        @Deprecated
        public static SolutionSource valueOf(int value2) {
            return forNumber(value2);
        }

        public static SolutionSource forNumber(int value2) {
            if (value2 == 0) {
                return UNKNOWN_SolutionSource;
            }
            if (value2 == 1) {
                return EXPERT_GENERATED;
            }
            if (value2 != 2) {
                return null;
            }
            return AE_GENERATED;
        }

        public static Internal.EnumLiteMap<SolutionSource> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static SolutionSource valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private SolutionSourceOuterClass() {
    }
}
