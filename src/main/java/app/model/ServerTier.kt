package app.model

/** The user's tier: free users pick among free servers only (the picker keeps ordinal 0 to them). */
enum class ServerTier { FREE, PREMIUM }
