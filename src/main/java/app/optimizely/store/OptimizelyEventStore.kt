package app.optimizely.store

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Pair
import api.data.SessionEvent2
import app.callback.RemoteCallback
import app.remote.RemoteService
import app.session.BlockConfig
import app.support.LogConfig
import app.support.Storage
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import org.slf4j.Logger

/**
 * Fields are untyped and each constructor fills them with different kinds; storeEvent casts them,
 * so it works only on instances built by the Context/ReportClient constructor.
 */
class OptimizelyEventStore {
    val session: Any?
    val database: Any?
    val eventFilter: Any?
    val logger: Any?
    val activityReason: Any?

    constructor(session: BlockConfig, pxUUID: String, tag: String?, detail: String?, activityReason: SessionEvent2) {
        this.session = session
        this.database = pxUUID
        this.eventFilter = tag
        this.logger = detail
        this.activityReason = activityReason
    }

    /**
     * Sends the request, or stores it in the database if it could not be sent.
     *
     * @param request The request to send or store
     * @return <code>true</code> if the request was sent or could not be stored, <code>false</code> if it was stored.
     */
    fun storeEvent(request: OutgoingRequest): Boolean {
        // Throws ClassCastException unless eventFilter holds an AndroidKeyRequest.
        val sent = (eventFilter as AndroidKeyRequest).send(request)
        val body = request.payload
        val url = request.url
        // A successful send returns true without touching the database.
        if (sent) {
            val level = LogConfig.level
            Pair(
                url.toString(),
                body
            )
            return true
        }
        // Reached only when sending failed; the request is written as a row of url and requestBody
        // into the event table.
        val reportClient = database as ReportClient
        val daoLogger = reportClient.logger
        daoLogger.info("Inserting {} into db", request)
        val values = ContentValues()
        values.put("url", url.toString())
        values.put("requestBody", body)
        val stored = try {
            val writableDatabase: SQLiteDatabase = reportClient.openHelper.writableDatabase
            // Insert signals failure by returning -1, so both that and a caught exception count as
            // not stored.
            val rowId = SQLiteInstrumentation.insert(writableDatabase, "event", null, values)
            daoLogger.info("Inserted {} into db", request)
            rowId != -1L
        } catch (e: Exception) {
            daoLogger.error("Error inserting Optimizely event into db.", e)
            false
        }
        // True is returned here as well, so the caller sees false only when the row was stored.
        if (!stored) {
            (logger as Logger).error("Unable to send or store event {}", request)
            return true
        }
        return false
    }

    /**
     * @param context      Application context.
     * @param storage      Stored in the activity reason slot.
     * @param reportClient Persists requests to the database.
     * @param keyRequest   Sends requests.
     * @param logger       Logs requests that could neither be sent nor stored.
     */
    constructor(
        context: Context?,
        storage: Storage?,
        reportClient: ReportClient?,
        keyRequest: AndroidKeyRequest?,
        logger: Logger?
    ) {
        session = context
        activityReason = storage
        database = reportClient
        eventFilter = keyRequest
        this.logger = logger
    }

    /**
     * Uses a fresh lock object as session and leaves the activity reason empty.
     */
    constructor(
        service: RemoteService?,
        callback: RemoteCallback?,
        componentName: ComponentName?
    ) {
        // Every instance gets its own new object, so no two instances share a session.
        session = Any()
        database = service
        eventFilter = callback
        logger = componentName
        activityReason = null
    }
}
