/*
 * Turns text into a Base64 string of zlib-compressed bytes and back, with decompress undoing
 * compress. Both directions convert between text and bytes with the platform default charset. Each
 * call creates its own Deflater or Inflater and releases it with end() in a finally block, even
 * when an exception is thrown.
 */
package app.optimizely.store;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

public final class DeflateCodec {
    public static String compress(String text) throws IOException {
        byte[] bytes = text.getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(bytes);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length);
            byte[] buffer = new byte[32768];
            // Calling finish() before the loop marks the input as complete, so deflate keeps
            // emitting output until the stream trailer is written and finished() turns true. For
            // example, 40,000 bytes of compressed output arrive as chunks of 32,768 and then 7,232
            // bytes.
            deflater.finish();
            while (!deflater.finished()) {
                byteArrayOutputStream.write(buffer, 0, deflater.deflate(buffer));
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            // Base64.encodeBase64 produces a single unchunked line with no separators.
            return byteArray != null ? new String(Base64.encodeBase64(byteArray)) : "";
        } finally {
            deflater.end();
        }
    }

    public static String decompress(String encoded) throws Exception {
        byte[] decodeBase64 = Base64.decodeBase64(encoded.getBytes());
        Inflater inflater = new Inflater();
        inflater.setInput(decodeBase64);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(decodeBase64.length);
            byte[] buffer = new byte[32768];
            while (!inflater.finished()) {
                // A corrupt stream makes inflate throw DataFormatException, which leaves through
                // the throws clause after end() has run.
                int count = inflater.inflate(buffer);
                // Truncated or empty input never reaches the finished state
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, count);
            }
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toString();
        } finally {
            inflater.end();
        }
    }
}
