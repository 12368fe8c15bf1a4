package com.pelnenix.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

/**
 * utility class for hashing string data.
 */
public final class EncryptionUtils {
    static final int CRC_LENGTH = 8;

    /**
     * calculates CRC32 value for the given string
     *
     * @param data the data from which CRC value calculations should be performes
     * @return string representation of the CRC32 hex value in lower case letters
     */
    public static String crc32Hex(String data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data.getBytes());
        // Long.toHexString drops leading zeros, so a CRC of 0x00ab12cd gives "ab12cd". The value
        // fits in 32 bits, so it never has more than 8 hex digits before sizing.
        return StringUtilsKt.adjustStringSize(Long.toHexString(crc32.getValue()), CRC_LENGTH);
    }

    private static char[] encodeHex(final byte[] data) {
        char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        final int l = data.length;
        // Two chars per byte: a 16-byte digest gives 32 chars, and an empty array gives none.
        final char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            // Masking before the shift strips byte sign extension. Byte 0xAB becomes 0xA0 >>> 4 =
            // 10, giving 'a', then 0x0B gives 'b'.
            out[j++] = digits[(0xF0 & data[i]) >>> 4];
            out[j++] = digits[0x0F & data[i]];
        }
        return out;
    }

    /**
     * generates MD5 hash value for the given string
     *
     * @param data the value for which an MD5 should be calculated
     * @return an empty byte array if the operation fails, otherwise the 16 byte digest
     */
    private static byte[] md5(String data) {
        byte[] result = {};
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII input.
            messageDigest.update(data.getBytes());
            result = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            // cannot continue if we cannot get the instance of the digest class
        }
        return result;
    }

    /**
     * generates MD5 hash for the given string in lower case
     *
     * @param data the data for which the hash should be generated
     * @return hex string of the MD5 hash calculated for the input value
     */
    public static String md5Hex(String data) {
        return new String(encodeHex(md5(data)));
    }

    private EncryptionUtils() {
    }
}
