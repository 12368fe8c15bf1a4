/*
 * Pairs one result group's header, which holds timing and a return code, with its content, whose
 * docs array has the element type T.
 */
package com.pelnenix.tbs.search.models;

public class TbsSearchResponse<T> {
	
	private TbsSearchResponseContent<T> responseContent;
	private TbsSearchResponseHeader responseHeader;

	public TbsSearchResponseContent<T> getResponseContent() {
		return responseContent;
	}

	public TbsSearchResponseHeader getResponseHeader() {
		return responseHeader;
	}

	/**
	 * The parameter is the raw type, so content of any element type is accepted here without a
	 * compile-time check.
	 */
	public void setResponseContent(TbsSearchResponseContent responseContent) {
		this.responseContent = responseContent;
	}

	public void setResponseHeader(TbsSearchResponseHeader responseHeader) {
		this.responseHeader = responseHeader;
	}
	
}
