package com.ixmevan.colour.printer.gallery

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The phone's media store (authority "media") under Robolectric, the host's part: pictures are
 * inserted through MediaStore as a camera app would, then listed, queried and opened as the
 * phone's provider does. Selection is not evaluated, but for the picture's id in Glide's query for
 * its thumbnail (the picture's row answers): the store holds only the test's pictures.
 */
class MediaStoreStandIn : ContentProvider() {
    private val rows = ArrayList<ContentValues>()
    private val dir by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val id = rows.size + 1L
        row.put(MediaStore.MediaColumns._ID, id)
        row.put(MediaStore.MediaColumns.DATA, File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "$id.jpg").path)
        rows += row
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    private fun rowsOf(uri: Uri): List<ContentValues> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return rows
        return rows.filter { it.getAsLong(MediaStore.MediaColumns._ID) == id }
    }

    private fun value(row: ContentValues, column: String): Any? {
        val file = File(row.getAsString(MediaStore.MediaColumns.DATA))
        return when (column) {
            MediaStore.MediaColumns.SIZE -> file.length()
            MediaStore.MediaColumns.BUCKET_ID -> 1L
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> "Camera"
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
            else -> if (row.containsKey(column)) row.get(column) else if (column.startsWith("COUNT")) rows.size else 0
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)
        // A page comes as "LIMIT n OFFSET m" in the SQL-limit argument.
        val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(Regex("\\D+"))?.mapNotNull { it.toIntOrNull() }
        val limit = page?.getOrNull(0) ?: Int.MAX_VALUE
        val offset = page?.getOrNull(1) ?: 0
        val cursor = MatrixCursor(columns)
        rowsOf(uri).reversed().drop(offset).take(limit).forEach { row -> cursor.addRow(columns.map { value(row, it) }) }
        return cursor
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        query(if (selection?.contains(MediaStore.Images.Thumbnails.IMAGE_ID) == true) ContentUris.withAppendedId(uri, args!![0].toLong()) else uri, projection, null as Bundle?, null)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(rowsOf(uri).single().getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = rowsOf(uri).singleOrNull()?.getAsString(MediaStore.MediaColumns.MIME_TYPE)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Registers the store for this test. */
        fun install() {
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        }

        /** Saves [bitmap] as a JPEG picture in the phone's media store, as a camera app would; returns its content Uri. */
        fun addPicture(name: String, bitmap: Bitmap): Uri = addPicture(name, bitmap.width, bitmap.height) { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        /** A picture of [width] by [height] whose file [write] writes. */
        fun addPicture(name: String, width: Int, height: Int, write: (java.io.OutputStream) -> Unit): Uri {
            val resolver = RuntimeEnvironment.getApplication().contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.WIDTH, width)
                put(MediaStore.MediaColumns.HEIGHT, height)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use(write)
            return uri
        }
    }
}
