package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.util.Base64
import com.evneren.vbnine.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileUtils(val context: Context) {

    /**
     * Copies the file identified by [uri] to the app's Downloads directory and returns the path of the copied file.
     * Returns null if an error occurs.
     */
    fun copyToDownloads(uri: Uri): String? {
        val mResolver = context.contentResolver
        var returnCursor: Cursor? = null
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            // A null cursor throws here, and the catch below turns that into a null return.
            returnCursor = mResolver.query(uri, null, null, null, null)!!
            val nameIndex = returnCursor.getColumnIndex("_display_name")
            returnCursor.moveToFirst()
            val name = returnCursor.getString(nameIndex)

            inputStream = mResolver.openInputStream(uri)

            val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val downloadFile = File("${downloadsDir}/$name")
            val basePath = File("$downloadsDir").canonicalPath
            // Refuses names that resolve outside Downloads. "../x" canonicalises to the parent
            // folder and is rejected. The separator suffix stops a sibling such as "Downloads2"
            // from passing.
            if (!downloadFile.canonicalPath.startsWith(basePath + File.separator)) {
                inputStream?.close()
                returnCursor.close()
                return null
            }

            // FileOutputStream truncates, so an existing file with the same name is overwritten.
            fos = FileOutputStream(downloadFile)
            // A null input stream throws here and the method returns null.
            inputStream!!
            val buffers = ByteArray(1024)
            var read: Int

            while (inputStream.read(buffers, 0, 1024).also { read = it } != -1) {
                fos.write(buffers, 0, read)
            }

            returnCursor.close()
            return downloadFile.path
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            runCatching { fos?.close() }
            runCatching { inputStream?.close() }
            returnCursor?.close()
        }
    }

    companion object {

        /**
         * Reads the file referenced by [uri] and returns its contents as a Base64-encoded string.
         * Returns null if the file cannot be read.
         */
        @JvmStatic
        fun readFileAsBase64(activity: Activity, uri: Uri?): String? {
            try {
                // With no uri or no stream there is nothing to read: null, as for a failed read.
                val inputStream = if (uri != null) {
                    activity.getContentResolver().openInputStream(uri) ?: return null
                } else {
                    return null
                }

                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                try {
                    var readResult = inputStream.read(buffer)

                    while (readResult != -1) {
                        output.write(buffer, 0, readResult)
                        readResult = inputStream.read(buffer)
                    }
                } finally {
                    inputStream.close()
                }

                // Base64.DEFAULT adds line breaks to the output.
                return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Resolves the display name of the file referenced by [uri].
         * Falls back to the last path segment of the URI if the content resolver does not return one.
         */
        @SuppressLint("Range")
        @JvmStatic
        fun getFileName(activity: Activity, uri: Uri?): String? {
            // Non-content URIs keep this placeholder. The path fallback runs only when the cursor
            // returns a null name.
            var result: String? = activity.getString(R.string.unable_to_get_file_name)

            if (uri?.scheme == "content") {
                activity.getContentResolver().query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex("_display_name"))
                    }
                }
            }

            if (result == null) {
                val path = uri?.path
                var cut = path?.lastIndexOf('/') ?: -1
                if (cut != -1) {
                    // Takes the text after the last slash. "/storage/a/report.pdf" gives
                    // "report.pdf".
                    result = path!!.substring(cut + 1)
                }
            }

            return result
        }
    }
}
