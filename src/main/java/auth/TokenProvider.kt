package auth

/** A factory definition of the network module (KoinModuleLambda 3); nothing reads it yet. */
class TokenProvider
