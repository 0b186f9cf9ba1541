package app.vpn.settings;

import app.model.RealityParams;

import q9.y_2;

/**
 * Fills the TLS section of an outbound: variant 0 writes the tls object itself,
 * 1 the nested utls object and 2 the nested reality object.
 */
public final class TlsJsonWriter implements r8.c_2 {
    /**
     * Selects which JSON object f() fills: 0 the tls object, 1 utls, 2 reality. Any value other
     * than 0 or 1 behaves as 2.
     */
    public final int variant;
    public final RealityParams server;

    public TlsJsonWriter(RealityParams realityParams, int variant) {
        this.variant = variant;
        this.server = realityParams;
    }

    @Override
    public final Object f(Object obj) {
        int variant = this.variant;
        y_2 builder = (y_2) obj;
        switch (variant) {
            case 0:
                s8.i_2.e(builder, "$this$putJsonObject");
                u8.a_2.E(builder, "enabled", Boolean.TRUE);
                RealityParams realityParams = this.server;
                u8.a_2.G(builder, "server_name", realityParams.serverName);
                // The nested utls and reality objects are written by new instances of this class
                // that share the same params and differ only in variant.
                u8.a_2.I(builder, "utls", new TlsJsonWriter(realityParams, 1));
                u8.a_2.I(builder, "reality", new TlsJsonWriter(realityParams, 2));
                return e8.y_2.a;
            case 1:
                s8.i_2.e(builder, "$this$putJsonObject");
                u8.a_2.E(builder, "enabled", Boolean.TRUE);
                u8.a_2.G(builder, "fingerprint", this.server.fingerprint);
                return e8.y_2.a;
            default:
                s8.i_2.e(builder, "$this$putJsonObject");
                u8.a_2.E(builder, "enabled", Boolean.TRUE);
                RealityParams realityParams2 = this.server;
                u8.a_2.G(builder, "public_key", realityParams2.publicKey);
                String str = realityParams2.shortId;
                // short_id is written only when non-empty. An empty shortId leaves the key out
                // rather than writing an empty string.
                if (str.length() > 0) {
                    u8.a_2.G(builder, "short_id", str);
                }
                return e8.y_2.a;
        }
    }
}
