/*
 * A shared ViewModel base that the app's screen models extend.
 */
package com.veldavia.chatbotapp.ui

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
