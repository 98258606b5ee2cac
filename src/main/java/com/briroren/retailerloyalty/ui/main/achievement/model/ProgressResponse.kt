/*
 * Holds one progress entry that Gson fills from JSON keys such as header, rows and footer, and
 * lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. id goes first as a plain int. Each nullable
 * field then gets an int marker, 0 for null or 1 for present, and a present value follows its
 * marker. Header, Footer and each RowsData write and read their own content in the middle of this
 * stream, so adding or reordering a field on one side must be mirrored on the other.
 */
package com.briroren.retailerloyalty.ui.main.achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgressResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("header") val header: Header?,
    @SerializedName("rows") val rowsData: List<RowsData>?,
    @SerializedName("footer") val footer: Footer?,
    @SerializedName("layout_type") val layout_type: Int?,
    @SerializedName("category") val category: Int?
) : Parcelable {
    companion object CREATOR : android.os.Parcelable.Creator<ProgressResponse> {
        override fun createFromParcel(parcel: Parcel): ProgressResponse {
            // Every readInt marker is consumed before deciding whether a value follows, so a null
            // footer uses one int and a present category uses two.
            return ProgressResponse(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // rows are stored as a count followed by each row, without per-item markers
                    val size = parcel.readInt()
                    // Presizing from the count avoids regrowth, and a count of 0 yields an empty
                    // list, which stays distinct from the null case.
                    val list = ArrayList<RowsData>(size)
                    for (i in 0 until size) list.add(RowsData.CREATOR.createFromParcel(parcel))
                    list
                },
                if (parcel.readInt() == 0) null else Footer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProgressResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
       if(header==null) writeInt(0) else{
           writeInt(1)
           header.writeToParcel(parcel, flags)
       }
        if(rowsData==null) writeInt(0) else{
            writeInt(1)
            writeInt(rowsData.size)
            for (data in rowsData) data.writeToParcel(parcel, flags)
        }

        if(footer==null) writeInt(0) else{
            writeInt(1)
            footer.writeToParcel(parcel,flags)

        }
        if(layout_type==null) writeInt(0) else{
            writeInt(1)
            writeInt(layout_type)
        }

        if(category==null) writeInt(0) else{
            writeInt(1)
            writeInt(category)
        }

    }

    override fun describeContents(): Int  = 0

}
