package com.pelnenix.rio.search;

import com.pelnenix.rio.metadata.options.EventMetadata;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class SearchProfileOuterClass {
    private static Descriptors.FileDescriptor descriptor;

    private SearchProfileOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n#imports/search/search_profile.proto\u0012\u0014com.pelnenix.rio.search\u001a$imports/options/event_metadata.proto*\u0091\t\n\rSearchProfile\u0012\u0019\n\u0015UNKNOWN_SearchProfile\u0010\0\u0012\u001c\n\tDECKS_SRP\u0010\u0001\u001a\r\u00c2\u00b8\u0002\tdecks-srp\u0012(\n\u000fFLASHCARDS_AUTO\u0010\u0002\u001a\u0013\u00c2\u00b8\u0002\u000fflashcards-auto\u0012*\n\u0010STUDY_INTENT_SRP\u0010\u0003\u001a\u0014\u00c2\u00b8\u0002\u0010study-intent-srp\u0012&\n\u000eSTUDY_DUPE_SRP\u0010\u0004\u001a\u0012\u00c2\u00b8\u0002\u000estudy-dupe-srp\u00126\n\u0016STUDY_DECKS_INTENT_SRP\u0010\u0005\u001a\u001a\u00c2\u00b8\u0002\u0016study-decks-intent-srp\u0012(\n\u000fSTUDY_FUSED_SRP\u0010\u0006\u001a\u0013\u00c2\u00b8\u0002\u000fstudy-fused-srp\u00128\n\u0017STUDY_INTENT_NATIVE_SRP\u0010\u0007\u001a\u001b\u00c2\u00b8\u0002\u0017study-intent-native-srp\u0012$\n\rFEDERATED_SRP\u0010\b\u001a\u0011\u00c2\u00b8\u0002\rfederated-srp\u00122\n\u0014FEDERATED_INTENT_SRP\u0010\t\u001a\u0018\u00c2\u00b8\u0002\u0014federated-intent-srp\u0012$\n\rTEXTBOOKS_SRP\u0010\n\u001a\u0011\u00c2\u00b8\u0002\rtextbooks-srp\u0012\u0018\n\u0007TBS_SRP\u0010\u000b\u001a\u000b\u00c2\u00b8\u0002\u0007tbs-srp\u0012$\n\rTBS_BOOK_AUTO\u0010\f\u001a\u0011\u00c2\u00b8\u0002\rtbs-book-auto\u0012#\n\rTBS_BOOKS_SRP\u0010\r\u001a\u0010\u00c2\u00b8\u0002\ftbs-book-srp\u0012(\n\u000fTBS_PROBLEM_SRP\u0010\u000e\u001a\u0013\u00c2\u00b8\u0002\u000ftbs-problem-srp\u0012&\n\u000eQUESTIONS_AUTO\u0010\u000f\u001a\u0012\u00c2\u00b8\u0002\u000equestions-auto\u0012$\n\rQUESTIONS_SRP\u0010\u0010\u001a\u0011\u00c2\u00b8\u0002\rquestions-srp\u00120\n\u0013FEDERATED_SUGGESTER\u0010\u0011\u001a\u0017\u00c2\u00b8\u0002\u0013federated-suggester\u0012&\n\u000eFLASHTOOLS_SRP\u0010\u0012\u001a\u0012\u00c2\u00b8\u0002\u000eflashtools-srp\u0012&\n\u000eTEXTBOOKS_AUTO\u0010\u0013\u001a\u0012\u00c2\u00b8\u0002\u000etextbooks-auto\u0012&\n\u000eFEDERATED_AUTO\u0010\u0014\u001a\u0012\u00c2\u00b8\u0002\u000efederated-auto\u00126\n\u0016FEDERATED_REROUTE_AUTO\u0010\u0015\u001a\u001a\u00c2\u00b8\u0002\u0016federated-reroute-auto\u0012>\n\u001aFEDERATED_PELNENIX_STUDY_AUTO\u0010\u0016\u001a\u001e\u00c2\u00b8\u0002\u001afederated-pelnenix-study-auto\u0012\u001c\n\tLEARN_SRP\u0010\u0017\u001a\r\u00c2\u00b8\u0002\tlearn-srp\u0012\u001e\n\nLEARN_AUTO\u0010\u0018\u001a\u000e\u00c2\u00b8\u0002\nlearn-auto\u0012(\n\u000fFLASHTOOLS_AUTO\u0010\u0019\u001a\u0013\u00c2\u00b8\u0002\u000fflashtools-auto\u0012&\n\u000eBIGEGG_SUGGEST\u0010\u001a\u001a\u0012\u00c2\u00b8\u0002\u000ebigegg-suggest\u0012\u001e\n\nBIGEGG_SRP\u0010\u001b\u001a\u000e\u00c2\u00b8\u0002\nbigegg-srpb\u0006proto3"}, new Descriptors.FileDescriptor[]{EventMetadata.getDescriptor()});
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

    public enum SearchProfile implements ProtocolMessageEnum {
        UNKNOWN_SearchProfile(0),
        DECKS_SRP(1),
        FLASHCARDS_AUTO(2),
        STUDY_INTENT_SRP(3),
        STUDY_DUPE_SRP(4),
        STUDY_DECKS_INTENT_SRP(5),
        STUDY_FUSED_SRP(6),
        STUDY_INTENT_NATIVE_SRP(7),
        FEDERATED_SRP(8),
        FEDERATED_INTENT_SRP(9),
        TEXTBOOKS_SRP(10),
        TBS_SRP(11),
        TBS_BOOK_AUTO(12),
        TBS_BOOKS_SRP(13),
        TBS_PROBLEM_SRP(14),
        QUESTIONS_AUTO(15),
        QUESTIONS_SRP(16),
        FEDERATED_SUGGESTER(17),
        FLASHTOOLS_SRP(18),
        TEXTBOOKS_AUTO(19),
        FEDERATED_AUTO(20),
        FEDERATED_REROUTE_AUTO(21),
        FEDERATED_PELNENIX_STUDY_AUTO(22),
        LEARN_SRP(23),
        LEARN_AUTO(24),
        FLASHTOOLS_AUTO(25),
        BIGEGG_SUGGEST(26),
        BIGEGG_SRP(27),
        UNRECOGNIZED(-1);

        public static final int BIGEGG_SRP_VALUE = 27;
        public static final int BIGEGG_SUGGEST_VALUE = 26;
        public static final int DECKS_SRP_VALUE = 1;
        public static final int FEDERATED_AUTO_VALUE = 20;
        public static final int FEDERATED_PELNENIX_STUDY_AUTO_VALUE = 22;
        public static final int FEDERATED_INTENT_SRP_VALUE = 9;
        public static final int FEDERATED_REROUTE_AUTO_VALUE = 21;
        public static final int FEDERATED_SRP_VALUE = 8;
        public static final int FEDERATED_SUGGESTER_VALUE = 17;
        public static final int FLASHCARDS_AUTO_VALUE = 2;
        public static final int FLASHTOOLS_AUTO_VALUE = 25;
        public static final int FLASHTOOLS_SRP_VALUE = 18;
        public static final int LEARN_AUTO_VALUE = 24;
        public static final int LEARN_SRP_VALUE = 23;
        public static final int QUESTIONS_AUTO_VALUE = 15;
        public static final int QUESTIONS_SRP_VALUE = 16;
        public static final int STUDY_DECKS_INTENT_SRP_VALUE = 5;
        public static final int STUDY_DUPE_SRP_VALUE = 4;
        public static final int STUDY_FUSED_SRP_VALUE = 6;
        public static final int STUDY_INTENT_NATIVE_SRP_VALUE = 7;
        public static final int STUDY_INTENT_SRP_VALUE = 3;
        public static final int TBS_BOOKS_SRP_VALUE = 13;
        public static final int TBS_BOOK_AUTO_VALUE = 12;
        public static final int TBS_PROBLEM_SRP_VALUE = 14;
        public static final int TBS_SRP_VALUE = 11;
        public static final int TEXTBOOKS_AUTO_VALUE = 19;
        public static final int TEXTBOOKS_SRP_VALUE = 10;
        public static final int UNKNOWN_SearchProfile_VALUE = 0;
        private static final Internal.EnumLiteMap<SearchProfile> internalValueMap = new Internal.EnumLiteMap<SearchProfile>() {
            public SearchProfile findValueByNumber(int number) {
                return SearchProfile.forNumber(number);
            }
        };
        private static final SearchProfile[] VALUES = values();
        private final int value;

        private SearchProfile(int value) {
            this.value = value;
        }

        @Deprecated
        public static SearchProfile valueOf(int number) {
            return forNumber(number);
        }

        public static SearchProfile forNumber(int number) {
            switch (number) {
                case 0:
                    return UNKNOWN_SearchProfile;
                case 1:
                    return DECKS_SRP;
                case 2:
                    return FLASHCARDS_AUTO;
                case 3:
                    return STUDY_INTENT_SRP;
                case 4:
                    return STUDY_DUPE_SRP;
                case 5:
                    return STUDY_DECKS_INTENT_SRP;
                case 6:
                    return STUDY_FUSED_SRP;
                case 7:
                    return STUDY_INTENT_NATIVE_SRP;
                case 8:
                    return FEDERATED_SRP;
                case 9:
                    return FEDERATED_INTENT_SRP;
                case 10:
                    return TEXTBOOKS_SRP;
                case 11:
                    return TBS_SRP;
                case 12:
                    return TBS_BOOK_AUTO;
                case 13:
                    return TBS_BOOKS_SRP;
                case 14:
                    return TBS_PROBLEM_SRP;
                case 15:
                    return QUESTIONS_AUTO;
                case 16:
                    return QUESTIONS_SRP;
                case 17:
                    return FEDERATED_SUGGESTER;
                case 18:
                    return FLASHTOOLS_SRP;
                case 19:
                    return TEXTBOOKS_AUTO;
                case 20:
                    return FEDERATED_AUTO;
                case 21:
                    return FEDERATED_REROUTE_AUTO;
                case 22:
                    return FEDERATED_PELNENIX_STUDY_AUTO;
                case 23:
                    return LEARN_SRP;
                case 24:
                    return LEARN_AUTO;
                case 25:
                    return FLASHTOOLS_AUTO;
                case 26:
                    return BIGEGG_SUGGEST;
                case 27:
                    return BIGEGG_SRP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SearchProfile> internalGetValueMap() {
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
            return SearchProfileOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static SearchProfile valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() == getDescriptor()) {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
