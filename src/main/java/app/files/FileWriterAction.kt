package app.files

import fileio.BufferedSink
import fileio.FileRef
import fileio.FileSystem
import serialization.ContentWriter

class FileWriterAction(fileSystem: FileSystem, file: FileRef) :
        StoreBase(fileSystem, file) {

    suspend fun write(any: Any?) {
        // Writes are refused once the scope is closed.
        check(!closed.get()) {
            "This scope has already been closed."
        }
        fileSystem.open(file).use {
            BufferedSink(it.sink()).use { sink ->
                ContentWriter.writeValue(any, sink)
                // Flushes before both resources are closed by use.
                it.flush()
            }
        }
    }
}
