package app.core

import android.content.Context
import java.io.File

/**
 * Manages the app's external-storage directory for file operations.
 * All files are stored under [appDirName] inside the app-specific
 * external files directory.
 */
class FileStorageManager(val context: Context) {

    // Root folder name used for all file operations
    val appDirName = "/sampleapp"

    fun getAppDir(fileDir: String, canCreate: Boolean, deleteExist: Boolean): File {
        // appDirName starts with "/", so the path contains doubled separators. java.io.File
        // collapses them.
        var safCreateFile = File(context.getExternalFilesDir(null).toString() + "/" + fileDir + "/")

        // Delete existing folder/file
        if (deleteExist) {
            // File.delete removes only files or empty folders. A non-empty folder stays in place.
            safCreateFile.delete()
        }

        // Creates a new folder if not existed
        if (canCreate && !safCreateFile.exists()) {
            // mkdirs also creates any missing parent folders.
            safCreateFile.mkdirs()
        }

        safCreateFile = File(context.getExternalFilesDir(null).toString() + "/" + fileDir + "/")

        return safCreateFile
    }
}
