/*
 * Builds a GET request to the search endpoint whose reply is parsed as an array of
 * TbsSearchApiResponse. One constructor takes a complete URL. The other appends v1/search to the
 * Foundation's base URL and sets the query, the profile, two fixed parameters and a starting page
 * of 1.
 */
package com.pelnenix.tbs.search.network;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse;
import com.pelnenix.tbs.search.models.TbsSearchApiResponse;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class TbsSearchApiRequest extends
		PelnenixAPIRequest<TbsSearchApiResponse[]> {

	public TbsSearchApiRequest(String odinurl) {
		super(Method.GET, odinurl,
				new TypeToken<PelnenixApiResponse<TbsSearchApiResponse[]>>() {
				}, false);
	}

	public TbsSearchApiRequest(Foundation foundation, String query,
			String profile) {
		this(foundation.getBaseOdinUrl() + "v1/search");
		setParams(profile, query);
	}

	private void setParams(String profile, String query) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("f.profile", profile);
		params.put("q", query);
		params.put("f.chgsec",
				"nav");
		params.put("f.chgsubcomp",
				"as");
		// getNextSearchUrl reads this f.page-number value, so the next URL it builds asks for page
		// 2.
		params.put("f.page-number",
				"1");
		setURLParameters(params);
	}

}
