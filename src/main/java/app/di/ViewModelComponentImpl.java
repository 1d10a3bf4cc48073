/*
 * Per-view-model component that creates view models on request. Each ViewModelProvider holds an id
 * that picks a constructor in its switch. The providers are not wrapped for caching, so every
 * get() builds a new view model together with new repositories, while the DAOs, API service and
 * billing repository underneath come from the shared singleton component. getHiltViewModelMap
 * pairs each view-model class name with its provider, and the SavedStateHandle given at
 * construction goes to the chat, history and setting view models.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import com.veldavia.chatbotapp.ui.BaseViewModel;
import com.veldavia.chatbotapp.ui.HomeViewModel;
import com.veldavia.chatbotapp.ui.chat.ChatViewModel;
import com.veldavia.chatbotapp.ui.history.HistoryViewModel;
import com.veldavia.chatbotapp.ui.intro.IntroViewModel;
import com.veldavia.chatbotapp.ui.photo_ai.PhotoViewModel;
import com.veldavia.chatbotapp.ui.scan.textdetect.RecognizeTextViewModel;
import com.veldavia.chatbotapp.ui.setting.SettingViewModel;
import com.veldavia.chatbotapp.ui.splash.SplashViewModel;
import com.veldavia.chatbotapp.ui.upgrade.UpgradeViewModel;
import com.veldavia.chatbotapp.ui.video.tabs.folder.FolderTabViewModel;
import com.veldavia.chatbotapp.ui.video.tabs.history.HistoryTabViewModel;
import com.veldavia.chatbotapp.ui.video.tabs.video.VideoTabViewModel;
import com.google.common.collect.q0_2;
import com.google.common.collect.v_2;

import app.message.SearchVideoDaos;
import javax.inject.Provider;

public final class ViewModelComponentImpl extends BaseViewModelComponent {

    public final SingletonComponentImpl singletonCImpl;

    /**
     * Raw provider type: the id set in initialize alone decides which view model it returns.
     */
    public ViewModelProvider baseViewModelProvider;

    public ViewModelProvider chatViewModelProvider;

    public ViewModelProvider folderTabViewModelProvider;

    public ViewModelProvider historyTabViewModelProvider;

    public ViewModelProvider historyViewModelProvider;

    public ViewModelProvider homeViewModelProvider;

    public ViewModelProvider introViewModelProvider;

    public ViewModelProvider photoViewModelProvider;

    public ViewModelProvider recognizeTextViewModelProvider;

    public ViewModelProvider settingViewModelProvider;

    public ViewModelProvider splashViewModelProvider;

    public ViewModelProvider upgradeViewModelProvider;

    public ViewModelProvider videoTabViewModelProvider;

    /**
     * One handle per component, so every view model built from this component that takes a handle
     * receives this same instance.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
                                  ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandleParam;
        initialize(savedStateHandleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam) {
        // Ids 0 to 12 follow the order of the keys in getHiltViewModelMap. Each id must match the
        // case in ViewModelProvider.get() that constructs the view model named by that key.
        this.baseViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 0);
        this.chatViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 1);
        this.folderTabViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 2);
        this.historyTabViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 3);
        this.historyViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 4);
        this.homeViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 5);
        this.introViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 6);
        this.photoViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 7);
        this.recognizeTextViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 8);
        this.settingViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 9);
        this.splashViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 10);
        this.upgradeViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 11);
        this.videoTabViewModelProvider = new ViewModelProvider<>(singletonCImpl, this, 12);
    }

    /**
     * Builds a new pairing on every call, handing the builder thirteen key and provider pairs; the
     * capacity of 13 equals that count.
     */
    @Override
    public final q0_2 getHiltViewModelMap() {
        v_2.a_2 builder = new v_2.a_2<>(13);
        builder.b("com.veldavia.chatbotapp.ui.BaseViewModel", baseViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.chat.ChatViewModel", chatViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.video.tabs.folder.FolderTabViewModel", folderTabViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.video.tabs.history.HistoryTabViewModel", historyTabViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.history.HistoryViewModel", historyViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.HomeViewModel", homeViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.intro.IntroViewModel", introViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.photo_ai.PhotoViewModel", photoViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.scan.textdetect.RecognizeTextViewModel", recognizeTextViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.setting.SettingViewModel", settingViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.splash.SplashViewModel", splashViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.upgrade.UpgradeViewModel", upgradeViewModelProvider);
        builder.b("com.veldavia.chatbotapp.ui.video.tabs.video.VideoTabViewModel", videoTabViewModelProvider);
        return builder.a();
    }

    /**
     * Each call puts the cached UserDao and VideoDao into a new SearchVideoDaos. The three
     * video-tab view models therefore get separate holders over the same DAOs.
     */
    public static SearchVideoDaos createTabDependencies(
            ViewModelComponentImpl viewModelCImpl) {
        return new SearchVideoDaos(viewModelCImpl.singletonCImpl.provideUserDaoProvider.get(), viewModelCImpl.singletonCImpl.provideVideoDaoProvider.get());
    }

    /**
     * Not cached: calling get() twice on one provider returns two different view models.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {

        public final SingletonComponentImpl singletonCImpl;

        public final ViewModelComponentImpl viewModelCImpl;

        public final int id;

        public ViewModelProvider(SingletonComponentImpl singletonCImpl,
                                 ViewModelComponentImpl viewModelCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0:
                    return (T) new BaseViewModel();

                case 1:
                    // Receives the component's handle plus two new repositories built on the
                    // shared singleton DAOs and API service.
                    return (T) new ChatViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.chatRepository(), singletonCImpl.purchaseRepository());

                case 2:
                    return (T) new FolderTabViewModel(createTabDependencies(viewModelCImpl));

                case 3:
                    return (T) new HistoryTabViewModel(createTabDependencies(viewModelCImpl));

                case 4:
                    return (T) new HistoryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.chatRepository(), singletonCImpl.purchaseRepository());

                case 5:
                    return (T) new HomeViewModel(singletonCImpl.chatRepository(), singletonCImpl.purchaseRepository());

                case 6:
                    return (T) new IntroViewModel();

                case 7:
                    return (T) new PhotoViewModel(singletonCImpl.chatRepository(), singletonCImpl.purchaseRepository());

                case 8:
                    return (T) new RecognizeTextViewModel();

                case 9:
                    // Only the handle is passed, so the setting view model takes nothing from the
                    // singleton component.
                    return (T) new SettingViewModel(viewModelCImpl.savedStateHandle);

                case 10:
                    return (T) new SplashViewModel(singletonCImpl.purchaseRepository());

                case 11:
                    // The billing repository is the cached singleton, unlike the new
                    // SubscriptionRepository, so every upgrade view model uses the same billing
                    // instance.
                    return (T) new UpgradeViewModel(singletonCImpl.purchaseRepository(), singletonCImpl.billingManagerProvider.get());

                case 12:
                    return (T) new VideoTabViewModel(createTabDependencies(viewModelCImpl));

                default:
                    // Ids outside 0 to 12 fail on that provider's first get().
                    throw new AssertionError(id);
            }
        }
    }
}
