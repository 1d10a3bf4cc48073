/*
 * Compose screens for choosing the app language from a fixed list. LanguageSelectionScreen keeps
 * the chosen code in remembered state, seeded from AppSettings.getLanguage() with a fallback to
 * "en", and draws one LanguageItemRow per entry. Tapping a row only changes that state, and the
 * Done button passes the current code to onDoneClicked. Persisting or applying the choice is left
 * to whoever supplies the callbacks.
 */
package app.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.AppSettings
import app.theme.AppColors.LocalAppColors
import app.ui.main.withGradientBackground
import com.veldavia.chatbotapp.R

/**
 * Draws one tappable language row. The selected row gets a 2dp primary-coloured border and a
 * gradient tick, and the others get a 1dp border and an empty circle. Selection state belongs to
 * the caller, so the row only reports taps.
 */
@Composable
fun LanguageItemRow(languageItem: LanguageItem, selected: Boolean, onClicked: () -> Unit) {
    // Padding comes first, so the 4dp vertical gap between rows stays outside the rounded
    // background, border and touch area. Background comes before border, so the border draws over
    // the surface fill.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth().background(MaterialTheme.colors.surface, RoundedCornerShape(16.dp)).border(width = if (selected) 2.dp else 1.dp, color = if (selected) MaterialTheme.colors.primary else LocalAppColors.current.borderColor, shape = RoundedCornerShape(16.dp)).clickable { onClicked() }, verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is decorative, since the label next to it names the language, so it has no
        // content description.
        Image(painter = painterResource(id = languageItem.flagDrawable), contentDescription = null, modifier = Modifier.padding(start = 16.dp, end = 12.dp).size(24.dp))
        Text(text = stringResource(id = languageItem.labelId), modifier = Modifier.weight(1f), color = LocalAppColors.current.contentColor, style = MaterialTheme.typography.body1.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily(Font(R.font.publicsanssemibold))))
        if (selected) {
            // The white tint recolours the tick icon, and the clipped gradient circle behind it
            // makes the filled marker.
            Image(painter = painterResource(id = R.drawable.ic_tick), contentDescription = null, modifier = Modifier.padding(16.dp).size(22.dp).background(Brush.verticalGradient(listOf(Color(0xFF9ADB7F), Color(0xFF6EA95C))), CircleShape), contentScale = ContentScale.Crop, colorFilter = ColorFilter.tint(Color.White))
        } else {
            // Empty circle marking an unselected language
            Box(modifier = Modifier.padding(16.dp).size(22.dp).border(1.dp, LocalAppColors.current.borderColor, CircleShape))
        }
    }
}

/**
 * The back arrow appears only when showBack is true. The caller receives the chosen code only
 * through onDoneClicked.
 */
@Composable
fun LanguageSelectionScreen(showBack: Boolean, onDoneClicked: (String) -> Unit, onBack: () -> Unit) {
    // Remembered so the selection survives recomposition. If the stored value matches no code in
    // the list below, no row shows as selected. Done would still return that stored value until a
    // row is tapped.
    val selectedCode = remember { mutableStateOf(AppSettings.getLanguage() ?: "en") }
    // Rows are matched by exact string equality on the third field. For example, the Chinese entry
    // is selected only when the stored code is exactly "zh_TW".
    val languageList = remember { listOf(
        LanguageItem(R.drawable.ic_usa, R.string.en, "en"),
        LanguageItem(R.drawable.ic_brazil_flag, R.string.pt, "pt"),
        LanguageItem(R.drawable.ic_france_flag, R.string.fr, "fr"),
        LanguageItem(R.drawable.ic_spain_flag, R.string.es, "es"),
        LanguageItem(R.drawable.ic_hindi_flag, R.string.hi, "hi"),
        LanguageItem(R.drawable.ic_germany_flag, R.string.de, "de"),
        LanguageItem(R.drawable.ic_japan_flag, R.string.ja, "ja"),
        LanguageItem(R.drawable.ic_korea_flag, R.string.ko, "ko"),
        LanguageItem(R.drawable.ic_china_flag, R.string.zh_tw, "zh_TW"),
    ) }

    Column(modifier = Modifier.withGradientBackground().statusBarsPadding().fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The title is aligned to the centre of the Box, not placed after the arrow. It
            // therefore stays centred whether or not the 54dp back button is shown.
            if (showBack) {
                Column(
                    modifier = Modifier.size(54.dp).clickable { onBack() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null, modifier = Modifier.size(34.dp), contentScale = ContentScale.Crop)
                }
            }
            Text(
                text = stringResource(id = R.string.select_your_language),
                modifier = Modifier.padding(vertical = 12.dp).align(Alignment.Center),
                color = Color.White,
                style = MaterialTheme.typography.body1.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.publicsansmedium))),
            )
        }
        // weight(1f) gives the list all height left after the header and button, so the Done
        // button stays at the bottom and the list scrolls.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Tapping a row writes its code into selectedCode. That recomposes every row, so
            // exactly one row with a matching code shows the tick.
            items(languageList) { languageItem ->
                LanguageItemRow(languageItem = languageItem, selected = languageItem.code == selectedCode.value, onClicked = { selectedCode.value = languageItem.code })
            }
        }
        // The outer 16dp padding and the navigation-bar inset are applied before the background.
        // This keeps the rounded button clear of the system bar.
        Box(modifier = Modifier.padding(16.dp).navigationBarsPadding().fillMaxWidth().background(MaterialTheme.colors.primary, RoundedCornerShape(24.dp)).clickable { onDoneClicked(selectedCode.value) }, contentAlignment = Alignment.Center) {
            Text(text = stringResource(id = R.string.done), modifier = Modifier.padding(vertical = 14.dp), style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.publicsansmedium, FontWeight.SemiBold)), textAlign = TextAlign.Center))
        }
    }
}
