/*
 * Declares which stylus handwriting gestures an editor accepts and which of those may be
 * previewed. It does this by writing two gesture-class collections into the EditorInfo it is
 * given. The single INSTANCE holds no state, so every call writes the same two collections.
 */
package app.core;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class HandwritingConfigurer {

    public static final HandwritingConfigurer INSTANCE = new HandwritingConfigurer();

    public final void configureHandwriting(EditorInfo editorInfo) {
        // Seven gesture types are accepted: select, delete, select-range, delete-range,
        // join-or-split, insert and remove-space.
        editorInfo.setSupportedHandwritingGestures(
            (List) CollectionsKt.listOf(
                new Class[]{
                    SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class,
                    DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class
                }
            )
        );
        // Only the four select and delete gestures get previews, so join-or-split, insert and
        // remove-space are accepted but run without a preview.
        editorInfo.setSupportedHandwritingGesturePreviews(
            (Set) SetsKt.setOf(
                new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}
            )
        );
    }
}
