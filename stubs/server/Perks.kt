package server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The members' perks, for [StudyServer]: the partners whose perks it offers ([offered], by partner name; none unless added)
 * and the partners each account activated ([activated], by e-mail). An activation of a partner it doesn't offer is refused.
 */
class Perks {
    val offered: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val activated = ConcurrentHashMap<String, Set<String>>()

    /** Activates [variables]' partner for [email]'s account: whether the partner took it. */
    fun activate(email: String, variables: JsonObject): Boolean {
        val partner = variables.get("partner").asString
        if (partner !in offered) return false
        activated.merge(email, setOf(partner)) { old, new -> old + new }
        return true
    }
}
