package font;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.TypefaceRequest;

/** Compose ui-text's FontFamilyResolverImpl as SwitchLambda kind 10 reaches it: resolve(TypefaceRequest), private in the library; resolving is left to it. */
public abstract class TypefaceResolver {
    /**
     * Returns a State, so readers see a later change to the resolved value.
     */
    public abstract State resolve(TypefaceRequest request);
}
