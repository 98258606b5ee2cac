/*
 * Holds the three string arguments of the chat screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key on its own: a present key with a null value throws, and an absent key
 * falls back to a default. The defaults keep their quote characters, so a Bundle with no
 * "ticketId" gives the text "-1" wrapped in quotes. equals, hashCode and toString all use the
 * three fields in the same order.
 */
package app.chat;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentArgs implements NavArgs {

      public final String ticketId;
      public final  String status;

      public final String createdAt;

    public ChatFragmentArgs(
            String ticketId,
            String status,
            String createdAt) {
        this.ticketId = ticketId;
        this.status = status;
        this.createdAt = createdAt;
    }

    public static final ChatFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any get call, so values unparcelled from the Bundle resolve
        // against this class's loader.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        String ticketId;

        // containsKey separates "absent" (use the default) from "present but null" (reject). A key
        // put with putString(key, null) is present, so it throws instead of defaulting.
        if (bundle.containsKey("ticketId")) {
            ticketId = bundle.getString("ticketId");
            if (ticketId == null) {
                throw new IllegalArgumentException("Argument \"ticketId\" is marked as non-null but was passed a null value.");
            }
        } else {
            ticketId = "\"-1\"";
        }

        String status;
        if (bundle.containsKey("status")) {
            status = bundle.getString("status");
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
        } else {
            status = "\"Unknown\"";
        }

        String createdAt;
        if (bundle.containsKey("createdAt")) {
            createdAt = bundle.getString("createdAt");
            if (createdAt == null) {
                throw new IllegalArgumentException("Argument \"createdAt\" is marked as non-null but was passed a null value.");
            }
        } else {
            createdAt = "\"NA\"";
        }

        return new ChatFragmentArgs(ticketId, status, createdAt);
    }



    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatFragmentArgs)) return false;
        ChatFragmentArgs that = (ChatFragmentArgs) object;
        if(!(Intrinsics.areEqual(ticketId, that.ticketId))) return false;
        if(!(Intrinsics.areEqual(status, that.status))) return false;
        return Intrinsics.areEqual(createdAt, that.createdAt);
    }

    @Override
    public final int hashCode() {
         // Expects all three fields to be non-null; fromBundle never yields null, but an instance
         // built through the constructor with a null field throws here.
         int i = ticketId.hashCode();
        i = 31 * i + status.hashCode();
        i = 31 * i + createdAt.hashCode();
        return i;
    }


    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("ChatFragmentArgs(");
        sb.append("ticketId=").append(ticketId);
        sb.append(", status=").append(status);
        sb.append(", createdAt=").append(createdAt);
        sb.append(")");
        return sb.toString();
    }
}
