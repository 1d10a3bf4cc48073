/*
 * Holds only the SavedStateHandle that SettingActivity uses for its recreate flag.
 */
package com.veldavia.chatbotapp.ui.setting

import androidx.lifecycle.SavedStateHandle
import com.veldavia.chatbotapp.ui.BaseViewModel

class SettingViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel()
