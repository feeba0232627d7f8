/*
 * Holds a share target's six fields and moves them through a Parcel. writeToParcel writes
 * packageName, label, versionCode, enabled, visible and uri in that order, and ShareTargetCreator
 * reads them back in the same order, so both must change together. equals and hashCode use all six
 * fields, and since enabled and visible are mutable, changing them alters the hash of an instance
 * already stored in a hash-based collection.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.ByteStringDecoder
import app.util.codec.BuilderDecoder
import app.util.codec.StringDecoder

class ShareTarget(@JvmField val packageName: String, @JvmField val label: String, @JvmField val versionCode: Int, @JvmField var enabled: Boolean, @JvmField var visible: Boolean, @JvmField val uri: String) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(packageName)
    dest.writeString(label)
    dest.writeInt(versionCode)
    // true is written as 1 and false as 0; the reader treats any nonzero int as true.
    dest.writeInt(if (enabled) 1 else 0)
    dest.writeInt(if (visible) 1 else 0)
    dest.writeString(uri)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareTarget) return false

    if (packageName != other.packageName) return false
    if (label != other.label) return false
    if (versionCode != other.versionCode) return false
    if (enabled != other.enabled) return false
    if (visible != other.visible) return false
    if (uri != other.uri) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields are folded with multiplier 31 in declaration order; versionCode is added directly and
    // each boolean as 1 or 0.
    var result = packageName.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + versionCode
    result = 31 * result + (if (enabled) 1 else 0)
    result = 31 * result + (if (visible) 1 else 0)
    result = 31 * result + uri.hashCode()
    return result
  }

  override fun toString(): String {
    // Field labels are stored encoded and decoded at runtime
    val builder = StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 239)).append(packageName)
        .append(StringDecoder.decode(byteArrayOf(), 43))
        .append(label)
        .append(ByteStringDecoder.decode(byteArrayOf(), 194)).append(versionCode)
        .append(ByteStringDecoder.decode(byteArrayOf(), 160)).append(enabled)
        .append(StringDecoder.decode(byteArrayOf(), 234)).append(visible)
        .append(ByteStringDecoder.decode(byteArrayOf(), 139)).append(uri)
    // The assembled text goes through BuilderDecoder.decodeAndBuild with a byte array and a
    // number, and that result is returned instead of builder.toString().
    return BuilderDecoder.decodeAndBuild(byteArrayOf(-119), 160, builder)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ShareTarget> = ShareTargetCreator()
  }

  class ShareTargetCreator : Parcelable.Creator<ShareTarget> {

    override fun createFromParcel(source: Parcel): ShareTarget {
      // Reads must follow the write order exactly; each !! throws NullPointerException if a string
      // read back is null.
      return ShareTarget(
          source.readString()!!,
          source.readString()!!,
          source.readInt(),
          source.readInt() != 0,
          source.readInt() != 0,
          source.readString()!!)
    }

    override fun newArray(size: Int): Array<ShareTarget?> {
      // An array of nulls of the requested size is returned for the caller to fill.
      return arrayOfNulls(size)
    }
  }
}
