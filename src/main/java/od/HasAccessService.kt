package od

import access.state.BalanceLoader
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Whether the user may post a question: a subscriber with questions left in this month's
 * balance (the server's MeBalance). The last answer is kept for the synchronous checks.
 */
@Singleton
class HasAccessService @Inject constructor(private val balanceLoader: BalanceLoader) {

    /** The balance's answer, once loaded. */
    class AssetAccess(private val balance: Int) {
        fun hasAccess(): Boolean = balance > 0
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var access = false

    fun hasAccess(): Boolean = access

    /**
     * The older screens' form of [hasAccess] (the ask wizard's post), which nothing refreshes ahead: the balance asked now,
     * or the last answer when the balance can't be had.
     */
    fun hasAccess(context: Context): Boolean =
        runBlocking(Dispatchers.IO) { runCatching { getAssetAccess() }.getOrNull()?.hasAccess() } ?: access

    /** A change of sign-in or subscription: without it there is no access; with it the balance is asked again. */
    fun updateAccess(hasAccess: Boolean) {
        if (hasAccess) refresh() else access = false
    }

    suspend fun getAssetAccess(): AssetAccess? =
        AssetAccess(balanceLoader.loadBalance().balance ?: 0).also { access = it.hasAccess() }

    fun refresh() {
        scope.launch { runCatching { getAssetAccess() } }
    }
}
