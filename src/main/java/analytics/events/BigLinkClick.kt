/*
 * A click payload holding an optional link id, an optional enum-typed link and a required type
 * string under snake_case keys. Its companion keeps one serializer slot per constructor property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BigLinkType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

@Serializable
public data class BigLinkClick(
  @SerialName("big_link_id")
  val bigLinkId: String?,
  @SerialName("big_link")
  val bigLink: BigLinkType?,
  @SerialName("type")
  val type: String,
) : ClickPayload(){
  public companion object {
    /**
     * Slot 1 belongs to the enum property bigLink. The other two slots stay null.
     */
    val childSerializers: Array<KSerializer<*>?> = arrayOf(
      null,
      createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BigLinkType", BigLinkType.values()),
      null,
    )

  }
}
