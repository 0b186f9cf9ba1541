package app.data.local;

import f8.a0_2;
import f8.b0_2;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One edit lambda class for four preference writes, chosen by variant: 0 sets the guest key, 1 and
 * 2 set or clear a stepper key, and 3 toggles a member of a string set.
 */
public final class SetGuestValueAction extends k8.i_2 implements r8.e_2 {
    public final String value;
    public final int variant;
    public Object preferences;

    public SetGuestValueAction(String str, Continuation continuation, int id) {
        super(2, continuation);
        this.variant = id;
        this.value = str;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // Every branch does the same thing: bind the preferences to a fresh copy, then run it once
        // with Unit.
        switch (this.variant) {
            case 0:
                return ((SetGuestValueAction) l((Continuation) obj2, (p3.b_2) obj)).n(Unit.INSTANCE);
            case 1:
                return ((SetGuestValueAction) l((Continuation) obj2, (p3.b_2) obj)).n(Unit.INSTANCE);
            case 2:
                return ((SetGuestValueAction) l((Continuation) obj2, (p3.b_2) obj)).n(Unit.INSTANCE);
            default:
                return ((SetGuestValueAction) l((Continuation) obj2, (p3.b_2) obj)).n(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation l(Continuation continuation, Object preferences) {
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
    public final Object n(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        switch (this.variant) {
            case 0:
                // Rethrows a failure carried in obj before any preference is touched.
                e8.a_2.e(obj);
                ((p3.b_2) this.preferences).d(Loader.GUEST_KEY, str);
                break;
            case 1:
                e8.a_2.e(obj);
                p3.b_2 mutablePreferences = (p3.b_2) this.preferences;
                p3.e_2 preferenceKey = PreferenceStepper.VALUE_KEY;
                // A null value removes the key instead of storing null, so later reads see it as
                // absent.
                if (str == null) {
                    s8.i_2.e(preferenceKey, "key");
                    mutablePreferences.b();
                    mutablePreferences.a.remove(preferenceKey);
                } else {
                    mutablePreferences.d(preferenceKey, str);
                }
                break;
            case 2:
                e8.a_2.e(obj);
                p3.b_2 mutablePreferences2 = (p3.b_2) this.preferences;
                p3.e_2 preferenceKey2 = PreferenceStepper.ALT_KEY;
                if (str == null) {
                    s8.i_2.e(preferenceKey2, "key");
                    mutablePreferences2.b();
                    mutablePreferences2.a.remove(preferenceKey2);
                } else {
                    mutablePreferences2.d(preferenceKey2, str);
                }
                break;
            default:
                e8.a_2.e(obj);
                p3.b_2 mutablePreferences3 = (p3.b_2) this.preferences;
                p3.e_2 preferenceKey3 = PreferenceStepper.IDS_KEY;
                Set set = (Set) mutablePreferences3.c(preferenceKey3);
                // A missing set is treated as empty, so the first toggle adds the value.
                if (set == null) {
                    set = f8.w_2.i;
                }
                // Remove the value if it is stored, otherwise add it.
                AbstractCollection toggled;
                if (set.contains(str)) {
                    toggled = b0_2.G(set, str);
                } else {
                    // The copy is sized one larger to fit the added value; the stored set is never
                    // changed in place.
                    toggled = new LinkedHashSet<>(a0_2.T(set.size() + 1));
                    toggled.addAll(set);
                    toggled.add(str);
                }
                // Writing a new set object replaces the old entry whole.
                mutablePreferences3.e(preferenceKey3, toggled);
                break;
        }
        return unit;
    }
}
