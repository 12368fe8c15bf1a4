/*
 * Builds a GET request whose response body is parsed as an array of SearchApiResponse. One
 * constructor takes a full URI as given. The other builds the search URL from the configured base
 * and adds the query parameters for the first page.
 */
package com.pelnenix.search.common.network;

import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.search.common.models.SearchApiResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class SearchApiRequest extends PelnenixAPIRequest<SearchApiResponse[]> {


    public SearchApiRequest(String uri) {
        super(Method.GET,
                uri,
                new TypeToken<PelnenixApiResponse<SearchApiResponse[]>>() {
                },
                false);
    }

    public SearchApiRequest(FoundationConfiguration foundationConfiguration,
                          String query,
                          String profile) {

        // The base URL is joined by plain concatenation, so it must already end in a slash before
        // v1/search.
        this(foundationConfiguration.getConfig().getBaseOdinUrl() + "v1/search");
        setParams(profile, query);
    }

    private void setParams(String profile, String query) {
        Map<String, String> params = new HashMap<>();
        params.put("f.profile", profile);
        params.put("q", query);
        params.put("f.chgsec", "nav");
        params.put("f.chgsubcomp", "as");
        // Starts at page 1; getNextSearchUrl turns this "1" into "2" for the following request.
        params.put("f.page-number", "1");

        setURLParameters(params);
    }
}
