/*
 * Holds one page of results: the docs array plus the offset, page size and total count that
 * hasMoreResults compares.
 */
package com.pelnenix.tbs.search.models;

public class TbsSearchResponseContent<T> {

	private int numFound, start, limit;
	private T[] docs;

	public T[] getDocs() {
		return docs;
	}

	public int getLimit() {
		return limit;
	}

	public int getNumFound() {
		return numFound;
	}

	public int getStart() {
		return start;
	}

	/**
	 * Example: start 20, limit 10 and numFound 35 give 30 < 35, so more results remain; with
	 * numFound 30 it returns false.
	 */
	public boolean hasMoreResults() {
		return start + limit < numFound;
	}

	public void setDocs(T[] docs) {
		this.docs = docs;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setNumFound(int numFound) {
		this.numFound = numFound;
	}

	public void setStart(int start) {
		this.start = start;
	}

}
