package gateway

/** Registered by the network module (KoinModuleLambda 3); nothing reads it yet. */
class ApiGateway
