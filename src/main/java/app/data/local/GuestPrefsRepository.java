/*
 * Keeps a guest device id and VPN UUID in a Preferences DataStore. Both exposed flows wrap the
 * same dataStore.getData() flow, the device id one on even slot 0 and the UUID one on odd slot 1.
 */
package app.data.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GuestPrefsRepository {

    public static final Preferences.Key<String> DEVICE_ID_KEY = new Preferences.Key<>("guest_device_id");
    public static final Preferences.Key<String> VPN_UUID_KEY = new Preferences.Key<>("guest_vpn_uuid");

    public final DataStore dataStore;

    /**
     * Built once in the constructor; each collection re-collects the store's data.
     */
    public final EvenSlotFlow deviceIdFlow;
    public final OddSlotFlow vpnUuidFlow;

    public GuestPrefsRepository(DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
        this.deviceIdFlow = new EvenSlotFlow(dataStore.getData(), 0);
        this.vpnUuidFlow = new OddSlotFlow(dataStore.getData(), 0);
    }

    public final Object saveGuest(String deviceId, String vpnUuid, Continuation syncContinuation) {
        // The edit action gets both strings, and DataStore applies it as one update; the result is
        // either the suspension marker or Unit.
        Object objEdit = PreferencesKt.edit(this.dataStore, new PreferencesEditAction(deviceId, vpnUuid, null, 0), syncContinuation);
        return objEdit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEdit : Unit.INSTANCE;
    }
}
