package repository

import app.alvarex.AlvaRexClientConfig
import app.alvarex.postAlvaRexOperation
import assignment.AssignmentType
import cards.CappToolsCard
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.NoNetworkException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Capp's practice tools on the GraphQL API (the app's AlvaRex address, through the app's signed-in client): the trending
 * topics' practice sets that the tools dashboard shows. Offline, a call throws [NoNetworkException].
 */
class CappToolsRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val config: AlvaRexClientConfig,
    private val connectionData: ConnectionData,
) {
    suspend fun getTrendingTopicsAssignments(): List<CappToolsCard.Item> {
        val sets = post(TRENDING, "query $TRENDING { trendingTopicsAssignments { uuid title numQuestions numTopics assignmentType } }",
            JSONObject()).getJSONArray("trendingTopicsAssignments")
        return (0 until sets.length()).map { sets.getJSONObject(it) }.map {
            CappToolsCard.Item(it.getString("uuid"), it.getString("title"), it.getInt("numQuestions"), it.getInt("numTopics"),
                AssignmentType.valueOf(it.getString("assignmentType")))
        }
    }

    /** The data of one operation; an answer with errors (or none) throws. */
    private suspend fun post(operation: String, query: String, variables: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        if (!connectionData.isInternetConnected) throw NoNetworkException(operation)
        okHttpClient.postAlvaRexOperation(config, operation, query, variables)
    }

    companion object {
        const val TRENDING = "CappTrendingTopicsAssignments"
    }
}
