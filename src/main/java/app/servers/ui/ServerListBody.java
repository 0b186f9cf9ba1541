/*
 * Builds the server LazyColumn content in a fixed order: the fastest header, an optional fast
 * section, the all-servers title, one header per country followed by that country's servers when
 * expanded, and a bottom spacer. The shared selectionState holds the set of expanded country names
 * and is read here, so a change to that set rebuilds the list. Every item gets either a string key
 * or a ServerItemKey, which lets the list keep item state across rebuilds.
 */
package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ServerListBody implements Function1 {
    public final MutableState selectionState;
    public final List servers;
    public final String query;
    public final Function0 onSelect;
    public final Function1 onFavorite;
    public final boolean isFavoriteMode;
    public final Set selectedIds;
    public final Function1 onDismiss;
    public final List groupedServers;

    public ServerListBody(MutableState selectionState, String query, List servers, List groupedServers, Set selectedIds, Function0 onSelect, Function1 onFavorite, Function1 onDismiss, boolean isFavoriteMode) {
        this.servers = servers;
        this.groupedServers = groupedServers;
        this.isFavoriteMode = isFavoriteMode;
        this.onSelect = onSelect;
        this.query = query;
        this.selectedIds = selectedIds;
        this.onFavorite = onFavorite;
        this.onDismiss = onDismiss;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope LazyColumn = (LazyListScope) listScope;
        boolean isFavoriteMode = this.isFavoriteMode;
        // The favourite-mode flag becomes the indicator's expanded state, and onSelect becomes its
        // toggle.
        FastestHeaderItem fastestHeaderItem = new FastestHeaderItem(this.onSelect, isFavoriteMode);
        LazyColumn.item("fastest", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-95688073, true, fastestHeaderItem));
        List servers = this.servers;
        boolean empty = servers.isEmpty();
        String query = this.query;
        Set selectedIds = this.selectedIds;
        Function1 onFavorite = this.onFavorite;
        Function1 onDismiss = this.onDismiss;
        // With an empty servers list, the whole fast section (title, rows and spacer) is left out
        // rather than shown empty.
        if (!empty) {
            LazyColumn.item("hdr_fast", null, (Function3) ServerListLambdas.fastHeaderLambda);
            ServerItemKey fastKey = new ServerItemKey(8);
            // The trailing argument is 0 here and 1 for the country groups below; all the other
            // arguments are the same in both places.
            ServerItemsContent itemsContent = new ServerItemsContent(servers, isFavoriteMode, query, selectedIds, onFavorite, onDismiss, 0);
            ComposableLambda itemsLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemsContent);
            // One item per server, keyed by fastKey; the rows have no content type.
            LazyDslKt.items(LazyColumn, servers, fastKey, item -> null, (Function4) itemsLambda);
            LazyColumn.item("sp_fast", null, (Function3) ServerListLambdas.fastSpacerLambda);
        }
        LazyColumn.item("hdr_all", null, (Function3) ServerListLambdas.allHeaderLambda);
        // groupedServers holds entries that map a country name to its server list, and their order
        // sets the order of the country headers.
        for (Map.Entry entry : (List<Map.Entry>) this.groupedServers) {
            String country = (String) entry.getKey();
            List countryServers = (List) entry.getValue();
            int defaultIndex = ServerListUiKt.stable;
            MutableState selectionState = this.selectionState;
            // A country is expanded when its name is in the set held by selectionState. For
            // example, with the set {DE}, only DE's servers are listed below its header.
            boolean expanded = ((Set) selectionState.getValue()).contains(country);
            // The prefix keeps country keys apart from the fixed keys; for example, a country
            // named bottom gets the key cty_bottom. Country names must still be unique, because
            // LazyColumn rejects a repeated key.
            String key = "cty_".concat(country);
            CountryHeaderItem headerItem = new CountryHeaderItem(country, countryServers, expanded, selectionState);
            LazyColumn.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1543730436, true, headerItem));
            // A collapsed country contributes only its header.
            if (expanded) {
                ServerItemKey groupKey = new ServerItemKey(9);
                ServerItemsContent groupItemsContent = new ServerItemsContent(countryServers, isFavoriteMode, query, selectedIds, onFavorite, onDismiss, 1);
                ComposableLambda groupItemsLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, groupItemsContent);
                LazyDslKt.items(LazyColumn, countryServers, groupKey, item -> null, (Function4) groupItemsLambda);
            }
        }
        LazyColumn.item("bottom", null, (Function3) ServerListLambdas.allSpacerLambda);
        return Unit.INSTANCE;
    }
}
