package versionanalytics

import version.VersionApi

/** The version feature's event tracker (KoinModuleLambda 1); nothing reads it yet. */
class AnalyticsTracker : VersionApi
