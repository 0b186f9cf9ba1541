package app.core;

import androidx.compose.ui.text.input.EditCommand;

/** Smallest type for Compose ui's RecordingInputConnection as SwitchLambda kind 0 reaches it (addEditCommandWithBatch is private there). */
public interface Sink {
    void apply(EditCommand command);
}
