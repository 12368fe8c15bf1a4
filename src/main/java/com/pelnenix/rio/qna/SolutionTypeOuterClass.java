package com.pelnenix.rio.qna;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SolutionTypeOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"imports/answer/solution_type.proto\u0012\u0011com.chegg.rio.qna*ê\u0001\n\fSolutionType\u0012\u0018\n\u0014UNKNOWN_SolutionType\u0010\u0000\u0012\u0010\n\fVIDEO_ANSWER\u0010\u0001\u0012\u0010\n\fIMAGE_ANSWER\u0010\u0002\u0012\u000f\n\u000bBEST_ANSWER\u0010\u0003\u0012\u0011\n\rEXPERT_ANSWER\u0010\u0004\u0012\r\n\tNO_ANSWER\u0010\u0005\u0012\u0014\n\u0010ENHANCED_CONTENT\u0010\u0006\u0012\u0012\n\u000eSTRUCTURED_QNA\u0010\u0007\u0012\u001e\n\u001aSTRUCTURED_QNA_VARIATION_B\u0010\b\u0012\u000e\n\nSBS_ANSWER\u0010\t\u0012\u000f\n\u000bTEXT_ANSWER\u0010\nb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public enum SolutionType implements ProtocolMessageEnum {
        UNKNOWN_SolutionType(0),
        VIDEO_ANSWER(1),
        IMAGE_ANSWER(2),
        BEST_ANSWER(3),
        EXPERT_ANSWER(4),
        NO_ANSWER(5),
        ENHANCED_CONTENT(6),
        STRUCTURED_QNA(7),
        STRUCTURED_QNA_VARIATION_B(8),
        SBS_ANSWER(9),
        TEXT_ANSWER(10),
        UNRECOGNIZED(-1);

        public static final int BEST_ANSWER_VALUE = 3;
        public static final int ENHANCED_CONTENT_VALUE = 6;
        public static final int EXPERT_ANSWER_VALUE = 4;
        public static final int IMAGE_ANSWER_VALUE = 2;
        public static final int NO_ANSWER_VALUE = 5;
        public static final int SBS_ANSWER_VALUE = 9;
        public static final int STRUCTURED_QNA_VALUE = 7;
        public static final int STRUCTURED_QNA_VARIATION_B_VALUE = 8;
        public static final int TEXT_ANSWER_VALUE = 10;
        public static final int UNKNOWN_SolutionType_VALUE = 0;
        public static final int VIDEO_ANSWER_VALUE = 1;
        private static final SolutionType[] VALUES = values();
        private static final Internal.EnumLiteMap<SolutionType> internalValueMap = new Internal.EnumLiteMap<SolutionType>() {
            @Override
            public SolutionType findValueByNumber(int number) {
                return SolutionType.forNumber(number);
            }
        };
        private final int value;

        SolutionType(int value) {
            this.value = value;
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) SolutionTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        @Deprecated
        public static SolutionType valueOf(int value2) {
            return forNumber(value2);
        }

        public static SolutionType forNumber(int value2) {
            if (value2 == 0) {
                return UNKNOWN_SolutionType;
            }
            if (value2 == 1) {
                return VIDEO_ANSWER;
            }
            if (value2 == 2) {
                return IMAGE_ANSWER;
            }
            if (value2 == 6) {
                return ENHANCED_CONTENT;
            }
            if (value2 == 7) {
                return STRUCTURED_QNA;
            }
            if (value2 == 8) {
                return STRUCTURED_QNA_VARIATION_B;
            }
            if (value2 == 9) {
                return SBS_ANSWER;
            }
            if (value2 == 10) {
                return TEXT_ANSWER;
            }
            switch (value2) {
                case 3:
                    return BEST_ANSWER;
                case 4:
                    return EXPERT_ANSWER;
                case 5:
                    return NO_ANSWER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SolutionType> internalGetValueMap() {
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

        public static SolutionType valueOf(Descriptors.EnumValueDescriptor desc) {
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

    private SolutionTypeOuterClass() {
    }
}
