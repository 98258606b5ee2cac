/*
 * RecyclerView adapter that draws a support ticket conversation, one row per chat message.
 * onCreateViewHolder inflates adapter_chat, looks up each required child view and wraps them in a
 * ChatItemBinding inside a ChatViewHolder. onBindViewHolder then shows either the user's bubble or
 * the other side's bubble, depending on the message's isUser flag. The logged-in profile supplies
 * the name and avatar for user messages, while the other side's bubble gets only text and a time
 * stamp. The chats field is public and mutable, and getItemCount reads it directly, so replacing
 * it needs an adapter notify call to redraw.
 */
package support2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ChatItemBinding;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;


import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Used as the context for layout inflation in onCreateViewHolder.
     */
    public final SupportActivity activity;
    public ArrayList chats;
    /**
     * Profile of the signed-in user; it is only null-checked in onBindViewHolder, so a null
     * profile fails on the first bind, not at construction.
     */
    public final GetProfileModel loginUser;

    /**
     * Only the chat list is null-checked here; the activity and the profile are stored as given.
     */
    public ChatAdapter(SupportActivity supportActivity, ArrayList arrayList, GetProfileModel getProfileModel) {
        Intrinsics.checkNotNullParameter(arrayList, "chats");
        this.activity = supportActivity;
        this.chats = arrayList;
        this.loginUser = getProfileModel;
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        // The cast requires every element to be a SupportTicketChatModel Chat; any other type
        // throws ClassCastException.
        Object obj = this.chats.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "chats[position]");
        SupportTicketChatModel.ChatResponseData.Chat chat = (SupportTicketChatModel.ChatResponseData.Chat) obj;
        GetProfileModel getProfileModel = this.loginUser;
        Intrinsics.checkNotNullParameter(getProfileModel, "loginUser");
        Boolean isUser = chat.getIsUser();
        // isUser is a nullable Boolean. TRUE shows the user side and FALSE shows the other side.
        // Null matches neither branch, so a recycled row keeps whatever the previous bind left in
        // it.
        if (Intrinsics.areEqual(isUser, Boolean.TRUE)) {
            ChatItemBinding chatItemBinding = chatViewHolder.binding;
            // Both layouts and both avatars are set explicitly because rows are recycled and may
            // still show the other side's state.
            chatItemBinding.lytGlpChatEnd.setVisibility(View.GONE);
            chatItemBinding.lytUserChatEnd.setVisibility(View.VISIBLE);
            chatItemBinding.ownerImg.setVisibility(View.GONE);
            chatItemBinding.userImg.setVisibility(View.VISIBLE);
            chatItemBinding.txtUserChat.setText(chat.getResponse());
            String createdAt = chat.getCreatedAt();
            // A null creation time throws here instead of showing an empty time stamp.
            Intrinsics.checkNotNull(createdAt);
            chatItemBinding.txtUserTimeStamp.setText(AppUtils.formatIsoToDateTime(createdAt));
            chatItemBinding.txtUser.setText(getProfileModel.getName());
            // Glide caches the avatar on disk and shows the broken-image drawable while it loads.
            Glide.with(chatViewHolder.context).load(getProfileModel.getProfileImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_broken_image).into(chatItemBinding.userImg);
        } else if (Intrinsics.areEqual(isUser, Boolean.FALSE)) {
            ChatItemBinding chatItemBinding2 = chatViewHolder.binding;
            // This branch sets no name and loads no image, so ownerImg keeps whatever its layout
            // defines.
            chatItemBinding2.lytGlpChatEnd.setVisibility(View.VISIBLE);
            chatItemBinding2.ownerImg.setVisibility(View.VISIBLE);
            chatItemBinding2.userImg.setVisibility(View.GONE);
            chatItemBinding2.lytUserChatEnd.setVisibility(View.GONE);
            chatItemBinding2.txtGlpChat.setText(chat.getResponse());
            String createdAt2 = chat.getCreatedAt();
            Intrinsics.checkNotNull(createdAt2);
            chatItemBinding2.txtGlpTimeStamp.setText(AppUtils.formatIsoToDateTime(createdAt2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.adapter_chat, recyclerView, false);
        // i2 always holds the ID currently being checked, so the exception at the end names the
        // first view that is missing.
        int i2 = R.id.lyt_glp_chat_end;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.lyt_glp_chat_end);
        if (constraintLayout != null) {
            i2 = R.id.lyt_user_chat_end;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.lyt_user_chat_end);
            if (constraintLayout2 != null) {
                i2 = R.id.ownerImg;
                CircleImageView circleImageView = (CircleImageView) inflate.findViewById(R.id.ownerImg);
                if (circleImageView != null) {
                    i2 = R.id.txt_glp;
                    // txt_glp is only checked for presence; it is not kept in the binding.
                    if (((TextView) inflate.findViewById(R.id.txt_glp)) != null) {
                        i2 = R.id.txt_glp_chat;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.txt_glp_chat);
                        if (textView2 != null) {
                            i2 = R.id.txt_glp_time_stamp;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.txt_glp_time_stamp);
                            if (textView3 != null) {
                                i2 = R.id.txt_user;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.txt_user);
                                if (textView4 != null) {
                                    i2 = R.id.txt_user_chat;
                                    TextView textView5 = (TextView) inflate.findViewById(R.id.txt_user_chat);
                                    if (textView5 != null) {
                                        i2 = R.id.txt_user_time_stamp;
                                        TextView textView6 = (TextView) inflate.findViewById(R.id.txt_user_time_stamp);
                                        if (textView6 != null) {
                                            i2 = R.id.userImg;
                                            CircleImageView circleImageView2 = (CircleImageView) inflate.findViewById(R.id.userImg);
                                            if (circleImageView2 != null) {
                                                ChatItemBinding chatItemBinding = new ChatItemBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, circleImageView, textView2, textView3, textView4, textView5, textView6, circleImageView2);
                                                Context context = recyclerView.getContext();
                                                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                                                return new ChatViewHolder(chatItemBinding, context);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; for example, a layout without
        // txt_user_chat throws with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
