package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class RioTBSMetadataJsonTest {

    /** A textbook's thirteen-digit ISBN is read whole, and the rest of the metadata with it. */
    @Test
    fun thirteenDigitIsbnIsRead() {
        val metadata = Moshi.Builder().build().adapter(RioTBSMetadata::class.java)
            .fromJson("""{"chapter_id":3,"isbn13":[9780134093413]}""")!!

        assertEquals(listOf(9780134093413L), metadata.isbn13)
        assertEquals(3, metadata.chapterId)
    }
}
