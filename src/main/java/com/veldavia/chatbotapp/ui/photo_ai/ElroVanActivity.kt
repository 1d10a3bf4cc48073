/*
 * Runs the photo enhancer screen and decides which part of it to show from PhotoViewModel's screen
 * state. Picking a photo sets that state to Selected with progress 0, and the launchers in this
 * file open the picker or start a save once storage permission is granted. setupContent collects
 * the state and passes it, together with this activity, to ElroVanContent. ElroVanContent then
 * calls the member composables through the top-level wrappers at the end of the file. Those
 * members are the progress card, the empty screen, the picked-photo screen, the before and after
 * screen, and two button styles. The members rely on the activity for their launchers and view
 * model, which is why every wrapper takes the activity first.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.graphics.drawable.Drawable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.elrovan.PhotoPreviewBoxContent
import app.theme.ThemeDefaults
import app.ui.main.BaseActivity
import coil.compose.AsyncImage
import com.veldavia.chatbotapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import picker.PhotoFilePicker
import java.io.File

/**
 * The photo enhancer: pick a photo, enhance it through the backend, compare before and after,
 * then save or share the result. The screen follows [PhotoViewModel.screenState].
 */
class ElroVanActivity : BaseActivity() {
    /**
     * Scoped to this activity, so it outlives configuration changes; the picker callback and the
     * save launcher only read it when they fire.
     */
    val viewModel: PhotoViewModel by viewModels()

    /** A picked picture becomes the selected photo. */
    val imagePicker: Lazy<PhotoFilePicker> = lazyOf(PhotoFilePicker(this) { path ->
        viewModel.setScreenState(PhotoState.Selected(imagePath = path, enhancedProgress = 0f))
    })

    /** Below Android 13 the picker opens once storage access is granted. */
    val imagePickerPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) imagePicker.value.pickImage(this)
    }

    /** Below Android Q the enhanced photo is saved once storage access is granted. */
    val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // Reads the screen state at the moment permission is granted and saves from that
            // value; the job runs on IO in the lifecycle scope, so destroying the activity cancels
            // it.
            lifecycleScope.launch(Dispatchers.IO) { saveEnhancedPhoto(this@ElroVanActivity, viewModel.screenState.value) }
        }
    }

    /**
     * Only closes the screen; the view model's state is not reset first.
     */
    fun handleBack() {
        finish()
    }

    /**
     * The UI is built here, in BaseActivity's content hook.
     */
    override fun setupContent() {
        setContent {
            ThemeDefaults.ProvideAppTheme {
                // collectAsState recomposes the whole tree on each new screen state.
                val state by viewModel.screenState.collectAsState()
                // Gets this activity so the content can call the member composables and reach the
                // launchers.
                ElroVanContent(state, this@ElroVanActivity)
            }
        }
    }

    /** Progress while the photo is being enhanced; [progress] is a fraction from 0 to 1. */
    @Composable
    fun InfoCard(modifier: Modifier, progress: Float) {
        // The card uses the same dark colour as the Share button.
        Card(modifier = modifier.padding(32.dp), shape = RoundedCornerShape(16.dp), backgroundColor = Color(0xFF263334)) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A determinate ring that fills as the fraction rises.
                CircularProgressIndicator(progress = progress, color = MaterialTheme.colors.primary)
                Spacer(Modifier.height(16.dp))
                // The percentage is truncated, not rounded: 0.456 shows "45%", and 1f shows
                // "100%".
                Text("${(progress * 100).toInt()}%", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.photo_enhancing), color = Color.White, fontSize = 14.sp)
            }
        }
    }

    /** Nothing picked yet: an invitation to choose a photo. */
    @Composable
    fun MainScreen(onPick: () -> Unit) {
        // Fills the screen and centres its items vertically and horizontally.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.photo_pick_title), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.photo_pick_message), color = Color.White, fontSize = 15.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(32.dp))
            // Passes no icon, and uses the same green as Enhance and Save.
            ActionButton(Modifier.fillMaxWidth(), stringResource(R.string.photo_choose), null, 0xFF17A692, onPick)
        }
    }

    /** A photo is picked: show it with Enhance and Choose another. */
    @Composable
    fun MessageScreen(imagePath: String, onEnhance: () -> Unit, onPickAgain: () -> Unit) {
        // Only the image has a weight, so the buttons keep their natural height and stay visible
        // below it.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil loads the picked photo from its file path; weight(1f) gives the image the
            // height left over after the buttons.
            AsyncImage(
                model = File(imagePath),
                contentDescription = null,
                modifier = Modifier.weight(1f).fillMaxWidth().clip(RoundedCornerShape(10.dp))
            )
            Spacer(Modifier.height(16.dp))
            // onEnhance is supplied by the caller; this screen does not start the enhancement
            // itself.
            ActionButton(Modifier.fillMaxWidth(), stringResource(R.string.photo_enhance), null, 0xFF17A692, onEnhance)
            Spacer(Modifier.height(12.dp))
            // ActionChip takes its colour before its icon, the reverse of ActionButton's order, so
            // positional arguments must follow each signature.
            ActionChip(Modifier.fillMaxWidth(), stringResource(R.string.photo_choose_another), 0xFFD7DA35, null, onPickAgain)
        }
    }

    /** A filled button in [color] (ARGB) with an optional drawable [icon] before its text. */
    @Composable
    fun ActionButton(modifier: Modifier, text: String, icon: Int?, color: Long, onClick: () -> Unit) {
        // Order matters: clip comes before background and clickable, so both the fill and the
        // ripple are rounded, and padding comes last so the padded area is still clickable.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Color(color))
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image and its 8dp gap appear only when an icon is given, so text-only buttons
            // stay centred.
            if (icon != null) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            // The text is always white, whatever the fill colour.
            Text(text, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** An outlined button in [color] (ARGB) with an optional drawable [icon] before its text. */
    @Composable
    fun ActionChip(modifier: Modifier, text: String, color: Long, icon: Int?, onClick: () -> Unit) {
        // Drawn like ActionButton, but with only a 1dp border in the given colour and no fill.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(10.dp))
                .border(BorderStroke(1.dp, Color(color)), RoundedCornerShape(10.dp))
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp, horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same optional icon and gap as ActionButton.
            if (icon != null) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            // The text takes the border's colour, so the chip stays readable on any background.
            Text(text, color = Color(color), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** The enhanced photo: before (left half) and after (right half), with Share and Save. */
    @Composable
    fun ElroVanScreen(scope: ColumnScope, original: Drawable, result: Drawable, onShare: () -> Unit, onSave: () -> Unit) {
        // Uses the caller's ColumnScope so weight is available; the caller must pass the scope of
        // the Column this screen sits in.
        with(scope) {
            // The preview takes all height not used by the labels and buttons.
            BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxWidth().padding(16.dp)) {
                // Passes the result before the original, the reverse of this function's own
                // parameter order.
                PhotoPreviewBoxContent(this@ElroVanActivity, result, original)
            }
            // The two labels split the width equally, one over each half of the preview.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.photo_label_before), Modifier.weight(1f), color = Color.White, textAlign = TextAlign.Center)
                Text(stringResource(R.string.photo_label_after), Modifier.weight(1f), color = Color.White, textAlign = TextAlign.Center)
            }
            // Share and Save get equal widths with a 12dp gap; only Share has an icon.
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ActionButton(Modifier.weight(1f), stringResource(R.string.share_label), R.drawable.ic_share, 0xFF263334, onShare)
                ActionButton(Modifier.weight(1f), stringResource(R.string.photo_save), null, 0xFF17A692, onSave)
            }
        }
    }
}

// The screen's parts as ElroVanContent calls them, with the activity first.

@Composable
fun RowScope.ElroVanTopBar(activity: ElroVanActivity) = PhotoTopBarContent(activity)(this)

/**
 * Each wrapper forwards to the activity member of the same name; InfoCard adds a default Modifier.
 */
@Composable
fun InfoCard(activity: ElroVanActivity, modifier: Modifier = Modifier, progress: Float) = activity.InfoCard(modifier, progress)

@Composable
fun MainScreen(activity: ElroVanActivity, onPick: () -> Unit) = activity.MainScreen(onPick)

@Composable
fun MessageScreen(activity: ElroVanActivity, imagePath: String, onEnhance: () -> Unit, onPickAgain: () -> Unit) =
    activity.MessageScreen(imagePath, onEnhance, onPickAgain)

@Composable
fun ElroVanScreen(activity: ElroVanActivity, scope: ColumnScope, original: Drawable, result: Drawable, onShare: () -> Unit, onSave: () -> Unit) =
    activity.ElroVanScreen(scope, original, result, onShare, onSave)
