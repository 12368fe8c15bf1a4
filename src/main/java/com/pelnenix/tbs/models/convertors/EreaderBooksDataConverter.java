/*
 * Converts raw ebook records into EBookData by setting the ebook-only fields (access code, reader
 * type, vbid, order status, transaction type, rental expiry) and then the shared book fields
 * through BooksDataConverter.copyBookData.
 */
package com.pelnenix.tbs.models.convertors;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.models.local.EBookData;
import com.pelnenix.tbs.models.raw.RawEbookData;

import java.util.ArrayList;
import java.util.List;

public class EreaderBooksDataConverter extends PelnenixResponseListener<RawEbookData[], EBookData[]> {


   private EBookData getData(RawEbookData jsonObject) {
      EBookData ebookData = new EBookData();
      ebookData.setAccessCode(jsonObject.getAccessCode());
      ebookData.setEreaderType(jsonObject.getEreaderType());
      ebookData.setVbid(jsonObject.getVbid());
      ebookData.setOrderLineStatus(jsonObject.getOrderLineStatus());
      ebookData.setTransactionType(jsonObject.getTransactionType());
      ebookData.setRentalExpirationDate(jsonObject.getRentalExpirationDate());

      BooksDataConverter.copyBookData(jsonObject, ebookData);
      return ebookData;
   }

   @Override
   public EBookData[] convert(RawEbookData[] jsonObject) {
      List lst = new ArrayList<EBookData>();

      for (RawEbookData rawEbookData : jsonObject) {
         // Records without an ISBN-13 are left out, so the result can be shorter than the input.
         if (rawEbookData.getIsbn13() != null) {
            lst.add(getData(rawEbookData));
         }
      }
      return (EBookData[]) lst.toArray(new EBookData[lst.size()]);
   }

   @Override
   public EBookData[] convert(List<RawEbookData[]> jsonObjectList) {
      List ebookDatas = new ArrayList<EBookData>();
      for (RawEbookData[] rawEbookDatas : jsonObjectList) {
         for (RawEbookData rawEbookData : rawEbookDatas) {
            // This overload flattens several arrays in order and skips only null entries; the
            // ISBN-13 check of the single-array overload is not applied here.
            if (rawEbookData != null) {
               ebookDatas.add(getData(rawEbookData));
            }
         }
      }
      return (EBookData[]) ebookDatas.toArray(new EBookData[ebookDatas.size()]);
   }
}
