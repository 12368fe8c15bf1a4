/*
 * Shows the bundled "licenses" asset as HTML in a text view set in the bundled Roboto font. It
 * also adds a LicensesPageTrackingData listener to the injected repository's SDK on each creation.
 * Up finishes the activity.
 */
package com.pelnenix.activities;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.pelnenix.qna.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class LicensesActivity extends HiltLicensesActivity {

  @Inject
  RioDependencies repository;
  public TextView licenseText;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_licenses);

    LicensesPageTrackingData event = new LicensesPageTrackingData(repository);
    repository.getRioSDK().addListener(event);
    licenseText = (TextView) findViewById(R.id.optlicenses_infoTextView);

    Typeface tf = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");
    licenseText.setTypeface(tf);
    String wholeFileString = "";
    InputStreamReader ir = null;
    try {
      AssetManager assetManager = getResources().getAssets();
      InputStream is = assetManager.open("licenses");
      ir = new InputStreamReader(is, "UTF-8");
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Copies raw bytes one at a time and decodes them as UTF-8 only at the end, so multibyte
      // characters are never split.
      int character = is.read();
      while (character != -1) {
        baos.write(character);
        character = is.read();
      }
      // Closing the reader also closes the asset stream it wraps.
      ir.close();

      // On any exception this stays empty, so the screen shows no license text.
      wholeFileString = baos.toString("UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }

    licenseText.setText(Html.fromHtml(wholeFileString));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

}
