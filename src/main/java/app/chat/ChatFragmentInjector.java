/*
 * Declares one callback that receives a ChatFragment to inject into.
 */
package app.chat;

import com.briroren.retailerloyalty.ui.support.ui.chat.ChatFragment;

public interface ChatFragmentInjector {

    void injectChatFragment(ChatFragment chatFragment);
}
