/*
 * Renders the photo screen for the current PhotoState as a top bar above a body chosen by the
 * state's subtype. Idle shows MainScreen with a storage permission request action. Selected shows
 * a progress card once enhancement progress is non-zero, and otherwise a message screen with
 * process and permission actions. Enhanced shows ElroVanScreen with the original and result
 * drawables plus share and save actions. The system bars are kept in the theme's background colour
 * by an effect keyed on that colour.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun ElroVanContent(state: PhotoState, activity: ElroVanActivity) {
    val systemUiController = rememberSystemUiController()
    val backgroundColor = MaterialTheme.colors.background
    // Keep the system bars in the screen's background colour
    LaunchedEffect(backgroundColor) {
        systemUiController.setSystemBarsColor(backgroundColor)
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .weight(1f, fill = true)
            .background(MaterialTheme.colors.background)
        ) {
            TopAppBar(
                backgroundColor = MaterialTheme.colors.background,
                contentColor = Color.White,
                elevation = 0.dp
            ) {
                ElroVanTopBar(activity)
            }
            when (state) {
                is PhotoState.Enhanced -> ElroVanScreen(
                    activity,
                    this,
                    state.original,
                    state.result,
                    SharePhotoAction(activity, state),
                    SavePhotoAction(activity, state))
                is PhotoState.Selected -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Zero progress means enhancement has not started, so the message screen
                        // with the process action shows; any other value shows the progress card.
                        if (state.enhancedProgress != 0f) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                contentAlignment = Alignment.Center
                            ) {
                                // Scales a percentage to a fraction, so a progress of 40f becomes
                                // 0.4f.
                                InfoCard(activity, progress = state.enhancedProgress / 100)
                            }
                        } else MessageScreen(
                            activity, state.imagePath,
                            ProcessImageAction(activity, state),
                            RequestStoragePermissionAction(activity)
                        )
                    }
                }
                // Idle is an object, so it is matched by equality without is.
                PhotoState.Idle -> {
                    MainScreen(
                        activity,
                        StoragePermissionRequest(activity)
                    )
                }
            }
        }
    }
}
