/*
 * Builds a TBSBook holding only a chapter list from raw chapter records, given as either one array
 * or several arrays joined in order. When both a repository and an ISBN were set beforehand, the
 * same chapter list is also placed on the book cached under that ISBN, so the setters must run
 * before convert for the cache to be updated.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.raw.RawChaptersData;
import com.pelnenix.tbs.repository.BookRepository;

import java.util.ArrayList;
import java.util.List;

public class ChaptersDataConverter extends PelnenixResponseListener<RawChaptersData[], TBSBook> {
   private BookRepository mBookRepository;
   private String mIsbn;

   public ChaptersDataConverter() {
   }

   public void setBookRepository(BookRepository bookRepository) {
      mBookRepository = bookRepository;
   }

   public void setIsbn(String isbn) {
      mIsbn = isbn;
   }

   @Override
   public TBSBook convert(RawChaptersData[] jsonObject) {
      List<ChapterData> chaptersDataList = new ArrayList<ChapterData>();
      for (RawChaptersData bookData : jsonObject) {
         chaptersDataList.add(new ChapterData(bookData.getId(), bookData.getName()));
      }
      // Without both values, or when nothing is cached for the ISBN, only the returned book gets
      // the chapters.
      if (mBookRepository != null && mIsbn != null) {
         TBSBook cachedBook = mBookRepository.getBookFromCache(mIsbn);
         if (cachedBook != null) cachedBook.setChapters(chaptersDataList);
      }
      TBSBook tlb_book = new TBSBook();
      tlb_book.setChapters(chaptersDataList);
      return tlb_book;
   }

   @Override
   public TBSBook convert(List<RawChaptersData[]> jsonObjectList) {
      TBSBook tbsBook = new TBSBook();
      List<ChapterData> chaptersDataList = new ArrayList<ChapterData>();
      for (RawChaptersData[] rawChaptersDataArr : jsonObjectList) {
         for (RawChaptersData rawChaptersData : rawChaptersDataArr) {
            // Null entries inside an array are dropped, and chapters keep the order of the arrays
            // and of the entries within them.
            if (rawChaptersData != null) {
               chaptersDataList.add(new ChapterData(rawChaptersData.getId(), rawChaptersData.getName()));
            }
         }
      }

      if (mBookRepository != null && mIsbn != null) {
         TBSBook cachedBook = mBookRepository.getBookFromCache(mIsbn);
         if (cachedBook != null) cachedBook.setChapters(chaptersDataList);
      }
      tbsBook.setChapters(chaptersDataList);
      return tbsBook;
   }
}
