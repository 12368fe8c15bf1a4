package com.pelnenix.rio.search;

import com.pelnenix.rio.metadata.options.EventMetadata;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SearchTypeOuterClass {
    private static Descriptors.FileDescriptor descriptor;

    private SearchTypeOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n imports/search/search_type.proto\u0012\u0014com.pelnenix.rio.search\u001a$imports/options/event_metadata.proto*\u00ba\u0002\n\nSearchType\u0012\u0016\n\u0012UNKNOWN_SearchType\u0010\0\u0012\u0011\n\rFILTER_SUBMIT\u0010\u0001\u0012\u0010\n\fENTER_SUBMIT\u0010\u0002\u0012\u0014\n\u0010CLICK_SEARCH_BOX\u0010\u0003\u0012\u000f\n\u000bAUTOSUGGEST\u0010\u0004\u0012\u000e\n\nEXT_SEARCH\u0010\u0005\u0012\b\n\u0004SERP\u0010\u0006\u0012\u0011\n\rBUTTON_SUBMIT\u0010\u0007\u0012\u000e\n\nPAGINATION\u0010\b\u0012\u000f\n\u000bMORE_BUTTON\u0010\t\u0012\u0017\n\u0013TBS_BOOK_PAGINATION\u0010\n\u0012\u0014\n\u0010SUGGESTION_CLICK\u0010\u000b\u0012\u0012\n\u000eRELATED_SEARCH\u0010\f\u0012(\n\u000fPOST_A_QUESTION\u0010\r\u001a\u0013\u00c2\u00b8\u0002\u000fpost a question\u0012\r\n\tTYPEAHEAD\u0010\u000eb\u0006proto3"}, new Descriptors.FileDescriptor[]{EventMetadata.getDescriptor()});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(EventMetadata.EventOptions.enumAlias);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        EventMetadata.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public enum SearchType implements ProtocolMessageEnum {
        UNKNOWN_SearchType(0),
        FILTER_SUBMIT(1),
        ENTER_SUBMIT(2),
        CLICK_SEARCH_BOX(3),
        AUTOSUGGEST(4),
        EXT_SEARCH(5),
        SERP(6),
        BUTTON_SUBMIT(7),
        PAGINATION(8),
        MORE_BUTTON(9),
        TBS_BOOK_PAGINATION(10),
        SUGGESTION_CLICK(11),
        RELATED_SEARCH(12),
        POST_A_QUESTION(13),
        TYPEAHEAD(14),
        UNRECOGNIZED(-1);

        public static final int AUTOSUGGEST_VALUE = 4;
        public static final int BUTTON_SUBMIT_VALUE = 7;
        public static final int CLICK_SEARCH_BOX_VALUE = 3;
        public static final int ENTER_SUBMIT_VALUE = 2;
        public static final int EXT_SEARCH_VALUE = 5;
        public static final int FILTER_SUBMIT_VALUE = 1;
        public static final int MORE_BUTTON_VALUE = 9;
        public static final int PAGINATION_VALUE = 8;
        public static final int POST_A_QUESTION_VALUE = 13;
        public static final int RELATED_SEARCH_VALUE = 12;
        public static final int SERP_VALUE = 6;
        public static final int SUGGESTION_CLICK_VALUE = 11;
        public static final int TBS_BOOK_PAGINATION_VALUE = 10;
        public static final int TYPEAHEAD_VALUE = 14;
        public static final int UNKNOWN_SearchType_VALUE = 0;
        private static final Internal.EnumLiteMap<SearchType> internalValueMap = new Internal.EnumLiteMap<SearchType>() {
            public SearchType findValueByNumber(int number) {
                return SearchType.forNumber(number);
            }
        };
        private static final SearchType[] VALUES = values();
        private final int value;

        private SearchType(int value) {
            this.value = value;
        }

        @Deprecated
        public static SearchType valueOf(int number) {
            return forNumber(number);
        }

        public static SearchType forNumber(int number) {
            switch (number) {
                case 0:
                    return UNKNOWN_SearchType;
                case 1:
                    return FILTER_SUBMIT;
                case 2:
                    return ENTER_SUBMIT;
                case 3:
                    return CLICK_SEARCH_BOX;
                case 4:
                    return AUTOSUGGEST;
                case 5:
                    return EXT_SEARCH;
                case 6:
                    return SERP;
                case 7:
                    return BUTTON_SUBMIT;
                case 8:
                    return PAGINATION;
                case 9:
                    return MORE_BUTTON;
                case 10:
                    return TBS_BOOK_PAGINATION;
                case 11:
                    return SUGGESTION_CLICK;
                case 12:
                    return RELATED_SEARCH;
                case 13:
                    return POST_A_QUESTION;
                case 14:
                    return TYPEAHEAD;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SearchType> internalGetValueMap() {
            return internalValueMap;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this != UNRECOGNIZED) {
                return getDescriptor().getValues().get(ordinal());
            }
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return SearchTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static SearchType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
