/*
 * Gson type token used to parse the recent-searches JSON as a list of strings.
 */
package app.search.viewed

import com.google.gson.reflect.TypeToken

class RecentSearchesTypeToken : TypeToken<List<String>>()
