/*
 * Builds GET requests to the tutors service from the configured base URL and passes them to the
 * shared API client, which delivers the parsed arrays to the caller's callback. Both calls read
 * ConfigData each time they run, so a changed base URL or token is used from the next request on.
 */
package com.pelnenix.tutors.api;

import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.tutors.models.Tutor;
import com.pelnenix.tutors.models.TutorsSubject;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TutorsAPI {
    private final PelnenixAPIClient apiClient;
    private final ConfigData config;

    @Inject
    public TutorsAPI(PelnenixAPIClient apiClient, ConfigData config) {
        this.apiClient = apiClient;
        this.config = config;
    }

    public void getSubjects(APIRequestCallback<TutorsSubject[]> callback) {
        String url = config.getTutorsConfig().getBaseApiUrl() + TutorsApiConsts.PATH_SUBJECTS;
        // The anonymous subclass keeps the array type at runtime, so the response can be parsed
        // into TutorsSubject[].
        TypeToken<TutorsSubject[]> typeToken = new TypeToken<TutorsSubject[]>() {};
        APIRequest request = new APIRequest<>(Method.GET, url, typeToken, false);
        apiClient.submitRequest(request, callback);
    }

    public void getTutors(APIRequestCallback<Tutor[]> callback, int subjectId) {
        String token = config.getTutorsConfig().getToken();
        // The base URL and path are joined with no separator, so the base needs its own trailing
        // slash. subjectId 12 fills the first %s to give subject_id=12, and the configured token
        // fills the second.
        String url = config.getTutorsConfig().getBaseApiUrl() + String.format(TutorsApiConsts.PATH_TUTOR_SEARCH, subjectId, token);
        TypeToken<Tutor[]> typeToken = new TypeToken<Tutor[]>() {};
        APIRequest request = new APIRequest<>(Method.GET, url, typeToken, false);
        apiClient.submitRequest(request, callback);
    }
}
