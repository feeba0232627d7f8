package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

	public String id;
	public String letter;
	public String name;
	public String province;
	public String pinyin;
	public String zipCode;
	public boolean isHot;
	/** Another name of the city, looked up when the city's own name finds no zip code. */
	public String altName;
	/** The name looked up last when neither the name nor altName finds a zip code. */
	public String fallbackName;

	public City() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.letter);
		dest.writeString(this.province);
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.pinyin);
		dest.writeString(this.zipCode);
		dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
	}

	public City(Parcel in) {
		this.letter = in.readString();
		this.province = in.readString();
		this.id = in.readString();
		this.name = in.readString();
		this.pinyin = in.readString();
		this.zipCode = in.readString();
		this.isHot = in.readByte() != 0;
	}

	public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
		@Override
		public City createFromParcel(Parcel source) {
			return new City(source);
		}

		@Override
		public City[] newArray(int size) {
			return new City[size];
		}
	};
}
