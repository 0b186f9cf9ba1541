/*
 * Holds one shared composable-lambda wrapper for each fixed piece of the servers screen. Each
 * wrapper is built once, when the class loads, from the static ServersScreenContent and
 * ServerSectionItem instances. Passing false turns off scope tracking, which suits these bodies
 * because they capture nothing and never change, so every list build reuses the same wrapper
 * instead of allocating a new lambda.
 */
package app.servers.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ServerListLambdas {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-971568516, false, ServersScreenContent.titleContent);
    public static final ComposableLambda backLambda = ComposableLambdaKt.composableLambdaInstance(-43554051, false, ServersScreenContent.backContent);
    public static final ComposableLambda fastHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1197916988, false, ServerSectionItem.fastSection);
    public static final ComposableLambda fastSpacerLambda = ComposableLambdaKt.composableLambdaInstance(1005140325, false, ServerSectionItem.fastSpacer);
    public static final ComposableLambda allHeaderLambda = ComposableLambdaKt.composableLambdaInstance(1094406112, false, ServerSectionItem.allSection);
    public static final ComposableLambda allSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-1854806977, false, ServerSectionItem.allSpacer);
    /**
     * The free-tag body is exposed under the fastestTag name.
     */
    public static final ComposableLambda fastestTagLambda = ComposableLambdaKt.composableLambdaInstance(-265661458, false, ServersScreenContent.freeTagContent);
    public static final ComposableLambda comingSoonLambda = ComposableLambdaKt.composableLambdaInstance(-143557890, false, ServersScreenContent.comingSoonContent);
}
