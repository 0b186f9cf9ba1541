package datastore;

import androidx.datastore.core.DataStoreInMemoryCache;

import kotlin.Lazy;

/** Smallest class for DataStore's DataStoreImpl as SwitchLambda kind 16 reaches it (inMemoryCache and storageConnectionDelegate are private there). */
public final class DataStoreImpl {
    public final DataStoreInMemoryCache inMemoryCache;
    public final Lazy connection;

    public DataStoreImpl(DataStoreInMemoryCache inMemoryCache, Lazy connection) {
        this.inMemoryCache = inMemoryCache;
        this.connection = connection;
    }
}
