/*
 * Turns one raw book record into a new TBSBook by running the shared field copy from
 * BooksDataConverter on it; nothing else is set.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.TBSBook;
import com.pelnenix.tbs.models.raw.RawBookData;

public class BookDataConverter extends PelnenixResponseListener<RawBookData, TBSBook> {
   @Override
   public TBSBook convert(RawBookData jsonObject) {
      TBSBook bookData = new TBSBook();
      BooksDataConverter.copyBookData(jsonObject, bookData);
      return bookData;
   }
}
