/*
 * Contract through which the application component fills the application's injected fields.
 */
package app.di;

import com.veldavia.ChatBotApplication;

public interface ApplicationInjector {
    void injectApplication(ChatBotApplication chatBotApplication);
}
