package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

public class DiskCache(
    maxSize: Long,
    directory: Path,
    fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher,
) : Cache {

    private val lruCache = DiskLruCache(fileSystem, directory, dispatcher, maxSize)

    override val fileSystem: FileSystem = fileSystem

    /**
     * Keys are hashed to SHA-256 hex, so any string, of any length or character set, maps to a
     * fixed 64-character lowercase name the disk cache can store.
     */
    override fun get(key: String): Snapshot? =
        lruCache[key.encodeUtf8().sha256().hex()]?.let(DiskCache::Snapshot)

    /**
     * Returns null when the entry cannot be edited, so callers must handle a missing editor.
     */
    override fun edit(key: String): Editor? =
        lruCache.edit(key.encodeUtf8().sha256().hex())?.let(DiskCache::Editor)

    // Entry file 0 holds the metadata, entry file 1 the data.
    public class Snapshot(private val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {

        override val data: Path
            get() = snapshot.file(1)

        override val metadata: Path
            get() = snapshot.file(0)

        override fun close() = snapshot.close()

        // Starts an edit of this same entry, or returns null if it cannot be edited.
        override fun edit(): Editor? = snapshot.edit()?.let(DiskCache::Editor)
    }

    public class Editor(private val editor: DiskLruCache.Editor) {

        /**
         * Discards this edit and keeps any previously committed entry.
         */
        public fun abort() = editor.completeEdit(false)

        /**
         * Committing yields a fresh snapshot of the written entry, or null if none can be read
         * back.
         */
        public fun commit(): Snapshot? = editor.commit()?.let(DiskCache::Snapshot)

        public fun newData(): Path = editor.file(1)

        public fun newMetadata(): Path = editor.file(0)
    }
}
