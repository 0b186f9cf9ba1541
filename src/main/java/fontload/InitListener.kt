@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fontload

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.platform.ImmutableBool
import androidx.emoji2.text.EmojiCompat
import app.core.DelegatingAdapter

/**
 * The EmojiCompat init callback of Compose ui-text's DefaultImpl (an anonymous class
 * there): marks the font loaded and stores the fixed load state in the adapter that registered it.
 */
class InitListener(private val loaded: MutableState<Boolean>, private val owner: DelegatingAdapter) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        // The flag is set before the adapter's delegate is swapped for a fixed true.
        loaded.value = true
        owner.delegate = ImmutableBool(true)
    }

    override fun onFailed(throwable: Throwable?) {
        // On failure the loaded flag stays unchanged. The adapter gets a fixed false, so it stops
        // reporting a load in progress.
        owner.delegate = ImmutableBool(false)
    }
}
