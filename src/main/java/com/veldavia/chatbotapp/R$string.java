package com.veldavia.chatbotapp;

/**
 * Declares no members, so no code can reference an entry through it.
 */
public final class R$string {
}
