package com.pelnenix.rio.backend.ecom;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holder for the CountryCode enum and the file descriptor it is described by. Everything here is
 * static, and the descriptor is built once, when the class is first initialised.
 */
public final class CountryCodeOuterClass {
    /**
     * Private so the holder is never instantiated; all access goes through the static members.
     */
    private CountryCodeOuterClass() {
    }

    /**
     * Intentionally empty: nothing in this file declares extensions, so there is nothing to add to
     * the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Overload for the full registry type. It exists so callers holding an ExtensionRegistry can
     * use the same entry point as Lite callers.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the ExtensionRegistryLite overload. ExtensionRegistry is a subtype of it,
        // so without the cast this call would resolve to this same method and recurse until the
        // stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf enum {@code CountryCode}
     */
    public enum CountryCode implements ProtocolMessageEnum {
        /**
         * <code>UNKNOWN_country = 0;</code>
         */
        UNKNOWN_country(0),
        /**
         * <pre>
         * Afghanistan
         * </pre>
         *
         * <code>AF = 1;</code>
         */
        AF(1),
        /**
         * <pre>
         * Albania
         * </pre>
         *
         * <code>AL = 2;</code>
         */
        AL(2),
        /**
         * <pre>
         * Algeria
         * </pre>
         *
         * <code>DZ = 3;</code>
         */
        DZ(3),
        /**
         * <pre>
         * American Samoa
         * </pre>
         *
         * <code>AS = 4;</code>
         */
        AS(4),
        /**
         * <pre>
         * Andorra
         * </pre>
         *
         * <code>AD = 5;</code>
         */
        AD(5),
        /**
         * <pre>
         * Angola
         * </pre>
         *
         * <code>AO = 6;</code>
         */
        AO(6),
        /**
         * <pre>
         * Anguilla
         * </pre>
         *
         * <code>AI = 7;</code>
         */
        AI(7),
        /**
         * <pre>
         * Antarctica
         * </pre>
         *
         * <code>AQ = 8;</code>
         */
        AQ(8),
        /**
         * <pre>
         * Antigua and Barbuda
         * </pre>
         *
         * <code>AG = 9;</code>
         */
        AG(9),
        /**
         * <pre>
         * Argentina
         * </pre>
         *
         * <code>AR = 10;</code>
         */
        AR(10),
        /**
         * <pre>
         * Armenia
         * </pre>
         *
         * <code>AM = 11;</code>
         */
        AM(11),
        /**
         * <pre>
         * Aruba
         * </pre>
         *
         * <code>AW = 12;</code>
         */
        AW(12),
        /**
         * <pre>
         * Australia
         * </pre>
         *
         * <code>AU = 13;</code>
         */
        AU(13),
        /**
         * <pre>
         * Austria
         * </pre>
         *
         * <code>AT = 14;</code>
         */
        AT(14),
        /**
         * <pre>
         * Azerbaijan
         * </pre>
         *
         * <code>AZ = 15;</code>
         */
        AZ(15),
        /**
         * <pre>
         * Bahamas
         * </pre>
         *
         * <code>BS = 16;</code>
         */
        BS(16),
        /**
         * <pre>
         * Bahrain
         * </pre>
         *
         * <code>BH = 17;</code>
         */
        BH(17),
        /**
         * <pre>
         * Bangladesh
         * </pre>
         *
         * <code>BD = 18;</code>
         */
        BD(18),
        /**
         * <pre>
         * Barbados
         * </pre>
         *
         * <code>BB = 19;</code>
         */
        BB(19),
        /**
         * <pre>
         * Belarus
         * </pre>
         *
         * <code>BY = 20;</code>
         */
        BY(20),
        /**
         * <pre>
         * Belgium
         * </pre>
         *
         * <code>BE = 21;</code>
         */
        BE(21),
        /**
         * <pre>
         * Belize
         * </pre>
         *
         * <code>BZ = 22;</code>
         */
        BZ(22),
        /**
         * <pre>
         * Benin
         * </pre>
         *
         * <code>BJ = 23;</code>
         */
        BJ(23),
        /**
         * <pre>
         * Bermuda
         * </pre>
         *
         * <code>BM = 24;</code>
         */
        BM(24),
        /**
         * <pre>
         * Bhutan
         * </pre>
         *
         * <code>BT = 25;</code>
         */
        BT(25),
        /**
         * <pre>
         * Bolivia
         * </pre>
         *
         * <code>BO = 26;</code>
         */
        BO(26),
        /**
         * <pre>
         * Bonaire, Sint Eustatius and Saba
         * </pre>
         *
         * <code>BQ = 27;</code>
         */
        BQ(27),
        /**
         * <pre>
         * Bosnia and Herzegovina
         * </pre>
         *
         * <code>BA = 28;</code>
         */
        BA(28),
        /**
         * <pre>
         * Botswana
         * </pre>
         *
         * <code>BW = 29;</code>
         */
        BW(29),
        /**
         * <pre>
         * Bouvet Island
         * </pre>
         *
         * <code>BV = 30;</code>
         */
        BV(30),
        /**
         * <pre>
         * Brazil
         * </pre>
         *
         * <code>BR = 31;</code>
         */
        BR(31),
        /**
         * <pre>
         * British Indian Ocean Territory
         * </pre>
         *
         * <code>IO = 32;</code>
         */
        IO(32),
        /**
         * <pre>
         * Zambia
         * </pre>
         *
         * <code>ZM = 33;</code>
         */
        ZM(33),
        /**
         * <pre>
         * Zimbabwe
         * </pre>
         *
         * <code>ZW = 34;</code>
         */
        ZW(34),
        /**
         * <pre>
         * Brunei Darussalam
         * </pre>
         *
         * <code>BN = 35;</code>
         */
        BN(35),
        /**
         * <pre>
         * Bulgaria
         * </pre>
         *
         * <code>BG = 36;</code>
         */
        BG(36),
        /**
         * <pre>
         * Burkina Faso
         * </pre>
         *
         * <code>BF = 37;</code>
         */
        BF(37),
        /**
         * <pre>
         * Burundi
         * </pre>
         *
         * <code>BI = 38;</code>
         */
        BI(38),
        /**
         * <pre>
         * Cape Verde
         * </pre>
         *
         * <code>CV = 39;</code>
         */
        CV(39),
        /**
         * <pre>
         * Cambodia
         * </pre>
         *
         * <code>KH = 40;</code>
         */
        KH(40),
        /**
         * <pre>
         * Cameroon
         * </pre>
         *
         * <code>CM = 41;</code>
         */
        CM(41),
        /**
         * <pre>
         * Cayman Islands
         * </pre>
         *
         * <code>KY = 42;</code>
         */
        KY(42),
        /**
         * <pre>
         * Central African Republic
         * </pre>
         *
         * <code>CF = 43;</code>
         */
        CF(43),
        /**
         * <pre>
         * Chad
         * </pre>
         *
         * <code>TD = 44;</code>
         */
        TD(44),
        /**
         * <pre>
         * Chile
         * </pre>
         *
         * <code>CL = 45;</code>
         */
        CL(45),
        /**
         * <pre>
         * China
         * </pre>
         *
         * <code>CN = 46;</code>
         */
        CN(46),
        /**
         * <pre>
         * Christmas Island
         * </pre>
         *
         * <code>CX = 47;</code>
         */
        CX(47),
        /**
         * <pre>
         * Cocos (Keeling) Islands
         * </pre>
         *
         * <code>CC = 48;</code>
         */
        CC(48),
        /**
         * <pre>
         * Colombia
         * </pre>
         *
         * <code>CO = 49;</code>
         */
        CO(49),
        /**
         * <pre>
         * Comoros
         * </pre>
         *
         * <code>KM = 50;</code>
         */
        KM(50),
        /**
         * <pre>
         * Congo
         * </pre>
         *
         * <code>CD = 51;</code>
         */
        CD(51),
        /**
         * <pre>
         * Congo
         * </pre>
         *
         * <code>CG = 52;</code>
         */
        CG(52),
        /**
         * <pre>
         * Cook Islands
         * </pre>
         *
         * <code>CK = 53;</code>
         */
        CK(53),
        /**
         * <pre>
         * Costa Rica
         * </pre>
         *
         * <code>CR = 54;</code>
         */
        CR(54),
        /**
         * <pre>
         * Croatia
         * </pre>
         *
         * <code>HR = 55;</code>
         */
        HR(55),
        /**
         * <pre>
         * Cuba
         * </pre>
         *
         * <code>CU = 56;</code>
         */
        CU(56),
        /**
         * <pre>
         * Curaçao
         * </pre>
         *
         * <code>CW = 57;</code>
         */
        CW(57),
        /**
         * <pre>
         * Cyprus
         * </pre>
         *
         * <code>CY = 58;</code>
         */
        CY(58),
        /**
         * <pre>
         * Czech Republic
         * </pre>
         *
         * <code>CZ = 59;</code>
         */
        CZ(59),
        /**
         * <pre>
         * Cote d'Ivoire
         * </pre>
         *
         * <code>CI = 60;</code>
         */
        CI(60),
        /**
         * <pre>
         * Denmark
         * </pre>
         *
         * <code>DK = 61;</code>
         */
        DK(61),
        /**
         * <pre>
         * Djibouti
         * </pre>
         *
         * <code>DJ = 62;</code>
         */
        DJ(62),
        /**
         * <pre>
         * Dominica
         * </pre>
         *
         * <code>DM = 63;</code>
         */
        DM(63),
        /**
         * <pre>
         * Dominican Republic
         * </pre>
         *
         * <code>DO = 64;</code>
         */
        DO(64),
        /**
         * <pre>
         * Ecuador
         * </pre>
         *
         * <code>EC = 65;</code>
         */
        EC(65),
        /**
         * <pre>
         * Egypt
         * </pre>
         *
         * <code>EG = 66;</code>
         */
        EG(66),
        /**
         * <pre>
         * El Salvador
         * </pre>
         *
         * <code>SV = 67;</code>
         */
        SV(67),
        /**
         * <pre>
         * Equatorial Guinea
         * </pre>
         *
         * <code>GQ = 68;</code>
         */
        GQ(68),
        /**
         * <pre>
         * Eritrea
         * </pre>
         *
         * <code>ER = 69;</code>
         */
        ER(69),
        /**
         * <pre>
         * Estonia
         * </pre>
         *
         * <code>EE = 70;</code>
         */
        EE(70),
        /**
         * <pre>
         * Swaziland
         * </pre>
         *
         * <code>SZ = 71;</code>
         */
        SZ(71),
        /**
         * <pre>
         * Ethiopia
         * </pre>
         *
         * <code>ET = 72;</code>
         */
        ET(72),
        /**
         * <pre>
         * Falkland Islands (Malvinas)
         * </pre>
         *
         * <code>FK = 73;</code>
         */
        FK(73),
        /**
         * <pre>
         * Faroe Islands
         * </pre>
         *
         * <code>FO = 74;</code>
         */
        FO(74),
        /**
         * <pre>
         * Fiji
         * </pre>
         *
         * <code>FJ = 75;</code>
         */
        FJ(75),
        /**
         * <pre>
         * Finland
         * </pre>
         *
         * <code>FI = 76;</code>
         */
        FI(76),
        /**
         * <pre>
         * France
         * </pre>
         *
         * <code>FR = 77;</code>
         */
        FR(77),
        /**
         * <pre>
         * French Guiana
         * </pre>
         *
         * <code>GF = 78;</code>
         */
        GF(78),
        /**
         * <pre>
         * French Polynesia
         * </pre>
         *
         * <code>PF = 79;</code>
         */
        PF(79),
        /**
         * <pre>
         * French Southern Territories
         * </pre>
         *
         * <code>TF = 80;</code>
         */
        TF(80),
        /**
         * <pre>
         * Gabon
         * </pre>
         *
         * <code>GA = 81;</code>
         */
        GA(81),
        /**
         * <pre>
         * Gambia
         * </pre>
         *
         * <code>GM = 82;</code>
         */
        GM(82),
        /**
         * <pre>
         * Georgia
         * </pre>
         *
         * <code>GE = 83;</code>
         */
        GE(83),
        /**
         * <pre>
         * Germany
         * </pre>
         *
         * <code>DE = 84;</code>
         */
        DE(84),
        /**
         * <pre>
         * Ghana
         * </pre>
         *
         * <code>GH = 85;</code>
         */
        GH(85),
        /**
         * <pre>
         * Gibraltar
         * </pre>
         *
         * <code>GI = 86;</code>
         */
        GI(86),
        /**
         * <pre>
         * Greece
         * </pre>
         *
         * <code>GR = 87;</code>
         */
        GR(87),
        /**
         * <pre>
         * Greenland
         * </pre>
         *
         * <code>GL = 88;</code>
         */
        GL(88),
        /**
         * <pre>
         * Grenada
         * </pre>
         *
         * <code>GD = 89;</code>
         */
        GD(89),
        /**
         * <pre>
         * Guadeloupe
         * </pre>
         *
         * <code>GP = 90;</code>
         */
        GP(90),
        /**
         * <pre>
         * Guam
         * </pre>
         *
         * <code>GU = 91;</code>
         */
        GU(91),
        /**
         * <pre>
         * Guatemala
         * </pre>
         *
         * <code>GT = 92;</code>
         */
        GT(92),
        /**
         * <pre>
         * Guernsey
         * </pre>
         *
         * <code>GG = 93;</code>
         */
        GG(93),
        /**
         * <pre>
         * Guinea
         * </pre>
         *
         * <code>GN = 94;</code>
         */
        GN(94),
        /**
         * <pre>
         * Guinea-Bissau
         * </pre>
         *
         * <code>GW = 95;</code>
         */
        GW(95),
        /**
         * <pre>
         * Guyana
         * </pre>
         *
         * <code>GY = 96;</code>
         */
        GY(96),
        /**
         * <pre>
         * Haiti
         * </pre>
         *
         * <code>HT = 97;</code>
         */
        HT(97),
        /**
         * <pre>
         * Heard Island and Mcdonald Islands
         * </pre>
         *
         * <code>HM = 98;</code>
         */
        HM(98),
        /**
         * <pre>
         * Holy See (Vatican City State)
         * </pre>
         *
         * <code>VA = 99;</code>
         */
        VA(99),
        /**
         * <pre>
         * Honduras
         * </pre>
         *
         * <code>HN = 100;</code>
         */
        HN(100),
        /**
         * <pre>
         * Hong Kong
         * </pre>
         *
         * <code>HK = 101;</code>
         */
        HK(101),
        /**
         * <pre>
         * Hungary
         * </pre>
         *
         * <code>HU = 102;</code>
         */
        HU(102),
        /**
         * <pre>
         * Iceland
         * </pre>
         *
         * <code>IS = 103;</code>
         */
        IS(103),
        /**
         * <pre>
         * India
         * </pre>
         *
         * <code>IN = 104;</code>
         */
        IN(104),
        /**
         * <pre>
         * Indonesia
         * </pre>
         *
         * <code>ID = 105;</code>
         */
        ID(105),
        /**
         * <pre>
         * Iran
         * </pre>
         *
         * <code>IR = 106;</code>
         */
        IR(106),
        /**
         * <pre>
         * Iraq
         * </pre>
         *
         * <code>IQ = 107;</code>
         */
        IQ(107),
        /**
         * <pre>
         * Ireland
         * </pre>
         *
         * <code>IE = 108;</code>
         */
        IE(108),
        /**
         * <pre>
         * Isle of Man
         * </pre>
         *
         * <code>IM = 109;</code>
         */
        IM(109),
        /**
         * <pre>
         * Israel
         * </pre>
         *
         * <code>IL = 110;</code>
         */
        IL(110),
        /**
         * <pre>
         * Italy
         * </pre>
         *
         * <code>IT = 111;</code>
         */
        IT(111),
        /**
         * <pre>
         * Jamaica
         * </pre>
         *
         * <code>JM = 112;</code>
         */
        JM(112),
        /**
         * <pre>
         * Japan
         * </pre>
         *
         * <code>JP = 113;</code>
         */
        JP(113),
        /**
         * <pre>
         * Jersey
         * </pre>
         *
         * <code>JE = 114;</code>
         */
        JE(114),
        /**
         * <pre>
         * Jordan
         * </pre>
         *
         * <code>JO = 115;</code>
         */
        JO(115),
        /**
         * <pre>
         * Kazakhstan
         * </pre>
         *
         * <code>KZ = 116;</code>
         */
        KZ(116),
        /**
         * <pre>
         * Kenya
         * </pre>
         *
         * <code>KE = 117;</code>
         */
        KE(117),
        /**
         * <pre>
         * Kiribati
         * </pre>
         *
         * <code>KI = 118;</code>
         */
        KI(118),
        /**
         * <pre>
         * North Korea
         * </pre>
         *
         * <code>KP = 119;</code>
         */
        KP(119),
        /**
         * <pre>
         * South Korea
         * </pre>
         *
         * <code>KR = 120;</code>
         */
        KR(120),
        /**
         * <pre>
         * Kuwait
         * </pre>
         *
         * <code>KW = 121;</code>
         */
        KW(121),
        /**
         * <pre>
         * Kyrgyzstan
         * </pre>
         *
         * <code>KG = 122;</code>
         */
        KG(122),
        /**
         * <pre>
         * Lao People's Democratic Republic
         * </pre>
         *
         * <code>LA = 123;</code>
         */
        LA(123),
        /**
         * <pre>
         * Latvia
         * </pre>
         *
         * <code>LV = 124;</code>
         */
        LV(124),
        /**
         * <pre>
         * Lebanon
         * </pre>
         *
         * <code>LB = 125;</code>
         */
        LB(125),
        /**
         * <pre>
         * Lesotho
         * </pre>
         *
         * <code>LS = 126;</code>
         */
        LS(126),
        /**
         * <pre>
         * Liberia
         * </pre>
         *
         * <code>LR = 127;</code>
         */
        LR(127),
        /**
         * <pre>
         * Libya
         * </pre>
         *
         * <code>LY = 128;</code>
         */
        LY(128),
        /**
         * <pre>
         * Liechtenstein
         * </pre>
         *
         * <code>LI = 129;</code>
         */
        LI(129),
        /**
         * <pre>
         * Lithuania
         * </pre>
         *
         * <code>LT = 130;</code>
         */
        LT(130),
        /**
         * <pre>
         * Luxembourg
         * </pre>
         *
         * <code>LU = 131;</code>
         */
        LU(131),
        /**
         * <pre>
         * Macao
         * </pre>
         *
         * <code>MO = 132;</code>
         */
        MO(132),
        /**
         * <pre>
         * Madagascar
         * </pre>
         *
         * <code>MG = 133;</code>
         */
        MG(133),
        /**
         * <pre>
         * Malawi
         * </pre>
         *
         * <code>MW = 134;</code>
         */
        MW(134),
        /**
         * <pre>
         * Malaysia
         * </pre>
         *
         * <code>MY = 135;</code>
         */
        MY(135),
        /**
         * <pre>
         * Maldives
         * </pre>
         *
         * <code>MV = 136;</code>
         */
        MV(136),
        /**
         * <pre>
         * Mali
         * </pre>
         *
         * <code>ML = 137;</code>
         */
        ML(137),
        /**
         * <pre>
         * Malta
         * </pre>
         *
         * <code>MT = 138;</code>
         */
        MT(138),
        /**
         * <pre>
         * Marshall Islands
         * </pre>
         *
         * <code>MH = 139;</code>
         */
        MH(139),
        /**
         * <pre>
         * Martinique
         * </pre>
         *
         * <code>MQ = 140;</code>
         */
        MQ(140),
        /**
         * <pre>
         * Mauritania
         * </pre>
         *
         * <code>MR = 141;</code>
         */
        MR(141),
        /**
         * <pre>
         * Mauritius
         * </pre>
         *
         * <code>MU = 142;</code>
         */
        MU(142),
        /**
         * <pre>
         * Mayotte
         * </pre>
         *
         * <code>YT = 143;</code>
         */
        YT(143),
        /**
         * <pre>
         * Mexico
         * </pre>
         *
         * <code>MX = 144;</code>
         */
        MX(144),
        /**
         * <pre>
         * Micronesia, Federated States of
         * </pre>
         *
         * <code>FM = 145;</code>
         */
        FM(145),
        /**
         * <pre>
         * Moldova
         * </pre>
         *
         * <code>MD = 146;</code>
         */
        MD(146),
        /**
         * <pre>
         * Monaco
         * </pre>
         *
         * <code>MC = 147;</code>
         */
        MC(147),
        /**
         * <pre>
         * Mongolia
         * </pre>
         *
         * <code>MN = 148;</code>
         */
        MN(148),
        /**
         * <pre>
         * Montenegro
         * </pre>
         *
         * <code>ME = 149;</code>
         */
        ME(149),
        /**
         * <pre>
         * Montserrat
         * </pre>
         *
         * <code>MS = 150;</code>
         */
        MS(150),
        /**
         * <pre>
         * Morocco
         * </pre>
         *
         * <code>MA = 151;</code>
         */
        MA(151),
        /**
         * <pre>
         * Mozambique
         * </pre>
         *
         * <code>MZ = 152;</code>
         */
        MZ(152),
        /**
         * <pre>
         * Myanmar
         * </pre>
         *
         * <code>MM = 153;</code>
         */
        MM(153),
        /**
         * <pre>
         * Namibia
         * </pre>
         *
         * <code>NA = 154;</code>
         */
        NA(154),
        /**
         * <pre>
         * Nauru
         * </pre>
         *
         * <code>NR = 155;</code>
         */
        NR(155),
        /**
         * <pre>
         * Nepal
         * </pre>
         *
         * <code>NP = 156;</code>
         */
        NP(156),
        /**
         * <pre>
         * Netherlands
         * </pre>
         *
         * <code>NL = 157;</code>
         */
        NL(157),
        /**
         * <pre>
         * New Caledonia
         * </pre>
         *
         * <code>NC = 158;</code>
         */
        NC(158),
        /**
         * <pre>
         * New Zealand
         * </pre>
         *
         * <code>NZ = 159;</code>
         */
        NZ(159),
        /**
         * <pre>
         * Nicaragua
         * </pre>
         *
         * <code>NI = 160;</code>
         */
        NI(160),
        /**
         * <pre>
         * Niger
         * </pre>
         *
         * <code>NE = 161;</code>
         */
        NE(161),
        /**
         * <pre>
         * Nigeria
         * </pre>
         *
         * <code>NG = 162;</code>
         */
        NG(162),
        /**
         * <pre>
         * Niue
         * </pre>
         *
         * <code>NU = 163;</code>
         */
        NU(163),
        /**
         * <pre>
         * Norfolk Island
         * </pre>
         *
         * <code>NF = 164;</code>
         */
        NF(164),
        /**
         * <pre>
         * Northern Mariana Islands
         * </pre>
         *
         * <code>MP = 165;</code>
         */
        MP(165),
        /**
         * <pre>
         * Norway
         * </pre>
         *
         * <code>NO = 166;</code>
         */
        NO(166),
        /**
         * <pre>
         * Oman
         * </pre>
         *
         * <code>OM = 167;</code>
         */
        OM(167),
        /**
         * <pre>
         * Pakistan
         * </pre>
         *
         * <code>PK = 168;</code>
         */
        PK(168),
        /**
         * <pre>
         * Palau
         * </pre>
         *
         * <code>PW = 169;</code>
         */
        PW(169),
        /**
         * <pre>
         * Palestine, State of
         * </pre>
         *
         * <code>PS = 170;</code>
         */
        PS(170),
        /**
         * <pre>
         * Panama
         * </pre>
         *
         * <code>PA = 171;</code>
         */
        PA(171),
        /**
         * <pre>
         * Papua New Guinea
         * </pre>
         *
         * <code>PG = 172;</code>
         */
        PG(172),
        /**
         * <pre>
         * Paraguay
         * </pre>
         *
         * <code>PY = 173;</code>
         */
        PY(173),
        /**
         * <pre>
         * Peru
         * </pre>
         *
         * <code>PE = 174;</code>
         */
        PE(174),
        /**
         * <pre>
         * Philippines
         * </pre>
         *
         * <code>PH = 175;</code>
         */
        PH(175),
        /**
         * <pre>
         * Pitcairn
         * </pre>
         *
         * <code>PN = 176;</code>
         */
        PN(176),
        /**
         * <pre>
         * Poland
         * </pre>
         *
         * <code>PL = 177;</code>
         */
        PL(177),
        /**
         * <pre>
         * Portugal
         * </pre>
         *
         * <code>PT = 178;</code>
         */
        PT(178),
        /**
         * <pre>
         * Puerto Rico
         * </pre>
         *
         * <code>PR = 179;</code>
         */
        PR(179),
        /**
         * <pre>
         * Qatar
         * </pre>
         *
         * <code>QA = 180;</code>
         */
        QA(180),
        /**
         * <pre>
         * Macedonia, the Former Yugoslav Republic of
         * </pre>
         *
         * <code>MK = 181;</code>
         */
        MK(181),
        /**
         * <pre>
         * Romania
         * </pre>
         *
         * <code>RO = 182;</code>
         */
        RO(182),
        /**
         * <pre>
         * Russian Federation
         * </pre>
         *
         * <code>RU = 183;</code>
         */
        RU(183),
        /**
         * <pre>
         * Rwanda
         * </pre>
         *
         * <code>RW = 184;</code>
         */
        RW(184),
        /**
         * <pre>
         * Reunion
         * </pre>
         *
         * <code>RE = 185;</code>
         */
        RE(185),
        /**
         * <pre>
         * Saint Barthelemy
         * </pre>
         *
         * <code>BL = 186;</code>
         */
        BL(186),
        /**
         * <pre>
         * Saint Helena, Ascension and Tristan Da Cunha
         * </pre>
         *
         * <code>SH = 187;</code>
         */
        SH(187),
        /**
         * <pre>
         * Saint Kitts and Nevis
         * </pre>
         *
         * <code>KN = 188;</code>
         */
        KN(188),
        /**
         * <pre>
         * Saint Lucia
         * </pre>
         *
         * <code>LC = 189;</code>
         */
        LC(189),
        /**
         * <pre>
         * Saint Martin (French part)
         * </pre>
         *
         * <code>MF = 190;</code>
         */
        MF(190),
        /**
         * <pre>
         * Saint Pierre and Miquelon
         * </pre>
         *
         * <code>PM = 191;</code>
         */
        PM(191),
        /**
         * <pre>
         * Saint Vincent and the Grenadines
         * </pre>
         *
         * <code>VC = 192;</code>
         */
        VC(192),
        /**
         * <pre>
         * Samoa
         * </pre>
         *
         * <code>WS = 193;</code>
         */
        WS(193),
        /**
         * <pre>
         * San Marino
         * </pre>
         *
         * <code>SM = 194;</code>
         */
        SM(194),
        /**
         * <pre>
         * Sao Tome and Principe
         * </pre>
         *
         * <code>ST = 195;</code>
         */
        ST(195),
        /**
         * <pre>
         * Saudi Arabia
         * </pre>
         *
         * <code>SA = 196;</code>
         */
        SA(196),
        /**
         * <pre>
         * Senegal
         * </pre>
         *
         * <code>SN = 197;</code>
         */
        SN(197),
        /**
         * <pre>
         * Serbia
         * </pre>
         *
         * <code>RS = 198;</code>
         */
        RS(198),
        /**
         * <pre>
         * Seychelles
         * </pre>
         *
         * <code>SC = 199;</code>
         */
        SC(199),
        /**
         * <pre>
         * Sierra Leone
         * </pre>
         *
         * <code>SL = 200;</code>
         */
        SL(200),
        /**
         * <pre>
         * Singapore
         * </pre>
         *
         * <code>SG = 201;</code>
         */
        SG(201),
        /**
         * <pre>
         * Sint Maarten (Dutch part)
         * </pre>
         *
         * <code>SX = 202;</code>
         */
        SX(202),
        /**
         * <pre>
         * Slovakia
         * </pre>
         *
         * <code>SK = 203;</code>
         */
        SK(203),
        /**
         * <pre>
         * Slovenia
         * </pre>
         *
         * <code>SI = 204;</code>
         */
        SI(204),
        /**
         * <pre>
         * Solomon Islands
         * </pre>
         *
         * <code>SB = 205;</code>
         */
        SB(205),
        /**
         * <pre>
         * Somalia
         * </pre>
         *
         * <code>SO = 206;</code>
         */
        SO(206),
        /**
         * <pre>
         * South Africa
         * </pre>
         *
         * <code>ZA = 207;</code>
         */
        ZA(207),
        /**
         * <pre>
         * South Georgia and the South Sandwich Islands
         * </pre>
         *
         * <code>GS = 208;</code>
         */
        GS(208),
        /**
         * <pre>
         * South Sudan
         * </pre>
         *
         * <code>SS = 209;</code>
         */
        SS(209),
        /**
         * <pre>
         * Spain
         * </pre>
         *
         * <code>ES = 210;</code>
         */
        ES(210),
        /**
         * <pre>
         * Sri Lanka
         * </pre>
         *
         * <code>LK = 211;</code>
         */
        LK(211),
        /**
         * <pre>
         * Sudan
         * </pre>
         *
         * <code>SD = 212;</code>
         */
        SD(212),
        /**
         * <pre>
         * Suriname
         * </pre>
         *
         * <code>SR = 213;</code>
         */
        SR(213),
        /**
         * <pre>
         * Svalbard and Jan Mayen
         * </pre>
         *
         * <code>SJ = 214;</code>
         */
        SJ(214),
        /**
         * <pre>
         * Sweden
         * </pre>
         *
         * <code>SE = 215;</code>
         */
        SE(215),
        /**
         * <pre>
         * Switzerland
         * </pre>
         *
         * <code>CH = 216;</code>
         */
        CH(216),
        /**
         * <pre>
         * Syrian Arab Republic
         * </pre>
         *
         * <code>SY = 217;</code>
         */
        SY(217),
        /**
         * <pre>
         * Taiwan
         * </pre>
         *
         * <code>TW = 218;</code>
         */
        TW(218),
        /**
         * <pre>
         * Tajikistan
         * </pre>
         *
         * <code>TJ = 219;</code>
         */
        TJ(219),
        /**
         * <pre>
         * Tanzania, United Republic of
         * </pre>
         *
         * <code>TZ = 220;</code>
         */
        TZ(220),
        /**
         * <pre>
         * Thailand
         * </pre>
         *
         * <code>TH = 221;</code>
         */
        TH(221),
        /**
         * <pre>
         * Timor-Leste
         * </pre>
         *
         * <code>TL = 222;</code>
         */
        TL(222),
        /**
         * <pre>
         * Togo
         * </pre>
         *
         * <code>TG = 223;</code>
         */
        TG(223),
        /**
         * <pre>
         * Tokelau
         * </pre>
         *
         * <code>TK = 224;</code>
         */
        TK(224),
        /**
         * <pre>
         * Tonga
         * </pre>
         *
         * <code>TO = 225;</code>
         */
        TO(225),
        /**
         * <pre>
         * Trinidad and Tobago
         * </pre>
         *
         * <code>TT = 226;</code>
         */
        TT(226),
        /**
         * <pre>
         * Tunisia
         * </pre>
         *
         * <code>TN = 227;</code>
         */
        TN(227),
        /**
         * <pre>
         * Turkey
         * </pre>
         *
         * <code>TR = 228;</code>
         */
        TR(228),
        /**
         * <pre>
         * Turkmenistan
         * </pre>
         *
         * <code>TM = 229;</code>
         */
        TM(229),
        /**
         * <pre>
         * Turks And Caicos Islands
         * </pre>
         *
         * <code>TC = 230;</code>
         */
        TC(230),
        /**
         * <pre>
         * Tuvalu
         * </pre>
         *
         * <code>TV = 231;</code>
         */
        TV(231),
        /**
         * <pre>
         * Uganda
         * </pre>
         *
         * <code>UG = 232;</code>
         */
        UG(232),
        /**
         * <pre>
         * Ukraine
         * </pre>
         *
         * <code>UA = 233;</code>
         */
        UA(233),
        /**
         * <pre>
         * United Arab Emirates
         * </pre>
         *
         * <code>AE = 234;</code>
         */
        AE(234),
        /**
         * <pre>
         * United Kingdom
         * </pre>
         *
         * <code>GB = 235;</code>
         */
        GB(235),
        /**
         * <pre>
         * United States Minor Outlying Islands
         * </pre>
         *
         * <code>UM = 236;</code>
         */
        UM(236),
        /**
         * <pre>
         * The US
         * </pre>
         *
         * <code>US = 237;</code>
         */
        US(237),
        /**
         * <pre>
         * Uruguay
         * </pre>
         *
         * <code>UY = 238;</code>
         */
        UY(238),
        /**
         * <pre>
         * Uzbekistan
         * </pre>
         *
         * <code>UZ = 239;</code>
         */
        UZ(239),
        /**
         * <pre>
         * Vanuatu
         * </pre>
         *
         * <code>VU = 240;</code>
         */
        VU(240),
        /**
         * <pre>
         * Venezuela
         * </pre>
         *
         * <code>VE = 241;</code>
         */
        VE(241),
        /**
         * <pre>
         * Viet Nam
         * </pre>
         *
         * <code>VN = 242;</code>
         */
        VN(242),
        /**
         * <pre>
         * Virgin Islands, British
         * </pre>
         *
         * <code>VG = 243;</code>
         */
        VG(243),
        /**
         * <pre>
         * Virgin Islands, U.S.
         * </pre>
         *
         * <code>VI = 244;</code>
         */
        VI(244),
        /**
         * <pre>
         * Wallis And Futuna
         * </pre>
         *
         * <code>WF = 245;</code>
         */
        WF(245),
        /**
         * <pre>
         * * not ISO 3166-1 Format *
         * </pre>
         *
         * <code>XK = 246;</code>
         */
        XK(246),
        /**
         * <pre>
         * Western Sahara
         * </pre>
         *
         * <code>EH = 247;</code>
         */
        EH(247),
        /**
         * <pre>
         * Yemen
         * </pre>
         *
         * <code>YE = 248;</code>
         */
        YE(248),
        /**
         * <pre>
         * Aland Islands
         * </pre>
         *
         * <code>AX = 249;</code>
         */
        AX(249),
        /**
         * <pre>
         * Canada
         * </pre>
         *
         * <code>CA = 250;</code>
         */
        CA(250),
        /**
         * Stands for any number that has no entry above. It carries -1, which is outside the 0 to
         * 250 range used by the real entries. getNumber and getValueDescriptor refuse it, and
         * forNumber never returns it, so it only comes back from valueOf(EnumValueDescriptor) when
         * the descriptor index is -1. It must stay last. Its ordinal is 251, one past CA, so the
         * ordinals of the real entries stay equal to their numbers.
         */
        UNRECOGNIZED(-1),
        /**
         * Each entry's constructor argument is its wire number. Entries are declared in number
         * order, so ordinal equals number for every entry from UNKNOWN_country (0) to CA (250).
         * The list is not alphabetical: ZM and ZW sit at 33 and 34, between IO and BN. Inserting,
         * removing or reordering entries shifts ordinals away from numbers and breaks the
         * ordinal-based lookups in getValueDescriptor and valueOf(EnumValueDescriptor).
         * Renumbering an entry changes what already stored or transmitted numbers mean.
         */
        ;

        /**
         * <code>UNKNOWN_country = 0;</code>
         */
        public static final int UNKNOWN_country_VALUE = 0;
        /**
         * <pre>
         * Afghanistan
         * </pre>
         *
         * <code>AF = 1;</code>
         */
        public static final int AF_VALUE = 1;
        /**
         * <pre>
         * Albania
         * </pre>
         *
         * <code>AL = 2;</code>
         */
        public static final int AL_VALUE = 2;
        /**
         * <pre>
         * Algeria
         * </pre>
         *
         * <code>DZ = 3;</code>
         */
        public static final int DZ_VALUE = 3;
        /**
         * <pre>
         * American Samoa
         * </pre>
         *
         * <code>AS = 4;</code>
         */
        public static final int AS_VALUE = 4;
        /**
         * <pre>
         * Andorra
         * </pre>
         *
         * <code>AD = 5;</code>
         */
        public static final int AD_VALUE = 5;
        /**
         * <pre>
         * Angola
         * </pre>
         *
         * <code>AO = 6;</code>
         */
        public static final int AO_VALUE = 6;
        /**
         * <pre>
         * Anguilla
         * </pre>
         *
         * <code>AI = 7;</code>
         */
        public static final int AI_VALUE = 7;
        /**
         * <pre>
         * Antarctica
         * </pre>
         *
         * <code>AQ = 8;</code>
         */
        public static final int AQ_VALUE = 8;
        /**
         * <pre>
         * Antigua and Barbuda
         * </pre>
         *
         * <code>AG = 9;</code>
         */
        public static final int AG_VALUE = 9;
        /**
         * <pre>
         * Argentina
         * </pre>
         *
         * <code>AR = 10;</code>
         */
        public static final int AR_VALUE = 10;
        /**
         * <pre>
         * Armenia
         * </pre>
         *
         * <code>AM = 11;</code>
         */
        public static final int AM_VALUE = 11;
        /**
         * <pre>
         * Aruba
         * </pre>
         *
         * <code>AW = 12;</code>
         */
        public static final int AW_VALUE = 12;
        /**
         * <pre>
         * Australia
         * </pre>
         *
         * <code>AU = 13;</code>
         */
        public static final int AU_VALUE = 13;
        /**
         * <pre>
         * Austria
         * </pre>
         *
         * <code>AT = 14;</code>
         */
        public static final int AT_VALUE = 14;
        /**
         * <pre>
         * Azerbaijan
         * </pre>
         *
         * <code>AZ = 15;</code>
         */
        public static final int AZ_VALUE = 15;
        /**
         * <pre>
         * Bahamas
         * </pre>
         *
         * <code>BS = 16;</code>
         */
        public static final int BS_VALUE = 16;
        /**
         * <pre>
         * Bahrain
         * </pre>
         *
         * <code>BH = 17;</code>
         */
        public static final int BH_VALUE = 17;
        /**
         * <pre>
         * Bangladesh
         * </pre>
         *
         * <code>BD = 18;</code>
         */
        public static final int BD_VALUE = 18;
        /**
         * <pre>
         * Barbados
         * </pre>
         *
         * <code>BB = 19;</code>
         */
        public static final int BB_VALUE = 19;
        /**
         * <pre>
         * Belarus
         * </pre>
         *
         * <code>BY = 20;</code>
         */
        public static final int BY_VALUE = 20;
        /**
         * <pre>
         * Belgium
         * </pre>
         *
         * <code>BE = 21;</code>
         */
        public static final int BE_VALUE = 21;
        /**
         * <pre>
         * Belize
         * </pre>
         *
         * <code>BZ = 22;</code>
         */
        public static final int BZ_VALUE = 22;
        /**
         * <pre>
         * Benin
         * </pre>
         *
         * <code>BJ = 23;</code>
         */
        public static final int BJ_VALUE = 23;
        /**
         * <pre>
         * Bermuda
         * </pre>
         *
         * <code>BM = 24;</code>
         */
        public static final int BM_VALUE = 24;
        /**
         * <pre>
         * Bhutan
         * </pre>
         *
         * <code>BT = 25;</code>
         */
        public static final int BT_VALUE = 25;
        /**
         * <pre>
         * Bolivia
         * </pre>
         *
         * <code>BO = 26;</code>
         */
        public static final int BO_VALUE = 26;
        /**
         * <pre>
         * Bonaire, Sint Eustatius and Saba
         * </pre>
         *
         * <code>BQ = 27;</code>
         */
        public static final int BQ_VALUE = 27;
        /**
         * <pre>
         * Bosnia and Herzegovina
         * </pre>
         *
         * <code>BA = 28;</code>
         */
        public static final int BA_VALUE = 28;
        /**
         * <pre>
         * Botswana
         * </pre>
         *
         * <code>BW = 29;</code>
         */
        public static final int BW_VALUE = 29;
        /**
         * <pre>
         * Bouvet Island
         * </pre>
         *
         * <code>BV = 30;</code>
         */
        public static final int BV_VALUE = 30;
        /**
         * <pre>
         * Brazil
         * </pre>
         *
         * <code>BR = 31;</code>
         */
        public static final int BR_VALUE = 31;
        /**
         * <pre>
         * British Indian Ocean Territory
         * </pre>
         *
         * <code>IO = 32;</code>
         */
        public static final int IO_VALUE = 32;
        /**
         * <pre>
         * Zambia
         * </pre>
         *
         * <code>ZM = 33;</code>
         */
        public static final int ZM_VALUE = 33;
        /**
         * <pre>
         * Zimbabwe
         * </pre>
         *
         * <code>ZW = 34;</code>
         */
        public static final int ZW_VALUE = 34;
        /**
         * <pre>
         * Brunei Darussalam
         * </pre>
         *
         * <code>BN = 35;</code>
         */
        public static final int BN_VALUE = 35;
        /**
         * <pre>
         * Bulgaria
         * </pre>
         *
         * <code>BG = 36;</code>
         */
        public static final int BG_VALUE = 36;
        /**
         * <pre>
         * Burkina Faso
         * </pre>
         *
         * <code>BF = 37;</code>
         */
        public static final int BF_VALUE = 37;
        /**
         * <pre>
         * Burundi
         * </pre>
         *
         * <code>BI = 38;</code>
         */
        public static final int BI_VALUE = 38;
        /**
         * <pre>
         * Cape Verde
         * </pre>
         *
         * <code>CV = 39;</code>
         */
        public static final int CV_VALUE = 39;
        /**
         * <pre>
         * Cambodia
         * </pre>
         *
         * <code>KH = 40;</code>
         */
        public static final int KH_VALUE = 40;
        /**
         * <pre>
         * Cameroon
         * </pre>
         *
         * <code>CM = 41;</code>
         */
        public static final int CM_VALUE = 41;
        /**
         * <pre>
         * Cayman Islands
         * </pre>
         *
         * <code>KY = 42;</code>
         */
        public static final int KY_VALUE = 42;
        /**
         * <pre>
         * Central African Republic
         * </pre>
         *
         * <code>CF = 43;</code>
         */
        public static final int CF_VALUE = 43;
        /**
         * <pre>
         * Chad
         * </pre>
         *
         * <code>TD = 44;</code>
         */
        public static final int TD_VALUE = 44;
        /**
         * <pre>
         * Chile
         * </pre>
         *
         * <code>CL = 45;</code>
         */
        public static final int CL_VALUE = 45;
        /**
         * <pre>
         * China
         * </pre>
         *
         * <code>CN = 46;</code>
         */
        public static final int CN_VALUE = 46;
        /**
         * <pre>
         * Christmas Island
         * </pre>
         *
         * <code>CX = 47;</code>
         */
        public static final int CX_VALUE = 47;
        /**
         * <pre>
         * Cocos (Keeling) Islands
         * </pre>
         *
         * <code>CC = 48;</code>
         */
        public static final int CC_VALUE = 48;
        /**
         * <pre>
         * Colombia
         * </pre>
         *
         * <code>CO = 49;</code>
         */
        public static final int CO_VALUE = 49;
        /**
         * <pre>
         * Comoros
         * </pre>
         *
         * <code>KM = 50;</code>
         */
        public static final int KM_VALUE = 50;
        /**
         * <pre>
         * Congo
         * </pre>
         *
         * <code>CD = 51;</code>
         */
        public static final int CD_VALUE = 51;
        /**
         * <pre>
         * Congo
         * </pre>
         *
         * <code>CG = 52;</code>
         */
        public static final int CG_VALUE = 52;
        /**
         * <pre>
         * Cook Islands
         * </pre>
         *
         * <code>CK = 53;</code>
         */
        public static final int CK_VALUE = 53;
        /**
         * <pre>
         * Costa Rica
         * </pre>
         *
         * <code>CR = 54;</code>
         */
        public static final int CR_VALUE = 54;
        /**
         * <pre>
         * Croatia
         * </pre>
         *
         * <code>HR = 55;</code>
         */
        public static final int HR_VALUE = 55;
        /**
         * <pre>
         * Cuba
         * </pre>
         *
         * <code>CU = 56;</code>
         */
        public static final int CU_VALUE = 56;
        /**
         * <pre>
         * Curaçao
         * </pre>
         *
         * <code>CW = 57;</code>
         */
        public static final int CW_VALUE = 57;
        /**
         * <pre>
         * Cyprus
         * </pre>
         *
         * <code>CY = 58;</code>
         */
        public static final int CY_VALUE = 58;
        /**
         * <pre>
         * Czech Republic
         * </pre>
         *
         * <code>CZ = 59;</code>
         */
        public static final int CZ_VALUE = 59;
        /**
         * <pre>
         * Cote d'Ivoire
         * </pre>
         *
         * <code>CI = 60;</code>
         */
        public static final int CI_VALUE = 60;
        /**
         * <pre>
         * Denmark
         * </pre>
         *
         * <code>DK = 61;</code>
         */
        public static final int DK_VALUE = 61;
        /**
         * <pre>
         * Djibouti
         * </pre>
         *
         * <code>DJ = 62;</code>
         */
        public static final int DJ_VALUE = 62;
        /**
         * <pre>
         * Dominica
         * </pre>
         *
         * <code>DM = 63;</code>
         */
        public static final int DM_VALUE = 63;
        /**
         * <pre>
         * Dominican Republic
         * </pre>
         *
         * <code>DO = 64;</code>
         */
        public static final int DO_VALUE = 64;
        /**
         * <pre>
         * Ecuador
         * </pre>
         *
         * <code>EC = 65;</code>
         */
        public static final int EC_VALUE = 65;
        /**
         * <pre>
         * Egypt
         * </pre>
         *
         * <code>EG = 66;</code>
         */
        public static final int EG_VALUE = 66;
        /**
         * <pre>
         * El Salvador
         * </pre>
         *
         * <code>SV = 67;</code>
         */
        public static final int SV_VALUE = 67;
        /**
         * <pre>
         * Equatorial Guinea
         * </pre>
         *
         * <code>GQ = 68;</code>
         */
        public static final int GQ_VALUE = 68;
        /**
         * <pre>
         * Eritrea
         * </pre>
         *
         * <code>ER = 69;</code>
         */
        public static final int ER_VALUE = 69;
        /**
         * <pre>
         * Estonia
         * </pre>
         *
         * <code>EE = 70;</code>
         */
        public static final int EE_VALUE = 70;
        /**
         * <pre>
         * Swaziland
         * </pre>
         *
         * <code>SZ = 71;</code>
         */
        public static final int SZ_VALUE = 71;
        /**
         * <pre>
         * Ethiopia
         * </pre>
         *
         * <code>ET = 72;</code>
         */
        public static final int ET_VALUE = 72;
        /**
         * <pre>
         * Falkland Islands (Malvinas)
         * </pre>
         *
         * <code>FK = 73;</code>
         */
        public static final int FK_VALUE = 73;
        /**
         * <pre>
         * Faroe Islands
         * </pre>
         *
         * <code>FO = 74;</code>
         */
        public static final int FO_VALUE = 74;
        /**
         * <pre>
         * Fiji
         * </pre>
         *
         * <code>FJ = 75;</code>
         */
        public static final int FJ_VALUE = 75;
        /**
         * <pre>
         * Finland
         * </pre>
         *
         * <code>FI = 76;</code>
         */
        public static final int FI_VALUE = 76;
        /**
         * <pre>
         * France
         * </pre>
         *
         * <code>FR = 77;</code>
         */
        public static final int FR_VALUE = 77;
        /**
         * <pre>
         * French Guiana
         * </pre>
         *
         * <code>GF = 78;</code>
         */
        public static final int GF_VALUE = 78;
        /**
         * <pre>
         * French Polynesia
         * </pre>
         *
         * <code>PF = 79;</code>
         */
        public static final int PF_VALUE = 79;
        /**
         * <pre>
         * French Southern Territories
         * </pre>
         *
         * <code>TF = 80;</code>
         */
        public static final int TF_VALUE = 80;
        /**
         * <pre>
         * Gabon
         * </pre>
         *
         * <code>GA = 81;</code>
         */
        public static final int GA_VALUE = 81;
        /**
         * <pre>
         * Gambia
         * </pre>
         *
         * <code>GM = 82;</code>
         */
        public static final int GM_VALUE = 82;
        /**
         * <pre>
         * Georgia
         * </pre>
         *
         * <code>GE = 83;</code>
         */
        public static final int GE_VALUE = 83;
        /**
         * <pre>
         * Germany
         * </pre>
         *
         * <code>DE = 84;</code>
         */
        public static final int DE_VALUE = 84;
        /**
         * <pre>
         * Ghana
         * </pre>
         *
         * <code>GH = 85;</code>
         */
        public static final int GH_VALUE = 85;
        /**
         * <pre>
         * Gibraltar
         * </pre>
         *
         * <code>GI = 86;</code>
         */
        public static final int GI_VALUE = 86;
        /**
         * <pre>
         * Greece
         * </pre>
         *
         * <code>GR = 87;</code>
         */
        public static final int GR_VALUE = 87;
        /**
         * <pre>
         * Greenland
         * </pre>
         *
         * <code>GL = 88;</code>
         */
        public static final int GL_VALUE = 88;
        /**
         * <pre>
         * Grenada
         * </pre>
         *
         * <code>GD = 89;</code>
         */
        public static final int GD_VALUE = 89;
        /**
         * <pre>
         * Guadeloupe
         * </pre>
         *
         * <code>GP = 90;</code>
         */
        public static final int GP_VALUE = 90;
        /**
         * <pre>
         * Guam
         * </pre>
         *
         * <code>GU = 91;</code>
         */
        public static final int GU_VALUE = 91;
        /**
         * <pre>
         * Guatemala
         * </pre>
         *
         * <code>GT = 92;</code>
         */
        public static final int GT_VALUE = 92;
        /**
         * <pre>
         * Guernsey
         * </pre>
         *
         * <code>GG = 93;</code>
         */
        public static final int GG_VALUE = 93;
        /**
         * <pre>
         * Guinea
         * </pre>
         *
         * <code>GN = 94;</code>
         */
        public static final int GN_VALUE = 94;
        /**
         * <pre>
         * Guinea-Bissau
         * </pre>
         *
         * <code>GW = 95;</code>
         */
        public static final int GW_VALUE = 95;
        /**
         * <pre>
         * Guyana
         * </pre>
         *
         * <code>GY = 96;</code>
         */
        public static final int GY_VALUE = 96;
        /**
         * <pre>
         * Haiti
         * </pre>
         *
         * <code>HT = 97;</code>
         */
        public static final int HT_VALUE = 97;
        /**
         * <pre>
         * Heard Island and Mcdonald Islands
         * </pre>
         *
         * <code>HM = 98;</code>
         */
        public static final int HM_VALUE = 98;
        /**
         * <pre>
         * Holy See (Vatican City State)
         * </pre>
         *
         * <code>VA = 99;</code>
         */
        public static final int VA_VALUE = 99;
        /**
         * <pre>
         * Honduras
         * </pre>
         *
         * <code>HN = 100;</code>
         */
        public static final int HN_VALUE = 100;
        /**
         * <pre>
         * Hong Kong
         * </pre>
         *
         * <code>HK = 101;</code>
         */
        public static final int HK_VALUE = 101;
        /**
         * <pre>
         * Hungary
         * </pre>
         *
         * <code>HU = 102;</code>
         */
        public static final int HU_VALUE = 102;
        /**
         * <pre>
         * Iceland
         * </pre>
         *
         * <code>IS = 103;</code>
         */
        public static final int IS_VALUE = 103;
        /**
         * <pre>
         * India
         * </pre>
         *
         * <code>IN = 104;</code>
         */
        public static final int IN_VALUE = 104;
        /**
         * <pre>
         * Indonesia
         * </pre>
         *
         * <code>ID = 105;</code>
         */
        public static final int ID_VALUE = 105;
        /**
         * <pre>
         * Iran
         * </pre>
         *
         * <code>IR = 106;</code>
         */
        public static final int IR_VALUE = 106;
        /**
         * <pre>
         * Iraq
         * </pre>
         *
         * <code>IQ = 107;</code>
         */
        public static final int IQ_VALUE = 107;
        /**
         * <pre>
         * Ireland
         * </pre>
         *
         * <code>IE = 108;</code>
         */
        public static final int IE_VALUE = 108;
        /**
         * <pre>
         * Isle of Man
         * </pre>
         *
         * <code>IM = 109;</code>
         */
        public static final int IM_VALUE = 109;
        /**
         * <pre>
         * Israel
         * </pre>
         *
         * <code>IL = 110;</code>
         */
        public static final int IL_VALUE = 110;
        /**
         * <pre>
         * Italy
         * </pre>
         *
         * <code>IT = 111;</code>
         */
        public static final int IT_VALUE = 111;
        /**
         * <pre>
         * Jamaica
         * </pre>
         *
         * <code>JM = 112;</code>
         */
        public static final int JM_VALUE = 112;
        /**
         * <pre>
         * Japan
         * </pre>
         *
         * <code>JP = 113;</code>
         */
        public static final int JP_VALUE = 113;
        /**
         * <pre>
         * Jersey
         * </pre>
         *
         * <code>JE = 114;</code>
         */
        public static final int JE_VALUE = 114;
        /**
         * <pre>
         * Jordan
         * </pre>
         *
         * <code>JO = 115;</code>
         */
        public static final int JO_VALUE = 115;
        /**
         * <pre>
         * Kazakhstan
         * </pre>
         *
         * <code>KZ = 116;</code>
         */
        public static final int KZ_VALUE = 116;
        /**
         * <pre>
         * Kenya
         * </pre>
         *
         * <code>KE = 117;</code>
         */
        public static final int KE_VALUE = 117;
        /**
         * <pre>
         * Kiribati
         * </pre>
         *
         * <code>KI = 118;</code>
         */
        public static final int KI_VALUE = 118;
        /**
         * <pre>
         * North Korea
         * </pre>
         *
         * <code>KP = 119;</code>
         */
        public static final int KP_VALUE = 119;
        /**
         * <pre>
         * South Korea
         * </pre>
         *
         * <code>KR = 120;</code>
         */
        public static final int KR_VALUE = 120;
        /**
         * <pre>
         * Kuwait
         * </pre>
         *
         * <code>KW = 121;</code>
         */
        public static final int KW_VALUE = 121;
        /**
         * <pre>
         * Kyrgyzstan
         * </pre>
         *
         * <code>KG = 122;</code>
         */
        public static final int KG_VALUE = 122;
        /**
         * <pre>
         * Lao People's Democratic Republic
         * </pre>
         *
         * <code>LA = 123;</code>
         */
        public static final int LA_VALUE = 123;
        /**
         * <pre>
         * Latvia
         * </pre>
         *
         * <code>LV = 124;</code>
         */
        public static final int LV_VALUE = 124;
        /**
         * <pre>
         * Lebanon
         * </pre>
         *
         * <code>LB = 125;</code>
         */
        public static final int LB_VALUE = 125;
        /**
         * <pre>
         * Lesotho
         * </pre>
         *
         * <code>LS = 126;</code>
         */
        public static final int LS_VALUE = 126;
        /**
         * <pre>
         * Liberia
         * </pre>
         *
         * <code>LR = 127;</code>
         */
        public static final int LR_VALUE = 127;
        /**
         * <pre>
         * Libya
         * </pre>
         *
         * <code>LY = 128;</code>
         */
        public static final int LY_VALUE = 128;
        /**
         * <pre>
         * Liechtenstein
         * </pre>
         *
         * <code>LI = 129;</code>
         */
        public static final int LI_VALUE = 129;
        /**
         * <pre>
         * Lithuania
         * </pre>
         *
         * <code>LT = 130;</code>
         */
        public static final int LT_VALUE = 130;
        /**
         * <pre>
         * Luxembourg
         * </pre>
         *
         * <code>LU = 131;</code>
         */
        public static final int LU_VALUE = 131;
        /**
         * <pre>
         * Macao
         * </pre>
         *
         * <code>MO = 132;</code>
         */
        public static final int MO_VALUE = 132;
        /**
         * <pre>
         * Madagascar
         * </pre>
         *
         * <code>MG = 133;</code>
         */
        public static final int MG_VALUE = 133;
        /**
         * <pre>
         * Malawi
         * </pre>
         *
         * <code>MW = 134;</code>
         */
        public static final int MW_VALUE = 134;
        /**
         * <pre>
         * Malaysia
         * </pre>
         *
         * <code>MY = 135;</code>
         */
        public static final int MY_VALUE = 135;
        /**
         * <pre>
         * Maldives
         * </pre>
         *
         * <code>MV = 136;</code>
         */
        public static final int MV_VALUE = 136;
        /**
         * <pre>
         * Mali
         * </pre>
         *
         * <code>ML = 137;</code>
         */
        public static final int ML_VALUE = 137;
        /**
         * <pre>
         * Malta
         * </pre>
         *
         * <code>MT = 138;</code>
         */
        public static final int MT_VALUE = 138;
        /**
         * <pre>
         * Marshall Islands
         * </pre>
         *
         * <code>MH = 139;</code>
         */
        public static final int MH_VALUE = 139;
        /**
         * <pre>
         * Martinique
         * </pre>
         *
         * <code>MQ = 140;</code>
         */
        public static final int MQ_VALUE = 140;
        /**
         * <pre>
         * Mauritania
         * </pre>
         *
         * <code>MR = 141;</code>
         */
        public static final int MR_VALUE = 141;
        /**
         * <pre>
         * Mauritius
         * </pre>
         *
         * <code>MU = 142;</code>
         */
        public static final int MU_VALUE = 142;
        /**
         * <pre>
         * Mayotte
         * </pre>
         *
         * <code>YT = 143;</code>
         */
        public static final int YT_VALUE = 143;
        /**
         * <pre>
         * Mexico
         * </pre>
         *
         * <code>MX = 144;</code>
         */
        public static final int MX_VALUE = 144;
        /**
         * <pre>
         * Micronesia, Federated States of
         * </pre>
         *
         * <code>FM = 145;</code>
         */
        public static final int FM_VALUE = 145;
        /**
         * <pre>
         * Moldova
         * </pre>
         *
         * <code>MD = 146;</code>
         */
        public static final int MD_VALUE = 146;
        /**
         * <pre>
         * Monaco
         * </pre>
         *
         * <code>MC = 147;</code>
         */
        public static final int MC_VALUE = 147;
        /**
         * <pre>
         * Mongolia
         * </pre>
         *
         * <code>MN = 148;</code>
         */
        public static final int MN_VALUE = 148;
        /**
         * <pre>
         * Montenegro
         * </pre>
         *
         * <code>ME = 149;</code>
         */
        public static final int ME_VALUE = 149;
        /**
         * <pre>
         * Montserrat
         * </pre>
         *
         * <code>MS = 150;</code>
         */
        public static final int MS_VALUE = 150;
        /**
         * <pre>
         * Morocco
         * </pre>
         *
         * <code>MA = 151;</code>
         */
        public static final int MA_VALUE = 151;
        /**
         * <pre>
         * Mozambique
         * </pre>
         *
         * <code>MZ = 152;</code>
         */
        public static final int MZ_VALUE = 152;
        /**
         * <pre>
         * Myanmar
         * </pre>
         *
         * <code>MM = 153;</code>
         */
        public static final int MM_VALUE = 153;
        /**
         * <pre>
         * Namibia
         * </pre>
         *
         * <code>NA = 154;</code>
         */
        public static final int NA_VALUE = 154;
        /**
         * <pre>
         * Nauru
         * </pre>
         *
         * <code>NR = 155;</code>
         */
        public static final int NR_VALUE = 155;
        /**
         * <pre>
         * Nepal
         * </pre>
         *
         * <code>NP = 156;</code>
         */
        public static final int NP_VALUE = 156;
        /**
         * <pre>
         * Netherlands
         * </pre>
         *
         * <code>NL = 157;</code>
         */
        public static final int NL_VALUE = 157;
        /**
         * <pre>
         * New Caledonia
         * </pre>
         *
         * <code>NC = 158;</code>
         */
        public static final int NC_VALUE = 158;
        /**
         * <pre>
         * New Zealand
         * </pre>
         *
         * <code>NZ = 159;</code>
         */
        public static final int NZ_VALUE = 159;
        /**
         * <pre>
         * Nicaragua
         * </pre>
         *
         * <code>NI = 160;</code>
         */
        public static final int NI_VALUE = 160;
        /**
         * <pre>
         * Niger
         * </pre>
         *
         * <code>NE = 161;</code>
         */
        public static final int NE_VALUE = 161;
        /**
         * <pre>
         * Nigeria
         * </pre>
         *
         * <code>NG = 162;</code>
         */
        public static final int NG_VALUE = 162;
        /**
         * <pre>
         * Niue
         * </pre>
         *
         * <code>NU = 163;</code>
         */
        public static final int NU_VALUE = 163;
        /**
         * <pre>
         * Norfolk Island
         * </pre>
         *
         * <code>NF = 164;</code>
         */
        public static final int NF_VALUE = 164;
        /**
         * <pre>
         * Northern Mariana Islands
         * </pre>
         *
         * <code>MP = 165;</code>
         */
        public static final int MP_VALUE = 165;
        /**
         * <pre>
         * Norway
         * </pre>
         *
         * <code>NO = 166;</code>
         */
        public static final int NO_VALUE = 166;
        /**
         * <pre>
         * Oman
         * </pre>
         *
         * <code>OM = 167;</code>
         */
        public static final int OM_VALUE = 167;
        /**
         * <pre>
         * Pakistan
         * </pre>
         *
         * <code>PK = 168;</code>
         */
        public static final int PK_VALUE = 168;
        /**
         * <pre>
         * Palau
         * </pre>
         *
         * <code>PW = 169;</code>
         */
        public static final int PW_VALUE = 169;
        /**
         * <pre>
         * Palestine, State of
         * </pre>
         *
         * <code>PS = 170;</code>
         */
        public static final int PS_VALUE = 170;
        /**
         * <pre>
         * Panama
         * </pre>
         *
         * <code>PA = 171;</code>
         */
        public static final int PA_VALUE = 171;
        /**
         * <pre>
         * Papua New Guinea
         * </pre>
         *
         * <code>PG = 172;</code>
         */
        public static final int PG_VALUE = 172;
        /**
         * <pre>
         * Paraguay
         * </pre>
         *
         * <code>PY = 173;</code>
         */
        public static final int PY_VALUE = 173;
        /**
         * <pre>
         * Peru
         * </pre>
         *
         * <code>PE = 174;</code>
         */
        public static final int PE_VALUE = 174;
        /**
         * <pre>
         * Philippines
         * </pre>
         *
         * <code>PH = 175;</code>
         */
        public static final int PH_VALUE = 175;
        /**
         * <pre>
         * Pitcairn
         * </pre>
         *
         * <code>PN = 176;</code>
         */
        public static final int PN_VALUE = 176;
        /**
         * <pre>
         * Poland
         * </pre>
         *
         * <code>PL = 177;</code>
         */
        public static final int PL_VALUE = 177;
        /**
         * <pre>
         * Portugal
         * </pre>
         *
         * <code>PT = 178;</code>
         */
        public static final int PT_VALUE = 178;
        /**
         * <pre>
         * Puerto Rico
         * </pre>
         *
         * <code>PR = 179;</code>
         */
        public static final int PR_VALUE = 179;
        /**
         * <pre>
         * Qatar
         * </pre>
         *
         * <code>QA = 180;</code>
         */
        public static final int QA_VALUE = 180;
        /**
         * <pre>
         * Macedonia, the Former Yugoslav Republic of
         * </pre>
         *
         * <code>MK = 181;</code>
         */
        public static final int MK_VALUE = 181;
        /**
         * <pre>
         * Romania
         * </pre>
         *
         * <code>RO = 182;</code>
         */
        public static final int RO_VALUE = 182;
        /**
         * <pre>
         * Russian Federation
         * </pre>
         *
         * <code>RU = 183;</code>
         */
        public static final int RU_VALUE = 183;
        /**
         * <pre>
         * Rwanda
         * </pre>
         *
         * <code>RW = 184;</code>
         */
        public static final int RW_VALUE = 184;
        /**
         * <pre>
         * Reunion
         * </pre>
         *
         * <code>RE = 185;</code>
         */
        public static final int RE_VALUE = 185;
        /**
         * <pre>
         * Saint Barthelemy
         * </pre>
         *
         * <code>BL = 186;</code>
         */
        public static final int BL_VALUE = 186;
        /**
         * <pre>
         * Saint Helena, Ascension and Tristan Da Cunha
         * </pre>
         *
         * <code>SH = 187;</code>
         */
        public static final int SH_VALUE = 187;
        /**
         * <pre>
         * Saint Kitts and Nevis
         * </pre>
         *
         * <code>KN = 188;</code>
         */
        public static final int KN_VALUE = 188;
        /**
         * <pre>
         * Saint Lucia
         * </pre>
         *
         * <code>LC = 189;</code>
         */
        public static final int LC_VALUE = 189;
        /**
         * <pre>
         * Saint Martin (French part)
         * </pre>
         *
         * <code>MF = 190;</code>
         */
        public static final int MF_VALUE = 190;
        /**
         * <pre>
         * Saint Pierre and Miquelon
         * </pre>
         *
         * <code>PM = 191;</code>
         */
        public static final int PM_VALUE = 191;
        /**
         * <pre>
         * Saint Vincent and the Grenadines
         * </pre>
         *
         * <code>VC = 192;</code>
         */
        public static final int VC_VALUE = 192;
        /**
         * <pre>
         * Samoa
         * </pre>
         *
         * <code>WS = 193;</code>
         */
        public static final int WS_VALUE = 193;
        /**
         * <pre>
         * San Marino
         * </pre>
         *
         * <code>SM = 194;</code>
         */
        public static final int SM_VALUE = 194;
        /**
         * <pre>
         * Sao Tome and Principe
         * </pre>
         *
         * <code>ST = 195;</code>
         */
        public static final int ST_VALUE = 195;
        /**
         * <pre>
         * Saudi Arabia
         * </pre>
         *
         * <code>SA = 196;</code>
         */
        public static final int SA_VALUE = 196;
        /**
         * <pre>
         * Senegal
         * </pre>
         *
         * <code>SN = 197;</code>
         */
        public static final int SN_VALUE = 197;
        /**
         * <pre>
         * Serbia
         * </pre>
         *
         * <code>RS = 198;</code>
         */
        public static final int RS_VALUE = 198;
        /**
         * <pre>
         * Seychelles
         * </pre>
         *
         * <code>SC = 199;</code>
         */
        public static final int SC_VALUE = 199;
        /**
         * <pre>
         * Sierra Leone
         * </pre>
         *
         * <code>SL = 200;</code>
         */
        public static final int SL_VALUE = 200;
        /**
         * <pre>
         * Singapore
         * </pre>
         *
         * <code>SG = 201;</code>
         */
        public static final int SG_VALUE = 201;
        /**
         * <pre>
         * Sint Maarten (Dutch part)
         * </pre>
         *
         * <code>SX = 202;</code>
         */
        public static final int SX_VALUE = 202;
        /**
         * <pre>
         * Slovakia
         * </pre>
         *
         * <code>SK = 203;</code>
         */
        public static final int SK_VALUE = 203;
        /**
         * <pre>
         * Slovenia
         * </pre>
         *
         * <code>SI = 204;</code>
         */
        public static final int SI_VALUE = 204;
        /**
         * <pre>
         * Solomon Islands
         * </pre>
         *
         * <code>SB = 205;</code>
         */
        public static final int SB_VALUE = 205;
        /**
         * <pre>
         * Somalia
         * </pre>
         *
         * <code>SO = 206;</code>
         */
        public static final int SO_VALUE = 206;
        /**
         * <pre>
         * South Africa
         * </pre>
         *
         * <code>ZA = 207;</code>
         */
        public static final int ZA_VALUE = 207;
        /**
         * <pre>
         * South Georgia and the South Sandwich Islands
         * </pre>
         *
         * <code>GS = 208;</code>
         */
        public static final int GS_VALUE = 208;
        /**
         * <pre>
         * South Sudan
         * </pre>
         *
         * <code>SS = 209;</code>
         */
        public static final int SS_VALUE = 209;
        /**
         * <pre>
         * Spain
         * </pre>
         *
         * <code>ES = 210;</code>
         */
        public static final int ES_VALUE = 210;
        /**
         * <pre>
         * Sri Lanka
         * </pre>
         *
         * <code>LK = 211;</code>
         */
        public static final int LK_VALUE = 211;
        /**
         * <pre>
         * Sudan
         * </pre>
         *
         * <code>SD = 212;</code>
         */
        public static final int SD_VALUE = 212;
        /**
         * <pre>
         * Suriname
         * </pre>
         *
         * <code>SR = 213;</code>
         */
        public static final int SR_VALUE = 213;
        /**
         * <pre>
         * Svalbard and Jan Mayen
         * </pre>
         *
         * <code>SJ = 214;</code>
         */
        public static final int SJ_VALUE = 214;
        /**
         * <pre>
         * Sweden
         * </pre>
         *
         * <code>SE = 215;</code>
         */
        public static final int SE_VALUE = 215;
        /**
         * <pre>
         * Switzerland
         * </pre>
         *
         * <code>CH = 216;</code>
         */
        public static final int CH_VALUE = 216;
        /**
         * <pre>
         * Syrian Arab Republic
         * </pre>
         *
         * <code>SY = 217;</code>
         */
        public static final int SY_VALUE = 217;
        /**
         * <pre>
         * Taiwan
         * </pre>
         *
         * <code>TW = 218;</code>
         */
        public static final int TW_VALUE = 218;
        /**
         * <pre>
         * Tajikistan
         * </pre>
         *
         * <code>TJ = 219;</code>
         */
        public static final int TJ_VALUE = 219;
        /**
         * <pre>
         * Tanzania, United Republic of
         * </pre>
         *
         * <code>TZ = 220;</code>
         */
        public static final int TZ_VALUE = 220;
        /**
         * <pre>
         * Thailand
         * </pre>
         *
         * <code>TH = 221;</code>
         */
        public static final int TH_VALUE = 221;
        /**
         * <pre>
         * Timor-Leste
         * </pre>
         *
         * <code>TL = 222;</code>
         */
        public static final int TL_VALUE = 222;
        /**
         * <pre>
         * Togo
         * </pre>
         *
         * <code>TG = 223;</code>
         */
        public static final int TG_VALUE = 223;
        /**
         * <pre>
         * Tokelau
         * </pre>
         *
         * <code>TK = 224;</code>
         */
        public static final int TK_VALUE = 224;
        /**
         * <pre>
         * Tonga
         * </pre>
         *
         * <code>TO = 225;</code>
         */
        public static final int TO_VALUE = 225;
        /**
         * <pre>
         * Trinidad and Tobago
         * </pre>
         *
         * <code>TT = 226;</code>
         */
        public static final int TT_VALUE = 226;
        /**
         * <pre>
         * Tunisia
         * </pre>
         *
         * <code>TN = 227;</code>
         */
        public static final int TN_VALUE = 227;
        /**
         * <pre>
         * Turkey
         * </pre>
         *
         * <code>TR = 228;</code>
         */
        public static final int TR_VALUE = 228;
        /**
         * <pre>
         * Turkmenistan
         * </pre>
         *
         * <code>TM = 229;</code>
         */
        public static final int TM_VALUE = 229;
        /**
         * <pre>
         * Turks And Caicos Islands
         * </pre>
         *
         * <code>TC = 230;</code>
         */
        public static final int TC_VALUE = 230;
        /**
         * <pre>
         * Tuvalu
         * </pre>
         *
         * <code>TV = 231;</code>
         */
        public static final int TV_VALUE = 231;
        /**
         * <pre>
         * Uganda
         * </pre>
         *
         * <code>UG = 232;</code>
         */
        public static final int UG_VALUE = 232;
        /**
         * <pre>
         * Ukraine
         * </pre>
         *
         * <code>UA = 233;</code>
         */
        public static final int UA_VALUE = 233;
        /**
         * <pre>
         * United Arab Emirates
         * </pre>
         *
         * <code>AE = 234;</code>
         */
        public static final int AE_VALUE = 234;
        /**
         * <pre>
         * United Kingdom
         * </pre>
         *
         * <code>GB = 235;</code>
         */
        public static final int GB_VALUE = 235;
        /**
         * <pre>
         * United States Minor Outlying Islands
         * </pre>
         *
         * <code>UM = 236;</code>
         */
        public static final int UM_VALUE = 236;
        /**
         * <pre>
         * The US
         * </pre>
         *
         * <code>US = 237;</code>
         */
        public static final int US_VALUE = 237;
        /**
         * <pre>
         * Uruguay
         * </pre>
         *
         * <code>UY = 238;</code>
         */
        public static final int UY_VALUE = 238;
        /**
         * <pre>
         * Uzbekistan
         * </pre>
         *
         * <code>UZ = 239;</code>
         */
        public static final int UZ_VALUE = 239;
        /**
         * <pre>
         * Vanuatu
         * </pre>
         *
         * <code>VU = 240;</code>
         */
        public static final int VU_VALUE = 240;
        /**
         * <pre>
         * Venezuela
         * </pre>
         *
         * <code>VE = 241;</code>
         */
        public static final int VE_VALUE = 241;
        /**
         * <pre>
         * Viet Nam
         * </pre>
         *
         * <code>VN = 242;</code>
         */
        public static final int VN_VALUE = 242;
        /**
         * <pre>
         * Virgin Islands, British
         * </pre>
         *
         * <code>VG = 243;</code>
         */
        public static final int VG_VALUE = 243;
        /**
         * <pre>
         * Virgin Islands, U.S.
         * </pre>
         *
         * <code>VI = 244;</code>
         */
        public static final int VI_VALUE = 244;
        /**
         * <pre>
         * Wallis And Futuna
         * </pre>
         *
         * <code>WF = 245;</code>
         */
        public static final int WF_VALUE = 245;
        /**
         * <pre>
         * * not ISO 3166-1 Format *
         * </pre>
         *
         * <code>XK = 246;</code>
         */
        public static final int XK_VALUE = 246;
        /**
         * <pre>
         * Western Sahara
         * </pre>
         *
         * <code>EH = 247;</code>
         */
        public static final int EH_VALUE = 247;
        /**
         * <pre>
         * Yemen
         * </pre>
         *
         * <code>YE = 248;</code>
         */
        public static final int YE_VALUE = 248;
        /**
         * <pre>
         * Aland Islands
         * </pre>
         *
         * <code>AX = 249;</code>
         */
        public static final int AX_VALUE = 249;
        /**
         * <pre>
         * Canada
         * </pre>
         *
         * <code>CA = 250;</code>
         */
        public static final int CA_VALUE = 250;


        /**
         * Returns the wire number passed to the constructor. For every entry but UNRECOGNIZED this
         * is a value from 0 to 250; for example, US gives 237 and CA gives 250.
         */
        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no number of its own in the list. Returning its -1 would hand out a
            // value that forNumber maps to null rather than back to an entry, so the call fails
            // instead.
            if (this == UNRECOGNIZED) {
                // IllegalArgumentException is unchecked. Callers that may hold UNRECOGNIZED have
                // to compare against it before calling getNumber.
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // The same value as the matching *_VALUE constant; for example, DE returns 84, which
            // equals DE_VALUE.
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CountryCode valueOf(int value) {
            // Behaves exactly like forNumber, including returning null for any number without an
            // entry. This differs from the built-in valueOf(String), which looks up by name and
            // throws on an unknown name.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static CountryCode forNumber(int value) {
            // Maps a wire number to its entry. Every constructor argument from 0 to 250 has
            // exactly one case here, and each case returns the entry declared with that number;
            // for example, 237 returns US and 33 returns ZM. Adding an entry needs a matching
            // case, or forNumber returns null for its number.
            switch (value) {
                // Zero maps to UNKNOWN_country, a real entry, not to null and not to UNRECOGNIZED.
                case 0:
                    return UNKNOWN_country;
                case 1:
                    return AF;
                case 2:
                    return AL;
                case 3:
                    return DZ;
                case 4:
                    return AS;
                case 5:
                    return AD;
                case 6:
                    return AO;
                case 7:
                    return AI;
                case 8:
                    return AQ;
                case 9:
                    return AG;
                case 10:
                    return AR;
                case 11:
                    return AM;
                case 12:
                    return AW;
                case 13:
                    return AU;
                case 14:
                    return AT;
                case 15:
                    return AZ;
                case 16:
                    return BS;
                case 17:
                    return BH;
                case 18:
                    return BD;
                case 19:
                    return BB;
                case 20:
                    return BY;
                case 21:
                    return BE;
                case 22:
                    return BZ;
                case 23:
                    return BJ;
                case 24:
                    return BM;
                case 25:
                    return BT;
                case 26:
                    return BO;
                case 27:
                    return BQ;
                case 28:
                    return BA;
                case 29:
                    return BW;
                case 30:
                    return BV;
                case 31:
                    return BR;
                case 32:
                    return IO;
                // Numbers follow declaration order, not the alphabet. 33 and 34 are ZM and ZW, and
                // BN resumes at 35.
                case 33:
                    return ZM;
                case 34:
                    return ZW;
                case 35:
                    return BN;
                case 36:
                    return BG;
                case 37:
                    return BF;
                case 38:
                    return BI;
                case 39:
                    return CV;
                case 40:
                    return KH;
                case 41:
                    return CM;
                case 42:
                    return KY;
                case 43:
                    return CF;
                case 44:
                    return TD;
                case 45:
                    return CL;
                case 46:
                    return CN;
                case 47:
                    return CX;
                case 48:
                    return CC;
                case 49:
                    return CO;
                case 50:
                    return KM;
                case 51:
                    return CD;
                case 52:
                    return CG;
                case 53:
                    return CK;
                case 54:
                    return CR;
                case 55:
                    return HR;
                case 56:
                    return CU;
                case 57:
                    return CW;
                case 58:
                    return CY;
                case 59:
                    return CZ;
                case 60:
                    return CI;
                case 61:
                    return DK;
                case 62:
                    return DJ;
                case 63:
                    return DM;
                case 64:
                    return DO;
                case 65:
                    return EC;
                case 66:
                    return EG;
                case 67:
                    return SV;
                case 68:
                    return GQ;
                case 69:
                    return ER;
                case 70:
                    return EE;
                case 71:
                    return SZ;
                case 72:
                    return ET;
                case 73:
                    return FK;
                case 74:
                    return FO;
                case 75:
                    return FJ;
                case 76:
                    return FI;
                case 77:
                    return FR;
                case 78:
                    return GF;
                case 79:
                    return PF;
                case 80:
                    return TF;
                case 81:
                    return GA;
                case 82:
                    return GM;
                case 83:
                    return GE;
                case 84:
                    return DE;
                case 85:
                    return GH;
                case 86:
                    return GI;
                case 87:
                    return GR;
                case 88:
                    return GL;
                case 89:
                    return GD;
                case 90:
                    return GP;
                case 91:
                    return GU;
                case 92:
                    return GT;
                case 93:
                    return GG;
                case 94:
                    return GN;
                case 95:
                    return GW;
                case 96:
                    return GY;
                case 97:
                    return HT;
                case 98:
                    return HM;
                case 99:
                    return VA;
                case 100:
                    return HN;
                case 101:
                    return HK;
                case 102:
                    return HU;
                case 103:
                    return IS;
                case 104:
                    return IN;
                case 105:
                    return ID;
                case 106:
                    return IR;
                case 107:
                    return IQ;
                case 108:
                    return IE;
                case 109:
                    return IM;
                case 110:
                    return IL;
                case 111:
                    return IT;
                case 112:
                    return JM;
                case 113:
                    return JP;
                case 114:
                    return JE;
                case 115:
                    return JO;
                case 116:
                    return KZ;
                case 117:
                    return KE;
                case 118:
                    return KI;
                case 119:
                    return KP;
                case 120:
                    return KR;
                case 121:
                    return KW;
                case 122:
                    return KG;
                case 123:
                    return LA;
                case 124:
                    return LV;
                case 125:
                    return LB;
                case 126:
                    return LS;
                case 127:
                    return LR;
                case 128:
                    return LY;
                case 129:
                    return LI;
                case 130:
                    return LT;
                case 131:
                    return LU;
                case 132:
                    return MO;
                case 133:
                    return MG;
                case 134:
                    return MW;
                case 135:
                    return MY;
                case 136:
                    return MV;
                case 137:
                    return ML;
                case 138:
                    return MT;
                case 139:
                    return MH;
                case 140:
                    return MQ;
                case 141:
                    return MR;
                case 142:
                    return MU;
                case 143:
                    return YT;
                case 144:
                    return MX;
                case 145:
                    return FM;
                case 146:
                    return MD;
                case 147:
                    return MC;
                case 148:
                    return MN;
                case 149:
                    return ME;
                case 150:
                    return MS;
                case 151:
                    return MA;
                case 152:
                    return MZ;
                case 153:
                    return MM;
                case 154:
                    return NA;
                case 155:
                    return NR;
                case 156:
                    return NP;
                case 157:
                    return NL;
                case 158:
                    return NC;
                case 159:
                    return NZ;
                case 160:
                    return NI;
                case 161:
                    return NE;
                case 162:
                    return NG;
                case 163:
                    return NU;
                case 164:
                    return NF;
                case 165:
                    return MP;
                case 166:
                    return NO;
                case 167:
                    return OM;
                case 168:
                    return PK;
                case 169:
                    return PW;
                case 170:
                    return PS;
                case 171:
                    return PA;
                case 172:
                    return PG;
                case 173:
                    return PY;
                case 174:
                    return PE;
                case 175:
                    return PH;
                case 176:
                    return PN;
                case 177:
                    return PL;
                case 178:
                    return PT;
                case 179:
                    return PR;
                case 180:
                    return QA;
                case 181:
                    return MK;
                case 182:
                    return RO;
                case 183:
                    return RU;
                case 184:
                    return RW;
                case 185:
                    return RE;
                case 186:
                    return BL;
                case 187:
                    return SH;
                case 188:
                    return KN;
                case 189:
                    return LC;
                case 190:
                    return MF;
                case 191:
                    return PM;
                case 192:
                    return VC;
                case 193:
                    return WS;
                case 194:
                    return SM;
                case 195:
                    return ST;
                case 196:
                    return SA;
                case 197:
                    return SN;
                case 198:
                    return RS;
                case 199:
                    return SC;
                case 200:
                    return SL;
                case 201:
                    return SG;
                case 202:
                    return SX;
                case 203:
                    return SK;
                case 204:
                    return SI;
                case 205:
                    return SB;
                case 206:
                    return SO;
                case 207:
                    return ZA;
                case 208:
                    return GS;
                case 209:
                    return SS;
                case 210:
                    return ES;
                case 211:
                    return LK;
                case 212:
                    return SD;
                case 213:
                    return SR;
                case 214:
                    return SJ;
                case 215:
                    return SE;
                case 216:
                    return CH;
                case 217:
                    return SY;
                case 218:
                    return TW;
                case 219:
                    return TJ;
                case 220:
                    return TZ;
                case 221:
                    return TH;
                case 222:
                    return TL;
                case 223:
                    return TG;
                case 224:
                    return TK;
                case 225:
                    return TO;
                case 226:
                    return TT;
                case 227:
                    return TN;
                case 228:
                    return TR;
                case 229:
                    return TM;
                case 230:
                    return TC;
                case 231:
                    return TV;
                case 232:
                    return UG;
                case 233:
                    return UA;
                case 234:
                    return AE;
                case 235:
                    return GB;
                case 236:
                    return UM;
                case 237:
                    return US;
                case 238:
                    return UY;
                case 239:
                    return UZ;
                case 240:
                    return VU;
                case 241:
                    return VE;
                case 242:
                    return VN;
                case 243:
                    return VG;
                case 244:
                    return VI;
                case 245:
                    return WF;
                // 246 is XK, whose existing comment marks it as outside ISO 3166-1. Do not rely on
                // it when checking codes against that standard.
                case 246:
                    return XK;
                case 247:
                    return EH;
                case 248:
                    return YE;
                case 249:
                    return AX;
                case 250:
                    return CA;
                // Every number without a case lands here: negatives, including the -1 carried by
                // UNRECOGNIZED, and anything from 251 up. For example, forNumber(251) and
                // forNumber(-1) both give null.
                default:
                    // Null, not UNRECOGNIZED, is the "no such number" result. Callers must check
                    // for null before using the result.
                    return null;
            }
        }

        /**
         * Exposes the shared number-to-entry map. The same instance is returned on every call.
         */
        public static Internal.EnumLiteMap<CountryCode>
        internalGetValueMap() {
            // Created once in the static field below; never replaced.
            return internalValueMap;
        }

        /**
         * A single stateless map shared by all callers. It holds no table of its own and answers
         * every lookup through forNumber.
         */
        private static final Internal.EnumLiteMap<
                CountryCode> internalValueMap =
                new Internal.EnumLiteMap<CountryCode>() {
                    // Returns whatever forNumber returns, so unknown numbers give null here as
                    // well, never UNRECOGNIZED.
                    @Override
                    public CountryCode findValueByNumber(int number) {
                        // Routing through forNumber keeps a single source for the number-to-entry
                        // mapping. A case added there is picked up here without further change.
                        return CountryCode.forNumber(number);
                    }
                };

        /**
         * Returns the descriptor entry for this constant, found by position rather than by number
         * or name.
         */
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // UNRECOGNIZED has ordinal 251, one past the last real entry. It is rejected here so
            // its ordinal is never used as a position in the descriptor's value list.
            if (this == UNRECOGNIZED) {
                // Unlike getNumber, this throws IllegalStateException, so code catching one of the
                // two exception types does not also catch the other.
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // The lookup by ordinal relies on the enum constants being declared in the same order
            // as the values in the descriptor. Because ordinals equal numbers here, US (ordinal
            // 237) reads position 237.
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Returns the enum-level descriptor; the same object as the static getDescriptor below.
         */
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            // Each call delegates, so the result always matches the static accessor.
            return getDescriptor();
        }

        /**
         * Descriptor of the CountryCode type itself. Calling this also triggers initialisation of
         * CountryCodeOuterClass, which builds the file descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Index 0 requires CountryCode to stay the first enum type listed in the file
            // descriptor. If another enum type came before it, this would return the wrong type's
            // descriptor.
            return CountryCodeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() returns a fresh copy of the array on every call. The array
         * holds all 252 constants, including UNRECOGNIZED at position 251, and must never be
         * handed out or modified.
         */
        private static final CountryCode[] VALUES = values();

        /**
         * Maps a descriptor entry back to its constant by position.
         */
        public static CountryCode valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Reference comparison: the descriptor must be the exact instance reachable from
            // getDescriptor(), not merely an equal one built elsewhere. A descriptor from another
            // enum type is refused before its index is used.
            if (desc.getType() != getDescriptor()) {
                // Unchecked, so a mismatched type fails at the call instead of returning a
                // constant from the wrong enum.
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value the type's own list does not contain. It maps to
            // UNRECOGNIZED instead of being used as an array index, which would throw.
            if (desc.getIndex() == -1) {
                // The only path in this class that returns UNRECOGNIZED.
                return UNRECOGNIZED;
            }
            // Position in the descriptor equals ordinal. For example, index 84 returns VALUES[84],
            // which is DE. This holds only while declaration order matches descriptor order.
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number given to the constructor, immutable once set; -1 for UNRECOGNIZED, 0 to
         * 250 for every other constant.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private. The only instances are the 252 constants
         * declared above.
         */
        private CountryCode(int value) {
            // Stored unchanged and read only through getNumber.
            this.value = value;
        }
    }

    /**
     * Set once by the static initialiser below and read only through getDescriptor. It is not
     * reassigned afterwards.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the file, split across adjacent string literals that
        // concatenate into one constant. It must stay consistent with the enum above: the order of
        // values in it is what getValueDescriptor and valueOf(EnumValueDescriptor) index by
        // ordinal. Changing entries in one place without the other breaks those lookups.
        String[] descriptorData = {
                "\n\037imports/ecom/country_code.proto\022\032com.c" +
                        "hegg.rio.backend.ecom*\355\020\n\013CountryCode\022\023\n" +
                        "\017UNKNOWN_country\020\000\022\006\n\002AF\020\001\022\006\n\002AL\020\002\022\006\n\002D" +
                        "Z\020\003\022\006\n\002AS\020\004\022\006\n\002AD\020\005\022\006\n\002AO\020\006\022\006\n\002AI\020\007\022\006" +
                        "\n\002AQ\020\010\022\006\n\002AG\020\t\022\006\n\002AR\020\n\022\006\n\002AM\020\013\022\006\n\002AW\020" +
                        "\014\022\006\n\002AU\020\r\022\006\n\002AT\020\016\022\006\n\002AZ\020\017\022\006\n\002BS\020\020\022\006\n\002BH" +
                        "\020\021\022\006\n\002BD\020\022\022\006\n\002BB\020\023\022\006\n\002BY\020\024\022\006\n\002BE\020\025\022\006\n\002B" +
                        "Z\020\026\022\006\n\002BJ\020\027\022\006\n\002BM\020\030\022\006\n\002BT\020\031\022\006\n\002BO\020\032\022\006" +
                        "\n\002BQ\020\033\022\006\n\002BA\020\034\022\006\n\002BW\020\035\022\006\n\002BV\020\036\022\006\n\002BR\020\037" +
                        "\022\006\n\002IO\020 \022\006\n\002ZM\020!\022\006\n\002ZW\020\"\022\006\n\002BN\020#\022\006\n\002BG\020$" +
                        "\022\006\n\002BF\020%\022\006\n\002BI\020&\022\006\n\002CV\020\'\022\006\n\002KH\020(\022\006\n\002CM\020)" +
                        "\022\006\n\002KY\020*\022\006\n\002CF\020+\022\006\n\002TD\020,\022\006\n\002CL\020-\022\006\n\002CN\020." +
                        "\022\006\n\002CX\020/\022\006\n\002CC\0200\022\006\n\002CO\0201\022\006\n\002KM\0202\022\006\n\002CD\0203" +
                        "\022\006\n\002CG\0204\022\006\n\002CK\0205\022\006\n\002CR\0206\022\006\n\002HR\0207\022\006\n\002CU\0208" +
                        "\022\006\n\002CW\0209\022\006\n\002CY\020:\022\006\n\002CZ\020;\022\006\n\002CI\020<\022\006\n\002DK\020=" +
                        "\022\006\n\002DJ\020>\022\006\n\002DM\020?\022\006\n\002DO\020@\022\006\n\002EC\020A\022\006\n\002EG\020B\022\006" +
                        "\n\002SV\020C\022\006\n\002GQ\020D\022\006\n\002ER\020E\022\006\n\002EE\020F\022\006\n\002SZ\020G\022\006\n\002" +
                        "ET\020H\022\006\n\002FK\020I\022\006\n\002FO\020J\022\006\n\002FJ\020K\022\006\n\002FI\020L\022\006\n\002F" +
                        "R\020M\022\006\n\002GF\020N\022\006\n\002PF\020O\022\006\n\002TF\020P\022\006\n\002GA\020Q\022\006\n\002GM\020R" +
                        "\022\006\n\002GE\020S\022\006\n\002DE\020T\022\006\n\002GH\020U\022\006\n\002GI\020V\022\006\n\002GR\020W\022\006\n\002GL" +
                        "\020X\022\006\n\002GD\020Y\022\006\n\002GP\020Z\022\006\n\002GU\020[\022\006\n\002GT\020\\\022\006\n\002GG\020]\022" +
                        "\006\n\002GN\020^\022\006\n\002GW\020_\022\006\n\002GY\020`\022\006\n\002HT\020a\022\006\n\002HM\020b\022\006\n\002V" +
                        "A\020c\022\006\n\002HN\020d\022\006\n\002HK\020e\022\006\n\002HU\020f\022\006\n\002IS\020g\022\006\n\002IN\020" +
                        "h\022\006\n\002ID\020i\022\006\n\002IR\020j\022\006\n\002IQ\020k\022\006\n\002IE\020l\022\006\n\002IM\020m\022\006" +
                        "\n\002IL\020n\022\006\n\002IT\020o\022\006\n\002JM\020p\022\006\n\002JP\020q\022\006\n\002JE\020r\022\006\n\002JO" +
                        "\020s\022\006\n\002KZ\020t\022\006\n\002KE\020u\022\006\n\002KI\020v\022\006\n\002KP\020w\022\006\n\002KR\020x" +
                        "\022\006\n\002KW\020y\022\006\n\002KG\020z\022\006\n\002LA\020{\022\006\n\002LV\020|\022\006\n\002LB\020}\022\006\n\002" +
                        "LS\020~\022\006\n\002LR\020\177\022\007\n\002LY\020\200\001\022\007\n\002LI\020\201\001\022\007\n\002LT\020\202\001\022" +
                        "\007\n\002LU\020\203\001\022\007\n\002MO\020\204\001\022\007\n\002MG\020\205\001\022\007\n\002MW\020\206\001\022\007" +
                        "\n\002MY\020\207\001\022\007\n\002MV\020\210\001\022\007\n\002ML\020\211\001\022\007\n\002MT\020\212\001\022\007\n\002M" +
                        "H\020\213\001\022\007\n\002MQ\020\214\001\022\007\n\002MR\020\215\001\022\007\n\002MU\020\216\001\022\007\n\002YT\020\217" +
                        "\001\022\007\n\002MX\020\220\001\022\007\n\002FM\020\221\001\022\007\n\002MD\020\222\001\022\007\n\002MC\020\223\001" +
                        "\022\007\n\002MN\020\224\001\022\007\n\002ME\020\225\001\022\007\n\002MS\020\226\001\022\007\n\002MA\020\227\001\022\007" +
                        "\n\002MZ\020\230\001\022\007\n\002MM\020\231\001\022\007\n\002NA\020\232\001\022\007\n\002NR\020\233\001\022\007\n\002N" +
                        "P\020\234\001\022\007\n\002NL\020\235\001\022\007\n\002NC\020\236\001\022\007\n\002NZ\020\237\001\022\007\n\002NI\020" +
                        "\240\001\022\007\n\002NE\020\241\001\022\007\n\002NG\020\242\001\022\007\n\002NU\020\243\001\022\007\n\002NF\020\244\001\022\007" +
                        "\n\002MP\020\245\001\022\007\n\002NO\020\246\001\022\007\n\002OM\020\247\001\022\007\n\002PK\020\250\001\022\007\n\002P" +
                        "W\020\251\001\022\007\n\002PS\020\252\001\022\007\n\002PA\020\253\001\022\007\n\002PG\020\254\001\022\007\n\002PY" +
                        "\020\255\001\022\007\n\002PE\020\256\001\022\007\n\002PH\020\257\001\022\007\n\002PN\020\260\001\022\007\n\002PL\020" +
                        "\261\001\022\007\n\002PT\020\262\001\022\007\n\002PR\020\263\001\022\007\n\002QA\020\264\001\022\007\n\002MK\020\265" +
                        "\001\022\007\n\002RO\020\266\001\022\007\n\002RU\020\267\001\022\007\n\002RW\020\270\001\022\007\n\002RE\020\271\001\022" +
                        "\007\n\002BL\020\272\001\022\007\n\002SH\020\273\001\022\007\n\002KN\020\274\001\022\007\n\002LC\020\275\001\022\007\n\002M" +
                        "F\020\276\001\022\007\n\002PM\020\277\001\022\007\n\002VC\020\300\001\022\007\n\002WS\020\301\001\022\007\n\002SM\020" +
                        "\302\001\022\007\n\002ST\020\303\001\022\007\n\002SA\020\304\001\022\007\n\002SN\020\305\001\022\007\n\002RS\020\306" +
                        "\001\022\007\n\002SC\020\307\001\022\007\n\002SL\020\310\001\022\007\n\002SG\020\311\001\022\007\n\002SX\020\312\001" +
                        "\022\007\n\002SK\020\313\001\022\007\n\002SI\020\314\001\022\007\n\002SB\020\315\001\022\007\n\002SO\020\316\001\022\007" +
                        "\n\002ZA\020\317\001\022\007\n\002GS\020\320\001\022\007\n\002SS\020\321\001\022\007\n\002ES\020\322\001\022\007\n\002LK" +
                        "\020\323\001\022\007\n\002SD\020\324\001\022\007\n\002SR\020\325\001\022\007\n\002SJ\020\326\001\022\007\n\002SE\020\327" +
                        "\001\022\007\n\002CH\020\330\001\022\007\n\002SY\020\331\001\022\007\n\002TW\020\332\001\022\007\n\002TJ\020\333\001\022" +
                        "\007\n\002TZ\020\334\001\022\007\n\002TH\020\335\001\022\007\n\002TL\020\336\001\022\007\n\002TG\020\337\001\022\007\n\002" +
                        "TK\020\340\001\022\007\n\002TO\020\341\001\022\007\n\002TT\020\342\001\022\007\n\002TN\020\343\001\022\007\n\002TR\020" +
                        "\344\001\022\007\n\002TM\020\345\001\022\007\n\002TC\020\346\001\022\007\n\002TV\020\347\001\022\007\n\002UG\020\350\001\022" +
                        "\007\n\002UA\020\351\001\022\007\n\002AE\020\352\001\022\007\n\002GB\020\353\001\022\007\n\002UM\020\354\001\022\007\n\002U" +
                        "S\020\355\001\022\007\n\002UY\020\356\001\022\007\n\002UZ\020\357\001\022\007\n\002VU\020\360\001\022\007\n\002VE\020" +
                        "\361\001\022\007\n\002VN\020\362\001\022\007\n\002VG\020\363\001\022\007\n\002VI\020\364\001\022\007\n\002WF\020" +
                        "\365\001\022\007\n\002XK\020\366\001\022\007\n\002EH\020\367\001\022\007\n\002YE\020\370\001\022\007\n\002AX\020\371" +
                        "\001\022\007\n\002CA\020\372\001b\006proto3"
        };
        // Parses the data into a FileDescriptor during class initialisation. The empty array
        // passed as the second argument means this file is built against no other file
        // descriptors. If parsing fails, class initialisation fails, and every later use of the
        // class fails with it.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
    }

    /**
     * File-level descriptor built in the static initialiser. CountryCode.getDescriptor takes its
     * first enum type from this object.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        // Static initialisation finishes before any caller outside the class can reach this
        // method, so outside callers always see the built descriptor.
        return descriptor;
    }
}
