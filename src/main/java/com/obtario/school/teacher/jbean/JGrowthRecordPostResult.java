/*
 * Wraps a single JGrowthRecord.DataBean so the record can be passed as one Parcelable.
 * writeToParcel hands the whole record to writeParcelable, and the Parcel constructor reads it
 * back with DataBean's class loader. A null data therefore round-trips as null.
 */
package com.obtario.school.teacher.jbean;

import android.os.Parcel;
import android.os.Parcelable;

public class JGrowthRecordPostResult implements Parcelable {

    public JGrowthRecord.DataBean data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public JGrowthRecordPostResult() {
    }

    protected JGrowthRecordPostResult(Parcel in) {
        this.data = in.readParcelable(JGrowthRecord.DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JGrowthRecordPostResult> CREATOR = new Parcelable.Creator<JGrowthRecordPostResult>() {
        @Override
        public JGrowthRecordPostResult createFromParcel(Parcel source) {
            return new JGrowthRecordPostResult(source);
        }

        @Override
        public JGrowthRecordPostResult[] newArray(int size) {
            return new JGrowthRecordPostResult[size];
        }
    };
}
