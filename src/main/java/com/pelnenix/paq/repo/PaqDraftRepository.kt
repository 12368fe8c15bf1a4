/*
 * Defines the feature's Preferences DataStore, which the delegate creates once per process, and
 * the string key named for the post-question draft.
 */
package com.pelnenix.paq.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "paq_datastore")

internal val POST_QUESTION_DRAFT_KEY = stringPreferencesKey("post_question_draft_key")
