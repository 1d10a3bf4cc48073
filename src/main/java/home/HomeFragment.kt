/*
 * Hosts home's page as a ComposeView whose buttons start the settings, chat and photo enhancer
 * screens. It also shows the prompt template list, which is told whether the user has premium. The
 * premium flag comes from a HomeViewModel it shares with the host activity. Choosing a template
 * opens the chat with that template's description passed in the "msg" extra.
 */
package home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.templates.LabeledIconButton
import app.templates.TemplateListWrapper
import app.theme.ThemeDefaults
import app.ui.main.withGradientBackground
import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.ui.HomeViewModel
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity
import com.veldavia.chatbotapp.ui.setting.SettingActivity

/**
 * Home's page: Settings, a new chat, the photo enhancer, and the prompt templates.
 */
class HomeFragment : Fragment() {
    /**
     * With no factory given, the activity's default factory must be able to build HomeViewModel
     * with its two repositories.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * The fragment's whole view is one ComposeView built on the fragment's context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ThemeDefaults.ProvideAppTheme {
                    // The initial value is null, so the template list receives null until the
                    // flow's first emission, then true or false.
                    val premium = viewModel.isPremium.collectAsState(null)
                    // The column draws the gradient first, then pads for both system bars, since
                    // the host activity draws edge to edge.
                    Column(Modifier.fillMaxSize().withGradientBackground().statusBarsPadding().navigationBarsPadding()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(R.string.app_name),
                                modifier = Modifier.weight(1f).padding(16.dp),
                                style = MaterialTheme.typography.h6,
                                color = Color.White
                            )
                            // Settings sits at the end of the title row; the title's weight pushes
                            // it there.
                            LabeledIconButton(iconRes = R.drawable.ic_baseline_settings_24, label = stringResource(R.string.settings_label)) {
                                startActivity(Intent(requireContext(), SettingActivity::class.java))
                            }
                        }
                        LabeledIconButton(iconRes = R.drawable.project_speak_icon_balloon, label = stringResource(R.string.hint_Chat)) {
                            // Opens a new chat with no "msg" extra, so no starting text is passed.
                            startActivity(Intent(requireContext(), ChatActivity::class.java))
                        }
                        LabeledIconButton(iconRes = R.drawable.ic_fullscreen, label = stringResource(R.string.elrovan_title)) {
                            // Opens the photo enhancer screen.
                            startActivity(Intent(requireContext(), ElroVanActivity::class.java))
                        }
                        // Only the middle callback argument, the description, is used; it becomes
                        // the chat's "msg" extra.
                        TemplateListWrapper(premium.value) { _, description, _ ->
                            startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra("msg", description))
                        }
                    }
                }
            }
        }
}
