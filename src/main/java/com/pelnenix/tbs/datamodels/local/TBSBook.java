/*
 * Book data of the TBS type holding an ordered list of chapters, each chapter's index kept equal
 * to its position in the list, with JSON output that joins the base book fields and this class's
 * own Gson output into one object.
 */
package com.pelnenix.tbs.datamodels.local;

import java.util.ArrayList;
import java.util.List;

public class TBSBook extends BookData {
	private static final long serialVersionUID = 1L;

	private List<ChapterData> mChapters = null;

	public TBSBook() {
		super();
		setType(BookData.BookType.TBS);
	}

	public List<String> getChaptersNames() {
		List<String> chaptersNames = null;
		// Returns null, not an empty list, when no chapters are set.
		if (mChapters != null) {
			chaptersNames = new ArrayList<String>(mChapters.size());
			for (ChapterData chapterData : mChapters) {
				chaptersNames.add(chapterData.getName());
			}
		}
		return chaptersNames;
	}

	public void setChapters(List<ChapterData> chapters) {
		if (chapters != null) {
			// The given list itself is kept, not a copy, and each chapter's index is rewritten to
			// its position.
			this.mChapters = chapters;

			for (int i = 0; i < mChapters.size(); i++) {
				ChapterData chapter = mChapters.get(i);
				chapter.setIndex(i);
			}
		}
	}

	public List<ChapterData> getChapters() {
		return mChapters;
	}

	public void merge(TBSBook bookData) {
		// Chapters are taken from the other book only when this one has none; existing chapters
		// are kept.
		if (getChapters() == null)
			this.setChapters(bookData.getChapters());
	}

	public ChapterData getChapterbyChapterId(String chapterId) {
		if (getChapters() != null) {
			for (ChapterData data : getChapters()) {
				// Linear search; the first chapter whose id equals chapterId is returned, and null
				// when none match.
				if (data.getId().equals(chapterId))
					return data;
			}
		}
		return null;
	}

	
	@Override
	public String toJson() {
		StringBuffer jsonBase = new StringBuffer();
		jsonBase.append(super.toJson());

		StringBuffer json = new StringBuffer();
		json.append(mGson.toJson(this, this.getClass()));
	
		// Splices two JSON objects: the base's closing brace and this object's opening brace are
		// dropped and a comma joins them, so {"a":1} and {"b":2} give {"a":1,"b":2}.
		int index = jsonBase.lastIndexOf("}");
		jsonBase = jsonBase.deleteCharAt(index);
		json = json.deleteCharAt(0);

		return jsonBase.toString() + "," + json.toString();
	}

	@Override
	public void readBookData(BookData bookData) {
		super.readBookData(bookData);

		if (bookData instanceof TBSBook) {
			// Chapters come only from another TBSBook and pass through setChapters, so they are
			// reindexed.
			this.setChapters(((TBSBook)bookData).getChapters());
		}
	}
}
