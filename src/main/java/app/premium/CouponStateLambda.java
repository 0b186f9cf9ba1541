/*
 * Initial-value factory for a remembered Compose state: true when the user is already free or a
 * discount exists. The structural policy means writing an equal value doesn't count as a change.
 */
package app.premium;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class CouponStateLambda implements Function0 {
    public final boolean isFree;
    public final Float discount;

    public CouponStateLambda(boolean isFree, Float discount) {
        this.isFree = isFree;
        this.discount = discount;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.isFree || this.discount != null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
