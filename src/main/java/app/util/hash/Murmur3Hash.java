/*
 * Computes a 32-bit MurmurHash3 of a string prefix without building a byte array. Each char is
 * encoded to UTF-8 on the fly into a little-endian bit buffer that is mixed into the hash every 32
 * bits, with a tail step and length-based finalization at the end.
 */
package app.util.hash;

public final class Murmur3Hash {
    // 32-bit MurmurHash3 with seed 1 over the UTF-8 bytes of the first length chars.
    public static int murmurHash3(String str, int length) {
        int end = 0 + length;
        int hash = 1;
        int bitCount = 0;
        int byteCount = 0;
        int buffer = 0;
        int next;
        for (int index = 0; index < end; index = next) {
            next = index + 1;
            int charAt = str.charAt(index);
            int bits = 8;
            // Code units below 128 stay one byte, those below 2048 become two bytes, a surrogate
            // followed by another char becomes a four-byte code point, and all others become three
            // bytes.
            if (charAt >= 128) {
                if (charAt < 2048) {
                    charAt = (charAt & 0x3f | 0x80) << 8 | (charAt >> 6 | 0xc0);
                    bits = 16;
                } else if (charAt >= 55296 && charAt <= 57343 && next < end) {
                    // Combines the surrogate pair into one code point; next is advanced so the
                    // loop does not visit the second char again.
                    int codePoint = (charAt - 55232 << 10) + (str.charAt(next) & 0x3ff);
                    charAt = (codePoint & 0x3f | 0x80) << 24
                            | ((codePoint >> 12 & 0x3f | 0x80) << 8 | (codePoint >> 18 | 0xf0) & 0xff | (codePoint >> 6 & 0x3f | 0x80) << 16);
                    bits = 32;
                    next++;
                } else {
                    charAt = (charAt & 0x3f | 0x80) << 16 | (charAt >> 12 | 0xe0 | (charAt >> 6 & 0x3f | 0x80) << 8);
                    bits = 24;
                }
            }
            // Bytes are packed low-first, for example 'a' then 'b' give buffer 0x6261 with
            // bitCount 16.
            buffer = charAt << bitCount | buffer;
            bitCount += bits;
            if (bitCount >= 32) {
                int block = buffer * -862048943;
                int mixed = (block >>> 17 | block << 15) * 461845907 ^ hash;
                bitCount -= 32;
                byteCount += 4;
                // Leftover high bytes of the char that overflowed the block start the next buffer;
                // for example bitCount 40 after a 24-bit char leaves 8, so charAt >>> 16 keeps its
                // top byte.
                buffer = bitCount != 0 ? charAt >>> bits - bitCount : 0;
                hash = (mixed >>> 19 | mixed << 13) * 5 - 430675100;
            }
        }
        // A 1 to 3 byte tail is scrambled and xored in without the rotate-multiply-add step, and
        // byteCount gains bitCount / 8.
        if (bitCount > 0) {
            byteCount += bitCount >> 3;
            int block = buffer * -862048943;
            hash ^= (block << 15 | block >>> 17) * 461845907;
        }
        // Finalization xors in the total byte count, then applies the fmix32 avalanche of shifts
        // and multiplies.
        int result = hash ^ byteCount;
        int mixed = (result ^ result >>> 16) * -2048144789;
        int finalMix = (mixed ^ mixed >>> 13) * -1028477387;
        return finalMix ^ finalMix >>> 16;
    }

    private Murmur3Hash() {
    }
}
