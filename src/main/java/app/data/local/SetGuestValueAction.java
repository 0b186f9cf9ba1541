/*
 * Each instance carries one string and a variant that selects which preference write to apply when
 * DataStore runs it on a MutablePreferences. invoke makes a bound copy through create and runs
 * invokeSuspend on it right away. The variant chosen at construction decides which key the copy
 * writes.
 */
package app.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One edit lambda class for four preference writes, chosen by variant: 0 sets the guest key, 1 and
 * 2 set or clear a server id key, and 3 toggles a member of a string set.
 */
public final class SetGuestValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null: variants 1 and 2 then remove their key instead of setting it.
     */
    public final String value;
    /**
     * Chooses the write in invokeSuspend; create copies it so the bound copy performs the same
     * write.
     */
    public final int variant;
    /**
     * Set only on copies made by create; the instance that was constructed directly never holds
     * preferences.
     */
    public Object preferences;

    public SetGuestValueAction(String value, Continuation continuation, int id) {
        super(2, continuation);
        this.variant = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Every branch runs the same code. Passing Unit as the result lets throwOnFailure pass, so
        // the write happens at once.
        switch (this.variant) {
            case 0:
                return ((SetGuestValueAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SetGuestValueAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SetGuestValueAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetGuestValueAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // Binds a fresh copy to the preferences so the constructed lambda is not changed and can
        // be reused.
        switch (this.variant) {
            case 0:
                SetGuestValueAction setGuestValueAction = new SetGuestValueAction(this.value, continuation, 0);
                setGuestValueAction.preferences = preferences;
                return setGuestValueAction;
            case 1:
                SetGuestValueAction setGuestValueAction2 = new SetGuestValueAction(this.value, continuation, 1);
                setGuestValueAction2.preferences = preferences;
                return setGuestValueAction2;
            case 2:
                SetGuestValueAction setGuestValueAction3 = new SetGuestValueAction(this.value, continuation, 2);
                setGuestValueAction3.preferences = preferences;
                return setGuestValueAction3;
            default:
                SetGuestValueAction setGuestValueAction4 = new SetGuestValueAction(this.value, continuation, 3);
                setGuestValueAction4.preferences = preferences;
                return setGuestValueAction4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        switch (this.variant) {
            case 0:
                // Rethrows a failure carried in result before any preference is touched.
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.preferences).set(GuestPrefsRepository.DEVICE_ID_KEY, value);
                break;
            // Variants 1 and 2 differ only in their key: last-connected versus last-selected
            // server id.
            case 1:
                ResultKt.throwOnFailure(result);
                MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
                Preferences.Key preferenceKey = UserPreferences.LAST_CONNECTED_SERVER_ID_KEY;
                // A null value clears the stored id, so readers see the key as absent rather than
                // holding a null value.
                if (value == null) {
                    Intrinsics.checkNotNullParameter(preferenceKey, "key");
                    mutablePreferences.remove(preferenceKey);
                } else {
                    mutablePreferences.set(preferenceKey, value);
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                MutablePreferences mutablePreferences2 = (MutablePreferences) this.preferences;
                Preferences.Key preferenceKey2 = UserPreferences.LAST_SELECTED_SERVER_ID_KEY;
                if (value == null) {
                    Intrinsics.checkNotNullParameter(preferenceKey2, "key");
                    mutablePreferences2.remove(preferenceKey2);
                } else {
                    mutablePreferences2.set(preferenceKey2, value);
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                MutablePreferences mutablePreferences3 = (MutablePreferences) this.preferences;
                Preferences.Key preferenceKey3 = UserPreferences.FAVORITE_SERVER_IDS_KEY;
                // A missing key is read as an empty set, so the first toggle of any value adds it.
                Set set = (Set) mutablePreferences3.get(preferenceKey3);
                if (set == null) {
                    set = SetsKt.emptySet();
                }
                // Remove the value if it is stored, otherwise add it.
                Set toggled;
                // A new set is built in both branches. For example, with {"a","b"} stored, value
                // "b" gives {"a"} and value "c" gives {"a","b","c"}.
                if (set.contains(value)) {
                    toggled = SetsKt.minus(set, value);
                } else {
                    // The capacity is sized for one more element, and the LinkedHashSet keeps the
                    // existing order with the new value last.
                    toggled = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
                    toggled.addAll(set);
                    toggled.add(value);
                }
                // The whole set is written back, replacing the stored one.
                mutablePreferences3.set(preferenceKey3, toggled);
                break;
        }
        return unit;
    }
}
