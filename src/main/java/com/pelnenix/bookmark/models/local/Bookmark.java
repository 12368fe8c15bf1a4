/*
 * Base for bookmarks that wrap a raw payload of type T. Subclasses set type to TBS or QNA and
 * derive their ids from the payload.
 */
package com.pelnenix.bookmark.models.local;

public abstract class Bookmark<T> {

	public final static String TBS = "TBS";
	public final static String QNA = "QNA";


	protected T rawBookmarkData;

	protected String type;

	public abstract String getUniqueId();

	public T getBookmarkData() {
		return rawBookmarkData;
	}

	public void setBookmarkData(T bookmarkData) {
		rawBookmarkData = bookmarkData;
	}

	public String getType() {
		return type;
	}

	public abstract String getBookmarkedObjId();
}
