/*
 * Navigation action from the support screen to the chat screen, carrying a ticket id, a status and
 * a creation time as string arguments. The navigation component reads getActionId to pick the
 * action and getArguments for the destination's Bundle. equals, hashCode and toString make two
 * actions with the same three strings interchangeable.
 */
package app.support;

import android.os.Bundle;

import com.briroren.retailerloyalty.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSupportFragmentToChatFragment implements NavDirections {
    /**
     * Holds the navigation action resource id, which getActionId returns.
     */
    public final int destinationId = R.id.action_supportFragment_to_chatFragment;
    public final String createdAt;
    public final String status;
    public final String ticketId;

    public ActionSupportFragmentToChatFragment(String ticketId, String status, String createdAt) {
        this.ticketId = ticketId;
        this.status = status;
        this.createdAt = createdAt;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call. The keys ticketId, status and createdAt must match
        // the argument names the chat destination reads.
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", this.ticketId);
        bundle.putString("status", this.status);
        bundle.putString("createdAt", this.createdAt);
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.destinationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSupportFragmentToChatFragment)) {
            return false;
        }
        ActionSupportFragmentToChatFragment actionSupportFragmentToChatFragment = (ActionSupportFragmentToChatFragment) obj;
        return Intrinsics.areEqual(this.ticketId, actionSupportFragmentToChatFragment.ticketId) && Intrinsics.areEqual(this.status, actionSupportFragmentToChatFragment.status) && Intrinsics.areEqual(this.createdAt, actionSupportFragmentToChatFragment.createdAt);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so all three must be non-null here, whereas equals
        // compares nulls without failing. With field hashes ticketId 1, status 2 and createdAt 3,
        // the result is (1*31 + 2)*31 + 3 = 1026.
        return this.createdAt.hashCode() + (this.ticketId.hashCode() * 31 + this.status.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSupportFragmentToChatFragment(ticketId=");
        sb.append(this.ticketId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
