/*
 * Declares a ViewModel subclass that adds no state or behavior.
 */
package com.veldavia.chatbotapp.ui.scan.textdetect

import androidx.lifecycle.ViewModel

class RecognizeTextViewModel : ViewModel()
