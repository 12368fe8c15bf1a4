/*
 * Loads a fixed list of tutors from the JSON asset fake_tutors.json once, in the constructor of
 * this app-wide injected object, and hands that list out. If the asset cannot be read, the error
 * is logged and the list stays empty.
 */
package com.pelnenix.tutors;

import android.content.Context;

import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.tutors.objects.Tutor;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

@AppSingleton
public class FakeTutorsRepository {

    private static final String FAKE_TUTORS_ASSETS_NAME = "fake_tutors.json";

    private ArrayList<Tutor> mFakeTutors;
    private Context context;

    @Inject
    public FakeTutorsRepository(Context context) {
        this.context = context;

        mFakeTutors = new ArrayList<Tutor>();

        loadFakeTutors();
    }

    private void loadFakeTutors() {
        String jsonStr = null;

        try {
            jsonStr = Utils.readStringFromInputStream(context.getAssets().open(FAKE_TUTORS_ASSETS_NAME), "UTF-8");
        } catch(IOException ex) {
            Logger.e(ex.getMessage());
        }

        if(jsonStr != null) {
            loadTutorsFromJson(jsonStr);
        }
    }

    private void loadTutorsFromJson(String jsonStr) {
        Gson gson = new Gson();

        Tutor tutors[] = gson.fromJson(jsonStr, Tutor[].class);

        // Tutors are appended in the order they appear in the JSON array.
        Collections.addAll(mFakeTutors, tutors);
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes are seen by every later
     * caller.
     */
    public ArrayList<Tutor> getFakeTutors() {
        return mFakeTutors;
    }
}
