/*
 * Bundles no-argument callbacks into one Function0, and kind selects the body while captured and
 * secondary carry its two inputs. The bodies connect to an automatically chosen server, throttle
 * repeated clicks, run two actions in order, map alternative JSON names to element indices, pass a
 * value to a block, refresh diagnostics, or copy the log to the clipboard. Every branch returns
 * Unit except the JSON-name branch, which returns its map.
 */
package app.vpn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.paywall.HomeViewModel
import app.paywall.StatusPollJob
import app.paywall.VpnConnectJob
import app.result.ErrorKind
import app.ui.settings.DiagnosticsViewModel
import app.ui.settings.SettingsScreenKt
import com.garsazo.app.R
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import java.util.LinkedHashMap

/** No-argument callbacks; [kind] selects which body runs. */
@OptIn(ExperimentalSerializationApi::class)
class ActionRunner(
    val captured: Any?, val kind: Int, val secondary: Any?,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModel = captured as HomeViewModel
            val flagState = secondary as MutableState<Boolean>
            // Status polling is launched before the server is picked, so it starts whether or not
            // a server is found.
            viewModel.viewModelScope.launch(
                block = StatusPollJob(viewModel, 14)
            )
            val mutableStateFlow = viewModel.mutableUiState
            // When selectServer returns null, no connect job starts and the only state change is
            // the EMPTY error.
            val picked = viewModel.serverSelector.selectServer(mutableStateFlow.value.tier, mutableStateFlow.value.servers)
            if (picked == null) {
                // The read, copy and compareAndSet loop retries if another writer replaced the
                // state between the read and the write, so that writer's change is kept.
                do {
                    val current = mutableStateFlow.value
                    val updated = current.copy(error = ErrorKind.EMPTY)
                } while (!mutableStateFlow.compareAndSet(current, updated))
            } else {
                viewModel.viewModelScope.launch(
                    block = VpnConnectJob(viewModel, picked, 1)
                )
            }
            // The flag is cleared on both paths, after either the job launch or the error update.
            flagState.value = false
            Unit
        }
        1 -> {
            val action = captured as Function0<*>
            val throttle = secondary as MutableLongState
            // Example: if the last accepted click was at 1000 ms, a click at 1200 is dropped
            // without moving the timestamp, while one at 1300 runs and becomes the new reference.
            val now = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (now - throttle.longValue >= 300L) {
                throttle.longValue = now
                action()
            }
            Unit
        }
        2 -> {
            val first = captured as Function0<*>
            // The first action finishes before the second starts, and if the first throws, the
            // second never runs.
            first()
            (secondary as Function0<*>)()
            Unit
        }
        3 -> {
            val descriptor = captured as SerialDescriptor
            val json = secondary as Json
            val indexByName = LinkedHashMap<String, Int>()
            val configuration = json.configuration
            // Map every alternative name from @JsonNames to its element index
            for (i in 0 until descriptor.elementsCount) {
                val annotations = descriptor.getElementAnnotations(i)
                val jsonNamesFound = ArrayList<Any>()
                for (element in annotations) {
                    if (element is JsonNames) {
                        jsonNamesFound.add(element)
                    }
                }
                // An element with no JsonNames annotation, or with more than one, adds no names.
                val jsonNames = if (jsonNamesFound.size == 1) jsonNamesFound[0] as JsonNames else null
                if (jsonNames != null) {
                    val names = jsonNames.names ?: continue
                    for (name in names) {
                        val logPrefix = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name already claimed by an earlier element, or repeated within the
                        // same element, aborts the whole build; element names themselves are never
                        // entered, only the alternatives.
                        if (indexByName.containsKey(name)) {
                            throw SerializationException(
                                "The suggested name '$name' for $logPrefix ${descriptor.getElementName(i)} is" +
                                    " already one of the names for $logPrefix " +
                                    "${descriptor.getElementName(indexByName.getValue(name))} in $descriptor"
                            )
                        }
                        indexByName[name] = i
                    }
                }
            }
            // An empty result comes back as emptyMap rather than the freshly built LinkedHashMap.
            if (indexByName.isEmpty()) emptyMap<String, Int>() else indexByName
        }
        4 -> {
            val block = captured as Function1<Any?, *>
            block.invoke(secondary)
            Unit
        }
        5 -> {
            val viewModel = captured as DiagnosticsViewModel
            val launchedEffect = secondary as MutableState<Boolean>
            viewModel.refreshIp()
            val options = SettingsScreenKt.languageOptions
            launchedEffect.value = true
            Unit
        }
        else -> {
            val context = captured as Context
            // Each log line becomes one line of the copied text.
            val text = (secondary as MutableState<List<String>>).value.joinToString("\n")
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is fixed, and the toast that follows confirms the copy.
            clipboard.setPrimaryClip(ClipData.newPlainText("VPN Log", text))
            Toast.makeText(context, context.getString(R.string.vpn_log_copied), Toast.LENGTH_SHORT).show()
            Unit
        }
    }
}
