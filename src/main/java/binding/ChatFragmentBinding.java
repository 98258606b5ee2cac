/*
 * Holds the chat screen's views: the message list, the input field and send button, a progress bar
 * for sending, a loader container, the toolbar, a created-at text and a status text. All are
 * passed in by the caller, and the class neither inflates nor checks them. The nine constructor
 * arguments must follow the field order, because several share a type and a swap would still
 * compile.
 */
package binding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the chat screen (fragment_chat).
 */
public final class ChatFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatButton sendButton;
    public final EditText messageInput;
    public final ConstraintLayout loader;
    public final ProgressBar sendProgress;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView txtChatCreatedAt;
    public final TextView statusView;

    public ChatFragmentBinding(ConstraintLayout root, AppCompatButton sendButton, EditText messageInput, ConstraintLayout loader, ProgressBar sendProgress, RecyclerView recyclerView, Toolbar toolbar, TextView txtChatCreatedAt, TextView statusView) {
        this.root = root;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.loader = loader;
        this.sendProgress = sendProgress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtChatCreatedAt = txtChatCreatedAt;
        this.statusView = statusView;
    }
}
