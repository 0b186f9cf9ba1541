/*
 * Draws the home screen of a connection app in Compose. HomeScreen reads the connection state,
 * tier, selected server, error and dialog flags from a UiState. It builds a full-screen Box that
 * holds a glow layer and a Column with the header, the status card, the heart button, the status
 * text and a banner, and it can add a premium button and a traffic-limit dialog on top. HomeScreen
 * passes each child composable a changed mask, made by shifting its own dirty bits so they line up
 * with the child's parameter slots. Two FocusRequesters created in HomeScreen are cross-wired
 * between the heart and the server card. Each composable opens a restart group, either skips or
 * emits, then registers a restart lambda built from its arguments and the original changed.
 */
package app.paywall;

import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import banner.TierBanner;


import com.garsazo.app.R;

import app.vpn.settings.ConnectedState;
import app.vpn.settings.ConnectingState;
import app.vpn.settings.ConnectionState;
import app.vpn.settings.DisconnectingState;
import app.vpn.settings.FailedState;
import app.vpn.settings.IdleState;
import app.vpn.settings.RequestingState;

import draw.DrawStep;

import app.result.ErrorKind;



import modifiers.FocusModifiers;

import modifiers.ToggleAction;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;


import app.util.AppUtils;

import app.model.Server;
import app.model.ServerTier;

import app.vpn.ActionLambda;
import app.vpn.ActionRunner;


public abstract class HomeScreenKt {
    /**
     * Packed ARGB longs turned into Compose colors by ColorKt.Color. HomeScreen picks one of
     * CONNECTED_GREEN, BUSY_ORANGE, ERROR_RED or IDLE_SLATE as the glow target from the connection
     * state, and StatusIcon tints the heart with HEART_RED, HEART_FAILED or HEART_IDLE.
     */
    public static final long BACKGROUND = ColorKt.Color(4294636523L);
    public static final long DARK_BROWN = ColorKt.Color(4280950807L);
    public static final long ACCENT_ORANGE = ColorKt.Color(4293423146L);
    public static final long DARK_GRAY = ColorKt.Color(4281019179L);
    public static final long GOLD = ColorKt.Color(4294956800L);
    public static final long CONNECTED_GREEN = ColorKt.Color(4281316439L);
    public static final long BUSY_ORANGE = ColorKt.Color(4293955627L);
    public static final long ERROR_RED = ColorKt.Color(4293216333L);
    public static final long IDLE_SLATE = ColorKt.Color(4281548879L);
    public static final long HEART_RED = ColorKt.Color(4294916912L);
    public static final long HEART_IDLE = ColorKt.Color(4280954680L);
    public static final long HEART_FAILED = ColorKt.Color(4288323750L);
    public static final long colorSkyBlue = ColorKt.Color(4287090411L);

    /**
     * Renders the round heart button that starts or ends a connection. It is enabled only when a
     * server is selected and no transition is running. It pulses while busy and gets a red border
     * when the connection failed. onToggle and onDisconnectRequest both go into one remembered
     * click action together with the connected flag. primaryFocusRequester is attached to this
     * button, and secondaryFocusRequester goes into its focus properties.
     */
    public static final void StatusIcon(ConnectionState connection, boolean serverSelected, Function0 onToggle,
            Function0 onDisconnectRequest, FocusRequester primaryFocusRequester, FocusRequester secondaryFocusRequester, Composer composer,
            int changed) {
        composer.startRestartGroup(1654095584);
        int dirty;
        // Each parameter takes a 3-bit slot starting at bit 1, with bit 0 reserved. Raw 2, 16, 128
        // and so on mark the false outcome of the check, and 4, 32, 256 and so on mark the true
        // one. A slot the caller already filled (non-zero in changed) is left as it is.
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks which of the two checks is used on the connection
            // argument.
            dirty = (((changed & 8) == 0 ? composer.changed(connection) : composer.changedInstance(connection)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(serverSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDisconnectRequest) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(primaryFocusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(secondaryFocusRequester) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots, and 74898 is those low
        // bits alone. The body is skipped only when every slot carries its false marker and the
        // composer allows skipping. For example, unchanged arguments give 2|16|128|1024|8192|65536
        // = 74898 and the body is skipped. If connection changed, slot 0 holds 4, bit 1 is clear,
        // the masked value differs, and the heart is recomposed.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean connected = connection instanceof ConnectedState;
            boolean failed = connection instanceof FailedState;
            boolean requesting = connection instanceof RequestingState;
            boolean matched = true;
            int busy;
            // Requesting, Connecting and Disconnecting count as busy, tested with instanceof.
            // Idle, Connected and Failed leave busy at 0.
            if (!requesting && !(connection instanceof ConnectingState) && !(connection instanceof DisconnectingState)) {
                busy = 0;
            } else {
                busy = 1;
            }
            // The button cannot be pressed without a server, or while a change is already running.
            // This keeps a second toggle from being sent during a transition.
            boolean enabled = serverSelected && busy == 0;
            long heartRed = HEART_RED;
            // Connected and busy both give HEART_RED, failed gives HEART_FAILED, and any other
            // state falls through to HEART_IDLE.
            long tint = connected || busy != 0 ? heartRed : failed ? HEART_FAILED : HEART_IDLE;
            // The animation sits in its own replace group. Its remembered transition is then added
            // or dropped as one unit whenever busy flips, and the slots after it stay aligned.
            composer.startReplaceGroup(684514957);
            float scale;
            // the heart pulses while a connection change is in progress
            if (busy != 0) {
                // Scale runs between 0.84 and 1.12 with a 450 ms fast-out-slow-in tween in reverse
                // repeat mode. One grow-and-shrink cycle therefore takes 900 ms. Outside the busy
                // states the scale is a constant 1.0.
                scale = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("heartPulse", composer, 0, 0), 0.84F, 1.12F,
                        ComposeBridge.infiniteRepeatable(AnimationSpecKt.tween(450, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "heartScale", composer, 29112, 0).getValue()).floatValue();
            } else {
                scale = 1.0F;
            }
            composer.endReplaceGroup();
            // A null border means no outline. Only FailedState gets the 2-wide stroke, drawn in
            // HEART_RED and not in HEART_FAILED.
            BorderStroke border = failed ? ComposeBridge.borderStroke(2, ComposeBridge.solidColor(heartRed)) : null;
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            long surfaceColor = ComposeBridge.white;
            float elevation = 8;
            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, primaryFocusRequester);
            composer.startReplaceGroup(684540319);
            // (dirty & 0x70000) == 131072 means slot 5 (secondaryFocusRequester) holds its true marker,
            // 0x20000. The cached focus lambda is then rebuilt so it points at the new requester.
            int nextFocusChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nextFocusChanged != 0 || cachedFocus == empty) {
                cachedFocus = new FocusPropertiesLambda(secondaryFocusRequester, 1);
                composer.updateRememberedValue(cachedFocus);
            }
            Function1 focusProperties = (Function1) cachedFocus;
            composer.endReplaceGroup();
            // The modifier order is focus requester, then focus properties, then
            // FocusModifiers.focusScale with the circle and 1.12, then size 72, then the pulse
            // scale. The pulse therefore scales the whole 72-sized focused button.
            Modifier modifier = ScaleKt.scale(ComposeBridge.size(FocusModifiers.focusScale(
                    FocusPropertiesKt.focusProperties(focusModifier, focusProperties), circle, 1.12F), 72), scale);
            composer.startReplaceGroup(684528474);
            // The click action is rebuilt when connected changes, or when slot 3
            // (onDisconnectRequest) or slot 2 (onToggle) holds its true marker, 2048 or 256. The
            // single | evaluates composer.changed(connected) on every pass, so its remembered
            // comparison value is always updated, even when another term is already true.
            boolean clickChanged = composer.changed(connected) | (dirty & 0x1c00) == 2048
                    | ((dirty & 0x380) != 256 ? false : matched);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ToggleAction(1, onDisconnectRequest, onToggle, connected);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            // The Surface gets the cached click action, the modifier chain, the enabled flag, a
            // white circle, elevation 8 and the optional border. Its content is a remembered
            // FavoriteIcon lambda holding the current tint.
            ComposeBridge.Surface(onClick, modifier, enabled, circle, surfaceColor, 0L, 0.0F, elevation, border,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2108752395, true, new FavoriteIcon(tint), composer, 54), composer, 12607488, 0, 608);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the same arguments are passed again with the original changed,
            // not with the computed dirty bits.
            scope.updateScope(new ScreenContentLambda(connection, serverSelected, onToggle, onDisconnectRequest, primaryFocusRequester,
                    secondaryFocusRequester, changed));
        }
    }

    /**
     * Top-level home screen composable. Every callback is forwarded unchanged to a child:
     * onConnect and onDisconnect go to both the character area and the heart, onRetry and
     * onOpenServerList to StatusContent, onOpenPremium to the header, the premium button and the
     * dialog, and onDismissTrafficDialog to the dialog.
     */
    public static final void HomeScreen(UiState state, Function0 onConnect, Function0 onDisconnect, Function0 onRetry,
            Function0 onOpenServerList, Function0 onOpenPremium, Function0 onOpenSettings, Function0 onDismissTrafficDialog,
            Composer composer, int changed) {
        ConnectionState connection = state.connectionState;
        ServerTier tier = state.tier;
        Server server = state.selectedServer;
        composer.startRestartGroup(418751988);
        // Unlike the other composables here, all eight arguments are compared on every pass,
        // whatever changed already holds. Slot n uses 2<<3n for unchanged and 4<<3n for changed,
        // so the last slot, onDismissTrafficDialog, uses 4194304 and 8388608.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onConnect) ? 32 : 16)
                | (composer.changedInstance(onDisconnect) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024)
                | (composer.changedInstance(onOpenServerList) ? 16384 : 8192) | (composer.changedInstance(onOpenPremium) ? 131072 : 65536)
                | (composer.changedInstance(onOpenSettings) ? 1048576 : 524288)
                | (composer.changedInstance(onDismissTrafficDialog) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the low bit of each of the eight slots. The screen is skipped
        // only when all eight carry the unchanged marker, whose sum is 4793490.
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(913049329);
            // View.isInEditMode is true in layout tools. There the disposable effect is left out,
            // and only the drawing runs.
            boolean inEditMode = view.isInEditMode();
            Object empty = Composer.Companion.getEmpty();
            if (!inEditMode) {
                composer.startReplaceGroup(913051090);
                boolean viewChanged = composer.changedInstance(view);
                Object cachedEffect = composer.rememberedValue();
                // The effect lambda is rebuilt only when the View instance changes.
                // DisposableEffect is keyed on Unit, so it starts once when the screen enters
                // composition and is disposed when it leaves.
                if (viewChanged || cachedEffect == empty) {
                    cachedEffect = new ActionLambda(5, view);
                    composer.updateRememberedValue(cachedEffect);
                }
                Function1 viewEffect = (Function1) cachedEffect;
                composer.endReplaceGroup();
                EffectsKt.DisposableEffect(Unit.INSTANCE, viewEffect, composer, 0);
            }
            composer.endReplaceGroup();
            boolean connected = connection instanceof ConnectedState;
            IdleState idle = IdleState.INSTANCE;
            DisconnectingState disconnecting = DisconnectingState.INSTANCE;
            RequestingState requesting = RequestingState.INSTANCE;
            long glowTarget;
            // Connected gives green, and Requesting, Connecting or Disconnecting give orange.
            // Failed gives red and Idle gives slate. Any other ConnectionState throws
            // NoWhenBranchMatchedException, so a new state type must be added here.
            if (connected) {
                glowTarget = CONNECTED_GREEN;
            } else if (!Intrinsics.areEqual(connection, requesting) && !(connection instanceof ConnectingState)
                    && !Intrinsics.areEqual(connection, disconnecting)) {
                if (connection instanceof FailedState) {
                    glowTarget = ERROR_RED;
                } else {
                    if (!Intrinsics.areEqual(connection, idle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    glowTarget = IDLE_SLATE;
                }
            } else {
                glowTarget = BUSY_ORANGE;
            }
            // The glow color animates toward the target each time the connection state changes.
            // The returned State is read both by the background draw lambda and as the plain
            // glowColor handed to StatusContent.
            State animatedGlow = ComposeBridge.animateColorAsState(glowTarget, null, "glow", null, composer, 384, 10);
            composer.startReplaceGroup(913068666);
            // These two requesters are remembered with no keys, so each one is created once and
            // kept across recompositions. heartFocus is primary for StatusIcon and secondary for
            // StatusContent, and cardFocus is the reverse. This cross-wiring links the heart and
            // the card for focus movement.
            Object cachedHeartFocus = composer.rememberedValue();
            if (cachedHeartFocus == empty) {
                cachedHeartFocus = new FocusRequester();
                composer.updateRememberedValue(cachedHeartFocus);
            }
            FocusRequester heartFocus = (FocusRequester) cachedHeartFocus;
            composer.endReplaceGroup();
            composer.startReplaceGroup(913070746);
            Object cachedCardFocus = composer.rememberedValue();
            if (cachedCardFocus == empty) {
                cachedCardFocus = new FocusRequester();
                composer.updateRememberedValue(cachedCardFocus);
            }
            FocusRequester cardFocus = (FocusRequester) cachedCardFocus;
            composer.endReplaceGroup();
            boolean serverSelected;
            if (server != null) {
                serverSelected = true;
            } else {
                serverSelected = false;
            }
            Boolean effectKey = serverSelected;
            // The effect block is rebuilt only when serverSelected changes. LaunchedEffect, keyed
            // on the same Boolean, cancels and restarts its block whenever a server is chosen or
            // cleared.
            composer.startReplaceGroup(913074768);
            boolean keyChanged = composer.changed(serverSelected);
            Object cachedLaunch = composer.rememberedValue();
            if (keyChanged || cachedLaunch == empty) {
                cachedLaunch = new FocusRequestEffect(serverSelected, heartFocus, null);
                composer.updateRememberedValue(cachedLaunch);
            }
            Function2 focusEffect = (Function2) cachedLaunch;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(effectKey, focusEffect, composer, 0);
            // This fillMaxSize modifier is reused for the root background, the glow draw layer and
            // the padded column.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = ComposeBridge.background(fillMaxSize, HomeScreenKt.BACKGROUND, RectangleShapeKt.getRectangleShape());
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // Inline Box emission. The compound key hash and the current locals are captured
            // first, then a layout node is created on first insert or reused otherwise. Its
            // measure policy, locals, key hash and modifier are set afterwards, and every other
            // node in this file follows the same order.
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert, or when it differs from the
            // remembered copy. Unchanged passes therefore don't re-apply it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.set(composer, boxModifier, setModifier);
            composer.startReplaceGroup(1984045070);
            boolean glowChanged = composer.changed(animatedGlow);
            Object cachedDraw = composer.rememberedValue();
            // The draw lambda is rebuilt only when the animatedGlow State instance changes, not on
            // every color frame. It reads the current value itself.
            if (glowChanged || cachedDraw == empty) {
                cachedDraw = new ActionLambda(6, animatedGlow);
                composer.updateRememberedValue(cachedDraw);
            }
            Function1 drawGlow = (Function1) cachedDraw;
            composer.endReplaceGroup();
            // This layer is emitted as the first child of the Box, so the Column and everything
            // after it draws on top of the glow.
            AppUtils.drawStateIcon(6, composer, drawGlow, fillMaxSize);
            // Status-bar and navigation-bar insets pad the column so its content stays clear of
            // the system bars, and children are centered horizontally.
            Modifier columnSource = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize));
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash);
            }
            ComposeBridge.set(composer, columnModifier, setModifier);
            // Shifting right by 12 moves onOpenPremium (slot 5, bits 16-18) into BrandHeader's
            // slot 1 and onOpenSettings (slot 6) into its slot 2. The 0x3f0 mask keeps just those
            // two slots. For example, a true marker of 131072 becomes 32. Slot 0 stays zero, so
            // BrandHeader compares tier itself.
            BrandHeader(tier, onOpenPremium, onOpenSettings, composer, dirty >> 12 & 0x3f0);
            ConnectionState current = state.connectionState;
            boolean hasServer = server != null;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier characterModifier = ComposeBridge.height(fillMaxWidth, 300);
            // Shifting left by 3 moves onConnect from slot 1 to slot 2 (mask 0x380) and
            // onDisconnect from slot 2 to slot 3 (mask 0x1c00). These match their positions in
            // connectionStatusIcon and StatusIcon. The 0x6000 fills slot 4, the modifier.
            int shiftedLeft = dirty << 3;
            int onConnectBits = shiftedLeft & 0x380;
            int onDisconnectBits = shiftedLeft & 0x1c00;
            AppUtils.connectionStatusIcon(current, hasServer, onConnect, onDisconnect, characterModifier, composer,
                    onConnectBits | 0x6000 | onDisconnectBits);
            // 60 serves as the height of the card box, and it is also passed as the first padding
            // value for the premium button below.
            float cardHeight = 60;
            Modifier cardBoxSource = ComposeBridge.height(fillMaxWidth, cardHeight);
            MeasurePolicy cardBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int cardBoxKey = composer.getCompoundKeyHash();
            CompositionLocalMap cardBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardBoxModifier = ComposedModifierKt.materializeModifier(composer, cardBoxSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, cardBoxPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, cardBoxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardBoxKey)) {
                composer.updateRememberedValue(cardBoxKey); composer.apply(cardBoxKey, setKeyHash);
            }
            ComposeBridge.set(composer, cardBoxModifier, setModifier);
            // Reading the animated State here hands StatusContent a plain long. Because it is read
            // during composition, HomeScreen is recomposed on each frame while the glow animates.
            long glowColor = ComposeBridge.colorValue(animatedGlow.getValue());
            int shiftedRight = dirty >> 3;
            // dirty & 0xe carries the state slot over unchanged, and 0x36000 fills slots 4 and 5
            // for the two FocusRequesters. Shifting right by 3 moves onRetry from slot 3 to slot 2
            // and onOpenServerList from slot 4 to slot 3, which match StatusContent's parameter
            // order.
            StatusContent(state, glowColor, onRetry, onOpenServerList, cardFocus, heartFocus, composer,
                    dirty & 0xe | 0x36000 | shiftedRight & 0x380 | shiftedRight & 0x1c00);
            // This closes the fixed-height box around the status card.
            composer.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A weight of 1 with fill true takes all spare column height. This pushes the heart,
            // the status text and the banner to the bottom of the screen.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // onConnect is passed as onToggle and onDisconnect as onDisconnectRequest. The shifted
            // bits from the character call fit slots 2 and 3 here too. Slots 0 and 1, the
            // connection and whether a server is set, are left for StatusIcon to compare.
            StatusIcon(state.connectionState, server != null, onConnect, onDisconnect, heartFocus, cardFocus, composer,
                    onConnectBits | 0x36000 | onDisconnectBits);
            float gap = 8;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, gap), composer, 0);
            int statusRes;
            // The status line follows the same state order as the glow. Any unlisted state throws.
            if (Intrinsics.areEqual(connection, idle)) {
                statusRes = R.string.character_idle;
            } else if (Intrinsics.areEqual(connection, requesting)) {
                statusRes = R.string.status_requesting;
            } else if (connection instanceof ConnectingState) {
                statusRes = R.string.status_connecting;
            } else if (connected) {
                statusRes = R.string.status_connected;
            } else if (Intrinsics.areEqual(connection, disconnecting)) {
                statusRes = R.string.status_disconnecting;
            } else {
                if (!(connection instanceof FailedState)) {
                    throw new NoWhenBranchMatchedException();
                }
                statusRes = R.string.status_failed;
            }
            String status = StringResources_androidKt.stringResource(statusRes, composer, 0);
            long fontSize = TextUnitKt.getSp(18);
            FontWeight fontWeight = FontWeight.Companion.getLight();
            ComposeBridge.Text(status, null, ComposeBridge.white, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 6), composer, 0);
            // The banner gets a flag that is true only for the FREE tier, together with the ad
            // unit id from the state, and it is padded horizontally by 24.
            TierBanner.Banner(tier == ServerTier.FREE, state.adUnitId,
                    ComposeBridge.padding(fillMaxWidth, 24, 0.0F), composer, 384);
            SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, gap), composer, 0);
            // This closes the Column. The premium button and the dialog after it are further
            // children of the root Box, so they draw above the column.
            composer.endNode();
            composer.startReplaceGroup(1984142836);
            // The premium button appears only when the tier is not PREMIUM and the state asks for
            // it. Its replace group lets it appear or disappear without disturbing the slots that
            // follow. Shifting right by 15 moves onOpenPremium from slot 5 into ActionButton's
            // slot 0.
            if (tier != ServerTier.PREMIUM && state.showPremiumButton) {
                ActionButton(onOpenPremium, ComposeBridge.padding(WindowInsetsPadding_androidKt.statusBarsPadding(
                        BoxScopeInstance.INSTANCE.align(Modifier.Companion, boxAlignment)), cardHeight, 52,
                        0.0F, 0.0F), composer, dirty >> 15 & 0xe);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1984154038);
            if (state.showTrafficDialog) {
                composer.startReplaceGroup(1984158601);
                // The confirm action is rebuilt when onOpenPremium (true marker 131072) or
                // onDismissTrafficDialog (slot 7, mask 0x1c00000, true marker 8388608) changed. It
                // is an ActionRunner built from both callbacks.
                int confirmChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged != 0 || cachedConfirm == empty) {
                    cachedConfirm = new ActionRunner(onDismissTrafficDialog, 2, onOpenPremium);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                composer.endReplaceGroup();
                // onDismissTrafficDialog becomes ScaffoldFrame's onAction and the combined action
                // becomes its onCancel. Shifting right by 21 moves slot 7 into slot 0.
                ScaffoldFrame(onDismissTrafficDialog, onConfirm, composer, dirty >> 21 & 0xe);
            }
            composer.endReplaceGroup();
            // This closes the root Box opened at the start of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatefulContentLambda(state, onConnect, onDisconnect, onRetry, onOpenServerList, onOpenPremium,
                    onOpenSettings, onDismissTrafficDialog, changed));
        }
    }

    /**
     * Premium prompt: a Column node carrying the caller's modifier. It holds a small drawn mark 16
     * by 8 with a padding of 10, then a rounded orange Surface that runs onClick when clicked.
     */
    public static final void ActionButton(Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-510391057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the low bits of the two slots, and 18 means both slots are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int nodeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nodeKey)) {
                composer.updateRememberedValue(nodeKey); composer.apply(nodeKey, setKeyHash);
            }
            ComposeBridge.set(composer, nodeModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier drawModifier = ComposeBridge.size(
                    ComposeBridge.padding(Modifier.Companion, 10, 0.0F, 0.0F, 0.0F), 16, 8);
            composer.startReplaceGroup(-247717101);
            Object cachedDraw = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // DrawStep(7) is remembered with no key, so it is created once and reused.
            if (cachedDraw == empty) {
                cachedDraw = new DrawStep(7);
                composer.updateRememberedValue(cachedDraw);
            }
            Function1 onDraw = (Function1) cachedDraw;
            composer.endReplaceGroup();
            AppUtils.drawStateIcon(54, composer, onDraw, drawModifier);
            RoundedCornerShape shape = ComposeBridge.roundedCornerShape(14);
            float elevation = 3;
            Modifier widthModifier = ComposeBridge.widthIn(Modifier.Companion, 190);
            composer.startReplaceGroup(-247700733);
            // The click wrapper is rebuilt only when slot 0 holds the true marker 4, meaning a new
            // onClick. A stable onClick keeps the cached wrapper.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new InvokeLambda(onClick, 2);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 click = (Function0) cachedClick;
            composer.endReplaceGroup();
            Modifier surfaceModifier = ComposeBridge.clickable(widthModifier, click);
            ComposableLambda content = PaywallComposables.premiumNudgeContent;
            // The rounded corner is 14, the color ACCENT_ORANGE and the elevation 3. The Surface
            // content is the shared premiumNudgeContent lambda from PaywallComposables.
            ComposeBridge.Surface(surfaceModifier, shape, HomeScreenKt.ACCENT_ORANGE, 0L, 0.0F, elevation, null, (Function2) content, composer,
                    12779904, 88);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingLambda(onClick, modifier, changed, 1));
        }
    }

    /**
     * Fills the status-card area with one of four branches. A non-null error shows a message and a
     * retry button. Otherwise Requesting, Connecting or Disconnecting show a progress bar,
     * Connected shows a white clickable server card, and every other state shows a bordered
     * clickable card.
     */
    public static final void StatusContent(UiState homeState, long glowColor, Function0 onRetry,
            Function0 onOpenServerList, FocusRequester primaryFocusRequester, FocusRequester secondaryFocusRequester, Composer composer, int changed) {
        composer.startRestartGroup(1193527875);
        // homeState and glowColor are compared on every pass. onRetry and onOpenServerList are
        // compared only when the caller left their slots empty.
        int dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed | (composer.changed(glowColor) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenServerList) ? 2048 : 1024;
        }
        // The FocusRequester slots are never compared here. The low bits of slots 4 and 5 can
        // therefore only come from the caller, and HomeScreen's 0x36000 supplies them (0x36000 &
        // 0x12493 = 0x12000). Without them this card could never be skipped.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConnectionState connection = homeState.connectionState;
            Server server = homeState.selectedServer;
            ErrorKind error = homeState.error;
            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, primaryFocusRequester);
            composer.startReplaceGroup(2005036878);
            Object cachedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Unlike the heart, this focus lambda is never rebuilt. A new secondaryFocusRequester would
            // not be picked up here.
            if (cachedFocus == empty) {
                cachedFocus = new FocusPropertiesLambda(secondaryFocusRequester, 0);
                composer.updateRememberedValue(cachedFocus);
            }
            Function1 focusProperties = (Function1) cachedFocus;
            composer.endReplaceGroup();
            Modifier cardModifier = FocusPropertiesKt.focusProperties(focusModifier, focusProperties);
            int matched = 1;
            // A non-null error takes precedence over the connection state, so the message and
            // retry button show even while connected or busy.
            if (error != null) {
                composer.startReplaceGroup(2026689550);
                // The mapping depends on ErrorKind's declaration order: ordinal 0 is timeout, 1
                // network, 2 empty and 3 unknown, and a higher ordinal throws. Reordering or
                // adding constants in ErrorKind changes which message appears.
                int ordinal = error.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageRes = R.string.error_unknown;
                        } else {
                            messageRes = R.string.error_empty;
                        }
                    } else {
                        messageRes = R.string.error_network;
                    }
                } else {
                    messageRes = R.string.error_timeout;
                }
                String message = StringResources_androidKt.stringResource(messageRes, composer, 0);
                long fontSize = TextUnitKt.getSp(18);
                Modifier textModifier = ComposeBridge.padding(Modifier.Companion, 24, 0.0F);
                TextAlign centerAlign = ComposeBridge.centerAlign();
                ComposeBridge.Text(message, textModifier, ERROR_RED, fontSize, null, null, null, 0L, null, centerAlign, 0L, 0, false,
                        0, 0, null, null, composer, 3504, 0, 130544);
                // Shifting right by 6 moves onRetry from slot 2 into the button's slot 0. The
                // button's content is the shared retryButtonContent lambda.
                ButtonKt.TextButton(onRetry, null, false, null, null, null, null, null,
                        null, (Function3) PaywallComposables.retryButtonContent, composer, dirty >> 6 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else if (!(connection instanceof RequestingState) && !(connection instanceof ConnectingState)
                    && !(connection instanceof DisconnectingState)) {
                if (connection instanceof ConnectedState) {
                    composer.startReplaceGroup(2027615055);
                    float radius = 18;
                    RoundedCornerShape shape = ComposeBridge.roundedCornerShape(radius);
                    long surfaceColor = ComposeBridge.white;
                    float elevation = 6;
                    RoundedCornerShape clickShape = ComposeBridge.roundedCornerShape(radius);
                    composer.startReplaceGroup(2005078151);
                    // matched is always 1, so the click wrapper is rebuilt exactly when slot 3
                    // holds the true marker 2048 for a new onOpenServerList.
                    int clickChanged = (dirty & 0x1c00) != 2048 ? 0 : matched;
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged != 0 || cachedClick == empty) {
                        cachedClick = new InvokeLambda(onOpenServerList, 0);
                        composer.updateRememberedValue(cachedClick);
                    }
                    Function0 onClick = (Function0) cachedClick;
                    composer.endReplaceGroup();
                    // The clickable is attached after the focus modifier, so the card can both
                    // take focus and be clicked. Its content is a ServerCardContent holding the
                    // server, the glow color and the state, with variant 0. The server may still
                    // be null when the connected state has no selection.
                    ComposeBridge.Surface(ComposeBridge.clickable(cardModifier, onClick), shape,
                            surfaceColor, 0L, 0.0F, elevation, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(2006959752, true, new ServerCardContent(server, glowColor, homeState, 0), composer, 54),
                            composer, 12779904, 88);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2029396718);
                    float radius = 18;
                    RoundedCornerShape shape = ComposeBridge.roundedCornerShape(radius);
                    long surfaceColor = ComposeBridge.white;
                    // The outline color is DARK_GRAY passed through ComposeBridge.copy with 0.12,
                    // and it is drawn as a 1-wide border. This card has elevation 4 where the
                    // connected card has 6, and its content uses variant 1.
                    long borderColor = ComposeBridge.copy(0.12F, DARK_GRAY);
                    BorderStroke border = ComposeBridge.borderStroke(1, ComposeBridge.solidColor(borderColor));
                    float elevation = 4;
                    RoundedCornerShape clickShape = ComposeBridge.roundedCornerShape(radius);
                    composer.startReplaceGroup(2005142887);
                    int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object cachedClick = composer.rememberedValue();
                    if (clickChanged != 0 || cachedClick == empty) {
                        cachedClick = new InvokeLambda(onOpenServerList, 1);
                        composer.updateRememberedValue(cachedClick);
                    }
                    Function0 onClick = (Function0) cachedClick;
                    composer.endReplaceGroup();
                    ComposeBridge.Surface(ComposeBridge.clickable(cardModifier, onClick), shape,
                            surfaceColor, 0L, 0.0F, elevation, border,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1660384409, true, new ServerCardContent(server, glowColor, homeState, 1), composer, 54),
                            composer, 14352768, 24);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(2027267080);
                // The busy indicator is 140 by 4 in BUSY_ORANGE. Its track color comes from the
                // same color through ComposeBridge.copy with 0.25.
                long indicatorColor = BUSY_ORANGE;
                long trackColor = ComposeBridge.copy(0.25F, indicatorColor);
                ComposeBridge.LinearProgressIndicator(ComposeBridge.height(ComposeBridge.width(Modifier.Companion, 140), 4),
                        indicatorColor, trackColor, 0, 0.0F, composer, 438, 24);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaywallBodyLambda(homeState, glowColor, onRetry, onOpenServerList, primaryFocusRequester,
                    secondaryFocusRequester, changed));
        }
    }

    /**
     * Builds the header row: a full-width Box with three aligned parts. A start-aligned row holds
     * the settings button and, except for PREMIUM, a premium icon button. A centered row holds the
     * logo mark and wordmark, and an end-aligned text button always opens the premium screen and
     * shows tier-dependent content.
     */
    public static final void BrandHeader(ServerTier tier, Function0 onOpenPremium, Function0 onOpenSettings,
            Composer composer, int changed) {
        composer.startRestartGroup(-1707740334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenPremium) ? 32 : 16;
        }
        // onOpenSettings is compared only when slot 2 is empty. dirtyAll then feeds both the skip
        // test and the shifts for the child buttons.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onOpenSettings) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bits of three slots, and 146 means all three are unchanged.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier headerModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    8, 4);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.set(composer, boxModifier, setModifier);
            Alignment startAlignment = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier startRowSource = boxScope.align(Modifier.Companion, startAlignment);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy startRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int startRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap startRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier startRowModifier = ComposedModifierKt.materializeModifier(composer, startRowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, startRowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, startRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), startRowKey)) {
                composer.updateRememberedValue(startRowKey); composer.apply(startRowKey, setKeyHash);
            }
            ComposeBridge.set(composer, startRowModifier, setModifier);
            // Shifting right by 6 moves onOpenSettings from slot 2 into the IconButton's slot 0,
            // and 0x30000 fills the slot for the shared icon content.
            IconButtonKt.IconButton(onOpenSettings, null, false, null, null, (Function2) PaywallComposables.settingsIconContent,
                    composer, dirtyAll >> 6 & 0xe | 0x30000, 30);
            composer.startReplaceGroup(-1581154489);
            // The premium icon button is hidden for PREMIUM. Its replace group keeps the later
            // logo row and text button in the same slots either way.
            if (tier != ServerTier.PREMIUM) {
                IconButtonKt.IconButton(onOpenPremium, null, false, null, null, (Function2) PaywallComposables.premiumTitleContent,
                        composer, dirtyAll >> 3 & 0xe | 0x30000, 30);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier logoRowSource = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
            MeasurePolicy logoRowPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int logoRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap logoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier logoRowModifier = ComposedModifierKt.materializeModifier(composer, logoRowSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, logoRowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, logoRowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), logoRowKey)) {
                composer.updateRememberedValue(logoRowKey); composer.apply(logoRowKey, setKeyHash);
            }
            ComposeBridge.set(composer, logoRowModifier, setModifier);
            // The 28-sized mark has no content description. The wordmark beside it uses the app
            // name string as its description and is scaled to fit a height of 24.
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.logo_aria_face, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ImageKt.Image(icon, null, ComposeBridge.size(modifierCompanion, 28), null, null, 0.0F,
                    null, composer, 432, 120);
            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 6), composer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.logo_aria_wordmark, composer, 0), StringResources_androidKt.stringResource(R.string.app_name, composer, 0),
                    ComposeBridge.height(modifierCompanion, 24), null, ContentScale.Companion.getFit(), 0.0F, null,
                    composer, 24960, 104);
            // This closes the logo row. The end-aligned text button that follows is a direct child
            // of the header Box.
            composer.endNode();
            // The text button is shown for every tier. Its content is rebuilt from
            // TierButtonContent with the current tier, and shifting right by 3 puts onOpenPremium
            // from slot 1 into slot 0.
            ButtonKt.TextButton(onOpenPremium, boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), false, null, null, null,
                    null, null,
                    null, (Function3) ComposableLambdaKt.rememberComposableLambda(42524565, true, new TierButtonContent(tier), composer, 54), composer, dirtyAll >> 3 & 0xe | 0x30000000, 508);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BrandHeaderRestart(tier, onOpenPremium, onOpenSettings, changed));
        }
    }

    /**
     * Shows the traffic-limit alert. onAction goes in as the first argument, and each of two
     * button lambdas wraps ActionButtons, one around onCancel with variant 0 and one around
     * onAction with variant 1. The title and body are shared PaywallComposables lambdas.
     */
    public static final void ScaffoldFrame(Function0 onAction, Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(2081535809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onAction) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        // Same two-slot skip test as ActionButton: 18 means both callbacks are unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.AlertDialog(onAction, (Function2) ComposableLambdaKt.rememberComposableLambda(728233353, true, new ActionButtons(onCancel, 0), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1839588981, true, new ActionButtons(onAction, 1), composer, 54), null,
                    (Function2) PaywallComposables.trafficLimitTitleContent, (Function2) PaywallComposables.trafficLimitBodyContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart uses the same DelegatingLambda class as ActionButton, with 0 as the last
            // argument where ActionButton passes 1.
            scope.updateScope(new DelegatingLambda(onAction, onCancel, changed, 0));
        }
    }
}
