/*
 * Loads the app's bundled sample books once, at construction, and keeps them in one list. The
 * textbook sample is read from asset JSON and assembled with its chapters and per-chapter
 * problems. It is inserted into the book repository cache only when that cache has no book with
 * its ISBN-13; otherwise the cached copy is used. Sample ebooks come from a raw resource, are
 * tagged as sample ebooks, and are cached one by one in the ebook repository.
 */
package com.pelnenix.services.sampleBooks;

import android.content.Context;

import com.pelnenix.R;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.tbs.datamodels.local.BookData;
import com.pelnenix.tbs.datamodels.local.ChapterData;
import com.pelnenix.tbs.datamodels.local.EBookData;
import com.pelnenix.tbs.datamodels.local.ProblemData;
import com.pelnenix.tbs.datamodels.local.TBSBook;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

@AppSingleton
public class SampleBooksService {
    private Context mContext;
    private BookRepository mBookRepository;
    private EBooksAssociationRepository mEBooksRepository;
    /**
     * Holds the textbook sample first, when it loaded, then the ebooks in resource order.
     */
    private ArrayList<BookData> mSampleBooks;

    @Inject
    public SampleBooksService(Context appContext, BookRepository bookRepository, EBooksAssociationRepository eBooksRepository) {
        mContext = appContext;
        mBookRepository = bookRepository;
        mEBooksRepository = eBooksRepository;
        mSampleBooks = new ArrayList<>();
        readSampleTbsBooks();
        readSampleEbooks();
    }


    private void readSampleTbsBooks() {
        Gson mGson = new Gson();
        TBSBook tbsSampleBook;
        try {

            InputStream is = mContext.getAssets().open("SampleBook/book-sb_9780538497909.json");
            String json = Utils.readFileToString(is);
            tbsSampleBook = mGson.fromJson(json, TBSBook.class);

            TBSBook bookFromChache = mBookRepository.getBookFromCache(tbsSampleBook.getIsbn13());


            // A cache hit skips reading chapters and problems entirely, and the cached book is
            // added as stored, without resetting its type.
            if(bookFromChache ==null)
            {   // This is the first time that the sample book will update in cache, get all other details from json files
                // and insert them to cache
                tbsSampleBook.setType(BookData.BookType.SAMPLE_TBS);
                json = Utils.readFileToString(mContext.getAssets().open("SampleBook/book-sb_9780538497909-chapters.json"));
                ChapterData[] chapters = mGson.fromJson(json, ChapterData[].class);
                ArrayList<ChapterData> aChapters = new ArrayList<>();
                String problemFormater="SampleBook/chapter-%s-problems.json";

                for(ChapterData chapterData : chapters)
                {
                    // The problem file path comes from the chapter id, e.g. id 12 gives
                    // SampleBook/chapter-12-problems.json; one file is opened per chapter.
                    json = Utils.readFileToString(mContext.getAssets().open(String.format(problemFormater,chapterData.getId())));
                    ProblemData[] problems = mGson.fromJson(json, ProblemData[].class);
                    ArrayList<ProblemData> aProblems = new ArrayList<ProblemData>();
                    Collections.addAll(aProblems,problems);
                    chapterData.setProblems(aProblems);
                    aChapters.add(chapterData);
                }
                tbsSampleBook.setChapters(aChapters);
                // The insert happens only after every chapter file has been parsed, so a failed
                // read leaves nothing cached.
                mBookRepository.insertToCache(new TBSBook[]{tbsSampleBook});
            }
            else
            {
                tbsSampleBook = bookFromChache;
            }
            mSampleBooks.add(tbsSampleBook);
        }
        catch (IOException ex)
        {
         // Any IOException, from the book, chapters or a problem file, drops the textbook sample
         // from the list; construction still continues to the ebooks.
         ex.printStackTrace();
        }
    }

    private void readSampleEbooks() {
        Gson mGson = new Gson();
        InputStream is = mContext.getResources().openRawResource(R.raw.sample_books);
        String response = Utils.readFileToString(is);
        EBookData[] sampleBooks = mGson.fromJson(response, EBookData[].class);
        for (EBookData sampleBook : sampleBooks) {
            sampleBook.setType(BookData.BookType.SAMPLE_EBOOK);
            mSampleBooks.add(sampleBook);
            mEBooksRepository.insertToCache(new EBookData[]{sampleBook});
        }
    }

    public ArrayList<BookData> getSampleBooks() {
        // Returns the live internal list, so changes made by one caller are seen by every other
        // caller.
        return mSampleBooks;
    }
}
