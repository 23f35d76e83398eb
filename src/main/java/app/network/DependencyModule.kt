package app.network

/** The HTTP client factory as the network module binds it (KoinModuleLambda 27); HttpClientFactory implements it. */
interface DependencyModule
