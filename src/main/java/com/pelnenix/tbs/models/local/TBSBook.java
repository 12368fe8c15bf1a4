/*
 * A BookData of type BOOK_TYPE_TBS that also holds the book's chapters. setChapters stores the
 * list and numbers each chapter by its position. readBookData copies the chapters along with the
 * base fields when the source is also a TBSBook. toJson splices a second serialization onto the
 * base JSON.
 */
package com.pelnenix.tbs.models.local;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Keep
@Instrumented
public class TBSBook extends BookData {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setChapters receives a non-null list; getChaptersNames and getChapterbyChapterId
     * return null while it is.
     */
    private List<ChapterData> mChapters = null;


    public TBSBook() {
        setType(BOOK_TYPE_TBS);
    }

    /** The chapters' names, in order; null when no chapters are set. */
    public List<String> getChaptersNames() {
        if (mChapters == null) return null;
        List<String> names = new ArrayList<>(mChapters.size());
        for (ChapterData chapter : mChapters) {
            names.add(chapter.getName());
        }
        return names;
    }

    public ChapterData getChapterbyChapterId(String chapterId) {
        if (getChapters() == null) return null;
        for (ChapterData chapterData : getChapters()){
            // Returns the first chapter whose id equals chapterId; each chapter id must be
            // non-null.
            if (chapterData.getId().equals(chapterId)) return chapterData;
        }
        return null;
    }

    @Deprecated
    public List<ChapterData>getChapters() {
        return mChapters;
    }

    @Override
    public void readBookData(BookData bookData) {
        super.readBookData(bookData);
        // Chapters come only from another TBSBook, and the list is shared rather than copied; a
        // source with no chapters leaves this book's own in place.
        if (bookData instanceof TBSBook) {
            setChapters(((TBSBook) bookData).getChapters());
        }
    }

    @Deprecated
    public void setChapters(List<ChapterData> chapters) {
        // A null list is ignored, so chapters cannot be cleared this way; otherwise chapters 0, 1,
        // 2 get indexes 0, 1, 2.
        if (chapters == null) return;
        this.mChapters = chapters;
        for (int i = 0; i < mChapters.size(); i++) {
            mChapters.get(i).setIndex(i);
        }
    }

    @Override
    public String toJson() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(super.toJson());
        StringBuffer localStringBuffer = new StringBuffer();
        Gson gson = mGson;
        Class type = getClass();
        localStringBuffer.append(!(gson instanceof Gson) ? gson.toJson(this, type)
                : GsonInstrumentation.toJson(gson, this, type));
        // Same splice as in EBookData: the base JSON loses its last "}", the second serialization
        // loses its first character, and a comma joins them.
        return stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("}")).toString() + ',' + localStringBuffer.deleteCharAt(0).toString();
    }
}
