/*
 * Holds an account's two tokens, four profile strings and two integers, and carries them across
 * Android Parcel boundaries. writeToParcel writes the six strings and then the two ints, and
 * CREATOR reads them back by position in that same order, so both must change together. equals and
 * hashCode cover all eight properties, and toString places each value after a label taken from the
 * codec helpers.
 */
package app.camera.model

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.StringCalls

class AccountRecord(
    val accessToken: String,
    val refreshToken: String,
    val userId: String,
    val displayName: String,
    val email: String,
    val avatarUrl: String,
    val loginTime: Int,
    val version: Int
): Parcelable {
    /**
     * Parcels carry no field names, so this write order is the format. Reordering or adding a
     * property here without the same change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(userId)
        parcel.writeString(displayName)
        parcel.writeString(email)
        parcel.writeString(avatarUrl)
        parcel.writeInt(loginTime)
        parcel.writeInt(version)
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR to rebuild Parcelable objects. Naming the
     * companion object CREATOR supplies that field.
     */
    companion object CREATOR : Parcelable.Creator<AccountRecord> {
        override fun createFromParcel(parcel: Parcel): AccountRecord {
            // Each readString() result is forced non-null with !!, so a parcel holding a null
            // string throws NullPointerException instead of building a record.
            return AccountRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * The framework fills this array of nulls itself when it unparcels arrays of records.
         */
        override fun newArray(size: Int): Array<AccountRecord?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Value equality over all eight properties. The identity check short-circuits the comparison
     * of a record with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountRecord) return false

        return accessToken == other.accessToken &&
               refreshToken == other.refreshToken &&
               userId == other.userId &&
               displayName == other.displayName &&
               email == other.email &&
               avatarUrl == other.avatarUrl &&
               loginTime == other.loginTime &&
               version == other.version
    }

    /**
     * Hashes the same eight properties that equals compares, so equal records always share a hash.
     * Each step multiplies by 31 and Int overflow wraps silently; two records that differ only in
     * version by 1 get hashes that differ by 1.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + loginTime
        result = 31 * result + version
        return result
    }

    /**
     * Each property is appended after a label from a decoder call. The returned string comes from
     * StringCalls.decryptAndBuild applied to the builder, not from builder.toString() directly.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 31)).append(accessToken)
            .append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 170)).append(refreshToken)
            .append(app.util.codec.ByteStringDecoder.decryptString(byteArrayOf(), 126)).append(userId)
            .append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 120)).append(displayName)
            .append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 114)).append(email)
            .append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 140)).append(avatarUrl)
            .append(app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(), 231)).append(loginTime)
            .append(app.util.codec.ByteStringDecoder.decryptString(byteArrayOf(), 164)).append(version)
        return StringCalls.decryptAndBuild(byteArrayOf(16), 57, builder)
    }
}
