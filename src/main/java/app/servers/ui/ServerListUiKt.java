/*
 * Builds the server picker screen and its small pieces with Compose. ServerListScreen keeps the
 * set of expanded countries in remembered state and derives two lists from the servers it is
 * given: a short list of fast servers and per-country groups. It passes these lists and the
 * callbacks to a Scaffold content lambda. The country header and the server row emit their layout
 * nodes by hand, opening and closing nested Box, Row and Column nodes in a strict order, and share
 * the static colour constants and the two chevron icons built on first use. Each composable
 * compares a changed-parameter bitmask to skip work and registers a restart object so it can be
 * recomposed alone.
 */
package app.servers.ui;

import app.paywall.ActionButtons;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.model.Server;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import sections.SectionTitleUpdate;

import util.ServerText;

import widgets.SpacerUpdate;

/**
 * Holds only static composables and shared constants, so no instance is created; every function
 * takes the Composer and a changed bitmask as its last arguments.
 */
public abstract class ServerListUiKt {
    public static final int stable;
    /**
     * Colour constants read by the header, rows, badges and icons below, so a change here restyles
     * every place that uses them at once.
     */
    public static final long HeaderColor;
    public static final long AccentColor;
    public static final long SelectedColor;
    public static final long IconColor;
    public static final long OrangeColor;
    // The chevrons of the country headers, built on first use.
    private static ImageVector expandLess;
    private static ImageVector expandMore;

    static {
        stable = 0;
        HeaderColor = ColorKt.Color(4281019179L);
        AccentColor = ColorKt.Color(4288323750L);
        SelectedColor = ColorKt.Color(4293589487L);
        IconColor = ColorKt.Color(4281316439L);
        OrangeColor = ColorKt.Color(4293955627L);
    }

    /**
     * Has no parameters of its own, so changed == 0 means the caller reports nothing new and the
     * whole group can be skipped when the composer allows skipping.
     */
    public static final void SpacerItem(int changed, Composer composer) {
        composer = composer.startRestartGroup(-1002608925);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Draws a small rounded surface whose content comes from the shared comingSoonLambda;
            // ServerRow shows it in place of the load bars and favourite button when a server has
            // no credentials.
            ComposeBridge.Surface(null, ComposeBridge.roundedCornerShape(4), ColorKt.Color(4293848814L), 0L, 0.0F, 0.0F, null, (Function2) ServerListLambdas.comingSoonLambda,
                    composer, 12583296, 121);
        }
        // endRestartGroup yields null when no restart scope is needed; otherwise the update object
        // lets Compose rerun this function by itself with the same changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacerUpdate(changed, 9));
        }
    }

    /**
     * Draws one clickable country header: a flag badge, a label built from the country name and
     * the server count, and a chevron that depends on expanded, with a thin divider along the
     * bottom edge.
     */
    public static final void CountryGroupHeader(String countryCode, List servers, boolean expanded, Function0 onClick,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-808137564);
        // Each argument contributes a pair of bits, the higher bit when it changed and the lower
        // bit when it did not. Mask 0x493 keeps bit 1 and the four low bits, and 1170 is
        // 2+16+128+1024, so the group is skipped only when all four arguments report unchanged and
        // bit 1 of changed is clear.
        if (((changed | (composer.changed(countryCode) ? 4 : 2) | (composer.changedInstance(servers) ? 32 : 16)
                | (composer.changed(expanded) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The country name is taken from the first server, so servers must not be empty;
            // CollectionsKt.first throws NoSuchElementException on an empty list.
            String countryName = ServerText.countryName((Server) CollectionsKt.first(servers), composer, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long white = ColorKt.Color(4294967295L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The whole full-width header is clickable and calls onClick; it does not expand
            // anything itself, so the caller must flip its own expanded state.
            Modifier headerModifier = ComposeBridge.clickable(ComposeBridge.background(fillMaxWidth, white, rectangle), true, null, null, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every layout node repeats the same sequence. Start the node, then create it when
            // inserting or reuse it when recomposing. Then set the measure policy, the locals and
            // the composite key, and the modifier last. Each node opened here must be closed by a
            // matching composer.endNode() below, or the slot table goes out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composer, boxLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written to the node only on first insertion or when it differs
            // from the remembered one, which avoids updating the node on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.set(composer, boxModifier, setModifier);
            // The inner row is 56 high with a horizontal inset of 4 and centres its children
            // vertically.
            Modifier rowBase = ComposeBridge.padding(ComposeBridge.height(fillMaxWidth, 56), 4, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, rowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
            }
            ComposeBridge.set(composer, rowModifier, setModifier);
            // The flag badge is a 40-size box clipped to a circle and filled, with its content
            // centred.
            Modifier flagBase = ComposeBridge.background(ClipKt.clip(ComposeBridge.size(
                    Modifier.Companion, 40), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4293848814L), rectangle);
            MeasurePolicy flagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int flagKey = composer.getCompoundKeyHash();
            CompositionLocalMap flagLocals = composer.getCurrentCompositionLocalMap();
            Modifier flagModifier = ComposedModifierKt.materializeModifier(composer, flagBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, flagPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, flagLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flagKey)) {
                composer.updateRememberedValue(flagKey); composer.apply(flagKey, setCompositeKey);
            }
            ComposeBridge.set(composer, flagModifier, setModifier);
            // The flag emoji for the country code is drawn at 22sp inside the circular badge.
            ComposeBridge.Text(ServerText.flagEmoji(countryCode), null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131062);
            // Closes the flag box, so the spacer, label and icon that follow are added to the row,
            // not to the badge.
            composer.endNode();
            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 12), composer, 6);
            // The string resource receives the country name and servers.size(); for example a
            // country with 5 servers passes that name and 5.
            String countLabel = StringResources_androidKt.stringResource(R.string.servers_country_count, new Object[]{countryName, servers.size()},
                    composer, 0);
            long fontSize = TextUnitKt.getSp(16);
            FontWeight fontWeight = FontWeight.Companion.getLight();
            // Weight 1 with fill makes the label take all the row width left after the badge and
            // spacer, which pushes the chevron to the far end.
            ComposeBridge.Text(countLabel, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ServerListUiKt.HeaderColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 131024);
            ImageVector icon;
            // The expanded header shows the upward chevron and the collapsed one the downward
            // chevron; each vector is built the first time it is needed and then reused by every
            // header.
            if (expanded) {
                icon = expandLess;
                if (icon == null) {
                    ImageVector.Builder builder = ComposeBridge.vectorBuilder("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    Brush fill = ComposeBridge.solidColor(ColorKt.Color(4278190080L));
                    // The path list is sized for up to 32 nodes, more than the seven added here,
                    // so it does not grow while the path is filled.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(12.0F, 8.0F));
                    nodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                    nodes.add(new PathNode.RelativeLineTo(1.41F, 1.41F));
                    nodes.add(new PathNode.LineTo(12.0F, 10.83F));
                    nodes.add(new PathNode.RelativeLineTo(4.59F, 4.58F));
                    nodes.add(new PathNode.LineTo(18.0F, 14.0F));
                    nodes.add(PathNode.Close.INSTANCE);
                    ComposeBridge.addPath(builder, nodes, fill);
                    icon = builder.build();
                    // Storing the built vector in the static field means later headers skip the
                    // builder entirely.
                    expandLess = icon;
                }
            } else {
                icon = expandMore;
                if (icon == null) {
                    ImageVector.Builder builder = ComposeBridge.vectorBuilder("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F);
                    int defaultFillType = VectorKt.getDefaultFillType();
                    Brush fill = ComposeBridge.solidColor(ColorKt.Color(4278190080L));
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new PathNode.MoveTo(16.59F, 8.59F));
                    nodes.add(new PathNode.LineTo(12.0F, 13.17F));
                    nodes.add(new PathNode.LineTo(7.41F, 8.59F));
                    nodes.add(new PathNode.LineTo(6.0F, 10.0F));
                    nodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                    nodes.add(new PathNode.RelativeLineTo(6.0F, -6.0F));
                    nodes.add(PathNode.Close.INSTANCE);
                    ComposeBridge.addPath(builder, nodes, fill);
                    // Same caching as the expanded branch: built once, stored in expandMore, and
                    // returned on every later call.
                    icon = expandMore = builder.build();
                }
            }
            // The chevron is tinted with AccentColor whatever colour was given to its path fill.
            ComposeBridge.Icon(icon, null, null, AccentColor, composer, 3120, 4);
            // Closes the row node; the divider below is therefore a child of the outer box, not of
            // the row.
            composer.endNode();
            long dividerColor = ColorKt.Color(4293848814L);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // The 0.5-thick divider is aligned to the bottom centre of the box, so it overlays the
            // lower edge of the header instead of adding height.
            ComposeBridge.HorizontalDivider(BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomCenter), (float) 0.5, dividerColor, composer, 432, 0);
            // Closes the outer clickable box opened at the start; every startReusableNode in this
            // function now has its endNode.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures all four arguments and changed so the header can be
            // recomposed alone.
            scope.updateScope(new CountryHeaderContent(countryCode, servers, expanded, onClick, changed));
        }
    }

    /**
     * Draws a full-width clickable card 64 high whose colour depends on selected and whose content
     * is a remembered lambda built from the same flag.
     */
    public static final void SelectionIndicator(boolean selected, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(705464267);
        // Two arguments are checked: mask 0x13 keeps bit 1 and the two lower bits, and 18 equals
        // 2+16, meaning both selected and onClick are unchanged.
        if ((((composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = ComposeBridge.roundedCornerShape(16);
            // The card shows the selected colour only when selected, and is white otherwise.
            // The same boolean is passed into the content so the inner content can match.
            long color = selected ? SelectedColor : ColorKt.Color(4294967295L);
            // The card is raised with an elevation of 2 on a shape with corner radius 16.
            float elevation = 2;
            // rememberComposableLambda keeps the same lambda instance across recompositions and
            // only updates what it captured, so the card content can be skipped when selected does
            // not change.
            ComposeBridge.Surface(ComposeBridge.clickable(ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 64), true, null, null, onClick), shape, color, 0L, 0.0F, elevation, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2027678502, true, new FastestServerCard(0, selected), composer, 54), composer, 12779520, 88);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionIndicatorRestart(selected, onClick, changed));
        }
    }

    /**
     * Draws a small rounded tag filled with IconColor whose content comes from the shared
     * fastestTagLambda; ServerRow places it after the name of a server whose isFree flag is set.
     */
    public static final void IconSpacer(int changed, Composer composer) {
        composer = composer.startRestartGroup(263868307);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = ComposeBridge.roundedCornerShape(4);
            Function2 content = ServerListLambdas.fastestTagLambda;
            ComposeBridge.Surface(null, shape, IconColor, 0L, 0.0F, 0.0F, null, content, composer, 12583296, 121);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacerUpdate(changed, 10));
        }
    }

    /**
     * Draws a section heading in upper case, small, medium weight and letter-spaced, across the
     * full width.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1030432003);
        // With a single argument, 3 is the mask and 2 means the title reported unchanged, which
        // together with skipping allows the whole group to be skipped.
        if (((changed | (composer.changed(title) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT makes the upper-casing independent of the device locale, so the same
            // title gives the same letters everywhere.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
            long fontSize = TextUnitKt.getSp(12);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            long letterSpacing = TextUnitKt.getSp(0.8);
            // The title text is inset by 4 and 8 on the full-width modifier and drawn in
            // AccentColor.
            ComposeBridge.Text(upperTitle, ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 4, 8),
                    AccentColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    12782976, 0, 130896);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleUpdate(changed, title));
        }
    }

    /**
     * Top-level screen for the server list. It takes the servers, an optional title, the
     * automatic-selection flag, the favourite ids and four callbacks, and hands derived state to a
     * Scaffold.
     */
    public static final void ServerListScreen(List servers, String title, boolean autoSelected, Set favoriteIds,
            Function0 onSelectAuto, Function1 onSelectServer, Function1 onToggleFavorite, Function0 onBack, Composer composer,
            int changed) {
        // Non-null arguments are checked up front and fail with a named exception; title is the
        // only one not checked here.
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(favoriteIds, "favoriteIds");
        Intrinsics.checkNotNullParameter(onSelectAuto, "onSelectAuto");
        Intrinsics.checkNotNullParameter(onSelectServer, "onSelectServer");
        Intrinsics.checkNotNullParameter(onToggleFavorite, "onToggleFavorite");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer = composer.startRestartGroup(1832126460);
        // Eight arguments use three bits each. 0x492493 keeps bit 1 and each argument's low bits,
        // and 4793490 is 0x492492, the pattern in which every argument reported unchanged.
        if (((changed | (composer.changedInstance(servers) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(autoSelected) ? 256 : 128) | (composer.changedInstance(favoriteIds) ? 2048 : 1024)
                | (composer.changedInstance(onSelectAuto) ? 16384 : 8192) | (composer.changedInstance(onSelectServer) ? 131072 : 65536)
                | (composer.changedInstance(onToggleFavorite) ? 1048576 : 524288) | (composer.changedInstance(onBack) ? 8388608 : 4194304))
                & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The expanded-country set lives in a remembered MutableState, created once as an
            // empty set, so it survives recomposition but is not saved across process death.
            composer.startReplaceGroup(1164143348);
            Object cachedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() is the marker returned when a slot has nothing stored
            // yet, which happens on the first composition.
            if (cachedState == empty) {
                cachedState = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedState);
            }
            MutableState expandedCountries = (MutableState) cachedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1164147506);
            // The fastest list is rebuilt only when servers differ from the value stored by this
            // changed call, or when nothing was remembered yet.
            boolean serversChanged = composer.changed(servers);
            Object cachedFastest = composer.rememberedValue();
            if (serversChanged || cachedFastest == empty) {
                // Up to three reachable servers with a load below 50
                ArrayList candidates = new ArrayList<>();
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Server server = (Server) item;
                    // A server counts only with non-null credentials and a load under 50. For
                    // loads 20, 70, 30 with no credentials, 10, 40 and 45, the candidates are 20,
                    // 10, 40 and 45 in list order.
                    if (server.credentials != null && server.loadPercent < 50) {
                        candidates.add(item);
                    }
                }
                // take keeps the first three candidates, so in that example the result is 20, 10,
                // 40; fewer than three, or none, are returned when fewer qualify.
                cachedFastest = CollectionsKt.take(candidates, 3);
                composer.updateRememberedValue(cachedFastest);
            }
            List fastestServers = (List) cachedFastest;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1164151688);
            // A second changed call is needed because each call compares against its own stored
            // slot in this replace group; reusing the earlier result would leave this group's slot
            // out of step.
            boolean serversChangedForGroups = composer.changed(servers);
            Object cachedGroups = composer.rememberedValue();
            if (serversChangedForGroups || cachedGroups == empty) {
                // Servers grouped by country code, keeping first-seen order
                LinkedHashMap byCountry = new LinkedHashMap<>();
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Servers are grouped by countryCode in a LinkedHashMap, so each group keeps
                    // the input order of its servers and first-seen order of countries; a null
                    // code forms a group of its own.
                    String countryCode = ((Server) item).countryCode;
                    Object group = byCountry.get(countryCode);
                    if (group == null) {
                        group = new ArrayList<>();
                        byCountry.put(countryCode, group);
                    }
                    ((List) group).add(item);
                }
                // The map entries are then ordered with ServerGroupComparator, and the sorted list
                // of entries is what gets remembered and passed on.
                cachedGroups = CollectionsKt.sortedWith((Iterable) byCountry.entrySet(), new ServerGroupComparator());
                composer.updateRememberedValue(cachedGroups);
            }
            List groups = (List) cachedGroups;
            composer.endReplaceGroup();
            // The Scaffold is given a fixed light background colour.
            long background = ColorKt.Color(4294309365L);
            // The top-bar lambda captures onBack, and the content lambda receives the
            // expanded-country state, title, fastest list, groups, favourites, selection callbacks
            // and autoSelected, so all list rendering happens inside those lambdas.
            ComposeBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1464095936, true, new ActionButtons(onBack, 5), composer, 54), null, null, null, 0, background,
                    0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1292254603, true,
                    new ServerListContent(expandedCountries, title, fastestServers, groups, favoriteIds, onSelectAuto,
                            onSelectServer, onToggleFavorite, autoSelected), composer, 54),
                    composer, 806879280, 445);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps all eight arguments and changed so the screen can be
            // recomposed without its parent.
            scope.updateScope(new ServerListScreenRestart(servers, title, autoSelected, favoriteIds, onSelectAuto, onSelectServer,
                    onToggleFavorite, onBack, changed));
        }
    }

    /**
     * Draws one server row 64 high: a flag badge, the country name over the display name with an
     * optional badge, and either load bars with a favourite button or a placeholder tag, above a
     * bottom divider.
     */
    public static final void ServerRow(Server server, boolean isFavorite, boolean isActive, Function0 onClick,
            Function0 onFavoriteClick, boolean isEnabled, Composer composer, int changed, int defaultMask) {
        composer = composer.startRestartGroup(1773189796);
        // dirty collects changed bits for the first five arguments, three bits per argument
        // starting at bit 2 for server.
        int dirty = changed | (composer.changed(server) ? 4 : 2) | (composer.changed(isFavorite) ? 32 : 16)
                | (composer.changed(isActive) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onFavoriteClick) ? 16384 : 8192);
        // Bit 0x20 of defaultMask marks isEnabled as not given; dirty then gets 0x30000, which
        // treats that argument as static and unchanged without asking the composer.
        int enabledDefault = defaultMask & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(isEnabled) ? 131072 : 65536;
        }
        // Mask 0x12493 covers bit 1 and all six arguments, and 74898 is 0x12492, the all-unchanged
        // pattern required for skipping.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When isEnabled was not passed, its default is false, which selects the smaller
            // leading padding below.
            if (enabledDefault != 0) {
                isEnabled = false;
            }
            // The replace group wraps the conditional stringResource call so taking or skipping
            // that call does not shift the slots that follow.
            composer.startReplaceGroup(842974308);
            int nameRes = ServerText.locationNameRes(server.name);
            // A non-zero resource id gives a localized name; 0 falls back to the raw server.name.
            String displayName = nameRes != 0 ? StringResources_androidKt.stringResource(nameRes, composer, 0) : server.name;
            composer.endReplaceGroup();
            String countryName = ServerText.countryName(server, composer, 0);
            boolean available;
            // A server is available only when it has credentials; this decides clickability,
            // dimming and which trailing controls are drawn.
            if (server.credentials != null) {
                available = true;
            } else {
                available = false;
            }
            Modifier rowHeight = ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 64);
            long background = isFavorite ? SelectedColor : ColorKt.Color(4294967295L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The row background uses SelectedColor when isFavorite is true and is white
            // otherwise, and the click handler is enabled only when the server is available.
            Modifier clickable = ComposeBridge.clickable(ComposeBridge.background(rowHeight, background, rectangle), available, null, null, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composer, boxLocals, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setCompositeKey);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.set(composer, boxModifier, setModifier);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            float endPadding = 4;
            // The first padding value is 28 when isEnabled is true and 4 otherwise, and the
            // trailing value is endPadding, 4.
            Modifier paddedRow = ComposeBridge.padding(fillMaxSize, isEnabled ? (float) 28 : 4, 0.0F, endPadding, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy outerRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int outerRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap outerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerRowModifier = ComposedModifierKt.materializeModifier(composer, paddedRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, outerRowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, outerRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerRowKey)) {
                composer.updateRememberedValue(outerRowKey); composer.apply(outerRowKey, setCompositeKey);
            }
            ComposeBridge.set(composer, outerRowModifier, setModifier);
            // Unavailable servers are dimmed
            Modifier infoBase = AlphaKt.alpha(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), available ? 1.0F : 0.45F);
            MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int infoRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap infoRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoRowModifier = ComposedModifierKt.materializeModifier(composer, infoBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, infoRowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, infoRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoRowKey)) {
                composer.updateRememberedValue(infoRowKey); composer.apply(infoRowKey, setCompositeKey);
            }
            ComposeBridge.set(composer, infoRowModifier, setModifier);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier flagBase = ComposeBridge.background(ClipKt.clip(ComposeBridge.size(
                    baseModifier, 40), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4293848814L), rectangle);
            MeasurePolicy flagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int flagKey = composer.getCompoundKeyHash();
            CompositionLocalMap flagLocals = composer.getCurrentCompositionLocalMap();
            Modifier flagModifier = ComposedModifierKt.materializeModifier(composer, flagBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, flagPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, flagLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), flagKey)) {
                composer.updateRememberedValue(flagKey); composer.apply(flagKey, setCompositeKey);
            }
            ComposeBridge.set(composer, flagModifier, setModifier);
            // The flag badge matches the country header: a 40-size circle with the emoji at 22sp.
            ComposeBridge.Text(ServerText.flagEmoji(server.countryCode), null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131062);
            composer.endNode();
            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 12), composer, 6);
            // The text column also takes the remaining width of the info row, so long names stop
            // before the trailing controls.
            Modifier textColumnBase = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textColumnBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setCompositeKey);
            }
            ComposeBridge.set(composer, columnModifier, setModifier);
            long countryFontSize = TextUnitKt.getSp(14);
            // The country name is drawn first in the column, at 14sp in AccentColor, above the
            // display name.
            ComposeBridge.Text(countryName, null, AccentColor, countryFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 131058);
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int nameRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            // The name row uses the plain modifier, so it is only as wide as the name and the
            // optional badge.
            Modifier nameRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, nameRowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, nameRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), nameRowKey)) {
                composer.updateRememberedValue(nameRowKey); composer.apply(nameRowKey, setCompositeKey);
            }
            ComposeBridge.set(composer, nameRowModifier, setModifier);
            long nameFontSize = TextUnitKt.getSp(18);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The display name is drawn at 18sp, medium weight, in HeaderColor.
            ComposeBridge.Text(displayName, null, ServerListUiKt.HeaderColor, nameFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200064, 0, 131026);
            composer.startReplaceGroup(1857037062);
            // The badge group is opened and closed even when isFree is false. This keeps the
            // slot table structure stable when the flag changes between recompositions. The badge is the FREE tag.
            if (server.isFree) {
                SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 6), composer, 6);
                IconSpacer(0, composer);
            }
            composer.endReplaceGroup();
            // These three endNode calls close, in order, the name row, the text column and the
            // info row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Available servers get load bars, a spacer and a 36-size favourite button; the other
            // branch shows the placeholder tag from SpacerItem instead.
            if (available) {
                composer.startReplaceGroup(337292542);
                SignalBars(server.loadPercent, composer, 0);
                SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, endPadding), composer, 6);
                // dirty >> 12 & 0xe moves onFavoriteClick's changed bits into the first-argument
                // position of IconButton; a changed handler sets 16384, which becomes 4. The
                // button content is a remembered lambda that receives isActive.
                IconButtonKt.IconButton(onFavoriteClick, ComposeBridge.size(baseModifier, 36), false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-103685114, true, new FastestServerCard(1, isActive), composer, 54), composer,
                        dirty >> 12 & 0xe | 0x30030, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(337893911);
                // Each branch has its own replace-group key, so switching between available and
                // unavailable replaces the whole trailing content instead of reusing its slots.
                SpacerItem(0, composer);
                composer.endReplaceGroup();
            }
            // Closes the padded row; the divider below belongs to the outer box.
            composer.endNode();
            long dividerColor = ColorKt.Color(4293848814L);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // As in the header, the 0.5 divider sits at the bottom centre of the box and overlays
            // the row edge.
            ComposeBridge.HorizontalDivider(BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomCenter), (float) 0.5, dividerColor, composer, 432, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps every argument plus changed and defaultMask, so a restart
            // still knows whether isEnabled was defaulted.
            scope.updateScope(new ServerCardContent(server, isFavorite, isActive, onClick, onFavoriteClick, isEnabled, changed,
                    defaultMask));
        }
    }

    /** Four signal bars; the higher the load, the fewer bars are lit and the warmer their colour. */
    public static final void SignalBars(int load, Composer composer, int changed) {
        // Only load is checked: 2 under mask 3 means unchanged, allowing the group to be skipped.
        composer = composer.startRestartGroup(1162340757);
        if ((((composer.changed(load) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Higher load lights fewer bars: 85 gives 1, 70 gives 2, 40 gives 3 and 10 gives 4;
            // values under 33, including negatives, give all four.
            int activeBars = load >= 80 ? 1 : load >= 60 ? 2 : load >= 33 ? 3 : 4;
            long barColor;
            // The colour uses the same thresholds as the bar count, so a load of 60 gets two bars
            // and the second colour together.
            if (load >= 80) {
                barColor = ColorKt.Color(4293216333L);
            } else if (load >= 60) {
                barColor = ColorKt.Color(4293955627L);
            } else if (load >= 33) {
                barColor = ColorKt.Color(4294951175L);
            } else {
                barColor = ColorKt.Color(4281316439L);
            }
            // Bar heights rise from left to right, and the tallest, 15, fits the row height of 16.
            Iterable barHeights = CollectionsKt.listOf(new Float[]{4F, 7F, 11F,
                    15F});
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(2);
            // Four bars 3 wide with spacing 2 need 18, which fits the row width of 20.
            Modifier barsBase = ComposeBridge.height(ComposeBridge.width(Modifier.Companion, 20), 16);
            // spacedBy sets the gap between bars, and bottom alignment makes the bars of different
            // heights grow up from a common baseline.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, bottom, composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barsBase);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
            }
            ComposeBridge.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The replace group keeps the four Box calls of the loop together in the slot table.
            composer.startReplaceGroup(-330492008);
            int index = 0;
            for (Object item : barHeights) {
                int nextIndex = index + 1;
                // The library's indexed iteration throws if the counter overflows; with four items
                // it cannot happen.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                float barHeight = (Float) item;
                Modifier barModifier = ComposeBridge.height(
                        ComposeBridge.width(Modifier.Companion, 3), barHeight);
                // Bars past activeBars use the same colour at 0.2 alpha; for 2 active bars the
                // third and fourth are faint.
                long color = index < activeBars ? barColor : ComposeBridge.copy(barColor, 0.2F);
                float topRadius = 1;
                float bottomRadius = 0;
                Shape roundedBase = RoundedCornerShapeKt.getCircleShape();
                // The corner sizes are 1 for the two top corners and 0 for the two bottom corners,
                // so each bar is rounded only at the top.
                BoxKt.Box(ComposeBridge.background(barModifier, color,
                        new RoundedCornerShape(ComposeBridge.cornerSize(topRadius), ComposeBridge.cornerSize(topRadius), ComposeBridge.cornerSize(bottomRadius),
                                ComposeBridge.cornerSize(bottomRadius))), composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the bar row, the only node this function opens.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps load and changed so the bars can be recomposed alone.
            scope.updateScope(new SignalBarsRestart(load, changed));
        }
    }
}
