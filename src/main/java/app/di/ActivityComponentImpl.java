/*
 * Per-activity dependency component: it keeps the application-wide and activity-retained
 * components it was built from, and it takes every dependency it hands out from them.
 * SplashActivity gets its repository field here. Fragments get a FragmentHolder, or they reach the
 * same view-model factory through FragmentComponentImpl. The view-model factory pairs a fixed list
 * of view-model class names with a builder for per-view-model components. The fragment injection
 * methods have empty bodies, so those fragments receive no field values from this component.
 */
package app.di;

import com.veldavia.chatbotapp.ui.splash.SplashActivity;
import com.google.common.collect.y_2;

import lifecyclesupport.FactoryEntryPoints;

public final class ActivityComponentImpl extends BaseActivityComponentBase {

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
                                 ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each call makes a new MessageRepository through chatRepository(), and only its DAOs and API
     * service are shared. Two splash activities therefore get distinct repositories over the same
     * database.
     */
    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.repository = singletonCImpl.chatRepository();
    }

    /**
     * Returns a new holder on each call, carrying this activity component for fragment-level use.
     */
    @Override
    public final FragmentHolder m() {
        return new FragmentHolder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call builds a fresh ViewModelComponentBuilder over the same singleton and retained
     * components. View models made through different factories therefore still share the singleton
     * DAOs and the billing repository.
     */
    @Override
    public final FactoryEntryPoints.FactorySetup getViewModelFactory() {
        // These 13 keys must match the keys in ViewModelComponentImpl.getHiltViewModelMap exactly; when
        // adding a view model, update both lists.
        return new FactoryEntryPoints.FactorySetup(y_2.v("com.veldavia.chatbotapp.ui.BaseViewModel", "com.veldavia.chatbotapp.ui.chat.ChatViewModel", "com.veldavia.chatbotapp.ui.video.tabs.folder.FolderTabViewModel", "com.veldavia.chatbotapp.ui.video.tabs.history.HistoryTabViewModel", "com.veldavia.chatbotapp.ui.history.HistoryViewModel", "com.veldavia.chatbotapp.ui.HomeViewModel", "com.veldavia.chatbotapp.ui.intro.IntroViewModel",
                        "com.veldavia.chatbotapp.ui.photo_ai.PhotoViewModel", "com.veldavia.chatbotapp.ui.scan.textdetect.RecognizeTextViewModel", "com.veldavia.chatbotapp.ui.setting.SettingViewModel", "com.veldavia.chatbotapp.ui.splash.SplashViewModel", "com.veldavia.chatbotapp.ui.upgrade.UpgradeViewModel",
                        "com.veldavia.chatbotapp.ui.video.tabs.video.VideoTabViewModel"), new ViewModelComponentBuilder(singletonCImpl,
                activityRetainedCImpl));
    }

    @Override
    public final void injectHomeFragment() {
    }

    @Override
    public final void injectChatFragment() {
    }

    @Override
    public final void injectIntroFragment() {
    }

    @Override
    public final void injectPhotoFragment() {
    }

    @Override
    public final void injectSettingFragment() {
    }

    @Override
    public final void injectSplashFragment() {
    }

    @Override
    public final void injectUpgradeFragment() {
    }

    @Override
    public final void injectVideoTabFragment() {
    }

    @Override
    public final void injectHistoryFragment() {
    }

    @Override
    public final void injectFolderTabFragment() {
    }

    @Override
    public final void injectRecognizeTextFragment() {
    }
}
