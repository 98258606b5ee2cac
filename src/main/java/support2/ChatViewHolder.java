package support2;

import android.content.Context;

import androidx.recyclerview.widget.s1_2;

import binding.ChatItemBinding;

/**
 * Holds the parent's context, which ChatAdapter uses for the user image load.
 */
public final class ChatViewHolder extends s1_2 {
    public final ChatItemBinding binding;
    public final Context context;

    public ChatViewHolder(ChatItemBinding chatItemBinding, Context context2) {
        super(chatItemBinding.root);
        this.binding = chatItemBinding;
        this.context = context2;
    }
}
