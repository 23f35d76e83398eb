package app.analytics

/** What AnalyticsRepository is also bound as (KoinModuleLambda 14). */
interface AnalyticsHelper
