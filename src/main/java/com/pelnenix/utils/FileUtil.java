/*
 * Reads a whole stream as UTF-8 text, or writes a string to a file. Failures are logged rather
 * than thrown.
 */
package com.pelnenix.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {

    /**
     * Returns the decoded text, or an empty string if any exception occurs, even one midway
     * through reading. Closing the reader also closes fileStream.
     */
    public static String readAll(InputStream fileStream) {
        String result = "";
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(fileStream, "UTF-8");

            StringBuilder result2 = new StringBuilder();

            int b = reader.read();

            // Reads one char at a time until read returns -1 at end of stream.
            while (b != -1) {
                result2.append((char) b);
                b = reader.read();
            }
            reader.close();
            result = result2.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the reader on the failure path as well.
            if (reader != null) try {
                reader.close();
            } catch (IOException ignore) {
            }
        }

        return result;
    }

    public static void saveToFile(File file, String substance) {
        FileWriter writer = null;
        try {
            // FileWriter replaces any existing content and uses the platform default charset. An
            // IOException is only logged.
            if (!file.exists()) file.createNewFile();
            writer = new FileWriter(file);
            writer.write(substance);
            writer.flush();

        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        } finally {
            if (writer != null) try {
                writer.close();
            } catch (IOException ignore) {
            }
        }
    }
}
