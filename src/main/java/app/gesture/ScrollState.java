package app.gesture;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlinx.coroutines.channels.SendChannel;

/** Smallest class for Compose foundation's DragGestureNode as DispatchLambda kind 22 reaches it (its drag-event channel is private there). */
public abstract class ScrollState extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public SendChannel velocityChannel;
}
