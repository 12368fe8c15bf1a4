/*
 * Wraps raw Q&A bookmark data, builds it from a QuestionInfo, and turns its UTC timestamp strings
 * into Dates on first request, caching them per instance. The unique id and bookmarked id use the
 * legacy id, while getQNAId returns the other id.
 */
package com.pelnenix.bookmark.models.local;

import android.text.TextUtils;

import com.pelnenix.bookmark.models.raw.RawQNABookmarkData;
import com.pelnenix.qna_old.search.models.QuestionInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class QNABookmark extends Bookmark<RawQNABookmarkData> {
	private Date publishedDate;
	private Date answerCreatedDate;

	/**
	 * The quoted 'Z' is matched literally, so the format's time zone is set to UTC and times are
	 * read as UTC.
	 */
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

	static {
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public QNABookmark(RawQNABookmarkData bookmarkData) {
		// Chains to the no-argument constructor so type is set to QNA before the data is stored.
		this();
		setBookmarkData(bookmarkData);
	}

	public QNABookmark() {
		type = QNA;
	}

	public static Bookmark create(QuestionInfo questionInfo) {
		RawQNABookmarkData rawQNABookmarkData = new RawQNABookmarkData();
		rawQNABookmarkData.setId(questionInfo.getId());
		rawQNABookmarkData.setLegacyId(questionInfo.getLegacyId());
		rawQNABookmarkData.setContent(questionInfo.getFullHtmlContent());
		rawQNABookmarkData.setAnswerCount(questionInfo.getAnswerCount());
		rawQNABookmarkData.setTextContent(questionInfo.getTextBody());
		rawQNABookmarkData.setStatus(questionInfo.getStatus());
		// Subject id is always 0, and only the subject name comes from the question.
		rawQNABookmarkData.setSubject(new RawQNABookmarkData.Subject(0, questionInfo.getSubject()));
		// The state is stored in mapped form, and getQuestionState maps it back to a code together
		// with status.
		rawQNABookmarkData.setQuestionState(QuestionInfo.mapCodeToQuestionState(questionInfo.getQuestionState()));
		rawQNABookmarkData.setCreatedDate(questionInfo.getPublishedDate());
		rawQNABookmarkData.setAnswerCreatedDate(questionInfo.getAnswerCreatedDate());

		return new QNABookmark(rawQNABookmarkData);
	}

	public static String createUniqueId(String questionId) {
		return QNA + questionId;
	}

	public String getQNAId() {
		return rawBookmarkData.getId();
	}

	@Override
	public String getUniqueId() {
		// Uses the legacy id, not getQNAId's id; for example, legacy id 42 gives QNA42.
		return createUniqueId(rawBookmarkData.getLegacyId());
	}

	@Override
	public String getBookmarkedObjId() {
		return rawBookmarkData.getLegacyId();
	}

	public int getQuestionState() {
		return QuestionInfo.mapQuestionStateToCode(rawBookmarkData.getQuestionState(), rawBookmarkData.getStatus());
	}

	public Date getPublishedDate() {
		// Parsed once; an empty, missing or unparsable string falls back to the current time,
		// which is then cached so later calls return that same moment.
		if (publishedDate == null) {
			if (!TextUtils.isEmpty(rawBookmarkData.getCreatedDate())) {
				try {
					publishedDate = dateFormat.parse(rawBookmarkData.getCreatedDate());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (publishedDate == null) {
				publishedDate = new Date();
			}
		}
		return publishedDate;
	}

	public Date getAnswerCreatedDate() {
		// Same rule as getPublishedDate: an absent or unparsable value becomes the time of the
		// first call.
		if (answerCreatedDate == null) {
			if (!TextUtils.isEmpty(rawBookmarkData.getAnswerCreatedDate())) {
				try {
					answerCreatedDate = dateFormat.parse(rawBookmarkData.getAnswerCreatedDate());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (answerCreatedDate == null) {
				answerCreatedDate = new Date();
			}
		}
		return answerCreatedDate;
	}
}
