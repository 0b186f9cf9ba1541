/*
 * Builds the TLS JSON of an outbound from RealityParams with kotlinx.serialization's builder DSL.
 * Variant 0 creates variants 1 and 2 for its nested objects, so one top-level putJsonObject yields
 * the whole tree. For example, sni a.com, fingerprint chrome, public key K and an empty shortId
 * give
 * {"enabled":true,"server_name":"a.com","utls":{"enabled":true,"fingerprint":"chrome"},"reality":{"enabled":true,"public_key":"K"}}.
 */
package app.vpn.settings;

import app.model.RealityParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Fills the TLS section of an outbound: variant 0 writes the tls object itself,
 * 1 the nested utls object and 2 the nested reality object.
 */
public final class TlsJsonWriter implements Function1<JsonObjectBuilder, Unit> {
    /**
     * Any value other than 0 or 1 takes the reality branch.
     */
    public final int variant;
    public final RealityParams server;

    public TlsJsonWriter(RealityParams realityParams, int variant) {
        this.variant = variant;
        this.server = realityParams;
    }

    @Override
    public final Unit invoke(JsonObjectBuilder receiver) {
        int variant = this.variant;
        JsonObjectBuilder builder = receiver;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                JsonElementBuildersKt.put(builder, "enabled", Boolean.TRUE);
                RealityParams realityParams = this.server;
                JsonElementBuildersKt.put(builder, "server_name", realityParams.sni);
                JsonElementBuildersKt.putJsonObject(builder, "utls", new TlsJsonWriter(realityParams, 1));
                JsonElementBuildersKt.putJsonObject(builder, "reality", new TlsJsonWriter(realityParams, 2));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                JsonElementBuildersKt.put(builder, "enabled", Boolean.TRUE);
                JsonElementBuildersKt.put(builder, "fingerprint", this.server.fingerprint);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                JsonElementBuildersKt.put(builder, "enabled", Boolean.TRUE);
                RealityParams params = this.server;
                JsonElementBuildersKt.put(builder, "public_key", params.publicKey);
                String shortId = params.shortId;
                // An empty shortId leaves the short_id key out entirely instead of writing an
                // empty string.
                if (shortId.length() > 0) {
                    JsonElementBuildersKt.put(builder, "short_id", shortId);
                }
                return Unit.INSTANCE;
        }
    }
}
