/*
 * Reads a file through a reader and retries once on FileNotFoundException if the file exists;
 * otherwise it returns the reader's missing-file value.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSourceReader<R>(
    val file: File,
    val reader: ResourceBundleReader<R>
) : Closeable {

    val closed: AtomicBoolean = AtomicBoolean(false)

    open suspend fun readSafely(): R {
        // Once close has set the flag, every later read throws IllegalStateException here.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            // The stream is closed even when read throws.
            FileInputStream(file).use {
                reader.read(it)
            }
        } catch (e: FileNotFoundException) {
            // Retry once if the file exists, otherwise use the reader's fallback value.
            if (file.exists()) {
                FileInputStream(file).use {
                    reader.read(it)
                }
            } else {
                reader.readMissing()
            }
        }
    }

    /**
     * Only sets the flag; nothing is released.
     */
    override fun close() {
        closed.set(true)
    }
}
