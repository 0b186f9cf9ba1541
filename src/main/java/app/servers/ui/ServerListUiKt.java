package app.servers.ui;

import app.paywall.ActionButtons;

import androidx.compose.foundation.layout.FillElement;

import c1.p0_2;
import c1.v0_2;
import c1.w_2;

import com.garsazo.app.R;

import g0.f2_2;
import g0.n2_2;
import g0.s2_2;
import g0.u0_2;
import g0.y1_2;

import i1.i0_2;
import i1.v_2;

import j0.d1_2;
import j0.j1_2;
import j0.o1_2;
import j0.r0_2;
import j0.x0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import model.Server;

import s.n0_2;
import s.o0_2;
import s.r_2;

import s1.f0_2;

import sections.SectionTitleUpdate;

import util.ServerText;

import widgets.SpacerUpdate;

/**
 * Composable UI pieces for the server list screen. Every composable here follows one pattern: skip
 * when all parameters are unchanged and the composer allows skipping, and otherwise emit; then
 * register a restart lambda that calls the same function again with the same arguments and change
 * flags.
 */
public abstract class ServerListUiKt {
    public static final int stable;
    /**
     * Colours are built once from packed ARGB longs and shared by the header, row, title and badge
     * composables, so a change here restyles every use at once.
     */
    public static final long HeaderColor;
    public static final long AccentColor;
    public static final long SelectedColor;
    public static final long IconColor;
    public static final long OrangeColor;

    static {
        stable = 0;
        HeaderColor = p0_2.d(4281019179L);
        AccentColor = p0_2.d(4288323750L);
        SelectedColor = p0_2.d(4293589487L);
        IconColor = p0_2.d(4281316439L);
        OrangeColor = p0_2.d(4293955627L);
    }

    /**
     * Placeholder shown instead of the signal bars and favourite button when a server has no
     * config. It takes no data, so it can skip whenever the caller passes no change flags.
     */
    public static final void SpacerItem(int changed, j0.p_2 composer) {
        composer.S(-1002608925);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            n2_2.a(null, x.e_2.a(4), p0_2.d(4293848814L), 0L, 0.0F, 0.0F, null, ServerListLambdas.unavailableContent,
                    composer, 12583296, 121);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SpacerUpdate(changed, 9);
        }
    }

    public static final void CountryGroupHeader(String countryCode, List servers, boolean expanded, r8.a_2 onClick,
            j0.p_2 composer, int changed) {
        composer.S(-808137564);
        // Each parameter adds two bits to the change mask: the high bit if the composer reports it
        // changed, the low bit otherwise. The mask 0x493 keeps the low pair of each of the four
        // parameters. The value 1170 means all four are unchanged, and only then may the body be
        // skipped.
        if (((changed | (composer.f(countryCode) ? 4 : 2) | (composer.h(servers) ? 32 : 16)
                | (composer.g(expanded) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024)) & 0x493) == 1170
                && composer.x()) {
            composer.L();
        } else {
            // The header takes its country name from the first server in the group. The grouping
            // in ServerListScreen never makes an empty list, but any other caller that passes an
            // empty list would break here.
            String countryName = ServerText.countryName((Server) f8.l_2.i0(servers), composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long transparent = w_2.c;
            y6.i_2 rectangle = p0_2.a_3;
            // The whole header row is clickable and calls onClick, which is expected to toggle
            // expansion of this country.
            v0.o_2 headerModifier = q5.h_2.a(androidx.compose.foundation.a_2.a(fillMaxWidth, transparent, rectangle),
                    false, null, onClick, 15);
            f0_2 boxPolicy = s.n_2.e(v0.b_2.i, false);
            int boxKey = composer.P;
            j1_2 boxLocals = composer.m();
            v0.o_2 boxModifier = v0.a_2.c(composer, headerModifier);
            u1.j_2.h.getClass();
            u1.n_2 nodeFactory = u1.i_2.b;
            // Every layout node repeats the same sequence. Start the node, then create it when
            // inserting or reuse it when recomposing. Then set the measure policy, the locals and
            // the composite key, and the modifier last. Each node opened here must be closed by a
            // matching composer.p(true) below, or the slot table goes out of step.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u1.h_2 setMeasurePolicy = u1.i_2.e;
            j0.d_2.M(composer, boxPolicy, setMeasurePolicy);
            u1.h_2 setLocalMap = u1.i_2.d;
            j0.d_2.M(composer, boxLocals, setLocalMap);
            u1.h_2 setCompositeKey = u1.i_2.f;
            // The composite key is written only on first insertion or when the stored key differs,
            // which saves a write on every recomposition.
            if (composer.O || !s8.i_2.a(composer.G(), boxKey)) {
                d1_2.p(boxKey, composer, boxKey, setCompositeKey);
            }
            u1.h_2 setModifier = u1.i_2.c;
            j0.d_2.M(composer, boxModifier, setModifier);
            v0.o_2 rowBase = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 56), 4, 0.0F, 2);
            v0.f_2 centerVertically = v0.b_2.s;
            o0_2 rowPolicy = n0_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            j1_2 rowLocals = composer.m();
            v0.o_2 rowModifier = v0.a_2.c(composer, rowBase);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, rowPolicy, setMeasurePolicy);
            j0.d_2.M(composer, rowLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), rowKey)) {
                d1_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            j0.d_2.M(composer, rowModifier, setModifier);
            v0.o_2 flagBase = androidx.compose.foundation.a_2.a(i7.d_2.n(androidx.compose.foundation.layout.c_2.g(
                    v0.l_2.a, 40), x.e_2.a), p0_2.d(4293848814L), rectangle);
            f0_2 flagPolicy = s.n_2.e(v0.b_2.m, false);
            int flagKey = composer.P;
            j1_2 flagLocals = composer.m();
            v0.o_2 flagModifier = v0.a_2.c(composer, flagBase);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, flagPolicy, setMeasurePolicy);
            j0.d_2.M(composer, flagLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), flagKey)) {
                d1_2.p(flagKey, composer, flagKey, setCompositeKey);
            }
            j0.d_2.M(composer, flagModifier, setModifier);
            s2_2.b(ServerText.flagEmoji(countryCode), null, 0L, u8.a_2.w(22), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131062);
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(12));
            // The label is formatted from the country name and the group size. For example, a
            // group of 5 servers in one country passes that country's name and 5 to
            // servers_country_count.
            String countLabel = u8.a_2.S(R.string.servers_country_count, new Object[]{countryName, servers.size()},
                    composer);
            long fontSize = u8.a_2.w(16);
            i2.k_2 fontWeight = i2.k_2.l;
            s2_2.b(countLabel, s.p0_2.a(1.0F), ServerListUiKt.HeaderColor, fontSize, fontWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 200064, 0, 131024);
            i1.f_2 icon;
            // Both chevron vectors are built lazily on first use and cached in static fields.
            // Later headers reuse the same icon instead of rebuilding its path nodes on every
            // recomposition.
            if (expanded) {
                icon = u8.a_2.j;
                if (icon == null) {
                    i1.e_2 builder = new i1.e_2("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = i0_2.a;
                    v0_2 fill = new v0_2(w_2.b);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new i1.o_2(12.0F, 8.0F));
                    nodes.add(new v_2(-6.0F, 6.0F));
                    nodes.add(new v_2(1.41F, 1.41F));
                    nodes.add(new i1.n_2(12.0F, 10.83F));
                    nodes.add(new v_2(4.59F, 4.58F));
                    nodes.add(new i1.n_2(18.0F, 14.0F));
                    nodes.add(i1.k_2.c);
                    i1.e_2.a(builder, nodes, fill);
                    icon = builder.b();
                    u8.a_2.j = icon;
                }
            } else {
                icon = a.a_2.a;
                if (icon == null) {
                    i1.e_2 builder = new i1.e_2("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = i0_2.a;
                    v0_2 fill = new v0_2(w_2.b);
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new i1.o_2(16.59F, 8.59F));
                    nodes.add(new i1.n_2(12.0F, 13.17F));
                    nodes.add(new i1.n_2(7.41F, 8.59F));
                    nodes.add(new i1.n_2(6.0F, 10.0F));
                    nodes.add(new v_2(6.0F, 6.0F));
                    nodes.add(new v_2(6.0F, -6.0F));
                    nodes.add(i1.k_2.c);
                    i1.e_2.a(builder, nodes, fill);
                    icon = a.a_2.a = builder.b();
                }
            }
            u0_2.b(icon, null, null, AccentColor, composer, 3120, 4);
            composer.p(true);
            long dividerColor = p0_2.d(4293848814L);
            v0.g_2 bottomCenter = v0.b_2.p;
            // The thin divider is drawn at the bottom centre of the outer box, so it sits across
            // the header's bottom edge rather than inside the row.
            y1_2.c(androidx.compose.foundation.layout.a_2.a.a(bottomCenter), (float) 0.5, dividerColor, composer, 432, 0);
            composer.p(true);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CountryGroupHeaderContent(countryCode, servers, expanded, onClick, changed);
        }
    }

    public static final void SelectionIndicator(boolean selected, r8.a_2 onClick, j0.p_2 composer, int changed) {
        composer.S(705464267);
        // The mask 0x13 checks the two parameter pairs. The value 18 means both selected and
        // onClick are unchanged.
        if ((((composer.g(selected) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18
                && composer.x()) {
            composer.L();
        } else {
            x.d_2 shape = x.e_2.a(16);
            // The card shows the selected colour only when selected, and is transparent otherwise.
            // The same boolean is passed into the content so the inner content can match.
            long color = selected ? SelectedColor : w_2.c;
            float elevation = 2;
            n2_2.a(q5.h_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 64),
                    false, null, onClick, 15), shape, color, 0L, 0.0F, elevation, null,
                    r0.f_2.b(2027678502, new FastestServerCard(0, selected), composer), composer, 12779520, 88);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FavoriteToggleContent(selected, onClick, changed);
        }
    }

    /**
     * Small badge drawn next to a server name. Like SpacerItem, it has no parameters and skips
     * when the caller passes no change flags.
     */
    public static final void IconSpacer(int changed, j0.p_2 composer) {
        composer.S(263868307);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            x.d_2 shape = x.e_2.a(4);
            r0.a_2 content = ServerListLambdas.badgeContent;
            n2_2.a(null, shape, IconColor, 0L, 0.0F, 0.0F, null, content, composer, 12583296, 121);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SpacerUpdate(changed, 10);
        }
    }

    public static final void SectionTitle(String title, j0.p_2 composer, int changed) {
        composer.S(-1030432003);
        if (((changed | (composer.f(title) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Locale.ROOT keeps the uppercase result independent of the device language. Otherwise
            // a locale such as Turkish would map "i" to a dotted capital.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            s8.i_2.d(upperTitle, "toUpperCase(...)");
            long fontSize = u8.a_2.w(12);
            i2.k_2 fontWeight = i2.k_2.n;
            long letterSpacing = u8.a_2.v(0.8);
            s2_2.b(upperTitle, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 4, 8),
                    AccentColor, fontSize, fontWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                    12782976, 0, 130896);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionTitleUpdate(changed, title);
        }
    }

    public static final void ServerListScreen(List servers, String title, boolean autoSelected, Set favoriteIds,
            r8.a_2 onSelectAuto, r8.c_2 onSelectServer, r8.c_2 onToggleFavorite, r8.a_2 onBack, j0.p_2 composer,
            int changed) {
        // These null checks throw at once if a non-null argument arrives as null. title is not
        // checked, so it may be null here.
        s8.i_2.e(servers, "servers");
        s8.i_2.e(favoriteIds, "favoriteIds");
        s8.i_2.e(onSelectAuto, "onSelectAuto");
        s8.i_2.e(onSelectServer, "onSelectServer");
        s8.i_2.e(onToggleFavorite, "onToggleFavorite");
        s8.i_2.e(onBack, "onBack");
        composer.S(1832126460);
        if (((changed | (composer.h(servers) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.g(autoSelected) ? 256 : 128) | (composer.h(favoriteIds) ? 2048 : 1024)
                | (composer.h(onSelectAuto) ? 16384 : 8192) | (composer.h(onSelectServer) ? 131072 : 65536)
                | (composer.h(onToggleFavorite) ? 1048576 : 524288) | (composer.h(onBack) ? 8388608 : 4194304))
                & 0x492493) == 4793490 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1164143348);
            Object cachedState = composer.G();
            r0_2 empty = j0.l_2.a;
            // The expanded-country state is created once, starting from an empty collection, and
            // is kept across recompositions. Because it does not depend on servers, toggled
            // countries stay open when the server list updates.
            if (cachedState == empty) {
                cachedState = j0.d_2.F(f8.w_2.i, r0_2.n);
                composer.a0(cachedState);
            }
            x0_2 expandedCountries = (x0_2) cachedState;
            composer.p(false);
            composer.Q(1164147506);
            boolean serversChanged = composer.f(servers);
            Object cachedFastest = composer.G();
            // The fastest list is recomputed only when servers changes or nothing is cached yet,
            // so the filter does not run on every frame.
            if (serversChanged || cachedFastest == empty) {
                // Up to three reachable servers with a load below 50
                ArrayList candidates = new ArrayList<>();
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Server server = (Server) item;
                    if (server.config != null && server.load < 50) {
                        candidates.add(item);
                    }
                }
                // Only the first three candidates in list order are kept, with no sorting by load.
                // For example, if the loads are 10, 70, 20, 30 and 40 and every server has a
                // config, the result is the servers with loads 10, 20 and 30. Fewer than three
                // matches give a shorter list, and none gives an empty one.
                cachedFastest = f8.l_2.s0(3, candidates);
                composer.a0(cachedFastest);
            }
            List fastestServers = (List) cachedFastest;
            composer.p(false);
            composer.Q(1164151688);
            boolean serversChangedForGroups = composer.f(servers);
            Object cachedGroups = composer.G();
            // Groups have their own cache slot and their own servers check, kept separate from the
            // fastest-server slot, so each cached value stays tied to its own group key.
            if (serversChangedForGroups || cachedGroups == empty) {
                // Servers grouped by country code, keeping first-seen order
                LinkedHashMap byCountry = new LinkedHashMap<>();
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String countryCode = ((Server) item).countryCode;
                    Object group = byCountry.get(countryCode);
                    if (group == null) {
                        group = new ArrayList<>();
                        byCountry.put(countryCode, group);
                    }
                    ((List) group).add(item);
                }
                // The country entries are then sorted by ServerGroupComparator, so the final order
                // comes from that comparator rather than from the order of first appearance.
                cachedGroups = f8.l_2.r0((Iterable) byCountry.entrySet(), new ServerGroupComparator());
                composer.a0(cachedGroups);
            }
            List groups = (List) cachedGroups;
            composer.p(false);
            long background = p0_2.d(4294309365L);
            // The top bar gets onBack. The body gets the cached state, the derived lists and all
            // callbacks, so the body can recompose without redoing the filtering or grouping.
            f2_2.a(null, r0.f_2.b(1464095936, new ActionButtons(onBack, 5), composer), null, null, null, 0, background,
                    0L, null,
                    r0.f_2.b(1292254603,
                    new ServerListContent(expandedCountries, title, fastestServers, groups, favoriteIds, onSelectAuto,
                            onSelectServer, onToggleFavorite, autoSelected), composer),
                    composer, 806879280, 445);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ServerGroupContent(servers, title, autoSelected, favoriteIds, onSelectAuto, onSelectServer,
                    onToggleFavorite, onBack, changed);
        }
    }

    public static final void ServerRow(Server server, boolean isFavorite, boolean isActive, r8.a_2 onClick,
            r8.a_2 onFavoriteClick, boolean isEnabled, j0.p_2 composer, int changed, int defaultMask) {
        composer.S(1773189796);
        // Six parameter pairs are packed into dirty. isEnabled has a default value, so its bits
        // are handled separately below.
        int dirty = changed | (composer.f(server) ? 4 : 2) | (composer.g(isFavorite) ? 32 : 16)
                | (composer.g(isActive) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024)
                | (composer.h(onFavoriteClick) ? 16384 : 8192);
        // Bit 0x20 of defaultMask means the caller left isEnabled out. Its pair is then marked as
        // static (0x30000) so it never triggers recomposition, and the body replaces it with
        // false.
        int enabledDefault = defaultMask & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(isEnabled) ? 131072 : 65536;
        }
        // The value 74898 under the mask 0x12493 means every tracked parameter is unchanged.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            if (enabledDefault != 0) {
                isEnabled = false;
            }
            composer.Q(842974308);
            int nameRes = ServerText.locationNameRes(server.locationKey);
            // A known location key gives a localized name. Otherwise the server's raw name is
            // shown.
            String displayName = nameRes != 0 ? u8.a_2.R(nameRes, composer) : server.name;
            composer.p(false);
            String countryName = ServerText.countryName(server, composer);
            boolean available;
            // A server counts as available only when it has a config. This one flag controls the
            // click target, the dimming, and whether the signal bars appear.
            if (server.config != null) {
                available = true;
            } else {
                available = false;
            }
            v0.o_2 rowHeight = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 64);
            long background = isFavorite ? SelectedColor : w_2.c;
            y6.i_2 rectangle = p0_2.a_3;
            // The click is disabled for unavailable servers, so onClick never fires for them.
            v0.o_2 clickable = q5.h_2.a(androidx.compose.foundation.a_2.a(rowHeight, background, rectangle), available,
                    null, onClick, 13);
            f0_2 boxPolicy = s.n_2.e(v0.b_2.i, false);
            int boxKey = composer.P;
            j1_2 boxLocals = composer.m();
            v0.o_2 boxModifier = v0.a_2.c(composer, clickable);
            u1.j_2.h.getClass();
            u1.n_2 nodeFactory = u1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u1.h_2 setMeasurePolicy = u1.i_2.e;
            j0.d_2.M(composer, boxPolicy, setMeasurePolicy);
            u1.h_2 setLocalMap = u1.i_2.d;
            j0.d_2.M(composer, boxLocals, setLocalMap);
            u1.h_2 setCompositeKey = u1.i_2.f;
            if (composer.O || !s8.i_2.a(composer.G(), boxKey)) {
                d1_2.p(boxKey, composer, boxKey, setCompositeKey);
            }
            u1.h_2 setModifier = u1.i_2.c;
            j0.d_2.M(composer, boxModifier, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            float endPadding = 4;
            // The start padding depends on isEnabled: 28 when enabled, 4 otherwise. The end
            // padding is always 4.
            v0.o_2 paddedRow = androidx.compose.foundation.layout.b_2.j(fillMaxSize, isEnabled ? (float) 28 : 4, 0.0F,
                    endPadding, 10);
            v0.f_2 centerVertically = v0.b_2.s;
            s.b_2 start = s.j_2.a;
            o0_2 outerRowPolicy = n0_2.a(start, centerVertically, composer, 48);
            int outerRowKey = composer.P;
            j1_2 outerRowLocals = composer.m();
            v0.o_2 outerRowModifier = v0.a_2.c(composer, paddedRow);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, outerRowPolicy, setMeasurePolicy);
            j0.d_2.M(composer, outerRowLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), outerRowKey)) {
                d1_2.p(outerRowKey, composer, outerRowKey, setCompositeKey);
            }
            j0.d_2.M(composer, outerRowModifier, setModifier);
            // Unavailable servers are dimmed
            v0.o_2 infoBase = g7.a_2.G(s.p0_2.a(1.0F), available ? 1.0F : 0.45F);
            o0_2 infoRowPolicy = n0_2.a(start, centerVertically, composer, 48);
            int infoRowKey = composer.P;
            j1_2 infoRowLocals = composer.m();
            v0.o_2 infoRowModifier = v0.a_2.c(composer, infoBase);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, infoRowPolicy, setMeasurePolicy);
            j0.d_2.M(composer, infoRowLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), infoRowKey)) {
                d1_2.p(infoRowKey, composer, infoRowKey, setCompositeKey);
            }
            j0.d_2.M(composer, infoRowModifier, setModifier);
            v0.l_2 baseModifier = v0.l_2.a;
            v0.o_2 flagBase = androidx.compose.foundation.a_2.a(i7.d_2.n(androidx.compose.foundation.layout.c_2.g(
                    baseModifier, 40), x.e_2.a), p0_2.d(4293848814L), rectangle);
            f0_2 flagPolicy = s.n_2.e(v0.b_2.m, false);
            int flagKey = composer.P;
            j1_2 flagLocals = composer.m();
            v0.o_2 flagModifier = v0.a_2.c(composer, flagBase);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, flagPolicy, setMeasurePolicy);
            j0.d_2.M(composer, flagLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), flagKey)) {
                d1_2.p(flagKey, composer, flagKey, setCompositeKey);
            }
            j0.d_2.M(composer, flagModifier, setModifier);
            s2_2.b(ServerText.flagEmoji(server.countryCode), null, 0L, u8.a_2.w(22), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131062);
            composer.p(true);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(12));
            v0.o_2 textColumnBase = s.p0_2.a(1.0F);
            s.t_2 columnPolicy = r_2.a(v0.b_2.u, composer, 0);
            int columnKey = composer.P;
            j1_2 columnLocals = composer.m();
            v0.o_2 columnModifier = v0.a_2.c(composer, textColumnBase);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, columnPolicy, setMeasurePolicy);
            j0.d_2.M(composer, columnLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), columnKey)) {
                d1_2.p(columnKey, composer, columnKey, setCompositeKey);
            }
            j0.d_2.M(composer, columnModifier, setModifier);
            long countryFontSize = u8.a_2.w(14);
            s2_2.b(countryName, null, AccentColor, countryFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 131058);
            o0_2 nameRowPolicy = n0_2.a(start, centerVertically, composer, 48);
            int nameRowKey = composer.P;
            j1_2 nameRowLocals = composer.m();
            v0.o_2 nameRowModifier = v0.a_2.c(composer, baseModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, nameRowPolicy, setMeasurePolicy);
            j0.d_2.M(composer, nameRowLocals, setLocalMap);
            if (composer.O || !s8.i_2.a(composer.G(), nameRowKey)) {
                d1_2.p(nameRowKey, composer, nameRowKey, setCompositeKey);
            }
            j0.d_2.M(composer, nameRowModifier, setModifier);
            long nameFontSize = u8.a_2.w(18);
            i2.k_2 fontWeight = i2.k_2.n;
            s2_2.b(displayName, null, ServerListUiKt.HeaderColor, nameFontSize, fontWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 200064, 0, 131026);
            composer.Q(1857037062);
            // The badge group is opened and closed even when hasBadge is false. This keeps the
            // slot table structure stable when the flag changes between recompositions.
            if (server.hasBadge) {
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(6));
                IconSpacer(0, composer);
            }
            composer.p(false);
            // These three closes finish, in order, the name row, the text column and the info row.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The two branches use different group keys. This stops the composer from reusing the
            // slots of one branch for the other when availability changes.
            if (available) {
                composer.Q(337292542);
                SignalBars(server.load, composer, 0);
                s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(endPadding));
                // The bits for onFavoriteClick are shifted down from position 12 into the slot the
                // button expects, so the button recomposes only when that callback changes.
                y1_2.d(onFavoriteClick, androidx.compose.foundation.layout.c_2.g(baseModifier, 36), false, null,
                        r0.f_2.b(-103685114, new FastestServerCard(1, isActive), composer), composer,
                        dirty >> 12 & 0xe | 0x30030, 28);
                composer.p(false);
            } else {
                composer.Q(337893911);
                SpacerItem(0, composer);
                composer.p(false);
            }
            composer.p(true);
            long dividerColor = p0_2.d(4293848814L);
            v0.g_2 bottomCenter = v0.b_2.p;
            y1_2.c(androidx.compose.foundation.layout.a_2.a.a(bottomCenter), (float) 0.5, dividerColor, composer, 432, 0);
            composer.p(true);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ServerCardContent(server, isFavorite, isActive, onClick, onFavoriteClick, isEnabled, changed,
                    defaultMask);
        }
    }

    /** Four signal bars; the higher the load, the fewer bars are lit and the warmer their colour. */
    public static final void SignalBars(int load, j0.p_2 composer, int changed) {
        composer.S(1162340757);
        if ((((composer.d(load) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Load maps to lit bars as follows: 80 and above gives 1, 60 to 79 gives 2, 33 to 59
            // gives 3, and below 33 gives 4. For example, a load of 65 lights 2 bars. There is no
            // upper or lower clamp, so negative loads also show 4 bars.
            int activeBars = load >= 80 ? 1 : load >= 60 ? 2 : load >= 33 ? 3 : 4;
            long barColor;
            // The colour thresholds match the bar thresholds, so the bar count and the colour
            // always change together.
            if (load >= 80) {
                barColor = p0_2.d(4293216333L);
            } else if (load >= 60) {
                barColor = p0_2.d(4293955627L);
            } else if (load >= 33) {
                barColor = p0_2.d(4294951175L);
            } else {
                barColor = p0_2.d(4281316439L);
            }
            // The bars rise from 4 to 15 in height and are aligned to the bottom, so they form a
            // rising staircase.
            Iterable barHeights = f8.m_2.a0(new p2.e_2[]{new p2.e_2(4), new p2.e_2(7), new p2.e_2(11),
                    new p2.e_2(15)});
            v0.f_2 bottom = v0.b_2.t;
            s.b_2 start = s.j_2.a;
            s.g_2 spacing = new s.g_2(2);
            v0.o_2 barsBase = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.j(20), 16);
            o0_2 rowPolicy = n0_2.a(spacing, bottom, composer, 54);
            int rowKey = composer.P;
            j1_2 rowLocals = composer.m();
            v0.o_2 rowModifier = v0.a_2.c(composer, barsBase);
            u1.j_2.h.getClass();
            u1.n_2 nodeFactory = u1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, rowPolicy, u1.i_2.e);
            j0.d_2.M(composer, rowLocals, u1.i_2.d);
            u1.h_2 setCompositeKey = u1.i_2.f;
            if (composer.O || !s8.i_2.a(composer.G(), rowKey)) {
                d1_2.p(rowKey, composer, rowKey, setCompositeKey);
            }
            j0.d_2.M(composer, rowModifier, u1.i_2.c);
            composer.Q(-330492008);
            int index = 0;
            for (Object item : barHeights) {
                int nextIndex = index + 1;
                // This guards against the index overflowing past Int.MAX_VALUE, which cannot
                // happen with four bars.
                if (index < 0) {
                    f8.m_2.c0();
                    throw null;
                }
                float barHeight = ((p2.e_2) item).i;
                v0.o_2 barModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.j(3), barHeight);
                // Bars beyond the lit count use the same colour at 20% alpha, so the unlit ones
                // read as the empty part of the meter.
                long color = index < activeBars ? barColor : w_2.b(0.2F, barColor);
                float topRadius = 1;
                float bottomRadius = 0;
                x.d_2 roundedBase = x.e_2.a;
                s.n_2.a(androidx.compose.foundation.a_2.a(barModifier, color,
                        new x.d_2(new x.b_2(topRadius), new x.b_2(topRadius), new x.b_2(bottomRadius),
                                new x.b_2(bottomRadius))), composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ErrorMessageContent(load, changed);
        }
    }
}
