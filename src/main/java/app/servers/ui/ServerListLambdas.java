package app.servers.ui;

import r0.ComposableLambda;

/**
 * Shared singletons, so each static item keeps one lambda instance across recompositions; the
 * integer is the group key and must stay distinct and stable.
 */
public abstract class ServerListLambdas {
    public static final ComposableLambda titleLambda = new ComposableLambda(-971568516, ServersScreenContent.titleContent, false);
    public static final ComposableLambda backLambda = new ComposableLambda(-43554051, ServersScreenContent.backContent, false);
    public static final ComposableLambda fastHeaderLambda = new ComposableLambda(1197916988, ServerSectionItem.fastSection, false);
    public static final ComposableLambda fastSpacerLambda = new ComposableLambda(1005140325, ServerSectionItem.fastSpacer, false);
    public static final ComposableLambda allHeaderLambda = new ComposableLambda(1094406112, ServerSectionItem.allSection, false);
    public static final ComposableLambda allSpacerLambda = new ComposableLambda(-1854806977, ServerSectionItem.allSpacer, false);
    /**
     * Despite its name this wraps the free-tag content, not a fastest tag.
     */
    public static final ComposableLambda fastestTagLambda = new ComposableLambda(-265661458, ServersScreenContent.freeTagContent, false);
    public static final ComposableLambda comingSoonLambda = new ComposableLambda(-143557890, ServersScreenContent.comingSoonContent, false);
}
