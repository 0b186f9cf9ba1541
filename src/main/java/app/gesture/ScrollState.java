package app.gesture;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlinx.coroutines.channels.SendChannel;

/** Compose foundation's DragGestureNode as DispatchLambda kind 22 reaches it: its drag-event channel, private in the library. */
public abstract class ScrollState extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    /**
     * Public and mutable, so Java code can read and replace the channel directly.
     */
    public SendChannel velocityChannel;
}
