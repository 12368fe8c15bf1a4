/*
 * Stores one PaqDraft as a Gson JSON string under a single preferences key in the application's
 * DataStore. setDraft overwrites that string and clear removes it. storedDraft emits the decoded
 * draft on each change, or null when the key is absent or the JSON fails to parse.
 */
package com.pelnenix.paq.repo

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.io.IOException

@Instrumented
class PostQuestionDraftRepository @Inject constructor(
  context: Context
) {
  private val dataStore = context.applicationContext.dataStore
  private val gson = Gson()

  private fun convertDraftToJson(draft: PaqDraft): String {
    return gson.toJson(draft)
  }

  /**
   * Returns null instead of throwing when the stored JSON is malformed, so a bad value reads as no
   * draft.
   */
  private fun convertJsonToDraft(draftJsonStr: String): PaqDraft? {
    return try {
      gson.fromJson(draftJsonStr, PaqDraft::class.java)
    } catch (e: Exception) {
      Timber.e(e, "Failed to parse PostQuestionDraft object")
      null
    }
  }

  val storedDraft: Flow<PaqDraft?> = dataStore.data
    .catch { exception ->
      // dataStore.data throws an IOException when an error is encountered when reading data
      if (exception is IOException) {
        Timber.e(exception, "Error reading preferences.")
        // Emitting empty preferences keeps the flow alive after a read failure and makes it emit
        // null; other exceptions still end the flow.
        emit(emptyPreferences())
      } else {
        throw exception
      }
    }.map { preference ->
      preference[POST_QUESTION_DRAFT_KEY]?.let { convertJsonToDraft(it) }
    }

  suspend fun clear() {
    dataStore.edit { preferences ->
      preferences.remove(POST_QUESTION_DRAFT_KEY)
    }
  }

  /**
   * A helper function to set post question draft
   */
  suspend fun setDraft(draft: PaqDraft) {
    dataStore.edit { preferences ->
      preferences[POST_QUESTION_DRAFT_KEY] = convertDraftToJson(draft)
    }
  }
}
