/*
 * Maps raw book records and search response documents into BookData arrays. Each convert overload
 * makes a fresh BookData per input element, fills it through the matching copyBookData overload,
 * and returns the results in input order with the same length. The static copy from RawBookData is
 * also used by the single-book and ebook converters, so changing it changes their output too.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.tbs.models.raw.RawBookData;
import com.pelnenix.tbs.models.raw.RawTbsResponseDoc;

import java.util.ArrayList;
import java.util.List;

public class BooksDataConverter extends PelnenixResponseListener<RawBookData[], BookData[]> {

   /**
    * Copies each listed field one to one onto an existing target, passing values straight through
    * without defaulting or conversion.
    */
   public static void copyBookData(RawBookData rawBookData, BookData bookData) {
      bookData.setEbookIsbn(rawBookData.getEbookIsbn());
      bookData.setEdition(rawBookData.getEdition());
      bookData.setImgThumb(rawBookData.getImgThumb());
      bookData.setEbook(rawBookData.isEbook());
      bookData.setHasSolutions(rawBookData.hasSolutions());
      bookData.setImg500px(rawBookData.getImg500px());
      bookData.setImgLarge(rawBookData.getImgLarge());
      bookData.setEan(rawBookData.getEan());
      bookData.setAuthors(rawBookData.getAuthors());
      bookData.setImg180px(rawBookData.getImg180px());
      bookData.setSolutionCount(rawBookData.getSolutionCount());
      bookData.setTitle(rawBookData.getTitle());
      bookData.setImg360px(rawBookData.getImg360px());
      bookData.setIsbn10(rawBookData.getIsbn10());
      bookData.setEbookEan(rawBookData.getEbookEan());
      bookData.setFullTitle(rawBookData.getFullTitle());
      bookData.setIsbn(rawBookData.getIsbn());
      bookData.setIsbn13(rawBookData.getIsbn13());
   }

   @Override
   public BookData[] convert(RawBookData[] jsonObject) {
      List lst = new ArrayList<BookData>();

      for (RawBookData rawBookData : jsonObject) {
         BookData bookData = new BookData();
         copyBookData(rawBookData, bookData);
         lst.add(bookData);
      }
      // Passing a BookData array sized to the list makes toArray fill and return a BookData[],
      // which is why the cast from the raw List holds.
      return (BookData[]) lst.toArray(new BookData[lst.size()]);
   }

   public BookData[] convert(RawTbsResponseDoc[] jsonObject) {
      List lst = new ArrayList<BookData>();

      for (RawTbsResponseDoc rawBookData : jsonObject) {
         BookData bookData = new BookData();
         // The element's declared type is RawTbsResponseDoc, so this call resolves to the private
         // overload below, not the static RawBookData copy.
         copyBookData(rawBookData, bookData);
         lst.add(bookData);
      }
      return (BookData[]) lst.toArray(new BookData[lst.size()]);
   }

   private void copyBookData(RawTbsResponseDoc rawBookData, BookData bookData) {
      bookData.setEdition(rawBookData.getEdition());
      bookData.setImgThumb(rawBookData.getImgThumb());
      bookData.setHasSolutions(rawBookData.isHasTbs());
      bookData.setImg500px(rawBookData.getImg500px());
      bookData.setImgLarge(rawBookData.getImgLarge());
      bookData.setAuthors(rawBookData.getAuthors());
      bookData.setImg180px(rawBookData.getImg180px());
      bookData.setTitle(rawBookData.getTitle());
      // Prefers the 360px image and falls back to the 288-wide one only when it is null; for
      // example, a doc with no 360px image but a 288 URL gets the 288 URL.
      bookData.setImg360px(rawBookData.getImg360px() != null ? rawBookData.getImg360px() : rawBookData.getImgWidth288());
      bookData.setIsbn(rawBookData.getIsbn());
      bookData.setIsbn10(rawBookData.getIsbn());
      bookData.setEan(rawBookData.getEan());
      bookData.setEbookEan(rawBookData.getEbookEan());
      bookData.setEbook(rawBookData.isHasEbook());
      bookData.setIsbn13(rawBookData.getEan());
      bookData.setEbookEan(rawBookData.getEbookEan());
      bookData.setUrl(rawBookData.getUrl());
   }
}
