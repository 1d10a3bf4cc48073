package sku

/**
 * The four store products BillingRepository loads and acknowledges.
 */
enum class SkuItem(val productId: String, val skuType: String) {
    WEEKLY("com.veldavia.chatbotapp.weekly", "subs"),
    MONTHLY("chatbotai.monthly", "subs"),
    YEARLY("com.veldavia.chatbotapp.yearly", "subs"),
    LIFETIME("veldavia.chatbotapp.lifetime", "inapp"),
}
