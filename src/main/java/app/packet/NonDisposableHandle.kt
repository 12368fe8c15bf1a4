/*
 * Singleton DisposableHandle whose dispose does nothing; toString gives a readable name.
 */
package app.packet

import kotlinx.coroutines.DisposableHandle

public object NonDisposableHandle : DisposableHandle {
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
