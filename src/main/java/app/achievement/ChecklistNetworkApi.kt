/*
 * Declares a suspend call that saves checklist flags, each defaulting to false.
 */
package app.achievement

interface ChecklistNetworkApi {

    suspend fun saveUserChecklist(bookmark: Boolean = false, rate: Boolean = false, partnerOffer: Boolean = false)

}
