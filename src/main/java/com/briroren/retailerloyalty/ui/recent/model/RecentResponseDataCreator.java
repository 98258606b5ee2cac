/*
 * Rebuilds a RecentResponseData from a Parcel by reading count, logs, next and pageSize in the
 * same order and flag layout that RecentResponseData.writeToParcel uses; a 0 flag yields null, and
 * any other flag means the value follows.
 */
package com.briroren.retailerloyalty.ui.recent.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RecentResponseDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int countFlag = parcel.readInt();
      Integer none = null;
      Integer count;
      if (countFlag == 0) {
         count = null;
      } else {
         count = Integer.valueOf(parcel.readInt());
      }

      ArrayList<RecentListModel.RecentResponseData.RecentLog> logs;
      if (parcel.readInt() == 0) {
         logs = null;
      } else {
         int size = parcel.readInt();
         logs = new ArrayList<>(size);

         // Reads size RecentLog records through RecentLog.CREATOR; size 0 adds none and leaves an
         // empty list, which differs from the null list a 0 flag gives.
         for (int index = 0; index != size; index++) {
            logs.add((RecentListModel.RecentResponseData.RecentLog) RecentListModel.RecentResponseData.RecentLog.CREATOR.createFromParcel(parcel));
         }
      }

      Integer next;
      if (parcel.readInt() == 0) {
         next = null;
      } else {
         next = Integer.valueOf(parcel.readInt());
      }

      Integer pageSize;
      // Same check as the others with the branches swapped: nonzero reads the value, zero leaves
      // none, which is null.
      if (parcel.readInt() != 0) {
         pageSize = Integer.valueOf(parcel.readInt());
      } else {
         pageSize = none;
      }

      return new RecentListModel.RecentResponseData(count, logs, next, pageSize);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RecentListModel.RecentResponseData[size];
   }
}
