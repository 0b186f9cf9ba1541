package datastore;

import androidx.datastore.core.DataStoreInMemoryCache;

import kotlin.Lazy;

/** DataStore's DataStoreImpl as SwitchLambda kind 16 reaches it: its inMemoryCache and storageConnectionDelegate, private in the library. */
public final class DataStoreImpl {
    public final DataStoreInMemoryCache inMemoryCache;
    /**
     * Holds the storage connection, which is created on the first value access.
     */
    public final Lazy connection;

    public DataStoreImpl(DataStoreInMemoryCache inMemoryCache, Lazy connection) {
        this.inMemoryCache = inMemoryCache;
        this.connection = connection;
    }
}
