package app.server

import app.vpn.settings.SingBoxCore
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Kind 1: tails the core's box.log into the VPN log, a whole line at a time, until cancelled. */
class RegistrationLogTask(
    private val file: File,
    private val core: SingBoxCore,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because offset starts at 0, the first pass logs whatever the file already holds.
        var offset = 0L
        while (scope.isActive) {
            // A missing file has length 0, so the loop just polls again after the delay.
            if (file.length() > offset) {
                val bytes = RandomAccessFile(file, "r").use {
                    it.seek(offset)
                    ByteArray((it.length() - offset).toInt()).also(it::readFully)
                }
                // a line still being written is read again next time
                val end = bytes.lastIndexOf('\n'.code.toByte()) + 1
                String(bytes, 0, end).lines().filter { it.isNotEmpty() }.forEach(core.vpnLogger::log)
                // E.g. 30 bytes are read and the last newline is at index 19: 20 bytes are logged
                // and offset grows by 20.
                offset += end
            }
            // The loop polls every 500 ms; cancellation also stops it at this delay.
            delay(500L)
        }
    }
}
