package app.vpn

/** The owner token a mutex unlock callback is built with (ActionLambda kind 2 keeps only the mutex). */
class MutexHandle
