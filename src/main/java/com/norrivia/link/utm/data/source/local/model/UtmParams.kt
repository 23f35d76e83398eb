/*
 * Immutable proto3 message of five UTM strings, paired with a ProtoAdapter that sizes, encodes and
 * decodes it, and with a Parcelable creator built from that adapter. Empty strings are the default
 * and are never written, so absent tags decode back to empty strings. Unknown tags read during
 * decoding are kept as raw bytes and written again on encode, so round trips keep fields this
 * class does not model.
 */
package com.norrivia.link.utm.data.source.local.model

import okio.ByteString

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize


/**
 * Tags 1 to 5 identify fields in stored bytes, so renumbering breaks decoding. OMIT_IDENTITY
 * leaves a field out of the encoding when it equals the empty default.
 */
class UtmParams(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val campaign: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val source: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val medium: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val content: String = "",
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val terms: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UtmParams, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws and is hidden from Kotlin; use copy to derive changed instances.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unless overridden, unknownFields carry over to the new instance.
   */
  fun copy(
    campaign: String = this.campaign,
    source: String = this.source,
    medium: String = this.medium,
    content: String = this.content,
    terms: String = this.terms,
    unknownFields: ByteString = this.unknownFields
  ): UtmParams = UtmParams(campaign, source, medium, content, terms, unknownFields)

  /**
   * A message carrying extra unknown tags is never equal to one without them, even when all five
   * strings match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UtmParams) return false
    if (unknownFields != other.unknownFields) return false
    if (campaign != other.campaign) return false
    if (source != other.source) return false
    if (medium != other.medium) return false
    if (content != other.content) return false
    if (terms != other.terms) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached in the message's hashCode field.
    var result = hashCode
    // Zero means "not yet computed", so a hash that really is zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + campaign.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + medium.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + terms.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * sanitize escapes separator characters inside values. unknownFields are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """campaign=${sanitize(campaign)}"""
    result += """source=${sanitize(source)}"""
    result += """medium=${sanitize(medium)}"""
    result += """content=${sanitize(content)}"""
    result += """terms=${sanitize(terms)}"""
    return result.joinToString(prefix = "UtmParams{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * This adapter is the one used for sizing, encoding, decoding and redaction, and
     * AndroidMessage uses it for parceling. It is exposed to Java as a static field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UtmParams> = object : ProtoAdapter<UtmParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      UtmParams::class, 
      "type.googleapis.com/UtmParams", 
      Syntax.PROTO_3, 
      null, 
      "utmParams.proto"
    ) {
      // This must match the encode output exactly. Example: campaign "abc" alone gives 1 tag byte
      // + 1 length byte + 3 bytes = 5.
      override fun encodedSize(`value`: UtmParams): Int {
        var size = value.unknownFields.size
        if (value.campaign != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign)
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
        if (value.medium != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.medium)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
        if (value.terms != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.terms)
        return size
      }

      // Fields are written in ascending tag order, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: UtmParams) {
        if (value.campaign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        if (value.medium != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.medium)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content)
        if (value.terms != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.terms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in the opposite order to produce
      // the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UtmParams) {
        writer.writeBytes(value.unknownFields)
        if (value.terms != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.terms)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content)
        if (value.medium != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.medium)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        if (value.campaign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign)
      }

      // If a tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): UtmParams {
        var campaign: String = ""
        var source: String = ""
        var medium: String = ""
        var content: String = ""
        var terms: String = ""
        // forEachTag returns the bytes of fields skipped through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> campaign = ProtoAdapter.STRING.decode(reader)
            2 -> source = ProtoAdapter.STRING.decode(reader)
            3 -> medium = ProtoAdapter.STRING.decode(reader)
            4 -> content = ProtoAdapter.STRING.decode(reader)
            5 -> terms = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UtmParams(
          campaign = campaign,
          source = source,
          medium = medium,
          content = content,
          terms = terms,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; all five strings remain.
      public override fun redact(`value`: UtmParams): UtmParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android reads this static field to rebuild UtmParams from a Parcel, using the adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UtmParams> = AndroidMessage.newCreator(ADAPTER)
  }
}
