package com.norrivia.geolocs.navigation

/** Registered by ModuleInitializer 18; nothing reads it yet. */
class LocationRequestHelper
