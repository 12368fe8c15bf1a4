/*
 * Holds the given executor and callback, plus a fresh object, a false flag and an empty list.
 */
package androidx.activity

import java.util.ArrayList
import java.util.concurrent.Executor

class o_2(
    executor: ComponentActivity.i_2,
    b: f_2,
) {
    var d = false

    val a: Executor

    val b: () -> Unit = b

    val c = Any()

    val e = ArrayList<Any?>()

    init {
        this.a = executor
    }
}
