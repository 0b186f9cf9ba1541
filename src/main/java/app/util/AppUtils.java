/*
 * Collects unrelated static helpers: Compose text-unit and span conversion, Okio socket and buffer
 * wrappers, a length-framed Parcel field writer, a cached loader-thread class loader, copying
 * preferences into a Bundle, clearing storage, several composables and text-selection anchor math.
 * The Parcel writers build each field with beginHeader, the payload and then finishHeader on the
 * same parcel, and they depend on nothing moving the parcel position in between except their own
 * seeks. Static fields hold lazily built state: the two icon vectors are created on first request
 * and reused, and the loader thread and class loader are cached under the class lock. The
 * composables follow the Compose calling convention of changed bit flags, remembered slots in
 * fixed-key groups and restart scopes that re-invoke the same function.
 */
package app.util;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.android.LayoutCompat;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.paywall.ComposeBridge;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import adsconfig.AdsConfig;
import adslog.AdsLog;
import adsruntime.AdsRuntime;




import character.CharacterIconRestart;
import character.CharacterLook;
import modifiers.FocusModifiers;
import modifiers.ToggleAction;
import app.ui.spinner.SpinnerLoop;

import kotlin.jvm.internal.Intrinsics;

import com.garsazo.app.R;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.kq0;
import com.google.android.gms.internal.ads.lq0;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.xg;


import app.vpn.settings.ConnectedState;
import app.vpn.settings.ConnectingState;
import app.vpn.settings.ConnectionState;
import app.vpn.settings.DisconnectingState;
import app.vpn.settings.FailedState;
import app.vpn.settings.IdleState;
import app.vpn.settings.RequestingState;





import kotlin.Unit;


import app.flow.DispatchLambda;

import drawing.DrawRestart;

import effects.StateEffect;
import effects.SuspendEffect;





import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.theme.AppThemeKt;





import lazyhost.LazyHostRestart;





import androidx.compose.ui.Modifier;


import overlay.OverlayHostRestart;

import app.paywall.HomeViewModel;
import app.paywall.UiState;



import popups.OverlayRestart;

import androidx.compose.runtime.Composer;

import app.vpn.ActionLambda;
import screens.CouponApplyAction;
import screens.CouponTextUpdate;
import app.vpn.MainScreenContent;
import app.vpn.PublicIpSuspendLambda;
import screens.StateInitializer;




import sockets.LoaderThread;


import tasks.NotificationPermissionCallback;
import tasks.ScreenRestart;






import textselection.AnchorResolver;
import textselection.BoundaryFinder;
import textselection.LineIndexResolver;








import app.update.UpdateManager;



import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Utility class for common application-level helper functions.
public abstract class AppUtils {
    /**
     * Cached result of getDynamiteClassLoader; it stays null when the lookup failed or the thread
     * had no loader yet, so a later call repeats the lookup.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * The loader thread found or started by getDynamiteClassLoader; once it is set, later calls
     * skip the thread-group search and only read its loader.
     */
    public static Thread dynamiteThread;
    /**
     * Null until getCheckIcon first runs, then reused by every later call.
     */
    public static ImageVector checkIcon;
    /**
     * Null until getPremiumIcon first runs, then reused by every later call.
     */
    public static ImageVector premiumIcon;

    /**
     * True only when the error has a cause and its message contains the text getsockname failed,
     * matched case-sensitively; an error without a cause returns false without its message being
     * read.
     */
    public static final boolean isGetsockNameFailure(AssertionError error) {
        if (error.getCause() == null) {
            return false;
        }
        String message = error.getMessage();
        if (message != null) {
            return StringsKt.contains((CharSequence) message, (CharSequence) "getsockname failed", false);
        }
        return false;
    }

    /**
     * Converts a packed text unit to pixels relative to baseFontSize. The first recognized unit
     * type becomes plain pixels unless the font scale exceeds 1.05. In that case baseFontSize is
     * converted into the same unit, and the result is baseFontSize times the ratio of the two unit
     * values, so a value of 20 against a converted base of 10 gives twice baseFontSize. The second
     * type is a plain multiplier: 1.5 with a base of 14 gives 21. Any other type returns NaN.
     */
    public static final float resolveTextUnitToPx(long value, float baseFontSize, Density density) {
        long unitType = ComposeBridge.textUnitType(value);
        if (ComposeBridge.sameType(unitType, 4294967296L)) {
            // Because the comparison is negated, a NaN font scale also takes the plain-pixel path.
            if (!(density.getFontScale() > 1.05d)) {
                return ComposeBridge.toPx(density, value);
            }
            long baseSize = ComposeBridge.toSp(density, baseFontSize);
            return (ComposeBridge.textUnitValue(value) / ComposeBridge.textUnitValue(baseSize)) * baseFontSize;
        }
        if (!ComposeBridge.sameType(unitType, 8589934592L)) {
            return Float.NaN;
        }
        return ComposeBridge.textUnitValue(value) * baseFontSize;
    }

    /**
     * Adds a foreground color span from start to end. The color value 16 adds no span, so the text
     * keeps whatever color it already has.
     */
    public static final void applyForegroundColor(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(ComposeBridge.toArgb(color)), start, end, 33);
        }
    }

    /**
     * Attaches a size span that matches the unit type. The first type becomes an absolute pixel
     * size rounded to the nearest integer, and the second becomes a multiplier of the surrounding
     * size. Any other type adds no span.
     */
    public static final void applyTextSize(Spannable spannable, long size, Density density, int start, int end) {
        long unitType = ComposeBridge.textUnitType(size);
        if (ComposeBridge.sameType(unitType, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(ComposeBridge.toPx(density, size)), false), start, end, 33);
        } else if (ComposeBridge.sameType(unitType, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(ComposeBridge.textUnitValue(size)), start, end, 33);
        }
    }

    public static final Sink newSink(Socket socket) throws IOException {
        // Okio's socket timeout and stream sink are package-private: Okio.sink(Socket) builds both
        // layers, sharing one timeout that closes the socket.
        return Okio.sink(socket);
    }

    public static final Source newSource(Socket socket) throws IOException {
        // As newSink: Okio.source(Socket) builds both source layers over one socket timeout.
        return Okio.source(socket);
    }

    /**
     * Always throws. It never returns normally, so control does not continue past a call to it.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Reports the whole field to an input method. The full string starts at offset 0,
     * partialStartOffset is -1 to mark the entire text rather than a changed range, and the
     * selection bounds are unpacked from the field's packed selection.
     */
    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.getText();
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = ComposeBridge.selection(textFieldValue);
        extractedText.selectionStart = ComposeBridge.textRangeStart(selection);
        extractedText.selectionEnd = ComposeBridge.textRangeEnd(selection);
        // flags is 1 (single line) only when the text contains no newline; any newline makes it 0.
        extractedText.flags = !StringsKt.contains((CharSequence) textFieldValue.getText(), '\n', false) ? 1 : 0;
        return extractedText;
    }

    /**
     * Each writeX method here writes one tagged field: a header from beginHeader, then the
     * payload, then finishHeader to patch in the payload length. A null value writes nothing, not
     * even a header, so the field is absent rather than encoded as null.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, header);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, header);
    }

    /**
     * The binder goes in as a strong binder reference inside the same length framing.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, header);
    }

    /**
     * The object writes itself straight into the field body with the caller's flags; no type name
     * or null marker comes before it.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, header);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, header);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishHeader(parcel, header);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, header);
    }

    /**
     * Writes the element count, then for each element either 0 for null or the element's byte size
     * followed by its data. The size is only known after writeToParcel, so a 1 goes in as a
     * placeholder. After the element is written, the code seeks back, overwrites the placeholder
     * with endPosition minus startPosition, and seeks forward again.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Example: with sizePosition 40, the placeholder fills 40 to 44 and the data
                // starts at 44. An element ending at 64 makes 20 be written at 40, and the
                // position returns to 64.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, header);
    }

    /**
     * Uses the same framing as writeParcelableArray, but the elements come from a List and are
     * cast to Parcelable, so a non-Parcelable element throws ClassCastException. They are always
     * written with flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int header = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, header);
    }

    // Patches the length placeholder written by beginHeader with the size of the data written since.
    public static void finishHeader(Parcel parcel, int header) {
        // header is the position just after the placeholder, so header minus 4 is where the 4-byte
        // length sits. Example: beginHeader at position 8 writes the id at 8 and the placeholder
        // at 12, then returns 16. After a 20-byte payload the position is 36, so 20 is written at
        // 12 and the position is set back to 36.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(header - 4);
        parcel.writeInt(dataPosition - header);
        // Restoring the position lets the next field append after the payload instead of
        // overwriting it.
        parcel.setDataPosition(dataPosition);
    }

    // Writes the field id with a zero length placeholder and returns the position after it.
    public static int beginHeader(Parcel parcel, int id) {
        // OR-ing with -65536 sets every upper 16 bits, so unlike writeShortPair the first int
        // carries no size and the size goes in the int that follows. Any high bits of id are lost
        // under the mask.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Packs a field id and a size into one int, with the id in the low 16 bits and the size
     * shifted into the upper 16. Example: id 3 with size 4 gives 0x00040003. No length placeholder
     * follows.
     */
    public static void writeShortPair(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    // Finds or starts the "GmsDynamite" thread and returns its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The method is static synchronized, so concurrent callers share one search and start at
        // most one thread through this path.
        if (dynamiteClassLoader == null) {
            Thread thread = dynamiteThread;
            ClassLoader loader = null;
            boolean haveThread = true;
            if (thread == null) {
                // The search starts from the thread group of the main looper's thread. If that
                // group is null, no loader thread is used and null is cached.
                ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainGroup == null) {
                    thread = null;
                } else {
                    // Holding Void.class around the enumerate-or-create steps serializes them with
                    // any other code that takes the same lock.
                    synchronized (Void.class) {
                        try {
                            // activeGroupCount is an estimate. The array is sized from it, and
                            // only that many entries are examined.
                            int groupCount = mainGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            mainGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int index = 0; index < groupCount; index++) {
                                ThreadGroup group = groups[index];
                                if ("dynamiteLoader".equals(group.getName())) {
                                    loaderGroup = group;
                                    break;
                                }
                            }
                            // An existing group named dynamiteLoader is reused; otherwise one is
                            // created under the main group, so repeated searches do not add
                            // groups.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            Thread found = null;
                            for (int index = 0; index < threadCount; index++) {
                                Thread candidate = threads[index];
                                if ("GmsDynamite".equals(candidate.getName())) {
                                    found = candidate;
                                    break;
                                }
                            }
                            thread = found;
                            // A new LoaderThread starts with its context class loader cleared to
                            // null. The loader returned below is whatever that thread's context
                            // class loader holds when it is read.
                            if (thread == null) {
                                thread = new LoaderThread(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                dynamiteThread = thread;
                if (thread == null) {
                    haveThread = false;
                }
            }
            if (haveThread) {
                // If the thread has not set a loader yet, null is stored below and
                // dynamiteClassLoader stays null. The next call then reads the loader again
                // without repeating the thread search.
                synchronized (thread) {
                    try {
                        loader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            dynamiteClassLoader = loader;
        }
        return dynamiteClassLoader;
    }

    /**
     * Copies chosen SharedPreferences values into a Bundle according to mappingJson, a JSON array
     * of objects with bk, sk and type. An empty string or unparseable JSON returns Bundle.EMPTY.
     * Entries with an empty key or an unknown type are skipped. Example:
     * {"bk":"a","sk":"prefs/count","type":1} reads count from the file prefs and, if it holds a
     * Long 5, puts a Long 5 under a.
     */
    public static Bundle readPrefsBundle(Context context, String mappingJson) {
        JSONArray entries;
        if (!TextUtils.isEmpty(mappingJson)) {
            try {
                entries = new JSONArray(mappingJson);
            } catch (JSONException e) {
                AdsLog.error("JSON parsing error", e);
                entries = null;
            }
        } else {
            entries = null;
        }
        if (entries == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String prefKey = entry.optString("sk");
            int type = entry.optInt("type", -1);
            // type maps to kind as follows: 0 to 1 (string), 1 to 2 (number), 2 to 3 (boolean),
            // and anything else to 0, which marks the entry to be skipped.
            int kind = type != 0 ? type != 1 ? type != 2 ? 0 : 3 : 2 : 1;
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefKey) && kind != 0) {
                // The preference key is split into parts by if0 and hr0 with the '/' character.
                // One part names a key in the default preferences, two parts name a preferences
                // file and a key, and any other count gives no value.
                List parts = if0.i(new hr0('/')).n(prefKey);
                Object value;
                if (parts.size() <= 2 && !parts.isEmpty()) {
                    SharedPreferences prefs;
                    String name;
                    if (parts.size() == 1) {
                        prefs = PreferenceManager.getDefaultSharedPreferences(context);
                        name = (String) parts.get(0);
                    } else {
                        prefs = context.getSharedPreferences((String) parts.get(0), 0);
                        name = (String) parts.get(1);
                    }
                    // getAll yields the stored value boxed in its own type, and that type is
                    // checked against the requested kind below.
                    value = prefs.getAll().get(name);
                } else {
                    value = null;
                }
                if (value != null) {
                    // The decrement turns kinds 1, 2 and 3 into 0, 1 and 2. Kind 0 accepts only
                    // String; kind 1 accepts Integer, Long or Float and keeps that exact type;
                    // kind 2 accepts only Boolean. A stored value of any other type is dropped
                    // without notice.
                    if (--kind != 0) {
                        if (kind != 1) {
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                            }
                        } else if (value instanceof Integer) {
                            bundle.putInt(bundleKey, ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            bundle.putLong(bundleKey, ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            bundle.putFloat(bundleKey, ((Float) value).floatValue());
                        }
                    } else if (value instanceof String) {
                        bundle.putString(bundleKey, (String) value);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Deletes OfflineUpload.db when the flag xg.P5 is set and a context is given. It then runs the
     * reset calls on the kq0, lq0 and mq0 objects and clears the query_info_shared_prefs file. The
     * store step and the preferences step report failures under separate tags, so a failure in one
     * does not stop the other.
     */
    public static void clearOfflineStorage(Context context) {
        if (((Boolean) AdsConfig.instance.flags.get(xg.P5)).booleanValue() && context != null) {
            context.deleteDatabase("OfflineUpload.db");
        }
        try {
            jq0 primaryStore = kq0.f(context);
            lq0 secondaryStore = lq0.g(context);
            mq0 tertiaryStore = mq0.A(context);
            primaryStore.getClass();
            synchronized (kq0.class) {
                primaryStore.d(false);
            }
            synchronized (kq0.class) {
                primaryStore.d(true);
            }
            secondaryStore.h();
            tertiaryStore.D();
        } catch (IOException e) {
            AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e);
        }
        try {
            // commit writes synchronously and returns false on failure. That false is turned into
            // an IOException so it reaches the same reporting path as the other storage errors.
            if (!context.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE).edit().clear().commit()) {
                throw new IOException("Failed to remove query_info_shared_prefs");
            }
        } catch (IOException e2) {
            AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode_scar", e2);
        }
    }

    /**
     * Hosts the main screen. It gets HomeViewModel and UpdateManager from the current owner, turns
     * their state flows into lifecycle-aware State, and keeps nine saveable states made by
     * StateInitializer with indexes 0 to 8. It also builds the coupon callbacks and two
     * activity-result launchers, starts four effects and renders MainScreenContent inside
     * AppTheme. Each remember call sits in its own replace group with a fixed key, so the calls
     * must keep the same order on every composition.
     */
    public static final void ViewModelScreen(int changed, Composer composer) {
        composer.startRestartGroup(-775586510);
        // With changed 0 there are no parameters to compare, so the whole body is skipped whenever
        // the composer allows it.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1890788296);
            // A missing owner throws at once; the same lookup is repeated for the second view
            // model below.
            ViewModelStoreOwner homeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (homeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // the owner's default factory is MainActivity's Hilt view-model factory
            ViewModelProvider.Factory homeFactory = ((HasDefaultViewModelProviderFactory) homeOwner).getDefaultViewModelProviderFactory();
            composer.startReplaceableGroup(1729797275);
            CreationExtras homeExtras = homeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) homeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // viewModel returns the instance kept in the owner's ViewModelStore and uses the
            // factory only when none exists yet, so recompositions reuse one HomeViewModel.
            ViewModel homeModel = ViewModelKt.viewModel(HomeViewModel.class, homeOwner, null, homeFactory, homeExtras, composer, 0, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            HomeViewModel homeViewModel = (HomeViewModel) homeModel;
            State uiState = rememberLifecycleState(homeViewModel.getUiState(), composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner updateOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (updateOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory updateFactory = ((HasDefaultViewModelProviderFactory) updateOwner).getDefaultViewModelProviderFactory();
            composer.startReplaceableGroup(1729797275);
            CreationExtras updateExtras = updateOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) updateOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel updateModel = ViewModelKt.viewModel(UpdateManager.class, updateOwner, null, updateFactory, updateExtras, composer, 0, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            UpdateManager updateManager = (UpdateManager) updateModel;
            State updateState = rememberLifecycleState(updateManager.state, composer);
            composer.startReplaceGroup(-1905629889);
            // Each initializer is remembered once, created when the slot holds the empty marker,
            // and handed to rememberSaveable. Its value survives activity recreation through saved
            // state, and the empty inputs array means no key change resets it.
            Object init0 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (init0 == empty) {
                init0 = new StateInitializer(0);
                composer.updateRememberedValue(init0);
            }
            composer.endReplaceGroup();
            MutableState savedState0 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init0, composer, 3072, 6);
            composer.startReplaceGroup(-1905627745);
            Object init4 = composer.rememberedValue();
            if (init4 == empty) {
                init4 = new StateInitializer(4);
                composer.updateRememberedValue(init4);
            }
            composer.endReplaceGroup();
            MutableState savedState4 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init4, composer, 3072, 6);
            composer.startReplaceGroup(-1905625633);
            Object init5 = composer.rememberedValue();
            if (init5 == empty) {
                init5 = new StateInitializer(5);
                composer.updateRememberedValue(init5);
            }
            composer.endReplaceGroup();
            MutableState savedState5 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init5, composer, 3072, 6);
            composer.startReplaceGroup(-1905623553);
            Object init6 = composer.rememberedValue();
            if (init6 == empty) {
                init6 = new StateInitializer(6);
                composer.updateRememberedValue(init6);
            }
            composer.endReplaceGroup();
            MutableState savedState6 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init6, composer, 3072, 6);
            composer.startReplaceGroup(-1905621249);
            Object init7 = composer.rememberedValue();
            if (init7 == empty) {
                init7 = new StateInitializer(7);
                composer.updateRememberedValue(init7);
            }
            composer.endReplaceGroup();
            MutableState savedState7 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init7, composer, 3072, 6);
            composer.startReplaceGroup(-1905619140);
            Object init8 = composer.rememberedValue();
            if (init8 == empty) {
                init8 = new StateInitializer(8);
                composer.updateRememberedValue(init8);
            }
            composer.endReplaceGroup();
            MutableState savedState8 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init8, composer, 3072, 6);
            composer.startReplaceGroup(-1905617018);
            Object init1 = composer.rememberedValue();
            if (init1 == empty) {
                init1 = new StateInitializer(1);
                composer.updateRememberedValue(init1);
            }
            composer.endReplaceGroup();
            MutableState savedState1 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init1, composer, 3072, 6);
            composer.startReplaceGroup(-1905614689);
            Object init2 = composer.rememberedValue();
            if (init2 == empty) {
                init2 = new StateInitializer(2);
                composer.updateRememberedValue(init2);
            }
            composer.endReplaceGroup();
            MutableState savedState2 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init2, composer, 3072, 6);
            composer.startReplaceGroup(-1905612237);
            // The coupon text updater is rebuilt only when one of the three states it captures is
            // a different object; otherwise children get the same remembered lambda.
            boolean updaterChanged = composer.changed(savedState8) | composer.changed(savedState2) | composer.changed(savedState1);
            Object updaterObj = composer.rememberedValue();
            if (updaterChanged || updaterObj == empty) {
                updaterObj = new CouponTextUpdate(savedState8, savedState2, savedState1);
                composer.updateRememberedValue(updaterObj);
            }
            Function1 dialogUpdater = (Function1) updaterObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1905606530);
            boolean actionChanged = composer.changed(savedState8) | composer.changed(savedState1) | composer.changed(savedState2);
            Object actionObj = composer.rememberedValue();
            if (actionChanged || actionObj == empty) {
                actionObj = new CouponApplyAction(savedState8, savedState1, savedState2, 0);
                composer.updateRememberedValue(actionObj);
            }
            Function0 dialogAction = (Function0) actionObj;
            composer.endReplaceGroup();
            // Launchers are created during composition through rememberLauncherForActivityResult,
            // which registers them with the activity result registry before they can be launched.
            ActivityResultContracts.StartActivityForResult consentContract = new ActivityResultContracts.StartActivityForResult();
            composer.startReplaceGroup(-1905597669);
            boolean consentChanged = composer.changedInstance(homeViewModel);
            Object consentCallbackObj = composer.rememberedValue();
            if (consentChanged || consentCallbackObj == empty) {
                consentCallbackObj = new ActionLambda(0, homeViewModel);
                composer.updateRememberedValue(consentCallbackObj);
            }
            Function1 consentCallback = (Function1) consentCallbackObj;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher consentLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(consentContract, consentCallback, composer, 0);
            ActivityResultContracts.RequestPermission otherContract = new ActivityResultContracts.RequestPermission();
            composer.startReplaceGroup(-1905591191);
            Object otherCallbackObj = composer.rememberedValue();
            if (otherCallbackObj == empty) {
                otherCallbackObj = new NotificationPermissionCallback(1);
                composer.updateRememberedValue(otherCallbackObj);
            }
            Function1 otherCallback = (Function1) otherCallbackObj;
            composer.endReplaceGroup();
            // The second launcher asks for one runtime permission. Its callback captures nothing,
            // so it is remembered with no keys.
            ManagedActivityResultLauncher otherLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(otherContract, otherCallback, composer, 48);
            composer.startReplaceGroup(-1905590107);
            boolean launcherChanged = composer.changedInstance(otherLauncher);
            Object launcherEffectObj = composer.rememberedValue();
            if (launcherChanged || launcherEffectObj == empty) {
                launcherEffectObj = new PublicIpSuspendLambda(otherLauncher, null, 0);
                composer.updateRememberedValue(launcherEffectObj);
            }
            Function2 launcherEffect = (Function2) launcherEffectObj;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            // LaunchedEffect keyed on Unit starts its coroutine once when this call enters
            // composition and cancels it when the call leaves. A lambda rebuilt on recomposition
            // does not restart it, and the same holds for the three effects below.
            EffectsKt.LaunchedEffect(unit, launcherEffect, composer, 0);
            composer.startReplaceGroup(-1905584296);
            boolean adPreloadChanged = composer.changedInstance(homeViewModel);
            Object adPreloadObj = composer.rememberedValue();
            if (adPreloadChanged || adPreloadObj == empty) {
                adPreloadObj = new PublicIpSuspendLambda(homeViewModel, null, 1);
                composer.updateRememberedValue(adPreloadObj);
            }
            Function2 adPreloadEffect = (Function2) adPreloadObj;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, adPreloadEffect, composer, 0);
            composer.startReplaceGroup(-1905581830);
            boolean resultChanged = composer.changedInstance(homeViewModel) | composer.changedInstance(context) | composer.changedInstance(consentLauncher);
            Object resultEffectObj = composer.rememberedValue();
            if (resultChanged || resultEffectObj == empty) {
                // This effect is rebuilt when the view model, the context or the consent launcher
                // instance changes. Because it is keyed on Unit, a coroutine already running keeps
                // the objects it started with.
                resultEffectObj = new SuspendEffect(homeViewModel, context, consentLauncher, null, 5);
                composer.updateRememberedValue(resultEffectObj);
            }
            Function2 resultEffect = (Function2) resultEffectObj;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, resultEffect, composer, 0);
            composer.startReplaceGroup(-1905548130);
            Object init3 = composer.rememberedValue();
            if (init3 == empty) {
                init3 = new StateInitializer(3);
                composer.updateRememberedValue(init3);
            }
            composer.endReplaceGroup();
            // savedState3 is created after the effects, so its slot follows theirs in the group
            // order.
            MutableState savedState3 = (MutableState) ComposeBridge.rememberSaveable(new Object[0], (Saver) null, null, (Function0) init3, composer, 3072, 6);
            composer.startReplaceGroup(-1905546500);
            boolean stateChanged = composer.changed(savedState3);
            Object stateEffectObj = composer.rememberedValue();
            if (stateChanged || stateEffectObj == empty) {
                stateEffectObj = new StateEffect(savedState3, null, 1);
                composer.updateRememberedValue(stateEffectObj);
            }
            Function2 stateEffect = (Function2) stateEffectObj;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, stateEffect, composer, 0);
            // Reading uiState here makes a theme change recompose this function. The content
            // lambda is remembered under key 1588371718 and receives every state, callback and
            // both State values.
            AppThemeKt.AppTheme(((UiState) uiState.getValue()).themeState,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1588371718, true,
                    new MainScreenContent(savedState6, savedState5, dialogUpdater, dialogAction, homeViewModel, savedState4,
                            savedState7, savedState0, updateManager, savedState3, savedState8, savedState1, savedState2,
                            uiState, updateState),
                    composer, 54), composer, 48);
        }
        // endRestartGroup returns a scope only when this call can be invalidated. The scope
        // re-invokes the function with the same changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(changed, 3));
        }
    }

    /**
     * Draws content behind an empty Spacer, so the size comes entirely from modifier. Each
     * parameter has a 3-bit slot in changed and dirty, where 2 (or 16) means unchanged and 4 (or
     * 32) means changed. Mask 19 tests bit 0 and both slots, so drawing is skipped only at 18
     * (both unchanged, bit 0 clear) when the composer can skip.
     */
    public static final void drawStateIcon(int changed, Composer composer, Function1 content, Modifier modifier) {
        composer.startRestartGroup(-932836462);
        int dirty;
        // Slot bits the caller already set are trusted; only when they are zero is the modifier
        // compared with its previous value.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, content), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawRestart(modifier, content, changed));
        }
    }

    /**
     * Draws a clickable image whose drawable and color filter follow the connection state. A click
     * runs a ToggleAction built from onConnect, onDisconnect and connected. Clicking is disabled
     * when enabled is false or the state is busy. The five parameters use slots at bits 1-3, 4-6,
     * 7-9, 10-12 and 13-15, and mask 9363 equal to 9362 means all unchanged with bit 0 clear.
     */
    public static final void connectionStatusIcon(ConnectionState state, boolean enabled, Function0 onConnect, Function0 onDisconnect, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onConnect, "onConnect");
        Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
        composer.startRestartGroup(-1311577807);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is set, the state is compared by instance rather than with
            // changed; either way a difference sets 4 and equality sets 2.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onConnect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDisconnect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CharacterLook look;
            // Idle, Connected and Failed each get their own look, and Requesting, Connecting and
            // Disconnecting share the busy look. Any other state throws NoWhenBranchMatchedException.
            if (state.equals(IdleState.INSTANCE)) {
                look = new CharacterLook("\ud83d\ude10", false, R.drawable.character_idle);
            } else if (!state.equals(RequestingState.INSTANCE) && !(state instanceof ConnectingState) && !state.equals(DisconnectingState.INSTANCE)) {
                if (state instanceof ConnectedState) {
                    look = new CharacterLook("\ud83d\ude0a", false, R.drawable.character_connected);
                } else {
                    if (!(state instanceof FailedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    look = new CharacterLook("\ud83d\ude22", false, R.drawable.character_failed);
                }
            } else {
                look = new CharacterLook("\ud83d\udc40", true, R.drawable.character_busy);
            }
            boolean connected = state instanceof ConnectedState;
            boolean idle = state instanceof IdleState;
            boolean busy = look.busy;
            boolean clickEnabled = enabled && !busy;
            composer.startReplaceGroup(-1526584102);
            Object sourceObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sourceObj == empty) {
                sourceObj = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(sourceObj);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) sourceObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1526580817);
            float saturation;
            // The saturation pulse exists only while busy. It goes from 0.3 to 0.7 over 650 ms and
            // back, repeating. The transition is created inside this replace group, so leaving the
            // busy state removes it from the composition.
            if (busy) {
                saturation = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("satPulse", composer, 0, 0), 0.3F, 0.7F,
                        ComposeBridge.infiniteRepeatable(AnimationSpecKt.tween(650, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "sat", composer, 29112, 0).getValue()).floatValue();
            } else {
                saturation = 0.0F;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1526568946);
            Object rotationObj = composer.rememberedValue();
            if (rotationObj == empty) {
                // The Animatable starts at 0 with a visibility threshold of 0.01. It is shared
                // with SpinnerLoop and read below as a rotation angle in degrees.
                rotationObj = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(rotationObj);
            }
            Animatable hueRotation = (Animatable) rotationObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1526567435);
            Object spinningObj = composer.rememberedValue();
            if (spinningObj == empty) {
                spinningObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(spinningObj);
            }
            MutableState spinning = (MutableState) spinningObj;
            composer.endReplaceGroup();
            // LaunchedEffect keyed on connected cancels and restarts the spinner coroutine
            // whenever connected flips. The lambda itself is rebuilt when connected or the
            // Animatable instance changes.
            Boolean connectedKey = connected;
            composer.startReplaceGroup(-1526565070);
            boolean loopChanged = composer.changed(connected) | composer.changedInstance(hueRotation);
            Object loopObj = composer.rememberedValue();
            ColorFilter colorFilter = null;
            if (loopChanged || loopObj == empty) {
                loopObj = new SpinnerLoop(connected, hueRotation, spinning, null);
                composer.updateRememberedValue(loopObj);
            }
            Function2 spinnerLoop = (Function2) loopObj;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(connectedKey, spinnerLoop, composer, 0);
            // Filters are chosen in this order: idle gives full grayscale, busy gives the pulsing
            // saturation, and connected while spinning gives a hue rotation. A failed state, or
            // connected while not spinning, gets no filter.
            if (idle) {
                float[] grayscale = ComposeBridge.newColorMatrix();
                ComposeBridge.setToSaturation(grayscale, 0.0F);
                colorFilter = AndroidColorFilter_androidKt.asComposeColorFilter(new ColorMatrixColorFilter(grayscale));
            } else if (busy) {
                float[] pulse = ComposeBridge.newColorMatrix();
                ComposeBridge.setToSaturation(pulse, saturation);
                colorFilter = AndroidColorFilter_androidKt.asComposeColorFilter(new ColorMatrixColorFilter(pulse));
            } else if (connected && (Boolean) spinning.getValue()) {
                // hue rotation by the animated angle in degrees
                double radians = ((Number) hueRotation.getValue()).floatValue() * 3.141592653589793 / 180.0;
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                float one = 1;
                // The coefficients 0.213, 0.715 and 0.072 recur so that at angle 0 (cos 1, sin 0)
                // the 4x5 matrix is the identity: the first entry is 0.787 + 0.213 = 1, and the
                // second is -0.715 + 0.715 = 0. The fourth row leaves alpha unchanged, and the
                // fifth column adds no offset.
                float redComplement = one - 0.213F;
                float greenTerm = cos * -0.715F + 0.715F;
                float blueTerm = -0.072F * cos + 0.072F;
                float blueComplement = one - 0.072F;
                float redTerm = -0.213F * cos + 0.213F;
                float[] hueMatrix = {sin * -0.213F + (cos * redComplement + 0.213F), -0.715F * sin + greenTerm, sin * blueComplement + blueTerm, 0.0F, 0.0F,
                        0.143F * sin + redTerm, 0.14F * sin + ((one - 0.715F) * cos + 0.715F), -0.283F * sin + blueTerm, 0.0F, 0.0F,
                        -redComplement * sin + redTerm, 0.715F * sin + greenTerm, sin * 0.072F + (cos * blueComplement + 0.072F), 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.0F, 0.0F};
                colorFilter = AndroidColorFilter_androidKt.asComposeColorFilter(new ColorMatrixColorFilter(hueMatrix));
            }
            Modifier bouncyModifier = FocusModifiers.focusScale(modifier, ComposeBridge.roundedCornerShape(16), 1.04F);
            composer.startReplaceGroup(-1526531065);
            // (dirty & 7168) == 2048 and (dirty & 896) == 256 hold only when onDisconnect or
            // onConnect compared as changed. The click lambda is therefore rebuilt on either of
            // those or when connected changes.
            boolean clickChanged = composer.changed(connected) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256);
            Object clickObj = composer.rememberedValue();
            if (clickChanged || clickObj == empty) {
                clickObj = new ToggleAction(0, onDisconnect, onConnect, connected);
                composer.updateRememberedValue(clickObj);
            }
            Function0 onClick = (Function0) clickObj;
            composer.endReplaceGroup();
            Modifier clickableModifier = ComposeBridge.clickable(bouncyModifier, interactionSource, null, clickEnabled, null, null, onClick);
            // From here to endNode a single Box node is emitted inline, with center alignment, no
            // propagation of minimum constraints, the clickable modifier, and the image as its
            // only child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied to the node only when inserting or when
            // it differs from the remembered value, which avoids an update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1739516114);
            // The image fills the box less 8 of padding on each side, scales to fit, and has no
            // content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(look.drawableRes, composer, 0), null,
                    ComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 8), null,
                    ContentScale.Companion.getFit(), 0.0F, colorFilter, composer, 25008, 40);
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CharacterIconRestart(state, enabled, onConnect, onDisconnect, modifier, changed));
        }
    }

    /**
     * Shows the context-menu popup only while the status of stateHolder is Open, anchored at the
     * status offset rounded to whole pixels. The modifier slot is forced to 384, both low bits
     * set, which always passes the skip test. Mask 1171 against 1170 then checks bit 0 and the
     * other three slots.
     */
    public static final void renderState(ContextMenuState stateHolder, Function0 onAction, Modifier modifier, Function1 dispatch, Composer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stateHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        dirty |= 384;
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(dispatch) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContextMenuState.Status value = stateHolder.getStatus();
            if (!(value instanceof ContextMenuState.Status.Open)) {
                // With nothing visible, the restart group is closed here and the method returns,
                // so the closing code below must not also run. The hidden restart block carries the
                // empty modifier.
                ScopeUpdateScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope(new OverlayRestart(stateHolder, onAction, Modifier.Companion, dispatch, changed));
                }
                return;
            }
            boolean valueChanged = composer.changed(value);
            Object positioner = composer.rememberedValue();
            if (valueChanged || positioner == Composer.Companion.getEmpty()) {
                // The position provider is remembered per Open status value and rebuilt only when
                // a different status arrives, so the popup keeps its place while the menu stays
                // open.
                positioner = ComposeBridge.contextMenuPositionProvider(ComposeBridge.round(ComposeBridge.offset((ContextMenuState.Status.Open) value)));
                composer.updateRememberedValue(positioner);
            }
            // dirty & 8176 passes bits 4 to 12, the slots of onAction, modifier and dispatch,
            // which line up with the second to fourth parameters of ContextMenuPopup. The
            // stateHolder slot at bits 1-3 is dropped because the first argument is the
            // positioner.
            ContextMenuUi_androidKt.ContextMenuPopup((ContextMenuPopupPositionProvider) positioner, onAction, Modifier.Companion, dispatch, composer, dirty & 8176, 0);
            modifier = Modifier.Companion;
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestart(stateHolder, onAction, restartModifier, dispatch, changed));
        }
    }

    /**
     * Wraps content in a Box that listens for context-menu gestures on stateHolder while enabled,
     * and emits renderState after the content. The modifier slot is forced to static (3072), so
     * the skip test with mask 74899 covers bit 0 and the other five slots.
     */
    public static final void expandableSection(ContextMenuState stateHolder, Function0 onAction, Function1 dispatch, Modifier modifier, boolean enabled, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stateHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(dispatch) ? 256 : 128;
        }
        dirty |= 3072;
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier restartModifier;
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            restartModifier = Modifier.Companion;
            Modifier boxModifier;
            if (enabled) {
                // Pointer input is attached only while enabled (contextMenuGestures: its key and
                // gesture block are package-private).
                boxModifier = ContextMenuGestures_androidKt.contextMenuGestures(restartModifier, stateHolder);
            } else {
                boxModifier = restartModifier;
            }
            // TopStart with propagateMinConstraints set to true passes the Box's minimum size down
            // to its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // (dirty >> 15) & 14 moves the content slot from bits 16-18 down to bits 1-3, the
            // first slot of the lambda's own flags. Example: content unchanged sets bit 16, which
            // becomes 2.
            content.invoke(composer, (dirty >> 15) & 14);
            // dirty & 126 keeps the stateHolder and onAction slots in place. (dirty << 3) & 7168
            // moves the dispatch slot from bits 7-9 to bits 10-12, the fourth slot of renderState.
            // The modifier slot stays zero because null is passed.
            renderState(stateHolder, onAction, null, dispatch, composer, (dirty & 126) | ((dirty << 3) & 7168));
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayHostRestart(stateHolder, onAction, dispatch, restartModifier, enabled, content, changed));
        }
    }

    /**
     * Forwards to LazyLayout after the usual skip check. dirty is built by comparing every
     * parameter each time, without first checking the caller's slot bits. LazyLayout receives 0
     * flags, so it does its own comparisons.
     */
    public static final void lazyListHost(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState lazyState, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(2002163445);
        if ((((composer.changedInstance(itemProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(lazyState) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024))
                & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // LazyLayout's saveable-state content is package-private: the public LazyLayout keeps the
            // latest itemProvider readable inside its remembered content without recreating it.
            LazyLayoutKt.LazyLayout(itemProvider, modifier, lazyState, content, composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyHostRestart(itemProvider, modifier, lazyState, content, changed));
        }
    }

    /**
     * Builds a Selection from the current selectable alone. Each handle's raw offset is looked up
     * through offsetResolver, and offsetForBound picks which side of the result to use.
     */
    public static final Selection toPagingState(SelectionLayout input, BoundaryFinder offsetResolver) {
        CrossStatus crossStatus = input.getCrossStatus();
        SelectableInfo layoutInfo = input.getCurrentInfo();
        // Only CROSSED counts as crossed.
        boolean crossed = crossStatus == CrossStatus.CROSSED;
        return new Selection(offsetForBound(layoutInfo, crossed, true, offsetResolver), offsetForBound(layoutInfo, crossed, false, offsetResolver), crossed);
    }

    /**
     * Tests whether a position in root coordinates lies inside the node's laid-out bounds, edges
     * included. The bounds are the outer coordinator's top-left mapped to the root plus its size,
     * with the width in the upper 32 bits and the height in the lower 32. Example: top-left (10,
     * 20) and size 100 by 50 accept x from 10 to 110 and y from 20 to 70. A detached node or
     * coordinator returns false.
     */
    public static final boolean isPointInTextBounds(DelegatableNode node, long position) {
        if (node.getNode().isAttached()) {
            NodeCoordinator coordinator = DelegatableNodeKt.requireLayoutNode(node).getNodes$ui_release().getOuterCoordinator$ui_release();
            if (coordinator.getTail().isAttached()) {
                long size = ComposeBridge.layoutSize(coordinator);
                long topLeft = ComposeBridge.localToRoot(coordinator, 0L);
                float left = ComposeBridge.offsetX(topLeft);
                float top = ComposeBridge.offsetY(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float pointX = ComposeBridge.offsetX(position);
                if (left <= pointX && pointX <= (int) (size >> 32) + left) {
                    float pointY = ComposeBridge.offsetY(position);
                    if (top <= pointY && pointY <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Chooses the anchor for the handle being dragged. The line index and the AnchorResolver
     * result are lazy with no locking, so each is computed at most once and only on the paths that
     * need it. A previous anchor from another selectable (id not 1), or a move onto another line,
     * gives the AnchorResolver result.
     */
    public static final Selection.AnchorInfo resolveOffset(SelectionLayout input, SelectableInfo layoutInfo, Selection.AnchorInfo previousAnchor) {
        int end = layoutInfo.getRawEndHandleOffset();
        int start = layoutInfo.getRawStartHandleOffset();
        boolean isStartHandle = input.isStartHandle();
        int current;
        if (isStartHandle) {
            current = start;
        } else {
            current = end;
        }
        TextLayoutResult textLayout = layoutInfo.getTextLayoutResult();
        int previous = layoutInfo.getRawPreviousHandleOffset();
        LineIndexResolver lineResolver = new LineIndexResolver(layoutInfo, current);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy currentLine = LazyKt.lazy(mode, lineResolver);
        int other = isStartHandle ? end : start;
        Lazy wordAnchor = LazyKt.lazy(mode, new AnchorResolver(layoutInfo, current, other, input, currentLine));
        if (1L != previousAnchor.getSelectableId()) {
            return (Selection.AnchorInfo) wordAnchor.getValue();
        }
        // A handle that has not moved keeps the previous anchor as it is, direction included.
        if (current == previous) {
            return previousAnchor;
        }
        int previousLine = textLayout.getLineForOffset(previous);
        // currentLine is the same Lazy that AnchorResolver received, so the line computed here is
        // not computed again there.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (Selection.AnchorInfo) wordAnchor.getValue();
        }
        int anchorOffset = previousAnchor.getOffset();
        // The word range packs one boundary in each 32-bit half, and both halves are compared with
        // the previous anchor's offset.
        long wordRange = ComposeBridge.wordBoundary(textLayout, anchorOffset);
        // start > end means the handles are crossed, and XOR with isStartHandle picks which
        // direction of movement counts. Example: an uncrossed start handle tests current <
        // previous, a move toward lower offsets. On that direction, or with no previous offset
        // (-1), the AnchorResolver result is used only when the previous anchor sits on a word
        // boundary. Otherwise, and for moves the other way, the anchor is the raw offset.
        if (previous == -1 || current != previous && (((start >= end && start > end) ^ isStartHandle) ? current < previous : current > previous)) {
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (0xffffffffL & wordRange)) {
                return layoutInfo.anchorForOffset(current);
            }
            return (Selection.AnchorInfo) wordAnchor.getValue();
        }
        return layoutInfo.anchorForOffset(current);
    }

    /**
     * Picks one side of the value offsetResolver returns for a handle's raw offset: the upper 32
     * bits when exactly one of isCrossed and isStart is true, otherwise the lower 32 bits.
     * Example: an uncrossed start handle uses the upper half and an uncrossed end handle the lower
     * half; crossing swaps them.
     */
    public static final Selection.AnchorInfo offsetForBound(SelectableInfo layoutInfo, boolean isCrossed, boolean isStart, BoundaryFinder offsetResolver) {
        long packed = offsetResolver.find(layoutInfo, isStart ? layoutInfo.getRawStartHandleOffset() : layoutInfo.getRawEndHandleOffset());
        long offset;
        if (isCrossed ^ isStart) {
            offset = packed >> 32;
        } else {
            offset = 0xffffffffL & packed;
        }
        return layoutInfo.anchorForOffset((int) offset);
    }

    public static ListenableFuture toListenableFuture(Deferred deferred) {
        // The completer's and future's fields are package-private: CallbackToFutureAdapter.getFuture
        // builds them. If registering the completion callback throws, the future is completed
        // exceptionally and returned instead of the exception propagating.
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(new DispatchLambda(completer, 0, deferred));
            // The returned string is the tag CallbackToFutureAdapter puts into the future's
            // toString.
            return "Deferred.asListenableFuture";
        });
    }

    public static final BufferedSource toBufferedSource(Source source) {
        // A null source throws before any buffering takes place.
        Intrinsics.checkNotNullParameter(source, "<this>");
        return Okio.buffer(source);
    }

    /**
     * Returns a new anchor at offset in the same selectable, with its direction taken from the
     * bidi run at that offset rather than from anchor.
     */
    public static final Selection.AnchorInfo withLineOffset(Selection.AnchorInfo anchor, SelectableInfo layoutInfo, int offset) {
        ResolvedTextDirection direction = layoutInfo.getTextLayoutResult().getBidiRunDirection(offset);
        long selectableId = anchor.getSelectableId();
        return new Selection.AnchorInfo(direction, offset, selectableId);
    }

    public static final Modifier withColorFilter(Modifier modifier, Shape shape) {
        // graphicsLayer with only shape and clip set (mask 124927)
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier clearColorFilter(Modifier modifier) {
        // graphicsLayer with only clip set (mask 126975)
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * Closes closeable at the end of a block that may have failed. With no pending cause, a close
     * failure propagates. With a cause, a close failure is added to cause as suppressed and
     * swallowed, so the first error stays primary. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable undeclared) {
            // Anything close throws, including a checked IOException, is rethrown unchanged
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public static final State rememberLifecycleState(StateFlow source, Composer composer) {
        // The lifecycle owner comes from the composition, so this must be called from a
        // composable, and collection follows that owner's lifecycle.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Collection runs only while the lifecycle is at least STARTED; the current value seeds the
        // state, so the state is readable before collection begins (collectAsStateWithLifecycle: its
        // collecting block is package-private).
        Lifecycle.State minState = Lifecycle.State.STARTED;
        return FlowExtKt.collectAsStateWithLifecycle(source, lifecycle, minState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * Joins the items with separator between them. CharSequence and Character items are appended
     * as they are, a null item goes through append(Object) as the text null, and any other item
     * goes through String.valueOf. Example: ["a", 1, null] with ", " gives a, 1, null.
     */
    public static String joinWithSeparator(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (Object item : list) {
            count++;
            if (count > 1) {
                sb.append(separator);
            }
            if ((item != null ? item instanceof CharSequence : true) || (item instanceof Character)) {
                sb.append((Object) item);
            } else {
                sb.append((CharSequence) String.valueOf(item));
            }
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Builds an OkHttp Handshake from an established session. A missing cipher suite or protocol
     * throws IllegalStateException. The two null cipher suites and the protocol NONE throw
     * IOException. An unverified peer gives an empty peer list instead of failing. Both
     * certificate arrays are copied into immutable lists.
     */
    public static Handshake toHandshake(SSLSession sSLSession) throws IOException {
        List peerList;
        List emptyList = CollectionsKt.emptyList();
        String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite suite = CipherSuite.Companion.forJavaName(cipherSuite);
        String protocol = sSLSession.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion version = TlsVersion.Companion.forJavaName(protocol);
        try {
            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
            peerList = peerCertificates != null ? Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException unused) {
            peerList = emptyList;
        }
        List localList = emptyList;
        Certificate[] localCertificates = sSLSession.getLocalCertificates();
        if (localCertificates != null) {
            localList = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        }
        // Handshake.get(version, suite, peer, local): the constructor's peer-list lambda is the library's
        return Handshake.Companion.get(version, suite, peerList, localList);
    }

    /**
     * Builds the check-mark vector on the first call and caches it in checkIcon, so later calls
     * return the same instance. The path, in a 24 by 24 viewport, is one closed shape of straight
     * segments, two of them relative.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector cached = AppUtils.checkIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeBridge.solidColor(ComposeBridge.black);
        ArrayList pathNodes = new ArrayList<>(32);
        pathNodes.add(new PathNode.MoveTo(9.0F, 16.17F));
        pathNodes.add(new PathNode.LineTo(4.83F, 12.0F));
        pathNodes.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
        pathNodes.add(new PathNode.LineTo(9.0F, 19.0F));
        pathNodes.add(new PathNode.LineTo(21.0F, 7.0F));
        pathNodes.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
        pathNodes.add(PathNode.Close.INSTANCE);
        ComposeBridge.addPath(builder, pathNodes, fill);
        return AppUtils.checkIcon = builder.build();
    }

    // Horizontal shift needed to keep a left-to-right ellipsized line with a negative left edge visible.
    public static final float leftEllipsisOffset(Layout layout, int line, Paint paint) {
        // Applies only to an ellipsized left-to-right line whose left edge is negative.
        // ellipsisStart is the ellipsis x position measured from that left edge, and ellipsisEnd
        // adds the width of the ellipsis character. The result is the free space after the
        // ellipsis, halved for centered paragraphs, plus the left overflow. Example: width 100,
        // line left -20, and an ellipsis at x 50 that is 10 wide give start 70 and end 80, so the
        // result is 20 + 20 = 40, or 10 + 20 = 30 when centered.
        float lineLeft = layout.getLineLeft(line);
        LayoutCompat helper = LayoutCompat.INSTANCE;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float abs;
            float shift;
            // A null alignment maps to -1 and other alignments to 0, so only ALIGN_CENTER takes
            // the halved branch.
            if ((paragraphAlignment == null ? -1
                    : paragraphAlignment == Layout.Alignment.ALIGN_CENTER ? 1 : 0) == 1) {
                abs = Math.abs(lineLeft);
                shift = (layout.getWidth() - ellipsisEnd) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                shift = layout.getWidth() - ellipsisEnd;
            }
            return shift + abs;
        }
        return 0.0F;
    }

    // Horizontal shift needed to keep a right-to-left ellipsized line wider than the layout visible.
    public static final float rightEllipsisOffset(Layout layout, int line, Paint paint) {
        // Applies only to an ellipsized right-to-left line whose right edge passes the layout
        // width. ellipsisStart is measured back from the line's right edge. The result is the
        // negative overflow minus the free space after the ellipsis, halved when centered.
        // Example: width 100, line right 120, and an ellipsis at x 40 that is 10 wide give start
        // 80, end 90 and overflow -20, so the result is -20 - 10 = -30, or -25 when centered.
        LayoutCompat helper = LayoutCompat.INSTANCE;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int unmapped = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisStart = layout.getLineRight(line) - primaryHorizontal;
                float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float shift;
                if ((paragraphAlignment != null
                        ? (paragraphAlignment == Layout.Alignment.ALIGN_CENTER ? 1 : 0) : unmapped) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    shift = (layout.getWidth() - ellipsisEnd) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    shift = layout.getWidth() - ellipsisEnd;
                }
                return overflow - shift;
            }
        }
        return 0.0F;
    }

    /**
     * Returns the property's value, or null when the configuration does not hold the key.
     */
    public static final Object getSemanticsValue(SemanticsConfiguration config, SemanticsPropertyKey key) {
        Object value = SemanticsConfigurationKt.getOrNull(config, key);
        return value == null ? null : value;
    }

    /**
     * Like getCheckIcon, builds the vector on the first call and caches it in premiumIcon. The
     * path has three closed subpaths, each opened by moveTo. The HorizontalTo, VerticalTo and
     * ReflectiveCurveTo nodes are added straight to the list returned by getNodes, between builder
     * calls, and that list is what addPath receives.
     */
    public static final ImageVector getPremiumIcon() {
        ImageVector cached = premiumIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Filled.WorkspacePremium", 24.0F, 24.0F, 24.0F, 24.0F, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = ComposeBridge.solidColor(ComposeBridge.black);
        PathBuilder path = new PathBuilder();
        path.moveTo(9.68F, 13.69F);
        path.lineTo(12.0F, 11.93F);
        path.lineToRelative(2.31F, 1.76F);
        path.lineToRelative(-0.88F, -2.85F);
        path.lineTo(15.75F, 9.0F);
        path.horizontalLineToRelative(-2.84F);
        path.lineTo(12.0F, 6.19F);
        path.lineTo(11.09F, 9.0F);
        PathNode.HorizontalTo horizontalTo = new PathNode.HorizontalTo(8.25F);
        List pathNodes = path.getNodes();
        pathNodes.add(horizontalTo);
        path.lineToRelative(2.31F, 1.84F);
        path.lineTo(9.68F, 13.69F);
        path.close();
        path.moveTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
        path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
        pathNodes.add(new PathNode.VerticalTo(23.0F));
        path.lineToRelative(6.0F, -2.0F);
        path.lineToRelative(6.0F, 2.0F);
        path.verticalLineToRelative(-7.72F);
        path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
        path.close();
        path.moveTo(12.0F, 4.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
        pathNodes.add(new PathNode.ReflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F));
        path.close();
        ComposeBridge.addPath(builder, pathNodes, fill);
        return premiumIcon = builder.build();
    }

    public abstract Object createResult(ModifierLocal key);

    public abstract boolean handleEvent(ModifierLocal key);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable is rethrown exactly as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e) to end a
        // path.
        throw (T) thrown;
    }
}
