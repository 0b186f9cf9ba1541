package app.files

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path
import okio.buffer

class FileWriterAction(fileSystem: FileSystem, file: Path) :
        StoreBase(fileSystem, file) {

    suspend fun write(any: Any?) {
        // Writes are refused once the scope is closed.
        check(!closed.get()) {
            "This scope has already been closed."
        }
        fileSystem.openReadWrite(file).use {
            it.sink().buffer().use { sink ->
                PreferencesSerializer.writeTo(any as Preferences, sink)
                // Flushes the buffered bytes into the file, then the file, before both are closed by use.
                sink.flush()
                it.flush()
            }
        }
    }
}
