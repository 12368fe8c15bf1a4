/*
 * Loads an HTML template and a version string from app assets, with the asset paths supplied by
 * subclasses. The template is read once and kept in a field for later calls, while the version
 * file is read again on every call. Both go through readFileToString, which decodes UTF-8 and
 * returns an empty string on any failure.
 */
package com.pelnenix.math_webview.latex_html_providers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public abstract class BaseLatexHtmlProvider implements LatexHtmlProviderI {

    String htmlTemplate;

    public abstract String getHtmlLocationInAssets(Context context);

    public abstract String getVersionLocationAsset();

    /**
     * Copies the stream in 1024-character chunks into a StringWriter. Any exception yields ""
     * rather than partial text. The stream is closed here only when reading succeeds.
     */
    public static String readFileToString(InputStream inputStream) {
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return writer.toString();
    }

    @Override
    public String getHtmlTemplate(Context context) {
        // Once the field is non-null, the asset is not opened again, even if it holds "" from a
        // failed read. If opening throws, the field stays null and the next call retries.
        if (htmlTemplate == null) {
            InputStream inputStream;
            try {
                inputStream = context.getResources().getAssets().open(getHtmlLocationInAssets(context));
                htmlTemplate = readFileToString(inputStream);
                inputStream.close();
            } catch (IOException e) {
                return htmlTemplate;
            }
        }
        return htmlTemplate;
    }

    @Override
    public String getProviderVersion(Context context) {
        String mathJaxVersion = "";
        InputStream versionInputStream;
        try {
            versionInputStream = context.getResources().getAssets().open(getVersionLocationAsset());
            mathJaxVersion = readFileToString(versionInputStream);
            versionInputStream.close();
        } catch (IOException e) {
            return "";
        }
        return mathJaxVersion;
    }

}
