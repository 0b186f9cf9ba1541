/*
 * Wraps the View that `content` builds in Compose's `ViewFactoryHolder` and returns that holder's
 * layout node. The file-level suppression lets this code reach Compose-internal members such as
 * `ViewFactoryHolder` and `layoutNode`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.host

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

internal class LayoutNodeFactory(
    private val context: Context,
    private val content: (Context) -> View,
    private val registry: CompositionContext?,
    private val parent: SaveableStateRegistry?,
    private val depth: Int,
    private val view: View,
) : Function0<Any> {
    override operator fun invoke(): Any {
        // `view` must implement `Owner`, or this cast throws `ClassCastException`.
        val owner = view as Owner
        // Each call builds a new ViewFactoryHolder and keeps only its layoutNode.
        return ViewFactoryHolder(context, content, registry, parent, depth, owner).layoutNode
    }
}
