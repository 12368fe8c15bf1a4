package com.pelnenix.rio.qna;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SolutionFormatOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n$imports/answer/solution_format.proto\u0012\u0011com.pelnenix.rio.qna*\\\n\u000eSolutionFormat\u0012\u001a\n\u0016UNKNOWN_SolutionFormat\u0010\u0000\u0012\u000e\n\nFIRST_STEP\u0010\u0001\u0012\r\n\tALL_STEPS\u0010\u0002\u0012\u000f\n\u000bANSWER_ONLY\u0010\u0003b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public enum SolutionFormat implements ProtocolMessageEnum {
        UNKNOWN_SolutionFormat(0),
        FIRST_STEP(1),
        ALL_STEPS(2),
        ANSWER_ONLY(3),
        UNRECOGNIZED(-1);

        public static final int ALL_STEPS_VALUE = 2;
        public static final int ANSWER_ONLY_VALUE = 3;
        public static final int FIRST_STEP_VALUE = 1;
        public static final int UNKNOWN_SolutionFormat_VALUE = 0;
        private static final SolutionFormat[] VALUES = values();
        private static final Internal.EnumLiteMap<SolutionFormat> internalValueMap = new Internal.EnumLiteMap<SolutionFormat>() {
            @Override
            public SolutionFormat findValueByNumber(int number) {
                return SolutionFormat.forNumber(number);
            }
        };
        private final int value;

        SolutionFormat(int value) {
            this.value = value;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) SolutionFormatOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        @Deprecated
        public static SolutionFormat valueOf(int value2) {
            return forNumber(value2);
        }

        public static SolutionFormat forNumber(int value2) {
            if (value2 == 0) {
                return UNKNOWN_SolutionFormat;
            }
            if (value2 == 1) {
                return FIRST_STEP;
            }
            if (value2 == 2) {
                return ALL_STEPS;
            }
            if (value2 != 3) {
                return null;
            }
            return ANSWER_ONLY;
        }

        public static Internal.EnumLiteMap<SolutionFormat> internalGetValueMap() {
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

        public static SolutionFormat valueOf(Descriptors.EnumValueDescriptor desc) {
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

    private SolutionFormatOuterClass() {
    }
}
