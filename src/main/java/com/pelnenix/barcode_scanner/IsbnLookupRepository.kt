package com.pelnenix.barcode_scanner

import com.pelnenix.di.AppCoroutines
import com.pelnenix.tbs.repository.BookRepository
import javax.inject.Inject
import javax.inject.Singleton

/** Finds the textbook that a scanned ISBN-13 names, through the textbook API's book lookup. */
@Singleton
class IsbnLookupRepository @Inject constructor(
    val appCoroutines: AppCoroutines,
    private val bookRepository: BookRepository
) {
    /** Hands [handler] the book that [isbn] names, or the error; [source] says where the ISBN came from. */
    fun fetchBookByIsbn(isbn: String, source: String, handler: ScanResultHandler) {
        bookRepository.getBookDataByISBN(isbn, handler)
    }
}
