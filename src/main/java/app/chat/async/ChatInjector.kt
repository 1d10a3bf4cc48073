package app.chat.async


/** Injection entry points of the hand-wired activity component for this part. */
interface ChatInjector {
    fun injectChatFragment()
}
