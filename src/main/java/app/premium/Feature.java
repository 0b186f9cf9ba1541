/*
 * Immutable value type holding three string-resource ids, a row label plus the free and pro texts.
 * Its equals, hashCode and toString are all based on those ids.
 */
package app.premium;

public final class Feature {
    public final int labelRes;
    public final int freeRes;
    public final int proRes;

    public Feature(int labelRes, int freeRes, int proRes) {
        this.labelRes = labelRes;
        this.freeRes = freeRes;
        this.proRes = proRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) other;
        if (this.labelRes == feature.labelRes && this.freeRes == feature.freeRes && this.proRes == feature.proRes) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // freeCheck is always false
        return Boolean.hashCode(false) + ((Integer.hashCode(this.labelRes) * 31 + Integer.hashCode(this.freeRes)) * 31 + Integer.hashCode(this.proRes)) * 31;
    }

    @Override
    public final String toString() {
        // Besides the three ids it prints a fixed freeCheck=false, the same constant that hashCode
        // folds in, so two equal features always print and hash alike.
        return new StringBuilder("Feature(labelRes=").append(this.labelRes).append(", freeRes=").append(this.freeRes).append(", proRes=").append(this.proRes).append(", freeCheck=false)")
                .toString();
    }
}
