/*
 * Row holder for the chat list that keeps the inflated ChatItemBinding, whose root becomes the
 * item view, and the parent's context for Glide loads.
 */
package support2;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;


import binding.ChatItemBinding;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final ChatItemBinding binding;
    public final Context context;

    public ChatViewHolder(ChatItemBinding chatItemBinding, Context context2) {
        super(chatItemBinding.root);
        this.binding = chatItemBinding;
        this.context = context2;
    }
}
