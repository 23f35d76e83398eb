package linkhandling

/** Route parameters a KoinModuleLambda can be built with; the lambda keeps only its case index. */
class RouteParams
