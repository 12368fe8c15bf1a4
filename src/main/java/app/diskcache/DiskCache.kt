/*
 * Stores cache entries in a disk LRU journal, keyed by the SHA-256 hex digest of each key. Editor
 * handles expose a metadata file in slot 0 and a data file in slot 1, and committing or aborting
 * completes the journal editor. Read handles wrap journal snapshots and can be turned back into
 * editors.
 */
package app.diskcache

import app.diskcache.DiskLruJournal.JournalEditor
import app.diskcache.DiskLruJournal.JournalSnapshot
import app.task.TaskRunner
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import java.io.IOException

class DiskCache(
    maxSize: Long,
    directory: Path,
    private val fileSystem: FileSystem,
    taskRunner: TaskRunner
) : CacheStore {
    private val journal: DiskLruJournal = DiskLruJournal(fileSystem, directory, taskRunner, maxSize)

    @Throws(IOException::class)
    override fun edit(key: String): EditorHandle? {
        // Hashing gives a 64-character lowercase hex name whatever the key's length or characters,
        // so the same key always reaches the same entry.
        val hexDigest: String = key.encodeUtf8().sha256().hex()
        val edit: JournalEditor? = this.journal.edit(hexDigest)

        edit?.let { return EditorHandle(it) }
        return null
    }

    @Throws(IOException::class)
    override fun get(key: String): ReadHandle? {
        val hexDigest: String = key.encodeUtf8().sha256().hex()
        val journalSnapshot: JournalSnapshot? = this.journal.get(hexDigest)

        journalSnapshot?.let { return ReadHandle(it) }
        return null
    }

    override fun getFileSystem(): FileSystem = this.fileSystem

    companion object Utility

    class EditorHandle(val editor: DiskLruJournal.JournalEditor) {
        @Throws(IOException::class)
        fun abort() {
            editor.complete(false)
        }

        @Throws(IOException::class)
        fun commitAndOpen(): ReadHandle? {
            // Holding the journal's lock keeps the commit and the re-read together, so no other
            // call synchronized on the journal runs between them.
            synchronized(editor.journal) {
                editor.complete(true)
                editor.journal.get(editor.entry.key)
            }?.let { return ReadHandle(it) }
            return null
        }

        val metadata: Path
            @Throws(IOException::class)
            get() {
                return editor.newFile(0)
            }

        val data: Path
            @Throws(IOException::class)
            get() = editor.newFile(1)
    }

    class ReadHandle(val snapshot: DiskLruJournal.JournalSnapshot) :
        CacheStore.ReadHandle {
        @Throws(IOException::class)
        override fun close() {
            snapshot.close()
        }

        override val data: Path
            get() = snapshot.getFile(1)

        override val metadata: Path
            get() = snapshot.getFile(0)

        @Throws(IOException::class)
        override fun toEditor(): EditorHandle? {
            // The snapshot is closed before the edit starts, under the same lock, and a null
            // editor gives a null handle.
            synchronized(snapshot.journal) {
                snapshot.close()
                snapshot.journal.edit(snapshot.entry.key)
            }?.let { return EditorHandle(it) }
            return null
        }
    }
}
