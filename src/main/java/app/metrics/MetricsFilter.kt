package app.metrics

/** Registered by ModuleInitializer 13; nothing reads it yet. */
class MetricsFilter
