package setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * The app's own Json builder lambda (R8 merged such lambdas into one class by kind); kind 11 sets up
 * the update check's reader (UpdateChecker), which skips keys the version file has beyond UpdateInfo.
 */
public final class SetupAction implements Function1<JsonBuilder, Unit> {
    public final int kind;

    public SetupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        // Without this, a key in the version file that UpdateInfo lacks would make decoding throw.
        // kind is not read.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
