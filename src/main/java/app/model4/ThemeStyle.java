/*
 * Holds display settings for a header and list rows: title, sizes, colours and drawable ids. The
 * constructor fills them with defaults taken from the context, and the object travels between
 * components as a Parcelable. Colours and text size are resolved against the context's resources,
 * so they are stored as colour ints and pixels. writeToParcel and the Parcel constructor must keep
 * their field order in step.
 */
package app.model4;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.res.ColorIds;
import app.DrawableIds;
import androidx.core.content.ContextCompat;
import app.storage.files.ThemeUtils;

public class ThemeStyle implements Parcelable {

    public Context context;

    //开关
    public boolean enabled;
    /**
     * Null by default; writeStringArray records a null array as null, and createStringArray reads
     * it back as null.
     */
    public String[] tags;
    public String title;
    public int padding;
    public int statusHeight;
    public int titleHeight;
    public int textColor;
    public int headerBackground;
    public int backgroundNormal;
    public float textSize;
    public int dividerHeight;
    public boolean clickable;


    /**
     * padding 12 and titleHeight 18 are stored as raw numbers with no density conversion, unlike
     * textSize.
     */
    public ThemeStyle(Context context) {

        this.context = context;
        enabled = true;
        tags = null;
        title = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 227);
        padding = 12;
        statusHeight = ThemeUtils.getPrimaryColor(context);
        // title height
        titleHeight = 18;
        // text color
        textColor = ContextCompat.getColor(this.context, ColorIds.black);
        // 背景
        headerBackground = DrawableIds.header_city_bg;
        // headerBackground and backgroundNormal keep drawable resource ids rather than drawables,
        // so they go into the Parcel as plain ints.
        backgroundNormal = DrawableIds.back_normal;
        // Converts 14 sp to pixels with rounding: a scaledDensity of 2.0 gives 14*2+0.5 = 28.5,
        // cast to 28, and 1.5 gives 21.5, cast to 21; the int then widens back to float.
        textSize = (int) ( 14 * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        //分隔线
        dividerHeight = ContextCompat.getColor(this.context, ThemeUtils.getPrimaryColor(context));
        clickable = true;
    }

    public Context getContext() {
        return context;
    }


    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: enabled and clickable each travel as one byte (1
        // or 0), and textSize travels as a float.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.tags);
        dest.writeString(this.title);
        dest.writeInt(this.padding);
        dest.writeInt(this.statusHeight);
        dest.writeInt(this.titleHeight);
        dest.writeInt(this.textColor);
        dest.writeInt(this.headerBackground);
        dest.writeInt(this.backgroundNormal);
        dest.writeFloat(this.textSize);
        dest.writeInt(this.dividerHeight);
        dest.writeByte(this.clickable ? (byte) 1 : (byte) 0);
    }

    public ThemeStyle(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them; reordering either side shifts
        // every later value.
        this.enabled = in.readByte() != 0;
        this.tags = in.createStringArray();
        this.title = in.readString();
        this.padding = in.readInt();
        this.statusHeight = in.readInt();
        this.titleHeight = in.readInt();
        this.textColor = in.readInt();
        this.headerBackground = in.readInt();
        this.backgroundNormal = in.readInt();
        this.textSize = in.readFloat();
        this.dividerHeight = in.readInt();
        this.clickable = in.readByte() != 0;
        this.context = (Context) in.readParcelable(Context.class.getClassLoader());
    }

    /**
     * The Android framework calls this to rebuild ThemeStyle objects and arrays from a Parcel.
     */
    public static final Creator<ThemeStyle> CREATOR = new Creator<ThemeStyle>() {
        @Override
        public ThemeStyle createFromParcel(Parcel source) {
            return new ThemeStyle(source);
        }

        @Override
        public ThemeStyle[] newArray(int size) {
            return new ThemeStyle[size];
        }
    };
}
