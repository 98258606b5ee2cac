/*
 * Holds the views of one chat row. These form the Glp group (lytGlpChatEnd, txtGlpChat,
 * txtGlpTimeStamp), the user group (lytUserChatEnd, txtUserChat, txtUserTimeStamp, userImg),
 * ownerImg and txtUser. Both groups exist in every row, and which one a message fills is decided
 * by the code that binds it. All views are passed in unchecked.
 */
package binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one chat message row (adapter_chat): the support side and the user side.
 */
public final class ChatItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout lytGlpChatEnd;
    public final ConstraintLayout lytUserChatEnd;
    public final CircleImageView ownerImg;
    public final TextView txtGlpChat;
    public final TextView txtGlpTimeStamp;
    public final TextView txtUser;
    public final TextView txtUserChat;
    public final TextView txtUserTimeStamp;
    public final CircleImageView userImg;

    public ChatItemBinding(ConstraintLayout root, ConstraintLayout lytGlpChatEnd, ConstraintLayout lytUserChatEnd, CircleImageView ownerImg, TextView txtGlpChat, TextView txtGlpTimeStamp, TextView txtUser, TextView txtUserChat, TextView txtUserTimeStamp, CircleImageView userImg) {
        this.root = root;
        this.lytGlpChatEnd = lytGlpChatEnd;
        this.lytUserChatEnd = lytUserChatEnd;
        this.ownerImg = ownerImg;
        this.txtGlpChat = txtGlpChat;
        this.txtGlpTimeStamp = txtGlpTimeStamp;
        this.txtUser = txtUser;
        this.txtUserChat = txtUserChat;
        this.txtUserTimeStamp = txtUserTimeStamp;
        this.userImg = userImg;
    }
}
