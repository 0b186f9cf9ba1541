/*
 * Default behaviour for the context elements in package coroutines. An element answers a lookup or
 * a removal by comparing its own key with the one asked for. Adding a context folds each of its
 * elements onto the receiver through ContextFolder, and adding the empty context returns the
 * receiver without folding.
 */
package support;

import coroutines.ContextElement;
import coroutines.ContextFolder;
import coroutines.CoroutineContext;
import coroutines.ElementKey;
import coroutines.EmptyContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * The default members of a context element (kotlin.coroutines.CoroutineContext.Element.DefaultImpls
 * and CoroutineContext.DefaultImpls.plus) for the contexts in package coroutines.
 */
public final class ElementSupport {
    public static ContextElement getElement(ContextElement element, ElementKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext plusContext(CoroutineContext self, CoroutineContext context) {
        // The fold starts from self, and ContextFolder.contextFolder decides how each element of
        // context joins the accumulated result.
        return context == EmptyContext.instance ? self : (CoroutineContext) context.fold(self, ContextFolder.contextFolder);
    }

    public static CoroutineContext minusKey(ContextElement element, ElementKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
    }
}
