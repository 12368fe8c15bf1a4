/*
 * Holds one parsed search reply with two result groups, one read from the JSON key "tbs-book" and
 * one from "textbooks", and builds the URL for the next page. getNextSearchUrl reads the
 * f.page-number query parameter and writes back its successor through Utils.modifyUrlParam.
 */
package com.pelnenix.tbs.search.models;

import android.net.Uri;

import com.pelnenix.tbs.models.raw.RawTbsResponseDoc;
import com.pelnenix.utils.Utils;
import com.google.gson.annotations.SerializedName;

public class TbsSearchApiResponse {

	/**
	 * creates next page search url- or the second search page if the url's "page-number" parameter is not found  
	 */
	public static String getNextSearchUrl(String url) {
		int currPage = 0;
		Uri uri = Uri.parse(url);
		String paramValue = uri.getQueryParameter("f.page-number");
		
		// Example: f.page-number=3 gives 4, and a URL without the parameter gives 2. A value that
		// is not a whole number makes Integer.parseInt throw NumberFormatException.
		if (paramValue == null) {
			currPage = 2;
		} else {
			currPage = Integer.parseInt(paramValue);
			currPage++;
		}
		
		return Utils.modifyUrlParam(url, "f.page-number", Integer.toString(currPage));
	}
	
	@SerializedName("tbs-book")
	private TbsSearchResponse<RawTbsResponseDoc> tbs_book;
	private TbsSearchResponse<RawTbsResponseDoc> textbooks;
	
	public TbsSearchResponse<RawTbsResponseDoc> getTbsBooks() {
		return tbs_book;
	}
	public TbsSearchResponse<RawTbsResponseDoc> getTextbooks() {
		return textbooks;
	}
	public void setTbBooks(TbsSearchResponse<RawTbsResponseDoc> tbBooks) {
		this.tbs_book = tbBooks;
	}
	public void setTextbooks(TbsSearchResponse<RawTbsResponseDoc> textbooks) {
		this.textbooks = textbooks;
	}
	

}
