/*
 * Routes LiveData values into the chat fragment's views, with the int given at construction
 * picking the branch. Type 0 shows a coloured status, 1 clears the message input on any value, 2
 * shows or hides the loader, and any other type swaps the send progress and send button and sets
 * isSending. Each branch reads the fragment's binding through checkNotNull, so values must only
 * arrive while the binding is set.
 */
package app.chat;

import android.view.View;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;


import binding.ChatFragmentBinding;

import com.briroren.retailerloyalty.ui.support.ui.chat.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class ChatObserver implements Observer {
    public final int type;
    public final ChatFragment fragment;


    public ChatObserver(ChatFragment chatFragment, int i) {
        this.type = i;
        this.fragment = chatFragment;
    }



    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                String statusText = (String) obj;
                int i = ChatFragment.FLAGS;
                ChatFragment chatFragment = this.fragment;
                String fullText = "Status: " + statusText;
                ChatFragmentBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView textView = binding.statusView;
                String statusValue = statusText;
                // The full length is the span end and the start is fixed at 8, the length of
                // "Status: ", so only the status word is coloured. For "open", fullText is
                // "Status: open", 12 chars, and the span covers 8 to 12.
                int startIndex = fullText.length();
                // Matching ignores case, so "Closed" turns green and any other word, such as
                // "pending", is gray.
                int color = StringsKt.equals(statusValue, "new", true) || StringsKt.equals(statusValue, "open", true) ? Color.RED  // "new" or "open" -> Red
                        : StringsKt.equals(statusValue, "closed", true) ? Color.GREEN : Color.GRAY;  // "closed" -> Green, Default -> Gray


                // Create a SpannableString to style the status text color
                SpannableString spannableString = new SpannableString(fullText);
                spannableString.setSpan(new ForegroundColorSpan(color), 8, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Set the spannable string to the TextView
                textView.setText(spannableString);

                return;
            case 1:
                // The emitted text is not used; any emission clears the input.
                String text = (String) obj;
                int i2 = ChatFragment.FLAGS;
                ChatFragment chatFragment2 = this.fragment;
                ChatFragmentBinding binding2 = chatFragment2.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.messageInput.setText("");
                return;
            case 2:
                Boolean loading = (Boolean) obj;
                int i3 = ChatFragment.FLAGS;
                ChatFragment chatFragment3 = this.fragment;

                // areEqual handles null, so a null value hides the loader just as FALSE does.
                if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
                    ChatFragmentBinding binding3 = chatFragment3.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.loader.setVisibility(View.VISIBLE);
                } else {
                    ChatFragmentBinding binding4 = chatFragment3.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.loader.setVisibility(View.GONE);
                }

                return;
            default:
                // Reached by every type other than 0, 1 and 2. A null value is not FALSE, so it
                // shows the send button.
                Boolean sending = (Boolean) obj;
                int i4 = ChatFragment.FLAGS;
                ChatFragment chatFragment4 = this.fragment;

                // The progress indicator and the send button swap visibility, so only one of them
                // shows at a time.
                // The view model sets false while a request is in flight.
                if (Intrinsics.areEqual(sending, Boolean.FALSE)) {
                    ChatFragmentBinding binding4 = chatFragment4.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.sendProgress.setVisibility(View.VISIBLE);
                    ChatFragmentBinding binding5 = chatFragment4.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.sendButton.setVisibility(View.GONE);
                } else {
                    ChatFragmentBinding binding4 = chatFragment4.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.sendProgress.setVisibility(View.GONE);
                    ChatFragmentBinding binding5 = chatFragment4.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.sendButton.setVisibility(View.VISIBLE);
                }
                // Set to true after every emission, whatever value arrived.
                chatFragment4.isSending = true;

                return;
        }
    }
}
