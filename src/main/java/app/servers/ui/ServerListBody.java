package app.servers.ui;

import app.flow.DispatchLambda;

import d9.VpnState;

import e8.Unit;

import j0.ChannelConsumer;
import j0.RuntimeHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import k7.ItemsInterval;

import r0.ComposableLambda;

import r8.Function0;
import r8.Function1;

import t.LazyListBuilder;

import t0.IndexedLambda;

/**
 * Builds the lazy list: fastest header, an optional fast section, then the all section with
 * country groups and a bottom spacer.
 */
public final class ServerListBody implements Function1 {
    public final ChannelConsumer $selectionState;
    public final List $servers;
    public final String $query;
    public final Function0 $onSelect;
    public final Function1 $onFavorite;
    public final boolean $isFavoriteMode;
    public final Set $selectedIds;
    public final Function1 $onDismiss;
    public final List $groupedServers;

    public ServerListBody(ChannelConsumer $selectionState, String $query, List $servers, List $groupedServers, Set $selectedIds, Function0 $onSelect, Function1 $onFavorite, Function1 $onDismiss, boolean $isFavoriteMode) {
        this.$servers = $servers;
        this.$groupedServers = $groupedServers;
        this.$isFavoriteMode = $isFavoriteMode;
        this.$onSelect = $onSelect;
        this.$query = $query;
        this.$selectedIds = $selectedIds;
        this.$onFavorite = $onFavorite;
        this.$onDismiss = $onDismiss;
        this.$selectionState = $selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder LazyColumn = (LazyListBuilder) obj;
        boolean isFavoriteMode = this.$isFavoriteMode;
        FastestHeaderItem fastestHeaderItem = new FastestHeaderItem(this.$onSelect, isFavoriteMode);
        // Item keys must stay unique across the list; the fixed strings and cty_ prefix keep them
        // apart.
        LazyListBuilder.item(LazyColumn, "fastest", new ComposableLambda(-95688073, fastestHeaderItem, true), 2);
        List servers = this.$servers;
        boolean empty = servers.isEmpty();
        String query = this.$query;
        Set selectedIds = this.$selectedIds;
        Function1 onFavorite = this.$onFavorite;
        Function1 onDismiss = this.$onDismiss;
        // With an empty server list the fast header, its items and its spacer are all left out.
        if (!empty) {
            LazyListBuilder.item(LazyColumn, "hdr_fast", ServerListLambdas.fastHeaderLambda, 2);
            VpnState vpnState = new VpnState(8);
            int size = servers.size();
            DispatchLambda dispatchLambda = new DispatchLambda(vpnState, 28, servers);
            IndexedLambda itemType = new IndexedLambda(1, servers);
            ServerItemsContent itemsContent = new ServerItemsContent(servers, isFavoriteMode, query, selectedIds, onFavorite, onDismiss, 0);
            ComposableLambda itemsLambda = new ComposableLambda(-632812321, itemsContent, true);
            // The interval covers every server at once; the dispatch lambda supplies keys and the
            // indexed lambda supplies the content type per index.
            LazyColumn.intervals.add(size, new ItemsInterval(dispatchLambda, itemType, itemsLambda));
            LazyListBuilder.item(LazyColumn, "sp_fast", ServerListLambdas.fastSpacerLambda, 2);
        }
        LazyListBuilder.item(LazyColumn, "hdr_all", ServerListLambdas.allHeaderLambda, 2);
        // Each entry maps a country name to its server list; order of the list is the display
        // order.
        for (Map.Entry entry : (List<Map.Entry>) this.$groupedServers) {
            String country = (String) entry.getKey();
            List servers2 = (List) entry.getValue();
            // Read but never used in this loop.
            int defaultIndex = ServerListUiKt.DefaultIndex;
            ChannelConsumer selectionState = this.$selectionState;
            // A group is expanded only if its country is in the current selection set, so
            // membership drives which rows appear.
            boolean expanded = ((Set) selectionState.getValue()).contains(country);
            String key = RuntimeHelpers.concat("cty_", country);
            CountryHeaderItem headerItem = new CountryHeaderItem(country, servers2, expanded, selectionState);
            LazyListBuilder.item(LazyColumn, key, new ComposableLambda(-1543730436, headerItem, true), 2);
            // Collapsed countries add only their header, never their server rows.
            if (expanded) {
                VpnState vpnState2 = new VpnState(9);
                int size2 = servers2.size();
                DispatchLambda dispatchLambda2 = new DispatchLambda(vpnState2, 29, servers2);
                IndexedLambda itemType2 = new IndexedLambda(2, servers2);
                // The final argument 1 tells the items content these rows belong to a country
                // group, while 0 marks the fast section.
                ServerItemsContent itemsContent2 = new ServerItemsContent(servers2, isFavoriteMode, query, selectedIds, onFavorite, onDismiss, 1);
                ComposableLambda itemsLambda2 = new ComposableLambda(-632812321, itemsContent2, true);
                LazyColumn.intervals.add(size2, new ItemsInterval(dispatchLambda2, itemType2, itemsLambda2));
            }
        }
        LazyListBuilder.item(LazyColumn, "bottom", ServerListLambdas.allSpacerLambda, 2);
        return Unit.INSTANCE;
    }
}
