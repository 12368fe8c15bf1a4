/*
 * Holds the status part of a search reply: a numeric return code with its reason phrase and two
 * timing values. They are only set and read through plain accessors; nothing here checks or
 * converts them.
 */
package com.pelnenix.tbs.search.models;

public class TbsSearchResponseHeader {

	private int queryTime, returnCode, elapsedTime;
	private String reasonPhrase;

	public int getElapsedTime() {
		return elapsedTime;
	}

	public int getQueryTime() {
		return queryTime;
	}

	public String getReasonPhrase() {
		return reasonPhrase;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setElapsedTime(int elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public void setQueryTime(int queryTime) {
		this.queryTime = queryTime;
	}

	public void setReasonPhrase(String reasonPhrase) {
		this.reasonPhrase = reasonPhrase;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

}
