package com.pelnenix.rio.edge.purchase;

import com.pelnenix.rio.metadata.options.EventMetadata;

public final class ProductTypeOuterClass {

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n#imports/purchase/product_type.proto\u0012\u001bcom.pelnenix.rio.ed" +
                        "ge.purchase\u001a$imports/options/event_metadata.proto*\u00a2\u000e\n" +
                        "\u000bProductType\u0012\u0017\n\u0013UNKNOWN_producttype\u0010\u0000\u0012\u001a\n\bBUY_U" +
                        "SED\u0010\u0001\u001a\f\u00c2\u00b8\u0002\bbuy-used\u0012\u0018\n\u0007BUY_NEW\u0010\u0002\u001a\u000b\u00c2\u00b8\u0002\u0007" +
                        "buy-new\u0012\b\n\u0004RENT\u0010\u0003\u0012\b\n\u0004RWYW\u0010\u0004\u0012:\n\u0018CHEGG_STUDY_SU" +
                        "BSCRIPTION\u0010\u0005\u001a\u001c\u00c2\u00b8\u0002\u0018chegg study subscription\u0012" +
                        "<\n\u0019CHEGG_STUDY_ORDER_CONFIRM\u0010\u0006\u001a\u001d\u00c2\u00b8\u0002\u0019chegg s" +
                        "tudy order confirm\u00128\n\u0017CHEGG_MATH_SUBSCRIPTION\u0010\u0007\u001a\u001b\u00c2\u00b8\u0002" +
                        "\u0017chegg math subscription\u0012\"\n\fTUTORS_TRIAL\u0010\b\u001a\u0010\u00c2\u00b8\u0002\ftut" +
                        "ors trial\u0012,\n\u0011CHEGG_STUDY_TRIAL\u0010\t\u001a\u0015\u00c2\u00b8\u0002\u0011chegg stud" +
                        "y trial\u00122\n\u0014DIGITAL_ACCESS_CODES\u0010\n\u001a\u0018\u00c2\u00b8\u0002\u0014digital-" +
                        "access-codes\u0012%\n\u0010THREE_BT_UPGRADE\u0010\u000b\u001a\u000f\u00c2\u00b8\u0002\u000b3BT" +
                        "_Upgrade\u0012#\n\u000eONE_BT_UPGRADE\u0010\f\u001a\u000f\u00c2\u00b8\u0002\u000b1BT_Upgrade\u0012" +
                        "!\n\u000eTHREE_B_SIGNUP\u0010\r\u001a\r\u00c2\u00b8\u0002\t3B_Signup\u0012#\n\u000fTHREE_BT_S" +
                        "IGNUP\u0010\u000e\u001a\u000e\u00c2\u00b8\u0002\n3BT_Signup\u0012#\n\u000eTWO_BT_UPGRADE\u0010\u000f\u001a" +
                        "\u000f\u00c2\u00b8\u0002\u000b2BT_Upgrade\u0012\u001d\n\fTHREE_B_SWAP\u0010\u0010\u001a\u000b\u00c2\u00b8\u0002\u0007" +
                        "3B_Swap\u0012 \n\rFOUR_B_SIGNUP\u0010\u0011\u001a\r\u00c2\u00b8\u0002\t4B_signup\u0012>" +
                        "\n\u0019GRE_PREP_KAPLAN_FOR_CHEGG\u0010\u0012\u001a\u001f\u00c2\u00b8\u0002\u001bgre prep - ka" +
                        "plan for chegg\u0012>\n\u0019SAT_PREP_KAPLAN_FOR_CHEGG\u0010\u0013\u001a\u001f\u00c2" +
                        "\u00b8\u0002\u001bsat prep - kaplan for chegg\u0012P\n\"GMAT_PREP_PREMIUM_KAPLAN_" +
                        "FOR_PELNENIX\u0010\u0014\u001a(\u00c2\u00b8\u0002$gmat prep premium - kaplan for pelnenix\u0012@\n\u001a" +
                        "GMAT_PREP_KAPLAN_FOR_CHEGG\u0010\u0015\u001a \u00c2\u00b8\u0002\u001cgmat prep - kaplan for" +
                        " chegg\u0012N\n!SAT_PREP_PREMIUM_KAPLAN_FOR_CHEGG\u0010\u0016\u001a'\u00c2\u00b8\u0002#sat p" +
                        "rep premium - kaplan for chegg\u0012\n\n\u0006EXTEND\u0010\u0017\u0012N\n!GRE_PRE" +
                        "P_PREMIUM_KAPLAN_FOR_CHEGG\u0010\u0018\u001a'\u00c2\u00b8\u0002#gre prep premium - kaplan " +
                        "for chegg\u00123\n\u0019PRO_MOTHLY_SIX_NINETYNINE\u0010\u0019\u001a\u0014\u00c2\u00b8\u0002\u0010pro mont" +
                        "hly 6.99\u0012\t\n\u0005MONTH\u0010\u001a\u0012\"\n\fMONTHLY_PLUS\u0010\u001b\u001a\u0010\u00c2\u00b8\u0002\fmonthl" +
                        "y plus\u0012.\n\u0012MONTHLY_PLUS_TRIAL\u0010\u001c\u001a\u0016\u00c2\u00b8\u0002\u0012monthly plus " +
                        "trial\u0012\b\n\u0004SELL\u0010\u001d\u0012\f\n\bPURCHASE\u0010\u001e\u0012\u001a\n\bLATE_FEE\u0010\u001f\u001a\f\u00c2" +
                        "\u00b8\u0002\blate fee\u0012\u0007\n\u0003CUL\u0010 \u0012\u001e\n\nRENT_PRIOR\u0010!\u001a\u000e\u00c2\u00b8\u0002\nRent Pr" +
                        "ior\u0012'\n\u000fRENT_E_TEXTBOOK\u0010\"\u001a\u0012\u00c2\u00b8\u0002\u000eRent eTextbook\u0012" +
                        "\u0007\n\u0003TBS\u0010#\u0012$\n\fSELL_SL_USED\u0010$\u001a\u0012\u00c2\u00b8\u0002\u000eSell SL (used)\u0012%" +
                        "\n\u000eE_BOOK_MONTHLY\u0010%\u001a\u0011\u00c2\u00b8\u0002\reBook_Monthly\u0012\u001a\n\bRENT_JIT\u0010" +
                        "&\u001a\f\u00c2\u00b8\u0002\bRent JIT\u0012$\n\fSELL_JIT_NEW\u0010'\u001a\u0012\u00c2\u00b8\u0002\u000eSell JIT (n" +
                        "ew)\u0012\u001a\n\bSELL_DAC\u0010(\u001a\f\u00c2\u00b8\u0002\bSell DAC\u0012&\n\rSELL_JIT_USED\u0010)\u001a\u0013\u00c2\u00b8\u0002" +
                        "\u000fSell JIT (used)\u0012'\n\u000fSELL_E_TEXTBOOK\u0010*\u001a\u0012\u00c2\u00b8\u0002\u000eSell " +
                        "eTextbook\u0012$\n\rPHYSICAL_SELL\u0010+\u001a\u0011\u00c2\u00b8\u0002\rPhysical Sell\u0012$" +
                        "\n\rPHYSICAL_RENT\u0010,\u001a\u0011\u00c2\u00b8\u0002\rPhysical Rent\u0012\u001d\n\nE_TEXTBOOK\u0010" +
                        "-\u001a\r\u00c2\u00b8\u0002\teTextbook\u00122\n\u0014MATHWAY_SUBSCRIPTION\u0010.\u001a\u0018\u00c2\u00b8\u0002\u0014" +
                        "dratanix subscriptionb\u0006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        EventMetadata.getDescriptor(),});

        // Re-parse the descriptor so the enum alias options are resolved
        com.google.protobuf.ExtensionRegistry extensionRegistry = com.google.protobuf.ExtensionRegistry.newInstance();
        extensionRegistry.add(EventMetadata.EventOptions.enumAlias);
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, extensionRegistry);
        EventMetadata.getDescriptor();
    }

    private ProductTypeOuterClass() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf enum {@code com.pelnenix.rio.edge.purchase.ProductType}
     */
    public enum ProductType
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>UNKNOWN_producttype = 0;</code>
         */
        UNKNOWN_producttype(0),
        /**
         * <code>BUY_USED = 1;</code>
         */
        BUY_USED(1),
        /**
         * <code>BUY_NEW = 2;</code>
         */
        BUY_NEW(2),
        /**
         * <code>RENT = 3;</code>
         */
        RENT(3),
        /**
         * <code>RWYW = 4;</code>
         */
        RWYW(4),
        /**
         * <code>PELNENIX_STUDY_SUBSCRIPTION = 5;</code>
         */
        PELNENIX_STUDY_SUBSCRIPTION(5),
        /**
         * <code>PELNENIX_STUDY_ORDER_CONFIRM = 6;</code>
         */
        PELNENIX_STUDY_ORDER_CONFIRM(6),
        /**
         * <code>PELNENIX_MATH_SUBSCRIPTION = 7;</code>
         */
        PELNENIX_MATH_SUBSCRIPTION(7),
        /**
         * <code>TUTORS_TRIAL = 8;</code>
         */
        TUTORS_TRIAL(8),
        /**
         * <code>PELNENIX_STUDY_TRIAL = 9;</code>
         */
        PELNENIX_STUDY_TRIAL(9),
        /**
         * <code>DIGITAL_ACCESS_CODES = 10;</code>
         */
        DIGITAL_ACCESS_CODES(10),
        /**
         * <code>THREE_BT_UPGRADE = 11;</code>
         */
        THREE_BT_UPGRADE(11),
        /**
         * <code>ONE_BT_UPGRADE = 12;</code>
         */
        ONE_BT_UPGRADE(12),
        /**
         * <code>THREE_B_SIGNUP = 13;</code>
         */
        THREE_B_SIGNUP(13),
        /**
         * <code>THREE_BT_SIGNUP = 14;</code>
         */
        THREE_BT_SIGNUP(14),
        /**
         * <code>TWO_BT_UPGRADE = 15;</code>
         */
        TWO_BT_UPGRADE(15),
        /**
         * <code>THREE_B_SWAP = 16;</code>
         */
        THREE_B_SWAP(16),
        /**
         * <code>FOUR_B_SIGNUP = 17;</code>
         */
        FOUR_B_SIGNUP(17),
        /**
         * <code>GRE_PREP_KAPLAN_FOR_PELNENIX = 18;</code>
         */
        GRE_PREP_KAPLAN_FOR_PELNENIX(18),
        /**
         * <code>SAT_PREP_KAPLAN_FOR_PELNENIX = 19;</code>
         */
        SAT_PREP_KAPLAN_FOR_PELNENIX(19),
        /**
         * <code>GMAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX = 20;</code>
         */
        GMAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX(20),
        /**
         * <code>GMAT_PREP_KAPLAN_FOR_PELNENIX = 21;</code>
         */
        GMAT_PREP_KAPLAN_FOR_PELNENIX(21),
        /**
         * <code>SAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX = 22;</code>
         */
        SAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX(22),
        /**
         * <code>EXTEND = 23;</code>
         */
        EXTEND(23),
        /**
         * <code>GRE_PREP_PREMIUM_KAPLAN_FOR_PELNENIX = 24;</code>
         */
        GRE_PREP_PREMIUM_KAPLAN_FOR_PELNENIX(24),
        /**
         * <code>PRO_MOTHLY_SIX_NINETYNINE = 25;</code>
         */
        PRO_MOTHLY_SIX_NINETYNINE(25),
        /**
         * <code>MONTH = 26;</code>
         */
        MONTH(26),
        /**
         * <code>MONTHLY_PLUS = 27;</code>
         */
        MONTHLY_PLUS(27),
        /**
         * <code>MONTHLY_PLUS_TRIAL = 28;</code>
         */
        MONTHLY_PLUS_TRIAL(28),
        /**
         * <code>SELL = 29;</code>
         */
        SELL(29),
        /**
         * <code>PURCHASE = 30;</code>
         */
        PURCHASE(30),
        /**
         * <code>LATE_FEE = 31;</code>
         */
        LATE_FEE(31),
        /**
         * <code>CUL = 32;</code>
         */
        CUL(32),
        /**
         * <code>RENT_PRIOR = 33;</code>
         */
        RENT_PRIOR(33),
        /**
         * <code>RENT_E_TEXTBOOK = 34;</code>
         */
        RENT_E_TEXTBOOK(34),
        /**
         * <code>TBS = 35;</code>
         */
        TBS(35),
        /**
         * <code>SELL_SL_USED = 36;</code>
         */
        SELL_SL_USED(36),
        /**
         * <code>E_BOOK_MONTHLY = 37;</code>
         */
        E_BOOK_MONTHLY(37),
        /**
         * <code>RENT_JIT = 38;</code>
         */
        RENT_JIT(38),
        /**
         * <code>SELL_JIT_NEW = 39;</code>
         */
        SELL_JIT_NEW(39),
        /**
         * <code>SELL_DAC = 40;</code>
         */
        SELL_DAC(40),
        /**
         * <code>SELL_JIT_USED = 41;</code>
         */
        SELL_JIT_USED(41),
        /**
         * <code>SELL_E_TEXTBOOK = 42;</code>
         */
        SELL_E_TEXTBOOK(42),
        /**
         * <code>PHYSICAL_SELL = 43;</code>
         */
        PHYSICAL_SELL(43),
        /**
         * <code>PHYSICAL_RENT = 44;</code>
         */
        PHYSICAL_RENT(44),
        /**
         * <code>E_TEXTBOOK = 45;</code>
         */
        E_TEXTBOOK(45),
        /**
         * <code>DRATANIX_SUBSCRIPTION = 46;</code>
         */
        DRATANIX_SUBSCRIPTION(46),
        UNRECOGNIZED(-1);

        /**
         * <code>UNKNOWN_producttype = 0;</code>
         */
        public static final int UNKNOWN_producttype_VALUE = 0;
        /**
         * <code>BUY_USED = 1;</code>
         */
        public static final int BUY_USED_VALUE = 1;
        /**
         * <code>BUY_NEW = 2;</code>
         */
        public static final int BUY_NEW_VALUE = 2;
        /**
         * <code>RENT = 3;</code>
         */
        public static final int RENT_VALUE = 3;
        /**
         * <code>RWYW = 4;</code>
         */
        public static final int RWYW_VALUE = 4;
        /**
         * <code>PELNENIX_STUDY_SUBSCRIPTION = 5;</code>
         */
        public static final int PELNENIX_STUDY_SUBSCRIPTION_VALUE = 5;
        /**
         * <code>PELNENIX_STUDY_ORDER_CONFIRM = 6;</code>
         */
        public static final int PELNENIX_STUDY_ORDER_CONFIRM_VALUE = 6;
        /**
         * <code>PELNENIX_MATH_SUBSCRIPTION = 7;</code>
         */
        public static final int PELNENIX_MATH_SUBSCRIPTION_VALUE = 7;
        /**
         * <code>TUTORS_TRIAL = 8;</code>
         */
        public static final int TUTORS_TRIAL_VALUE = 8;
        /**
         * <code>PELNENIX_STUDY_TRIAL = 9;</code>
         */
        public static final int PELNENIX_STUDY_TRIAL_VALUE = 9;
        /**
         * <code>DIGITAL_ACCESS_CODES = 10;</code>
         */
        public static final int DIGITAL_ACCESS_CODES_VALUE = 10;
        /**
         * <code>THREE_BT_UPGRADE = 11;</code>
         */
        public static final int THREE_BT_UPGRADE_VALUE = 11;
        /**
         * <code>ONE_BT_UPGRADE = 12;</code>
         */
        public static final int ONE_BT_UPGRADE_VALUE = 12;
        /**
         * <code>THREE_B_SIGNUP = 13;</code>
         */
        public static final int THREE_B_SIGNUP_VALUE = 13;
        /**
         * <code>THREE_BT_SIGNUP = 14;</code>
         */
        public static final int THREE_BT_SIGNUP_VALUE = 14;
        /**
         * <code>TWO_BT_UPGRADE = 15;</code>
         */
        public static final int TWO_BT_UPGRADE_VALUE = 15;
        /**
         * <code>THREE_B_SWAP = 16;</code>
         */
        public static final int THREE_B_SWAP_VALUE = 16;
        /**
         * <code>FOUR_B_SIGNUP = 17;</code>
         */
        public static final int FOUR_B_SIGNUP_VALUE = 17;
        /**
         * <code>GRE_PREP_KAPLAN_FOR_PELNENIX = 18;</code>
         */
        public static final int GRE_PREP_KAPLAN_FOR_PELNENIX_VALUE = 18;
        /**
         * <code>SAT_PREP_KAPLAN_FOR_PELNENIX = 19;</code>
         */
        public static final int SAT_PREP_KAPLAN_FOR_PELNENIX_VALUE = 19;
        /**
         * <code>GMAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX = 20;</code>
         */
        public static final int GMAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX_VALUE = 20;
        /**
         * <code>GMAT_PREP_KAPLAN_FOR_PELNENIX = 21;</code>
         */
        public static final int GMAT_PREP_KAPLAN_FOR_PELNENIX_VALUE = 21;
        /**
         * <code>SAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX = 22;</code>
         */
        public static final int SAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX_VALUE = 22;
        /**
         * <code>EXTEND = 23;</code>
         */
        public static final int EXTEND_VALUE = 23;
        /**
         * <code>GRE_PREP_PREMIUM_KAPLAN_FOR_PELNENIX = 24;</code>
         */
        public static final int GRE_PREP_PREMIUM_KAPLAN_FOR_PELNENIX_VALUE = 24;
        /**
         * <code>PRO_MOTHLY_SIX_NINETYNINE = 25;</code>
         */
        public static final int PRO_MOTHLY_SIX_NINETYNINE_VALUE = 25;
        /**
         * <code>MONTH = 26;</code>
         */
        public static final int MONTH_VALUE = 26;
        /**
         * <code>MONTHLY_PLUS = 27;</code>
         */
        public static final int MONTHLY_PLUS_VALUE = 27;
        /**
         * <code>MONTHLY_PLUS_TRIAL = 28;</code>
         */
        public static final int MONTHLY_PLUS_TRIAL_VALUE = 28;
        /**
         * <code>SELL = 29;</code>
         */
        public static final int SELL_VALUE = 29;
        /**
         * <code>PURCHASE = 30;</code>
         */
        public static final int PURCHASE_VALUE = 30;
        /**
         * <code>LATE_FEE = 31;</code>
         */
        public static final int LATE_FEE_VALUE = 31;
        /**
         * <code>CUL = 32;</code>
         */
        public static final int CUL_VALUE = 32;
        /**
         * <code>RENT_PRIOR = 33;</code>
         */
        public static final int RENT_PRIOR_VALUE = 33;
        /**
         * <code>RENT_E_TEXTBOOK = 34;</code>
         */
        public static final int RENT_E_TEXTBOOK_VALUE = 34;
        /**
         * <code>TBS = 35;</code>
         */
        public static final int TBS_VALUE = 35;
        /**
         * <code>SELL_SL_USED = 36;</code>
         */
        public static final int SELL_SL_USED_VALUE = 36;
        /**
         * <code>E_BOOK_MONTHLY = 37;</code>
         */
        public static final int E_BOOK_MONTHLY_VALUE = 37;
        /**
         * <code>RENT_JIT = 38;</code>
         */
        public static final int RENT_JIT_VALUE = 38;
        /**
         * <code>SELL_JIT_NEW = 39;</code>
         */
        public static final int SELL_JIT_NEW_VALUE = 39;
        /**
         * <code>SELL_DAC = 40;</code>
         */
        public static final int SELL_DAC_VALUE = 40;
        /**
         * <code>SELL_JIT_USED = 41;</code>
         */
        public static final int SELL_JIT_USED_VALUE = 41;
        /**
         * <code>SELL_E_TEXTBOOK = 42;</code>
         */
        public static final int SELL_E_TEXTBOOK_VALUE = 42;
        /**
         * <code>PHYSICAL_SELL = 43;</code>
         */
        public static final int PHYSICAL_SELL_VALUE = 43;
        /**
         * <code>PHYSICAL_RENT = 44;</code>
         */
        public static final int PHYSICAL_RENT_VALUE = 44;
        /**
         * <code>E_TEXTBOOK = 45;</code>
         */
        public static final int E_TEXTBOOK_VALUE = 45;
        /**
         * <code>DRATANIX_SUBSCRIPTION = 46;</code>
         */
        public static final int DRATANIX_SUBSCRIPTION_VALUE = 46;
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ProductType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ProductType>() {
                    @Override
                    public ProductType findValueByNumber(int number) {
                        return ProductType.forNumber(number);
                    }
                };
        private static final ProductType[] VALUES = values();
        private final int value;

        ProductType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ProductType valueOf(int value) {
            return forNumber(value);
        }

        public static ProductType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_producttype;
                case 1:
                    return BUY_USED;
                case 2:
                    return BUY_NEW;
                case 3:
                    return RENT;
                case 4:
                    return RWYW;
                case 5:
                    return PELNENIX_STUDY_SUBSCRIPTION;
                case 6:
                    return PELNENIX_STUDY_ORDER_CONFIRM;
                case 7:
                    return PELNENIX_MATH_SUBSCRIPTION;
                case 8:
                    return TUTORS_TRIAL;
                case 9:
                    return PELNENIX_STUDY_TRIAL;
                case 10:
                    return DIGITAL_ACCESS_CODES;
                case 11:
                    return THREE_BT_UPGRADE;
                case 12:
                    return ONE_BT_UPGRADE;
                case 13:
                    return THREE_B_SIGNUP;
                case 14:
                    return THREE_BT_SIGNUP;
                case 15:
                    return TWO_BT_UPGRADE;
                case 16:
                    return THREE_B_SWAP;
                case 17:
                    return FOUR_B_SIGNUP;
                case 18:
                    return GRE_PREP_KAPLAN_FOR_PELNENIX;
                case 19:
                    return SAT_PREP_KAPLAN_FOR_PELNENIX;
                case 20:
                    return GMAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX;
                case 21:
                    return GMAT_PREP_KAPLAN_FOR_PELNENIX;
                case 22:
                    return SAT_PREP_PREMIUM_KAPLAN_FOR_PELNENIX;
                case 23:
                    return EXTEND;
                case 24:
                    return GRE_PREP_PREMIUM_KAPLAN_FOR_PELNENIX;
                case 25:
                    return PRO_MOTHLY_SIX_NINETYNINE;
                case 26:
                    return MONTH;
                case 27:
                    return MONTHLY_PLUS;
                case 28:
                    return MONTHLY_PLUS_TRIAL;
                case 29:
                    return SELL;
                case 30:
                    return PURCHASE;
                case 31:
                    return LATE_FEE;
                case 32:
                    return CUL;
                case 33:
                    return RENT_PRIOR;
                case 34:
                    return RENT_E_TEXTBOOK;
                case 35:
                    return TBS;
                case 36:
                    return SELL_SL_USED;
                case 37:
                    return E_BOOK_MONTHLY;
                case 38:
                    return RENT_JIT;
                case 39:
                    return SELL_JIT_NEW;
                case 40:
                    return SELL_DAC;
                case 41:
                    return SELL_JIT_USED;
                case 42:
                    return SELL_E_TEXTBOOK;
                case 43:
                    return PHYSICAL_SELL;
                case 44:
                    return PHYSICAL_RENT;
                case 45:
                    return E_TEXTBOOK;
                case 46:
                    return DRATANIX_SUBSCRIPTION;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ProductType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            return com.pelnenix.rio.edge.purchase.ProductTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static ProductType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }
    }
}
