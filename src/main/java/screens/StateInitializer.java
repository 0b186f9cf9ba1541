package screens;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initial value of one of the root screen's nine saved states (AppUtils.ViewModelScreen), by the
 * index the root passes: 3 is the loading screen, shown until StateEffect clears it; 8 the coupon
 * text; 1 the coupon discount, none until one is known; every other index a screen or dialog
 * flag that starts off.
 */
public final class StateInitializer implements Function0 {
    public final int index;

    public StateInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every index other than 1, 3 and 8 yields false. A new state of another type needs its
        // own case.
        switch (this.index) {
            case 1:
                // Structural equality means that writing an equal value notifies no readers.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // Starts empty, matching an untouched coupon field.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
