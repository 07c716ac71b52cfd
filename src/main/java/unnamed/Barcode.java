/*
 * Holds one decoded barcode (its raw and display text, raw bytes, corner points, a value-format
 * code and optional typed payloads such as contact, phone, Wi-Fi and calendar data) and writes it
 * to an Android Parcel as an object of numbered fields. Every field is final and set once in the
 * constructor. writeToParcel emits the fields under ids 1 to 15 between an opening and a closing
 * header.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class Barcode extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Barcode> CREATOR = new BarcodeCreator((byte) 5);

    public final int versionCode;

    public final String rawValue;

    public final String displayValue;

    public final byte[] rawBytes;

    public final Point[] corners;

    public final int valueFormat;

    public final ContactInfo contactInfo;

    public final TaggedMessage driverLicense;

    public final ParcelableStringPair email;

    public final Phone phone;

    public final Sms sms;

    public final GeoPoint2 urlBookmark;

    public final WiFi wifi;

    public final GeoPoint geoPoint;

    public final CalendarEvent calendarEvent;

    /**
     * Stores every argument as given. The arrays are kept by reference, so later changes the
     * caller makes to rawBytes or corners show through in this object.
     */
    public Barcode(int versionCode, String rawValue, String displayValue, byte[] rawBytes, Point[] corners, int valueFormat, ContactInfo contactInfo, TaggedMessage driverLicense, ParcelableStringPair email, Phone phone, Sms sms, GeoPoint2 urlBookmark, WiFi wifi, GeoPoint geoPoint, CalendarEvent calendarEvent) {
        this.versionCode = versionCode;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.corners = corners;
        this.valueFormat = valueFormat;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.urlBookmark = urlBookmark;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field,
        // which closes the object around everything written in between.
        int headerPos = ParcelWriter.beginObjectHeader(dest, 20293);

        // Int fields get an explicit header with length 4, matching the four bytes that writeInt
        // adds right after it.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);

        // The numbers 1 to 15 identify each field in the parcel, so reassigning one moves data to
        // a different field for anything that reads by id.
        ParcelWriter.writeString(dest, 2, this.rawValue);
        ParcelWriter.writeString(dest, 3, this.displayValue);
        ParcelWriter.writeByteArray(dest, 4, this.rawBytes);
        ParcelWriter.writeTypedArray(dest, 5, this.corners, flags);

        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.valueFormat);

        // The nine payload objects go out in id order 7 to 15, and the caller's flags are passed
        // through to each.
        ParcelWriter.writeParcelable(dest, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(dest, 8, this.driverLicense, flags);
        ParcelWriter.writeParcelable(dest, 9, this.email, flags);
        ParcelWriter.writeParcelable(dest, 10, this.phone, flags);
        ParcelWriter.writeParcelable(dest, 11, this.sms, flags);
        ParcelWriter.writeParcelable(dest, 12, this.urlBookmark, flags);
        ParcelWriter.writeParcelable(dest, 13, this.wifi, flags);
        ParcelWriter.writeParcelable(dest, 14, this.geoPoint, flags);
        ParcelWriter.writeParcelable(dest, 15, this.calendarEvent, flags);

        ParcelWriter.finishObjectHeader(dest, headerPos);
    }
}
