/*
 * Handles a cancellation signal by acting on its target according to kind: kind 0 treats the
 * target as a text-field selection manager, and any other kind treats it as a coroutine job to
 * cancel.
 */
package app.core;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Each instance serves one cancellation signal, and the kind chosen at construction fixes how the
 * target is cast.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        Job job;

        switch (kind) {
            case 0: {
                // A null manager is allowed here, and the call then just returns without doing
                // anything.
                TextFieldSelectionManager call = (TextFieldSelectionManager) target;
                // Clears the deletion and selection preview highlights of the field's state.
                if (call != null) {
                    call.clearPreviewHighlight$foundation_release();
                    return;
                }
                return;
            }
            default: {
                job = (Job) target;
                // The job is cancelled with a null cause, so the coroutines library supplies its
                // default cancellation exception.
                job.cancel((CancellationException) null);
            }
        }
    }
}
