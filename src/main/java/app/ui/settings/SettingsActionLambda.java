/*
 * Settings click action chosen by kind. Kind 0 opens a fixed privacy URL with a view intent. Any
 * other kind opens a chooser for an email to the support address, filled with a localized subject
 * and a body listing the app version, the Android release and SDK level, and the device maker and
 * model. Both branches start their activity from the stored context.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garsazo.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsActionLambda implements Function0 {
    public final Context context;
    public final int kind;

    public SettingsActionLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://product.example/privacy"));
                context.startActivity(intent);
                break;
            default:
                Context sender = this.context;
                String subject = sender.getString(R.string.settings_report_subject);
                Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                // For release 14 on SDK 34, this line reads "Android: 14 (SDK 34)".
                String androidLine = "Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
                String deviceLine = "Device: " + Build.MANUFACTURER + " " + Build.MODEL;
                // The app name, version and build number are literal text here, not read at
                // runtime.
                StringBuilder body = new StringBuilder("App: Product 0.6.8 (148)\n");
                body.append(androidLine);
                body.append("\n");
                body.append(deviceLine);
                body.append("\n\n[Describe your issue here]\n");
                String bodyText = body.toString();
                Intrinsics.checkNotNullExpressionValue(bodyText, "toString(...)");
                // SENDTO with a bare mailto: URI limits the handlers to email apps. The recipient
                // goes into EXTRA_EMAIL as a one-element array.
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@product.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                emailIntent.putExtra("android.intent.extra.TEXT", bodyText);
                // A chooser with a null title lets the user pick the mail app on every send.
                sender.startActivity(Intent.createChooser(emailIntent, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
