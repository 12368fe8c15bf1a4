/*
 * Screen that reads the licenses text asset once in onCreate, renders it as HTML in a TextView
 * with the bundled helvetica font, and closes when the action bar home button is pressed.
 * Injection happens before super.onCreate.
 */
package com.pelnenix.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.pelnenix.R;
import com.pelnenix.app.PelnenixStudyApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;

public class Licenses extends BasePelnenixAppActivity {

    TextView mLicenses;
    String mLicensesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PelnenixStudyApp.getAppInjector().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.licenses);
        setActionBarDefault();
        buildUI();
    }

    private void buildUI() {
        mLicenses = (TextView) findViewById(R.id.licenses);
        mLicenses.setTypeface(Typeface.createFromAsset(
                getAssets(), "helvetica.ttf"));

        mLicensesText = readFromFile();
        mLicenses.setText(Html.fromHtml(mLicensesText));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home/up closes this screen instead of moving to a parent screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private String readFromFile() {
        String license = "";
        try {
            InputStreamReader buffer = new InputStreamReader(
                    getResources().getAssets().open("licenses"), "UTF-8");
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // Reads one char at a time until read() returns -1 at end of stream, then decodes the
            // collected bytes as UTF-8.
            int c = buffer.read();

            while (c != -1) {
                out.write(c);
                c = buffer.read();
            }
            buffer.close();
            license = out.toString("UTF-8");
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed, and the empty starting value
            // is returned, so the screen shows no text.
            e.printStackTrace();
        }
        return license;
    }

}
