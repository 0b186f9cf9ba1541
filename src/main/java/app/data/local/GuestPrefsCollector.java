package app.data.local;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The DataStore map {} collector behind GuestPrefsRepository's flows: slot 0 passes on the stored
 * guest device id, slot 1 the stored VPN uuid (null while none is stored).
 */
public final class GuestPrefsCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int slot;

    public GuestPrefsCollector(FlowCollector downstream, int slot) {
        this.downstream = downstream;
        this.slot = slot;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Preferences preferences = (Preferences) value;
        // Slot 0 reads DEVICE_ID_KEY and any other slot reads VPN_UUID_KEY; an absent key gives
        // null, and that null is emitted downstream as is.
        return this.downstream.emit(preferences.get(this.slot == 0 ? GuestPrefsRepository.DEVICE_ID_KEY : GuestPrefsRepository.VPN_UUID_KEY), continuation);
    }
}
