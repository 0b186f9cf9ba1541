package app.paywall;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import banner.TierBanner;

import c1.p0_2;
import c1.v0_2;

import com.garsazo.app.R;

import app.vpn.settings.ConnectedState;
import app.vpn.settings.ConnectingState;
import app.vpn.settings.ConnectionState;
import app.vpn.settings.DisconnectingState;
import app.vpn.settings.FailedState;
import app.vpn.settings.IdleState;
import app.vpn.settings.RequestingState;

import draw.DrawStep;

import errors.ErrorKind;

import g0.n2_2;
import g0.s2_2;
import g0.u1_2;
import g0.y1_2;

import j0.d1_2;
import j0.i2_2;
import j0.j1_2;
import j0.o1_2;
import j0.r0_2;

import modifiers.FocusModifiers;
import modifiers.ToggleAction;

import s.n0_2;
import s.o0_2;
import s.y0_2;

import s1.f0_2;

import scene.SceneKt;

import servers.ServerCard;
import servers.ServerTier;

import shared.PairedAction;
import shared.TaggedAction;

import v1.q0_2;

public abstract class HomeScreenKt {
    /**
     * Colours are packed as 0xAARRGGBB in a long before conversion, so every value here keeps the
     * alpha byte at 0xFF. A change of shade must keep that leading byte, or the colour becomes
     * transparent.
     */
    public static final long BACKGROUND = p0_2.d(4294636523L);
    public static final long DARK_BROWN = p0_2.d(4280950807L);
    public static final long ACCENT_ORANGE = p0_2.d(4293423146L);
    public static final long DARK_GRAY = p0_2.d(4281019179L);
    public static final long GOLD = p0_2.d(4294956800L);
    public static final long CONNECTED_GREEN = p0_2.d(4281316439L);
    public static final long BUSY_ORANGE = p0_2.d(4293955627L);
    public static final long ERROR_RED = p0_2.d(4293216333L);
    public static final long IDLE_SLATE = p0_2.d(4281548879L);
    public static final long HEART_RED = p0_2.d(4294916912L);
    public static final long HEART_IDLE = p0_2.d(4280954680L);
    public static final long HEART_FAILED = p0_2.d(4288323750L);

    /**
     * The round heart button. It toggles the connection and is disabled while no server is chosen
     * or a connection change is in flight. Its focus links to the status card through the two
     * requesters.
     */
    public static final void StatusIcon(ConnectionState connection, boolean serverSelected, r8.a_2 onToggle,
            r8.a_2 onDisconnectRequest, a1.s_2 focusRequester, a1.s_2 focusRequester2, j0.p_2 composer,
            int startOffset) {
        composer.S(1654095584);
        int dirty;
        // Each parameter takes a 3-bit slot starting at bit 1, with bit 0 reserved. Raw 2, 16, 128
        // and so on mark the false outcome of the check, and 4, 32, 256 and so on mark the true
        // one. A slot the caller already filled (non-zero in startOffset) is left as it is.
        if ((startOffset & 6) == 0) {
            // Bit 8 of startOffset picks which of the two checks is used on the connection
            // argument.
            dirty = (((startOffset & 8) == 0 ? composer.f(connection) : composer.h(connection)) ? 4 : 2) | startOffset;
        } else {
            dirty = startOffset;
        }
        if ((startOffset & 0x30) == 0) {
            dirty |= composer.g(serverSelected) ? 32 : 16;
        }
        if ((startOffset & 0x180) == 0) {
            dirty |= composer.h(onToggle) ? 256 : 128;
        }
        if ((startOffset & 0xc00) == 0) {
            dirty |= composer.h(onDisconnectRequest) ? 2048 : 1024;
        }
        if ((startOffset & 0x6000) == 0) {
            dirty |= composer.f(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & startOffset) == 0) {
            dirty |= composer.f(focusRequester2) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the low bit of each of the six slots. It equals 0x12492 only
        // when bit 0 is clear and every slot holds the false marker: 0x2 + 0x10 + 0x80 + 0x400 +
        // 0x2000 + 0x10000 = 74898.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            boolean connected = connection instanceof ConnectedState;
            boolean failed = connection instanceof FailedState;
            boolean requesting = connection instanceof RequestingState;
            boolean matched = true;
            int busy;
            // Requesting, Connecting and Disconnecting all count as busy. The heart cannot be
            // pressed in any of them, so a second toggle cannot start mid-change.
            if (!requesting && !(connection instanceof ConnectingState) && !(connection instanceof DisconnectingState)) {
                busy = 0;
            } else {
                busy = 1;
            }
            boolean enabled = serverSelected && busy == 0;
            long heartRed = HEART_RED;
            // The heart stays red while busy as well as when connected. Only Failed and the idle
            // states switch to the dimmer tints.
            long tint = connected || busy != 0 ? heartRed : failed ? HEART_FAILED : HEART_IDLE;
            composer.Q(684514957);
            float scale;
            // the heart pulses while a connection change is in progress
            if (busy != 0) {
                // The scale runs between 0.84 and 1.12. Its upper bound matches the 1.12 focus
                // scale below, so a pulsing heart never grows past its focused size.
                scale = ((Number) n.e_2.d(n.e_2.l("heartPulse", composer, 0), 0.84F, 1.12F,
                        n.e_2.k(n.e_2.n(450, 6, null), 4), "heartScale", composer, 29112, 0).l.getValue()).floatValue();
            } else {
                scale = 1.0F;
            }
            composer.p(false);
            // A red ring is drawn only on failure. For every other state the border is null.
            o.o_2 border = failed ? new o.o_2(2, new v0_2(heartRed)) : null;
            x.d_2 circle = x.e_2.a;
            long surfaceColor = c1.w_2.c;
            float elevation = 8;
            v0.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(focusRequester);
            composer.Q(684540319);
            // (dirty & 0x70000) == 131072 means slot 5 (focusRequester2) holds its true marker,
            // 0x20000. The cached focus lambda is then rebuilt so it points at the new requester.
            int nextFocusChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object cachedFocus = composer.G();
            r0_2 empty = j0.l_2.a;
            if (nextFocusChanged != 0 || cachedFocus == empty) {
                cachedFocus = new FocusPropertiesLambda(focusRequester2, 1);
                composer.a0(cachedFocus);
            }
            r8.c_2 focusProperties = (r8.c_2) cachedFocus;
            composer.p(false);
            // The order matters. Focus wiring comes first, then the focus scale on the circle
            // shape, then the 72 size, and the pulse scale is applied last, on top of everything.
            v0.o_2 modifier = ia.b_2.P(androidx.compose.foundation.layout.c_2.g(FocusModifiers.focusScale(
                    androidx.compose.ui.focus.a_2.a(focusModifier, focusProperties), circle, 1.12F, 6), 72), scale);
            composer.Q(684528474);
            // The click lambda is rebuilt when connected flips or when either callback slot holds
            // its true marker: 0x800 for onDisconnectRequest and 0x100 for onToggle. Without this
            // it would keep calling the old branch.
            boolean clickChanged = composer.g(connected) | (dirty & 0x1c00) == 2048
                    | ((dirty & 0x380) != 256 ? false : matched);
            Object cachedClick = composer.G();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ToggleAction(1, onDisconnectRequest, onToggle, connected);
                composer.a0(cachedClick);
            }
            r8.a_2 onClick = (r8.a_2) cachedClick;
            composer.p(false);
            // The button stays enabled only with a server selected and no change in flight. Its
            // elevation is 8.
            n2_2.b(onClick, modifier, enabled, circle, surfaceColor, 0L, elevation, border, null,
                    r0.f_2.b(-2108752395, new HeartIconContent(tint), composer), composer, 12607488, 608);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            // On recomposition the same arguments are passed again with the original startOffset,
            // not with the computed dirty bits.
            scope.d = new executeClickable(connection, serverSelected, onToggle, onDisconnectRequest, focusRequester,
                    focusRequester2, startOffset);
        }
    }

    /**
     * The main screen. It stacks the glow background, the header, the character, the status card,
     * the heart, the status text, the banner and the optional premium button. The traffic dialog
     * is added on top when the state asks for it.
     */
    public static final void HomeScreen(HomeState state, r8.a_2 onConnect, r8.a_2 onDisconnect, r8.a_2 onRetry,
            r8.a_2 onOpenServerList, r8.a_2 onOpenPremium, r8.a_2 onOpenSettings, r8.a_2 onDismissTrafficDialog,
            j0.p_2 composer, int changed) {
        ConnectionState connection = state.connection;
        ServerTier tier = state.tier;
        ServerCard server = state.server;
        composer.S(418751988);
        // All eight slots are always evaluated here, because the incoming bits are OR-ed in
        // without a per-slot check.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onConnect) ? 32 : 16)
                | (composer.h(onDisconnect) ? 256 : 128) | (composer.h(onRetry) ? 2048 : 1024)
                | (composer.h(onOpenServerList) ? 16384 : 8192) | (composer.h(onOpenPremium) ? 131072 : 65536)
                | (composer.h(onOpenSettings) ? 1048576 : 524288)
                | (composer.h(onDismissTrafficDialog) ? 8388608 : 4194304);
        // The eight-slot form of the same test: 0x2 + 0x10 + 0x80 + 0x400 + 0x2000 + 0x10000 +
        // 0x80000 + 0x400000 = 0x492492 = 4793490.
        if ((dirty & 0x492493) == 4793490 && composer.x()) {
            composer.L();
        } else {
            View view = (View) composer.k(q0_2.f);
            composer.Q(913049329);
            boolean inEditMode = view.isInEditMode();
            r0_2 empty = j0.l_2.a;
            // The view effect is skipped in edit mode, so the layout preview renders without it.
            if (!inEditMode) {
                composer.Q(913051090);
                boolean viewChanged = composer.h(view);
                Object cachedEffect = composer.G();
                if (viewChanged || cachedEffect == empty) {
                    cachedEffect = new TaggedAction(5, view);
                    composer.a0(cachedEffect);
                }
                r8.c_2 viewEffect = (r8.c_2) cachedEffect;
                composer.p(false);
                j0.d_2.c(e8.y_2.a, viewEffect, composer);
            }
            composer.p(false);
            boolean connected = connection instanceof ConnectedState;
            IdleState idle = IdleState.INSTANCE;
            DisconnectingState disconnecting = DisconnectingState.INSTANCE;
            RequestingState requesting = RequestingState.INSTANCE;
            long glowTarget;
            // Every ConnectionState must fall into one of these branches. Any other subtype
            // reaches the throw.
            if (connected) {
                glowTarget = CONNECTED_GREEN;
            } else if (!s8.i_2.a(connection, requesting) && !(connection instanceof ConnectingState)
                    && !s8.i_2.a(connection, disconnecting)) {
                if (connection instanceof FailedState) {
                    glowTarget = ERROR_RED;
                } else {
                    if (!s8.i_2.a(connection, idle)) {
                        throw new c7.b_2();
                    }
                    glowTarget = IDLE_SLATE;
                }
            } else {
                glowTarget = BUSY_ORANGE;
            }
            // The glow colour is animated toward the target rather than set, so state changes fade
            // between colours.
            i2_2 animatedGlow = m.g_2.a(glowTarget, null, composer, 384, 10);
            composer.Q(913068666);
            Object cachedHeartFocus = composer.G();
            // Both requesters are created only once and then reused. Recreating them would break
            // the focus links between the heart and the card.
            if (cachedHeartFocus == empty) {
                cachedHeartFocus = new a1.s_2();
                composer.a0(cachedHeartFocus);
            }
            a1.s_2 heartFocus = (a1.s_2) cachedHeartFocus;
            composer.p(false);
            composer.Q(913070746);
            Object cachedCardFocus = composer.G();
            if (cachedCardFocus == empty) {
                cachedCardFocus = new a1.s_2();
                composer.a0(cachedCardFocus);
            }
            a1.s_2 cardFocus = (a1.s_2) cachedCardFocus;
            composer.p(false);
            boolean serverSelected;
            if (server != null) {
                serverSelected = true;
            } else {
                serverSelected = false;
            }
            Boolean effectKey = serverSelected;
            composer.Q(913074768);
            // The focus effect is keyed on whether a server exists. It runs again only when that
            // flips, not on every state change.
            boolean keyChanged = composer.g(serverSelected);
            Object cachedLaunch = composer.G();
            if (keyChanged || cachedLaunch == empty) {
                cachedLaunch = new FocusEffect(serverSelected, heartFocus, null);
                composer.a0(cachedLaunch);
            }
            r8.e_2 focusEffect = (r8.e_2) cachedLaunch;
            composer.p(false);
            j0.d_2.d(composer, effectKey, focusEffect);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            v0.o_2 rootModifier = androidx.compose.foundation.a_2.a(fillMaxSize, HomeScreenKt.BACKGROUND, p0_2.a_3);
            v0.g_2 boxAlignment = v0.b_2.i;
            f0_2 boxPolicy = s.n_2.e(boxAlignment, false);
            int boxKey = composer.P;
            j1_2 boxLocals = composer.m();
            v0.o_2 boxModifier = v0.a_2.c(composer, rootModifier);
            u1.j_2.h.getClass();
            u1.n_2 constructor = u1.i_2.b;
            composer.U();
            // One of two node paths is taken, chosen by the composer flag. The measure policy,
            // locals, key hash and modifier are then written in this fixed order. The same
            // sequence repeats for every layout below.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            u1.h_2 setMeasurePolicy = u1.i_2.e;
            j0.d_2.M(composer, boxPolicy, setMeasurePolicy);
            u1.h_2 setLocals = u1.i_2.d;
            j0.d_2.M(composer, boxLocals, setLocals);
            u1.h_2 setKeyHash = u1.i_2.f;
            // The key hash is written only when the node path was taken or the stored key differs
            // from the current one.
            if (composer.O || !s8.i_2.a(composer.G(), boxKey)) {
                d1_2.p(boxKey, composer, boxKey, setKeyHash);
            }
            u1.h_2 setModifier = u1.i_2.c;
            j0.d_2.M(composer, boxModifier, setModifier);
            composer.Q(1984045070);
            boolean glowChanged = composer.f(animatedGlow);
            Object cachedDraw = composer.G();
            if (glowChanged || cachedDraw == empty) {
                cachedDraw = new TaggedAction(6, animatedGlow);
                composer.a0(cachedDraw);
            }
            r8.c_2 drawGlow = (r8.c_2) cachedDraw;
            composer.p(false);
            // The glow layer is emitted before the column, so it sits behind all other content.
            SceneKt.DrawLayer(6, composer, drawGlow, fillMaxSize);
            // Two inset modifiers wrap the full-size column, using 3, 1 and then 3, 0.
            v0.o_2 columnSource = v0.a_2.a(v0.a_2.a(fillMaxSize, new y0_2(3, 1)), new y0_2(3, 0));
            v0.e_2 columnAlignment = v0.b_2.v;
            s.b_2 arrangement = s.j_2.a;
            s.t_2 columnPolicy = s.r_2.a(columnAlignment, composer, 48);
            int columnKey = composer.P;
            j1_2 columnLocals = composer.m();
            v0.o_2 columnModifier = v0.a_2.c(composer, columnSource);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, columnPolicy, setMeasurePolicy);
            j0.d_2.M(composer, columnLocals, setLocals);
            if (composer.O || !s8.i_2.a(composer.G(), columnKey)) {
                d1_2.p(columnKey, composer, columnKey, setKeyHash);
            }
            j0.d_2.M(composer, columnModifier, setModifier);
            // dirty >> 12 moves onOpenPremium (bits 16-18) to bits 4-6 and onOpenSettings (bits
            // 19-21) to bits 7-9. 0x3f0 keeps exactly those two slots, the second and third of
            // BrandHeader.
            BrandHeader(tier, onOpenPremium, onOpenSettings, composer, dirty >> 12 & 0x3f0);
            ConnectionState current = state.connection;
            boolean hasServer = server != null;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            v0.o_2 characterModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 300);
            // Shifting left by 3 moves each slot up by one. onConnect goes from bits 4-6 to bits
            // 7-9 (0x380), and onDisconnect goes from bits 7-9 to bits 10-12 (0x1c00). These match
            // the third and fourth parameters of both Character and StatusIcon.
            int shiftedLeft = dirty << 3;
            int onConnectBits = shiftedLeft & 0x380;
            int onDisconnectBits = shiftedLeft & 0x1c00;
            SceneKt.Character(current, hasServer, onConnect, onDisconnect, characterModifier, composer,
                    onConnectBits | 0x6000 | onDisconnectBits);
            float cardHeight = 60;
            v0.o_2 cardBoxSource = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, cardHeight);
            f0_2 cardBoxPolicy = s.n_2.e(v0.b_2.j, false);
            int cardBoxKey = composer.P;
            j1_2 cardBoxLocals = composer.m();
            v0.o_2 cardBoxModifier = v0.a_2.c(composer, cardBoxSource);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, cardBoxPolicy, setMeasurePolicy);
            j0.d_2.M(composer, cardBoxLocals, setLocals);
            if (composer.O || !s8.i_2.a(composer.G(), cardBoxKey)) {
                d1_2.p(cardBoxKey, composer, cardBoxKey, setKeyHash);
            }
            j0.d_2.M(composer, cardBoxModifier, setModifier);
            // The current animated value is read once and handed to the card. This keeps the card
            // tinted the same as the background glow.
            long glowColor = ((c1.w_2) animatedGlow.getValue()).a;
            // dirty >> 3 moves onRetry (bits 10-12) to bits 7-9 and onOpenServerList (bits 13-15)
            // to bits 10-12. dirty & 0xe keeps the state slot in place.
            int shiftedRight = dirty >> 3;
            StatusContent(state, glowColor, onRetry, onOpenServerList, cardFocus, heartFocus, composer,
                    dirty & 0xe | 0x36000 | shiftedRight & 0x380 | shiftedRight & 0x1c00);
            composer.p(true);
            // The literal weight is always above zero, so this check never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weighted spacer takes all the leftover height. That pushes the heart, status
            // text and banner to the bottom of the column.
            s.c_2.a(composer, new LayoutWeightElement(1.0F, true));
            // The requesters are passed in reverse order from StatusContent. The heart focuses
            // itself and points at the card, and the card points back at the heart.
            StatusIcon(state.connection, server != null, onConnect, onDisconnect, heartFocus, cardFocus, composer,
                    onConnectBits | 0x36000 | onDisconnectBits);
            float gap = 8;
            v0.l_2 modifierCompanion = v0.l_2.a;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            int statusRes;
            // These branches must cover every state, as in the glow selection above. Idle uses the
            // character's idle string, not a status string.
            if (s8.i_2.a(connection, idle)) {
                statusRes = R.string.character_idle;
            } else if (s8.i_2.a(connection, requesting)) {
                statusRes = R.string.status_requesting;
            } else if (connection instanceof ConnectingState) {
                statusRes = R.string.status_connecting;
            } else if (connected) {
                statusRes = R.string.status_connected;
            } else if (s8.i_2.a(connection, disconnecting)) {
                statusRes = R.string.status_disconnecting;
            } else {
                if (!(connection instanceof FailedState)) {
                    throw new c7.b_2();
                }
                statusRes = R.string.status_failed;
            }
            String status = u8.a_2.R(statusRes, composer);
            long fontSize = u8.a_2.w(18);
            i2.k_2 fontWeight = i2.k_2.l;
            s2_2.b(status, null, c1.w_2.c, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200064, 0, 131026);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
            // The banner gets the free-tier flag. It is padded 24 on each side.
            TierBanner.Banner(tier == ServerTier.FREE, state.bannerInfo,
                    androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 24, 0.0F, 2), composer, 384);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            composer.p(true);
            composer.Q(1984142836);
            // The premium button appears only on a non-premium tier, and only when the state
            // allows it.
            if (tier != ServerTier.PREMIUM && state.showPremiumButton) {
                ActionButton(onOpenPremium, androidx.compose.foundation.layout.b_2.j(v0.a_2.a(
                        androidx.compose.foundation.layout.a_2.a.a(boxAlignment), new y0_2(3, 1)), cardHeight, 52,
                        0.0F, 12), composer, dirty >> 15 & 0xe);
            }
            composer.p(false);
            composer.Q(1984154038);
            if (state.showTrafficDialog) {
                composer.Q(1984158601);
                // The confirm lambda is rebuilt when either the onOpenPremium slot (0x20000) or
                // the onDismissTrafficDialog slot (0x800000) holds its true marker.
                int confirmChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object cachedConfirm = composer.G();
                if (confirmChanged != 0 || cachedConfirm == empty) {
                    cachedConfirm = new PairedAction(onDismissTrafficDialog, 2, onOpenPremium);
                    composer.a0(cachedConfirm);
                }
                r8.a_2 onConfirm = (r8.a_2) cachedConfirm;
                composer.p(false);
                // dirty >> 21 & 0xe moves the onDismissTrafficDialog slot from bits 22-24 down to
                // bits 1-3.
                ScaffoldFrame(onDismissTrafficDialog, onConfirm, composer, dirty >> 21 & 0xe);
            }
            composer.p(false);
            composer.p(true);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HomeScreenRestart(state, onConnect, onDisconnect, onRetry, onOpenServerList, onOpenPremium,
                    onOpenSettings, onDismissTrafficDialog, changed);
        }
    }

    /**
     * A fixed-width (190) orange premium button, with a decorative draw layer emitted above it.
     */
    public static final void ActionButton(r8.a_2 onClick, v0.o_2 modifier, j0.p_2 composer, int i) {
        composer.S(-510391057);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // This is the two-slot form of the test: 0x2 + 0x10 = 18.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            v0.e_2 alignment = v0.b_2.u;
            s.b_2 arrangement = s.j_2.a;
            s.t_2 policy = s.r_2.a(alignment, composer, 48);
            int nodeKey = composer.P;
            j1_2 locals = composer.m();
            v0.o_2 nodeModifier = v0.a_2.c(composer, modifier);
            u1.j_2.h.getClass();
            u1.n_2 constructor = u1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, policy, u1.i_2.e);
            j0.d_2.M(composer, locals, u1.i_2.d);
            u1.h_2 setKeyHash = u1.i_2.f;
            if (composer.O || !s8.i_2.a(composer.G(), nodeKey)) {
                d1_2.p(nodeKey, composer, nodeKey, setKeyHash);
            }
            j0.d_2.M(composer, nodeModifier, u1.i_2.c);
            v0.o_2 drawModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.b_2.j(v0.l_2.a, 10, 0.0F, 0.0F, 14), 16, 8);
            composer.Q(-247717101);
            Object cachedDraw = composer.G();
            r0_2 empty = j0.l_2.a;
            // The draw step has no inputs, so it is created once and never rebuilt.
            if (cachedDraw == empty) {
                cachedDraw = new DrawStep(7);
                composer.a0(cachedDraw);
            }
            r8.c_2 onDraw = (r8.c_2) cachedDraw;
            composer.p(false);
            SceneKt.DrawLayer(54, composer, onDraw, drawModifier);
            x.d_2 shape = x.e_2.a(14);
            float elevation = 3;
            v0.o_2 widthModifier = androidx.compose.foundation.layout.c_2.k(190);
            composer.Q(-247700733);
            // (dirty & 0xe) == 4 means the onClick slot holds its true marker.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composer.G();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new InvokeLambda(onClick, 2);
                composer.a0(cachedClick);
            }
            r8.a_2 click = (r8.a_2) cachedClick;
            composer.p(false);
            v0.o_2 surfaceModifier = FocusModifiers.focusClickable(widthModifier, false, null, click, 15);
            r0.a_2 content = HomeSingletons.premiumButtonContent;
            n2_2.a(surfaceModifier, shape, HomeScreenKt.ACCENT_ORANGE, 0L, 0.0F, elevation, null, content, composer,
                    12779904, 88);
            composer.p(true);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DelegatingLambda(onClick, modifier, i, 1);
        }
    }

    /**
     * The middle card shows exactly one of four things. An error message with retry comes first
     * and overrides everything. Otherwise a progress bar shows while busy, the connected server
     * card when connected, or an outlined server card in any other case.
     */
    public static final void StatusContent(HomeState homeState, long glowColor, r8.a_2 onRetry,
            r8.a_2 onOpenServerList, a1.s_2 focusRequester, a1.s_2 focusRequester2, j0.p_2 composer, int changed) {
        composer.S(1193527875);
        // The state and glowColor slots are always evaluated. Only the callback slots respect
        // values the caller has already filled.
        int dirty = (composer.h(homeState) ? 4 : 2) | changed | (composer.e(glowColor) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRetry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenServerList) ? 2048 : 1024;
        }
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            ConnectionState connection = homeState.connection;
            ServerCard server = homeState.server;
            ErrorKind error = homeState.error;
            v0.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(focusRequester);
            composer.Q(2005036878);
            Object cachedFocus = composer.G();
            r0_2 empty = j0.l_2.a;
            // Unlike the heart, this focus lambda is never rebuilt. A new focusRequester2 would
            // not be picked up here.
            if (cachedFocus == empty) {
                cachedFocus = new FocusPropertiesLambda(focusRequester2, 0);
                composer.a0(cachedFocus);
            }
            r8.c_2 focusProperties = (r8.c_2) cachedFocus;
            composer.p(false);
            v0.o_2 cardModifier = androidx.compose.ui.focus.a_2.a(focusModifier, focusProperties);
            int matched = 1;
            if (error != null) {
                composer.Q(2026689550);
                int ordinal = error.ordinal();
                int messageRes;
                // The message is chosen by ordinal. Ordinals 0 to 3 are mapped, and any other
                // ordinal throws. Reordering the ErrorKind constants changes which message
                // appears.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new c7.b_2();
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
                String message = u8.a_2.R(messageRes, composer);
                long fontSize = u8.a_2.w(18);
                v0.o_2 textModifier = androidx.compose.foundation.layout.b_2.h(v0.l_2.a, 24, 0.0F, 2);
                o2.i_2 centerAlign = new o2.i_2(3);
                s2_2.b(message, textModifier, ERROR_RED, fontSize, null, null, 0L, centerAlign, 0L, 0, false, 0, 0,
                        null, composer, 3504, 0, 130544);
                y1_2.e(onRetry, null, false, null, null, null, HomeSingletons.retryContent, composer,
                        dirty >> 6 & 0xe | 0x30000000, 510);
                composer.p(false);
            } else if (!(connection instanceof RequestingState) && !(connection instanceof ConnectingState)
                    && !(connection instanceof DisconnectingState)) {
                if (connection instanceof ConnectedState) {
                    composer.Q(2027615055);
                    float radius = 18;
                    x.d_2 shape = x.e_2.a(radius);
                    long surfaceColor = c1.w_2.c;
                    float elevation = 6;
                    x.d_2 clickShape = x.e_2.a(radius);
                    composer.Q(2005078151);
                    // The click lambda is rebuilt only when the onOpenServerList slot holds its
                    // true marker, 0x800.
                    int clickChanged = (dirty & 0x1c00) != 2048 ? 0 : matched;
                    Object cachedClick = composer.G();
                    if (clickChanged != 0 || cachedClick == empty) {
                        cachedClick = new InvokeLambda(onOpenServerList, 0);
                        composer.a0(cachedClick);
                    }
                    r8.a_2 onClick = (r8.a_2) cachedClick;
                    composer.p(false);
                    n2_2.a(FocusModifiers.focusClickable(cardModifier, false, clickShape, onClick, 7), shape,
                            surfaceColor, 0L, 0.0F, elevation, null,
                            r0.f_2.b(2006959752, new ServerCardContent(server, glowColor, homeState, 0), composer),
                            composer, 12779904, 88);
                    composer.p(false);
                } else {
                    composer.Q(2029396718);
                    float radius = 18;
                    x.d_2 shape = x.e_2.a(radius);
                    long surfaceColor = c1.w_2.c;
                    // The outline uses dark gray at 12% alpha, 0.12.
                    long borderColor = c1.w_2.b(0.12F, DARK_GRAY);
                    o.o_2 border = new o.o_2(1, new v0_2(borderColor));
                    float elevation = 4;
                    x.d_2 clickShape = x.e_2.a(radius);
                    composer.Q(2005142887);
                    int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object cachedClick = composer.G();
                    if (clickChanged != 0 || cachedClick == empty) {
                        cachedClick = new InvokeLambda(onOpenServerList, 1);
                        composer.a0(cachedClick);
                    }
                    r8.a_2 onClick = (r8.a_2) cachedClick;
                    composer.p(false);
                    n2_2.a(FocusModifiers.focusClickable(cardModifier, false, clickShape, onClick, 7), shape,
                            surfaceColor, 0L, 0.0F, elevation, border,
                            r0.f_2.b(-1660384409, new ServerCardContent(server, glowColor, homeState, 1), composer),
                            composer, 14352768, 24);
                    composer.p(false);
                }
            } else {
                composer.Q(2027267080);
                long indicatorColor = BUSY_ORANGE;
                // The track is the indicator colour at 25% alpha. The bar is 140 wide and 4 high.
                long trackColor = c1.w_2.b(0.25F, indicatorColor);
                u1_2.c(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.j(140), 4),
                        indicatorColor, trackColor, 0, 0.0F, composer, 438, 24);
                composer.p(false);
            }
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Cr_Idle_Bitmap(homeState, glowColor, onRetry, onOpenServerList, focusRequester,
                    focusRequester2, changed);
        }
    }

    /**
     * The header has settings and premium icons at the start, the logo centred, and a tier badge
     * at the end. The premium icon is hidden for premium users, but the badge still opens premium.
     */
    public static final void BrandHeader(ServerTier tier, r8.a_2 onOpenPremium, r8.a_2 onOpenSettings,
            j0.p_2 composer, int i) {
        composer.S(-1707740334);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.f(tier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(onOpenPremium) ? 32 : 16;
        }
        // The onOpenSettings slot is checked only if the caller left it empty.
        int dirtyAll = (i & 0x180) == 0 ? dirty | (composer.h(onOpenSettings) ? 256 : 128) : dirty;
        // This is the three-slot form of the test: 0x2 + 0x10 + 0x80 = 146.
        if ((dirtyAll & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            v0.o_2 headerModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a,
                    8, 4);
            f0_2 boxPolicy = s.n_2.e(v0.b_2.i, false);
            int boxKey = composer.P;
            j1_2 boxLocals = composer.m();
            v0.o_2 boxModifier = v0.a_2.c(composer, headerModifier);
            u1.j_2.h.getClass();
            u1.n_2 constructor = u1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            u1.h_2 setMeasurePolicy = u1.i_2.e;
            j0.d_2.M(composer, boxPolicy, setMeasurePolicy);
            u1.h_2 setLocals = u1.i_2.d;
            j0.d_2.M(composer, boxLocals, setLocals);
            u1.h_2 setKeyHash = u1.i_2.f;
            if (composer.O || !s8.i_2.a(composer.G(), boxKey)) {
                d1_2.p(boxKey, composer, boxKey, setKeyHash);
            }
            u1.h_2 setModifier = u1.i_2.c;
            j0.d_2.M(composer, boxModifier, setModifier);
            v0.g_2 startAlignment = v0.b_2.l;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            v0.o_2 startRowSource = boxScope.a(startAlignment);
            v0.f_2 rowAlignment = v0.b_2.s;
            s.b_2 arrangement = s.j_2.a;
            o0_2 startRowPolicy = n0_2.a(arrangement, rowAlignment, composer, 48);
            int startRowKey = composer.P;
            j1_2 startRowLocals = composer.m();
            v0.o_2 startRowModifier = v0.a_2.c(composer, startRowSource);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, startRowPolicy, setMeasurePolicy);
            j0.d_2.M(composer, startRowLocals, setLocals);
            if (composer.O || !s8.i_2.a(composer.G(), startRowKey)) {
                d1_2.p(startRowKey, composer, startRowKey, setKeyHash);
            }
            j0.d_2.M(composer, startRowModifier, setModifier);
            // dirtyAll >> 6 & 0xe moves onOpenSettings from bits 7-9 down to the first slot of the
            // icon button.
            y1_2.d(onOpenSettings, null, false, null, HomeSingletons.settingsIcon, composer,
                    dirtyAll >> 6 & 0xe | 0x30000, 30);
            composer.Q(-1581154489);
            if (tier != ServerTier.PREMIUM) {
                // dirtyAll >> 3 & 0xe moves onOpenPremium from bits 4-6 down to the first slot.
                y1_2.d(onOpenPremium, null, false, null, HomeSingletons.premiumIcon, composer,
                        dirtyAll >> 3 & 0xe | 0x30000, 30);
            }
            composer.p(false);
            composer.p(true);
            v0.o_2 logoRowSource = boxScope.a(v0.b_2.m);
            o0_2 logoRowPolicy = n0_2.a(arrangement, rowAlignment, composer, 48);
            int logoRowKey = composer.P;
            j1_2 logoRowLocals = composer.m();
            v0.o_2 logoRowModifier = v0.a_2.c(composer, logoRowSource);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, logoRowPolicy, setMeasurePolicy);
            j0.d_2.M(composer, logoRowLocals, setLocals);
            if (composer.O || !s8.i_2.a(composer.G(), logoRowKey)) {
                d1_2.p(logoRowKey, composer, logoRowKey, setKeyHash);
            }
            j0.d_2.M(composer, logoRowModifier, setModifier);
            h1.b_2 icon = m1.c_2.B(R.drawable.logo_aria_face, composer);
            v0.l_2 modifierCompanion = v0.l_2.a;
            m1.c_2.b(icon, null, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 28), null, null, 0.0F,
                    null, composer, 432, 120);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(6));
            m1.c_2.b(m1.c_2.B(R.drawable.logo_aria_wordmark, composer), u8.a_2.R(R.string.app_name, composer),
                    androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24), null, s1.i_2.a, 0.0F, null,
                    composer, 24960, 104);
            composer.p(true);
            y1_2.e(onOpenPremium, boxScope.a(v0.b_2.n), false, null, null, null,
                    r0.f_2.b(42524565, new TierBadgeContent(tier), composer), composer,
                    dirtyAll >> 3 & 0xe | 0x30000000, 508);
            composer.p(true);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConsentContentLambda(tier, onOpenPremium, onOpenSettings, i);
        }
    }

    /**
     * The traffic dialog. onAction is passed as the dismiss handler and is also wired to one
     * button, while onCancel drives the other button. As called from HomeScreen, onAction
     * dismisses the dialog and onCancel is the combined confirm lambda.
     */
    public static final void ScaffoldFrame(r8.a_2 onAction, r8.a_2 onCancel, j0.p_2 composer, int startOffset) {
        composer.S(2081535809);
        int dirty;
        if ((startOffset & 6) == 0) {
            dirty = startOffset | (composer.h(onAction) ? 4 : 2);
        } else {
            dirty = startOffset;
        }
        if ((startOffset & 0x30) == 0) {
            dirty |= composer.h(onCancel) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // dirty & 0xe forwards the onAction slot as the first slot of the dialog call.
            y1_2.a(onAction, r0.f_2.b(728233353, new DialogButton(onCancel, 0), composer), null,
                    r0.f_2.b(-1839588981, new DialogButton(onAction, 1), composer), HomeSingletons.dialogTitle,
                    HomeSingletons.dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty & 0xe | 0x1b0c30,
                    16276);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DelegatingLambda(onAction, onCancel, startOffset, 0);
        }
    }
}
