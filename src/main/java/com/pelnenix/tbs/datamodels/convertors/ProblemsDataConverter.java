/*
 * Turns raw problem lists into ProblemData lists, keeping only problems marked as having a
 * solution. The single-array convert also numbers the kept problems, and the multi-array convert
 * flattens several responses, skipping null arrays and null entries. Caching is a separate step: a
 * caller sets the target with setCacheData, then passes a converted list to saveToCache, which
 * attaches it to one chapter of the cached book and persists the repository.
 */
package com.pelnenix.tbs.datamodels.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.local.ChapterData;
import com.pelnenix.tbs.datamodels.local.ProblemData;
import com.pelnenix.tbs.datamodels.local.TBSBook;
import com.pelnenix.tbs.datamodels.raw.RawProblemsData;
import com.pelnenix.tbs.repository.BookRepository;

import java.util.ArrayList;
import java.util.List;

public class ProblemsDataConverter extends PelnenixResponseListener<RawProblemsData[], ArrayList<ProblemData>> {
    private BookRepository mBookRepository;
    private String mIsbn;

    @Override
    public ArrayList<ProblemData> convert(RawProblemsData[] response) {

        ArrayList<ProblemData> array = new ArrayList<ProblemData>();
        // index counts only problems that have a solution
        int index = -1;
        for (RawProblemsData rawProblem : response) {
            // Example: solution flags true, false, true give two items with indices 0 and 1, so
            // the index is a position among solved problems, not in the response.
            if (rawProblem.isHasSolution()){index++;
            ProblemData data = new ProblemData();
            data.setHasSolution(rawProblem.isHasSolution());
            data.setId(rawProblem.getId());
            data.setLink(rawProblem.getLink());
            data.setName(rawProblem.getName());
            data.setIndex(index);
            array.add(data);
            }
        }
        return array;
    }

    @Override
    public ArrayList<ProblemData> convert(List<RawProblemsData[]> allResponses) {
        ArrayList<ProblemData> array = new ArrayList<ProblemData>();
        for (RawProblemsData[] rawProblemsData : allResponses) {
            if(rawProblemsData != null) {
                for(RawProblemsData rawProblem : rawProblemsData) {
                    if(rawProblem != null && rawProblem.isHasSolution()) {
                        ProblemData data = new ProblemData();
                        data.setHasSolution(rawProblem.isHasSolution());
                        data.setId(rawProblem.getId());
                        data.setLink(rawProblem.getLink());
                        data.setName(rawProblem.getName());
                        array.add(data);
                    }
                }
            }
        }
        return array;
    }

    /**
     * Only stores the lookup keys that saveToCache uses; nothing here touches the repository.
     */
    public void setCacheData(String isbn, String chapterId, BookRepository bookRepository) {
        mBookRepository = bookRepository;
        mIsbn = isbn;
        mChapterId = chapterId;
    }

    /**
     * Writes only when the repository was set, the ISBN finds a cached book and the chapter ID
     * finds a chapter in it; on any miss it returns without saving.
     */
    public void saveToCache(ArrayList<ProblemData> array) {
        if(mBookRepository != null) {
            TBSBook bookFromCache = mBookRepository.getBookFromCache(mIsbn);
            if(bookFromCache != null) {
                ChapterData chapterData = bookFromCache.getChapterbyChapterId(mChapterId);
                if(chapterData != null) {
                    chapterData.setProblems(array);
                    mBookRepository.saveCache();
                }
            }
        }
    }

    private String mChapterId;
}
