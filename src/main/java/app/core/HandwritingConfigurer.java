package app.core;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingConfigurer {

    public static final HandwritingConfigurer INSTANCE = new HandwritingConfigurer();

    public final void configureHandwriting(EditorInfo editorInfo) {
        editorInfo.setSupportedHandwritingGestures(
            f8.m_2.a0(
                new Class[]{
                    SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class,
                    DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class
                }
            )
        );
        editorInfo.setSupportedHandwritingGesturePreviews(
            f8.b0_2.P(
                new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}
            )
        );
    }
}
