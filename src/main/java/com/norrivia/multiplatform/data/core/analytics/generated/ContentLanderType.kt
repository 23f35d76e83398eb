/*
 * Defines the content lander kinds and a cached kotlinx serializer for them. Each value string
 * equals its entry name. The file-level suppression is what lets this code call
 * createSimpleEnumSerializer, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

public enum class ContentLanderType(public val `value`: String) {
  CONTENT_LANDER_TYPE_UNSPECIFIED("CONTENT_LANDER_TYPE_UNSPECIFIED"),
  CONTENT_LANDER_TYPE_USER("CONTENT_LANDER_TYPE_USER"),
  CONTENT_LANDER_TYPE_TICKET("CONTENT_LANDER_TYPE_TICKET"),
  CONTENT_LANDER_TYPE_ANALYSIS("CONTENT_LANDER_TYPE_ANALYSIS"),
  CONTENT_LANDER_TYPE_POST("CONTENT_LANDER_TYPE_POST"),
  CONTENT_LANDER_TYPE_VIDEO("CONTENT_LANDER_TYPE_VIDEO"),
  ;

  companion object {
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but all callers then
     * share the single published instance.
     */
    private val cachedSerializer: KSerializer<ContentLanderType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
      createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ContentLanderType", entries.toTypedArray())
    }

    /** Encodes an entry by its name. */
    fun serializer(): KSerializer<ContentLanderType> = cachedSerializer
  }
}
