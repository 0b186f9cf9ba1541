package app.servers.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The server list's top bar (kind 5: title and back button) and its back button (kind 4). Stands
 * in for kinds 4 and 5 of app.paywall.ActionButtons, which the screen names and which is not in the
 * build yet: once it is, ServerListScreen takes `new ActionButtons(onBack, 5)` again and this file
 * goes.
 */
public final class ServerListTopBar implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ServerListTopBar(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            if (this.kind == 4) {
                IconButtonKt.IconButton(function0, null, false, null, null, (Function2) ServerListLambdas.backLambda, composer, 196608, 30);
            } else {
                ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1839495878, true,
                        new ServerListTopBar(function0, 4), composer, 54);
                ComposeBridge.TopAppBar((Function2) ServerListLambdas.titleLambda, null, (Function2) navigationIcon, null, 0.0f, null,
                        ComposeBridge.topAppBarColors(ColorKt.Color(4294967295L), composer, 0), null, composer, 390, 186);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
