package com.pelnenix.rio.search;

import com.pelnenix.rio.metadata.options.EventMetadata;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SearchIntentOuterClass {
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"imports/search/search_intent.proto\u0012\u0014com.pelnenix.rio.search\u001a$imports/options/event_metadata.proto*f\n\fSearchIntent\u0012\u0018\n\u0014UNKNOWN_SearchIntent\u0010\u0000\u0012\u000b\n\u0007DEFAULT\u0010\u0001\u0012\u000e\n\nALLMATCHES\u0010\u0002\u0012\t\n\u0005LEARN\u0010\u0003\u0012\u0014\n\u0005study\u0010\u0004\u001a\t\u00c2\u00b8\u0002\u0005STUDYb\u0006proto3"}, new Descriptors.FileDescriptor[]{EventMetadata.getDescriptor()});

    private SearchIntentOuterClass() {
    }

    static {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(EventMetadata.EventOptions.enumAlias);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        EventMetadata.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry r) {
        registerAllExtensions((ExtensionRegistryLite) r);
    }

    public enum SearchIntent implements ProtocolMessageEnum {
        UNKNOWN_SearchIntent(0),
        DEFAULT(1),
        ALLMATCHES(2),
        LEARN(3),
        study(4),
        UNRECOGNIZED(-1);

        public static final int ALLMATCHES_VALUE = 2;
        public static final int DEFAULT_VALUE = 1;
        public static final int LEARN_VALUE = 3;
        public static final int UNKNOWN_SearchIntent_VALUE = 0;
        public static final int study_VALUE = 4;
        private static final Internal.EnumLiteMap<SearchIntent> internalValueMap =
                new Internal.EnumLiteMap<SearchIntent>() {
                    @Override
                    public SearchIntent findValueByNumber(int number) {
                        return SearchIntent.forNumber(number);
                    }
                };
        private static final SearchIntent[] VALUES = values();
        private final int value;

        private SearchIntent(int value) {
            this.value = value;
        }

        public static SearchIntent forNumber(int value) {
            if (value == 0) {
                return UNKNOWN_SearchIntent;
            }
            if (value == 1) {
                return DEFAULT;
            }
            if (value == 2) {
                return ALLMATCHES;
            }
            if (value == 3) {
                return LEARN;
            }
            if (value != 4) {
                return null;
            }
            return study;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) SearchIntentOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<SearchIntent> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static SearchIntent valueOf(int value) {
            return forNumber(value);
        }

        public static SearchIntent valueOf(Descriptors.EnumValueDescriptor desc) {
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
