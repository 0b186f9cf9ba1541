package app.core;

import androidx.compose.ui.text.input.EditCommand;

/** Compose ui's RecordingInputConnection as SwitchLambda kind 0 reaches it: addEditCommandWithBatch, private in the library. */
public interface Sink {
    /**
     * Each command is handed over as it is; batching is the receiver's concern.
     */
    void apply(EditCommand command);
}
