/*
 * Backs up the app's Room-style database file and its shared preferences into an app-specific
 * external folder, and restores them from there. doBackUp writes the database copy first and the
 * preferences as JSON second, and deletes both files if either step fails. doRestore reads the
 * preference JSON back into the preferences and then copies the database file over the live one.
 * After a restore attempt, the app restarts itself whenever a launch intent exists, so the
 * database is reopened fresh.
 */
package co.alnevel.tela.common.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.tela.prefs
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import kotlin.system.exitProcess
import org.json.JSONObject

class DatabaseUtilities(val context: Context) {
    /**
     * Resolved once, at construction; it is set to null when the folder is missing and cannot be
     * created.
     */
    private var backUpDir: File? = File(context.getExternalFilesDir("Back Ups"), "Database")

    init {
        if (!backUpDir!!.exists()) {
            if (!backUpDir!!.mkdirs()) {
                backUpDir = null
            }
        }
    }

    fun doBackUp(): Boolean {
        // Passing true removes any previous backup, so the database copy's createNewFile call
        // starts from an empty path.
        val tempDatabaseFile = this.getBackupFile("tela_database_v10_bk.db", true)
        val tempPrefFile = this.getBackupFile("pref_bk.txt", true)
        // back up the database first, then the preferences only if that succeeded
        val success = backupDatabase(tempDatabaseFile) && backupPrefs(tempPrefFile)
        if (!success) {
            tempDatabaseFile.delete()
            tempPrefFile.delete()
        }
        return success
    }

    fun doRestore() {

        val databaseFile = this.getBackupFile("tela_database_v10_bk.db", false)
        val prefFile = this.getBackupFile("pref_bk.txt", false)
        // The database is restored only if the preference file exists and parses, so a missing
        // preference backup leaves both untouched.
        // Preferences are not touched unless the database backup exists as well.
        val prefRestored = databaseFile.exists() && restorePrefs(prefFile)
        if (prefRestored) {
            restoreDatabase(databaseFile)
        }
    }

    /**
     * With deleteOld false the existing file is kept, which is how doRestore reads earlier
     * backups.
     */
    private fun getBackupFile(
        fileName: String, deleteOld: Boolean = true
    ): File {
        val filePath = "${backUpDir!!.path}${File.separator}${fileName}"
        val file = File(filePath)
        if (file.exists() && deleteOld) {

            file.delete()

        }
        return file
    }

    private fun backupPrefs(destinationFile: File): Boolean {
        try {
            val json = JSONObject()

            // Every stored key is written with its current value, and toString(2) indents the JSON
            // by two spaces.
            prefs.preferences.all.forEach { preference ->
                json.put(preference.key, preference.value)
            }
            FileWriter(destinationFile).use { writer ->
                val jsonString = json.toString(2)
                writer.append(jsonString)
                writer.flush()
            }
            return true
        } catch (exception: Exception) {
            printLog(exception)
        }
        return false
    }

    private fun restorePrefs(sourceFile: File): Boolean {
        if (!sourceFile.exists()) {
            return false
        }
        try {
            val json = FileReader(sourceFile).use { reader ->
                JSONObject(reader.readText())
            }

            val editor = prefs.preferences.edit()
            // The preferences are cleared first, so keys absent from the backup do not survive the
            // restore.
            editor.clear()
            (json.keys()).forEach { key ->

                when (val value = json[key]) {
                    is Int -> {
                        editor.putInt(key, value)
                    }
                    is Long -> {
                        editor.putLong(key, value)
                    }
                    is Boolean -> {
                        editor.putBoolean(key, value)
                    }
                    is Float -> {
                        editor.putFloat(key, value)
                    }
                    // JSON parses decimal numbers as Double; float preferences come back this way
                    is Double -> {
                        editor.putFloat(key, value.toFloat())
                    }
                    is String -> {
                        editor.putString(key, value)
                    }
                }
            }
            // commit writes synchronously, so the preferences are saved before restoreDatabase can
            // end the process.
            editor.commit()
            return true
        } catch (exception: Exception) {
            printLog(exception)
        }
        return false
    }

    private fun backupDatabase(destinationFile: File): Boolean {


        val db = TelaDatabase.getInstance(context)
        try {
            // The shared instance is closed before its file is read, so the copy is not taken
            // while the database is open.
            db.close()

            // createNewFile returns false if the file already exists; that case is logged and
            // reported as a failed backup.
            if (destinationFile.createNewFile()) {
                val dbPath = context.getDatabasePath("tela_database_v10.db")
                FileOutputStream(destinationFile.absolutePath).use { result ->
                    FileInputStream(dbPath).use { input ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        // The loop copies in chunks of up to 8192 bytes until read returns -1. For
                        // example, a 20000-byte file is copied in chunks of 8192, 8192 and 3616
                        // bytes.
                        while (input.read(buffer, 0, buffer.size)
                                .also { bytesRead = it } > 0
                        ) {
                            result.write(buffer, 0, bytesRead)
                        }
                        result.flush()
                    }
                }
                return true
            } else {
                Log.e("Error", "File not created")
            }
        } catch (exception: Exception) {
            printLog(exception)
        }

        return false
    }

    private fun restoreDatabase(sourceFile: File) {

        val dbFile = context.getDatabasePath("tela_database_v10.db")
        val tempFile = File(dbFile.path + ".restore")
        var copied = false
        // The backup is copied to a temporary file first, so the current database file is only
        // replaced once the whole copy has been written.
        FileInputStream(sourceFile).use { inputStream ->
            FileOutputStream(tempFile)
                .use { outputStream ->
                    try {
                        // transferTo copies from position 0 across the source's full size straight
                        // between the two channels.
                        inputStream.channel.use { inputChannel ->
                            outputStream.channel.use { outputChannel ->
                                inputChannel.transferTo(
                                    0,
                                    inputChannel.size(),
                                    outputChannel
                                )
                                copied = true
                            }
                        }
                    } catch (exception: Exception) {
                        // A failed copy is only logged and leaves the current database in place;
                        // the restart below still runs.
                        printLog(exception)
                    }
                }
        }
        if (copied) {
            // The open database is closed before its file is replaced, as in backupDatabase.
            TelaDatabase.getInstance(context).close()
            // If the rename fails, copied becomes false again, so the temporary file is removed by
            // the next check.
            copied = tempFile.renameTo(dbFile)
        }
        if (!copied) {
            tempFile.delete()
        }

        // restart the app so the restored database is opened fresh
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Without a launch intent there is no restart, and the running process keeps its closed
        // database instance.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            // exitProcess(0) ends the current process once the fresh activity has been requested.
            exitProcess(0)
        }
    }

    private fun printLog(exception: Exception) {
        // The fallback text is used when the exception has no message.
        Log.e("Error", exception.message ?: "Error occurred", exception)
    }
}
