package app.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import app.ui.settings.LogComposableSingletons

/**
 * The VPN log's list content (kind 1, LogListContent's LazyColumn): one row per line the logger
 * holds, then the log's bottom spacer item.
 */
class ListContentLambdas(val logs: State<List<String>>, val kind: Int) : (LazyListScope) -> Unit {
    /**
     * Rows are added first and the spacer last, so the spacer stays at the bottom however many
     * lines there are.
     */
    override fun invoke(scope: LazyListScope) {
        // logs.value is read on each invocation, so the rows follow the latest list.
        scope.items(logs.value) { line -> Text(line) }
        scope.item { LogComposableSingletons.spacer.invoke(this, currentComposer, 0) }
    }
}
