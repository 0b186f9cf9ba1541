package font;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.TypefaceRequest;

/** Smallest class for Compose ui-text's FontFamilyResolverImpl as SwitchLambda kind 10 reaches it (resolve(TypefaceRequest) is private there); resolving is left to it. */
public abstract class TypefaceResolver {
    public abstract State resolve(TypefaceRequest request);
}
