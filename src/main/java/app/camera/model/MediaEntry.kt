/*
 * Describes one media item with its text fields, pixel size and an on/off flag, and lets it travel
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together.
 */
package app.camera.model

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecoder

/**
 * enabled is the only mutable field, and the data-class equals and hashCode include it, so
 * toggling it changes equality.
 */
data class MediaEntry(
  val name: String,
  val kind: String,
  val url: String,
  val path: String,
  val author: String,
  val title: String,
  val category: String,
  val summary: String,
  val width: Int,
  val height: Int,
  var enabled: Boolean
) : Parcelable {
  /**
   * Parcel stores values by position only: eight strings, then two ints, then one byte.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(kind)
    parcel.writeString(url)
    parcel.writeString(path)
    parcel.writeString(author)
    parcel.writeString(title)
    parcel.writeString(category)
    parcel.writeString(summary)
    parcel.writeInt(width)
    parcel.writeInt(height)
    // The reader treats any nonzero byte as true.
    parcel.writeByte(if (enabled) 1 else 0)
  }

  /**
   * Zero means the parcel carries no special objects such as file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Puts a decoded label before each field, in declaration order, then StringBuildHelper adds the
   * closing part.
   */
  override fun toString(): String {
    val builder = StringBuilder()
      .append(StringDecoder.decode(byteArrayOf(), 38)).append(name)
      .append(StringDecoder.decode(byteArrayOf(), 175)).append(kind)
      .append(StringDecoder.decode(byteArrayOf(), 136)).append(url)
      .append(StringDecoder.decode(byteArrayOf(), 199)).append(path)
      .append(StringDecoder.decode(byteArrayOf(), 165)).append(author)
      .append(StringDecoder.decode(byteArrayOf(), 162)).append(title)
      .append(ByteStringDecoder.decode(byteArrayOf(), 117)).append(category)
      .append(ByteStringDecoder.decode(byteArrayOf(), 141)).append(summary)
      .append(ByteStringDecoder.decode(byteArrayOf(), 246)).append(width)
      .append(ByteStringDecoder.decode(byteArrayOf(), 150)).append(height)
      .append(ByteStringDecoder.decode(byteArrayOf(), 167)).append(enabled)
    // Appends the closing part and builds the final string
    return StringBuildHelper.finish(byteArrayOf(103), 78, builder)
  }

  companion object CREATOR : Parcelable.Creator<MediaEntry> {
    /**
     * The !! throws if the parcel is out of step with writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): MediaEntry = MediaEntry(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt(),
      parcel.readByte() != 0.toByte()
    )

    /**
     * Slots stay null until Parcel fills them.
     */
    override fun newArray(size: Int): Array<MediaEntry?> = arrayOfNulls(size)
  }
}
