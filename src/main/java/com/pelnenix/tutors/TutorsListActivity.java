/*
 * Lists the tutors for one subject, picked either by intent extras from the subject search or by
 * query parameters of a deep-link URI. readActivationParams parses the deep link and sets
 * isActivatedFromDeepLink, which tells readParams in onCreate to keep those values instead of
 * reading the extras. onCreate then binds the views, titles the toolbar and loads the tutors
 * through TutorsAPI, switching between progressContainer and messageContainer, which also holds
 * the error views. Tapping a tutor opens that tutor's web page, with campaign parameters added, in
 * an external view intent.
 */
package com.pelnenix.tutors;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import activation.ExternalActivationParams;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.tutors.adapters.TutorsAdapter;
import com.pelnenix.tutors.api.TutorsAPI;
import com.pelnenix.tutors.models.Tutor;

import javax.inject.Inject;

public class TutorsListActivity extends BasePelnenixActivity implements AdapterView.OnItemClickListener {

    /**
     * Page name reported through getPageTrackData for analytics.
     */
    private static final String PAGENAME_TUTORSLIST_ACTIVITY = "search tutors results";
    /**
     * These keys serve both as intent extra names and as deep-link query parameter names.
     */
    public static final String PARAM_SUBJECT_ID = "subject_id";
    public static final String PARAM_SUBJECT_NAME = "subject_name";

    private PelnenixToolbar pelnenixToolbar;
    private ListView tutorsList;
    private TutorsAdapter tutorsAdapter;
    private LinearLayout messageContainer;
    private View progressContainer;

    private int subjectId;
    private String subjectName;
    /**
     * Set to "deeplink" only when activated by a URI; otherwise it stays null.
     */
    private String analyticsSource;
    private boolean isActivatedFromDeepLink;

    @Inject TutorsAPI tutorsAPI;
    @Inject TutorsAnalytics tutorsAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutors_list);

        // Order matters: buildUI must assign the toolbar before the title is set, and it must
        // assign the containers before loadData toggles them.
        readParams();
        buildUI();
        // With no subject name, readParams has already turned null into "", so the title reads "
        // Tutors".
        pelnenixToolbar.setTitleWithGenericDesign(subjectName + " Tutors");
        loadData();
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_TUTORSLIST_ACTIVITY, null);
    }

    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        super.readActivationParams(savedInstanceState);
        // Only a URI-based activation takes this path; the flag it sets stops readParams from
        // replacing these values with intent extras.
        if (externalActivationParams.uri != null) {
            isActivatedFromDeepLink = true;
            analyticsSource = "deeplink";
            String subjectId = externalActivationParams.uri.getQueryParameter(PARAM_SUBJECT_ID);
            try {
                // "12" gives 12, while a missing parameter or text such as "abc" gives 0, which
                // makes loadData skip the request.
                this.subjectId = (subjectId != null) ? Integer.parseInt(subjectId) : 0;
            } catch (NumberFormatException e) {
                this.subjectId = 0;
            }
            subjectName = externalActivationParams.uri.getQueryParameter(PARAM_SUBJECT_NAME);
            if (subjectName == null) {
                subjectName = "";
            }
            // After the URI has been read, it is replaced with a fresh params object.
            externalActivationParams = new ExternalActivationParams();
        }
    }

    private void readParams() {
        if (!isActivatedFromDeepLink) {
            // A missing extra defaults to 0, the same value that blocks loading.
            subjectId = getIntent().getIntExtra(PARAM_SUBJECT_ID, 0);
            subjectName = getIntent().getStringExtra(PARAM_SUBJECT_NAME);
        }
        if (subjectName == null) {
            subjectName = "";
        }
    }

    private void buildUI() {
        pelnenixToolbar = (PelnenixToolbar) findViewById(R.id.tutors_list_toolbar);
        tutorsList = (ListView) findViewById(R.id.tutors_list);
        tutorsList.setOnItemClickListener(this);
        progressContainer = findViewById(R.id.processing_layout);
        messageContainer = (LinearLayout) findViewById(R.id.message_container);
    }

    private void loadData() {
        // With no valid subject, no request is made, no progress is shown and the list stays
        // empty.
        if (subjectId == 0) {
            return;
        }

        showProgress();
        tutorsAPI.getTutors(new APIRequestCallback<Tutor[]>() {
            @Override
            public void onResponse(ExecutionInfo executionInfo, Tutor[] tutors) {
                if (tutors == null || tutors.length == 0) {
                    showNoResults();
                }

                showResults(tutors);
            }

            @Override
            public void onError(ExecutionInfo executionInfo, APIError apiError) {
                // The failure is logged, and network errors get a different message view from
                // every other error.
                Logger.e("Error loading tutors results due to : ", apiError.getMessage());
                if (apiError.isNetworkError()) {
                    showNetworkError();
                } else {
                    showGeneralError();
                }
            }
        }, subjectId);
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
        messageContainer.setVisibility(View.GONE);
    }

    /**
     * Hides the message area as well, so a previous error view does not stay on screen alongside
     * new content.
     */
    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
        messageContainer.setVisibility(View.GONE);
    }

    private void showNetworkError() {
        hideProgress();
        // UIUtils builds the error view inside messageContainer, and the container is made visible
        // only afterwards, since hideProgress has just hidden it.
        UIUtils.getNetworkErrorView(this, messageContainer);
        messageContainer.setVisibility(View.VISIBLE);
    }

    private void showGeneralError() {
        hideProgress();
        UIUtils.getGeneralErrorView(this, messageContainer);
        messageContainer.setVisibility(View.VISIBLE);
    }

    private void showNoResults() {
        hideProgress();
    }

    private void showResults(Tutor[] tutors) {
        hideProgress();
        tutorsAdapter = new TutorsAdapter(this, tutors);
        // A delay of 0.2 starts each row one fifth of the animation's duration after the row
        // before it, so the rows slide in one after another.
        tutorsList.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(this, R.anim.fade_and_slide_from_bottom), 0.2f));
        tutorsList.setAdapter(tutorsAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide used when this screen was opened.
        overridePendingTransition(R.anim.full_slide_from_left, R.anim.full_slide_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button closes the screen with the same slide as the back button.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.full_slide_from_left, R.anim.full_slide_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position maps straight to the adapter's item; a null tutor stops before
        // tracking or navigation.
        Tutor tutor = tutorsAdapter.getItem(position);
        if (tutor == null) {
            return;
        }

        tutorsAnalytics.trackTutorClicked(tutor.id);

        // Appends a fixed query string of campaign parameters after "/?" to the tutor's uri, then
        // lets whichever app handles ACTION_VIEW open the page.
        Uri tutorURI = Uri.parse(tutor.uri + "/?utm_campaign=tutors_promo&campaign=tutors_promo&c_id=android_app&utm_source=Example_Mobile&utm_medium=app_promo");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(tutorURI);
        startActivity(intent);
        overridePendingTransition(R.anim.full_slide_from_right, R.anim.full_slide_to_left);
    }
}
