/*
 * Two shared row contents, each a single Text whose label is looked up from string resources when
 * composed; @JvmField makes each a plain static field for Java callers.
 */
package app.misc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsazo.app.R

/** Text-button contents of ActionButtons kinds 11 (back) and 12 and above (retry). */
object MiscLambdas {
    @JvmField
    val backLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_back)) }

    @JvmField
    val actionLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_retry)) }
}
