/*
 * Holds an in-memory list of tutors read once, at construction, from the fake_tutors.json asset
 * and parsed with Gson. If the asset can't be read, the error is logged and the list stays empty
 * for the life of the instance.
 */
package com.pelnenix.tutors.repository;

import android.content.Context;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.tutors.models.Tutor;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FakeTutorsRepository {

    private static final String FAKE_TUTORS_ASSETS_NAME = "fake_tutors.json";

    private ArrayList<Tutor> mFakeTutors;
    private Context context;


    @Inject
    public FakeTutorsRepository(Context context) {
        this.context = context;
        mFakeTutors = new ArrayList<>();
        loadFakeTutors();
    }

    private void loadFakeTutors() {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open(FAKE_TUTORS_ASSETS_NAME);
            json = Utils.readStringFromInputStream(inputStream, "UTF-8");
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }

        // json is null here only after a read failure, and returning leaves mFakeTutors empty.
        if (json == null) {
            return;
        }

        loadTutorsFromJson(json);
    }

    private void loadTutorsFromJson(String json) {
        Gson gson = new Gson();
        Tutor[] tutorsArray = gson.fromJson(json, Tutor[].class);
        Collections.addAll(mFakeTutors, tutorsArray);
    }

    public ArrayList<Tutor> getFakeTutors() {
        // Returns the live list itself, so a change made by one caller is seen by every other user
        // of this instance.
        return mFakeTutors;
    }
}
