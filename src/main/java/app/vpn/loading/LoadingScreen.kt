/*
 * Shows a full-screen column on the app's background color, with the logo above an orange spinner,
 * both centered on each axis.
 */
package app.vpn.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.paywall.HomeScreenKt
import com.garsazo.app.R

/** The start's loading screen, shown while the root screen's loading flag is set: the logo and a spinner. */
@Composable
fun LoadingScreen() {
    // Color's ULong constructor takes the constant as an already packed color value, not as an
    // ARGB int.
    Column(
        Modifier.fillMaxSize().background(Color(HomeScreenKt.BACKGROUND.toULong())),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the logo as decorative, so accessibility services skip
        // it.
        Image(painterResource(R.drawable.logo_aria_face), null, Modifier.size(96.dp))
        Spacer(Modifier.height(24.dp))
        // No progress value is passed, so the indicator is indeterminate and spins for as long as
        // it is shown.
        CircularProgressIndicator(color = Color(HomeScreenKt.ACCENT_ORANGE.toULong()))
    }
}
