/*
 * Builds and hands out the application-wide dependencies through SingletonProvider, whose integer
 * id picks which binding a provider builds. Each provider field is assigned once, by initialize
 * from the constructor. A provider reads its own dependencies from this component's fields only
 * when get() runs, so the order of assignments inside initialize does not matter as long as no
 * get() happens before it finishes. The chat database feeds five DAOs, the billing database feeds
 * two stores, and the billing repository combines those stores with the application context.
 * injectApplication, called from BaseApplication.onCreate, triggers the API service and billing
 * builds during start-up.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldavia.ChatBotApplication;
import com.veldavia.chatbotapp.data.billing.db.BillingLocalDb;
import com.veldavia.chatbotapp.data.local.ChatBotDatabase;
import com.google.common.collect.r0_2;
import com.google.common.collect.y_2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.billing.BillingRepository;
import app.billing.store.PreferenceStore;
import app.billing.store.SettingsStore;
import app.billing.migration.BillingMigrations;
import app.data.AppPreferences;
import app.data.Migrations;
import app.message.MessageRepository;
import app.message.SubscriptionRepository;
import app.message.db.GroupMessageDao;
import app.message.db.MessageDao;
import app.message.db.RemainingMessageDao;
import app.message.db.VideoDao;
import app.message.db.UserDao;
import app.module.AppModule;
import app.network.APIService;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import support.ScopeHelpers;

/**
 * Application-wide component. Databases, DAOs, the API service and the billing manager are built
 * through providers wrapped by DoubleCheck.provider, while repositories are created anew on
 * every call.
 */
public final class SingletonComponentImpl extends BaseApplicationComponent {

    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    public final SingletonComponentImpl singletonCImpl = this;

    /**
     * Built by id 1 and read by ids 0, 2, 3, 9 and 10, so every chat DAO comes from the same
     * cached database instance.
     */
    public Provider<ChatBotDatabase> provideBotDbProvider;

    public Provider<MessageDao> provideMessageDaoProvider;

    public Provider<RemainingMessageDao> provideRemainingMessageDaoProvider;

    public Provider<GroupMessageDao> provideGroupMessageDaoProvider;

    /**
     * Cached after the first get(), so the endpoint preference is read only once. Changing that
     * preference later does not change the service this component hands out.
     */
    public Provider<APIService> providesApiServiceProvider;

    /**
     * Built by id 7 and read by ids 6 and 8, so the two billing stores share one database.
     */
    public Provider<BillingLocalDb> billingLocalDbProvider;

    public Provider<PreferenceStore> providePurchaseDaoProvider;

    public Provider<SettingsStore> providePreferenceDaoProvider;

    /**
     * Id 5. Its first get() pulls both billing stores, which in turn build the billing database.
     */
    public Provider<BillingRepository> billingManagerProvider;

    public Provider<UserDao> provideUserDaoProvider;

    public Provider<VideoDao> provideVideoDaoProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule,
                                  AppModule appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        // Every provider field must be set before anything calls get(), because SingletonProvider
        // reads those fields through this component at get() time. A get() during construction
        // would find a null field.
        initialize(applicationContextModule, appModule);

    }

    /**
     * Runs during BaseApplication.onCreate. The chatRepository() call builds the API service,
     * which reads AppPreferences.preferences, so that field must already be set by then or
     * start-up throws.
     */
    @Override
    public final void injectApplication(ChatBotApplication chatBotApplication) {
        chatBotApplication.repository = chatRepository();
        chatBotApplication.billingRepository = billingManagerProvider.get();
        purchaseRepository();
    }

    @Override
    public final r0_2 getDisableFragmentGetContextFix() {
        int ignored = y_2.c;
        return r0_2.j;
    }

    /**
     * Returns a new builder per call, and every retained component it builds shares this singleton
     * component.
     */
    @Override
    public final ActivityRetainedBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder(singletonCImpl);
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam,
                            final AppModule appModuleParam) {
        // Ids do not follow the field order. Each id must name the binding whose type the field
        // expects, because get() casts without a check and a mismatched id would surface as a
        // ClassCastException where the value is used.
        this.provideBotDbProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 1));
        this.provideMessageDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 0));
        this.provideRemainingMessageDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 2));
        this.provideGroupMessageDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 3));
        this.providesApiServiceProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 4));
        this.billingLocalDbProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 7));
        this.providePurchaseDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 6));
        this.providePreferenceDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 8));
        this.billingManagerProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 5));
        this.provideUserDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 9));
        this.provideVideoDaoProvider = DoubleCheck.provider(new SingletonProvider<>(singletonCImpl, 10));
    }

    /**
     * Returns a new repository on each call, but the four DAOs and the API service passed in are
     * the cached instances. The first call is what builds the chat database and the API service.
     */
    public final MessageRepository chatRepository() {
        return new MessageRepository(provideMessageDaoProvider.get(), provideRemainingMessageDaoProvider.get(), provideGroupMessageDaoProvider.get(), providesApiServiceProvider.get());
    }

    /**
     * Also new on each call. The first call builds the billing database through the two store
     * providers.
     */
    public final SubscriptionRepository purchaseRepository() {
        return new SubscriptionRepository(providePreferenceDaoProvider.get(), providePurchaseDaoProvider.get());
    }

    /**
     * One class serves every singleton binding, with the id fixed at construction selecting the
     * switch case. The DoubleCheck wrapper applied in initialize is what turns each result into a
     * single shared instance.
     */
    public static final class SingletonProvider<T> implements Provider<T> {

        public final SingletonComponentImpl singletonCImpl;

        public final int id;

        public SingletonProvider(SingletonComponentImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        // Each id builds one singleton binding.
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0: {
                    // Fetching the cached database here means the database is built by whichever
                    // DAO is requested first.
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    MessageDao messageDao = database.messageDao();
                    // Throws if the database returns a null DAO, so a null is never cached as a
                    // singleton.
                    Preconditions.checkNotNullFromProvides(messageDao);
                    return (T) messageDao;
                }

                case 1: {
                    // Room needs a context, so the application context from the module is used,
                    // and a null one is rejected before building.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Four migrations are registered and no destructive fallback is set. An
                    // upgrade path those migrations do not cover therefore makes Room fail when
                    // the database is first opened, instead of wiping the chat data.
                    RoomDatabase.Builder<ChatBotDatabase> builder = Room.databaseBuilder(context, ChatBotDatabase.class, "chatbot.db");
                    builder.addMigrations(Migrations.first);
                    builder.addMigrations(Migrations.second);
                    builder.addMigrations(Migrations.third);
                    builder.addMigrations(Migrations.fourth);
                    return (T) builder.build();
                }

                case 2: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    RemainingMessageDao remainingMessageDao = database.remainingMessageDao();
                    Preconditions.checkNotNullFromProvides(remainingMessageDao);
                    return (T) remainingMessageDao;
                }

                case 3: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    GroupMessageDao groupMessageDao = database.groupMessageDao();
                    Preconditions.checkNotNullFromProvides(groupMessageDao);
                    return (T) groupMessageDao;
                }

                case 4: {
                    // Builds the API service for the endpoint stored in the preferences.
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    // BODY level logs the headers and the full request and response bodies of
                    // every call made through this client.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.interceptors().add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // 40 seconds becomes 40,000 ms. The checks reject zero and anything above
                    // 2,147,483,647, which OkHttp's int timeouts would overflow.
                    long toMillis = unit.toMillis(40L);
                    if (toMillis > 2147483647L) {
                        String message = Intrinsics.stringPlus(" too large.", "timeout").toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (toMillis == 0L) {
                        String message = Intrinsics.stringPlus(" too small.", "timeout").toString();
                        throw new IllegalArgumentException(message);
                    }
                    clientBuilder.connectTimeout(toMillis, TimeUnit.MILLISECONDS).readTimeout(toMillis, TimeUnit.MILLISECONDS).writeTimeout(toMillis, TimeUnit.MILLISECONDS);
                    OkHttpClient client = clientBuilder.build();
                    SharedPreferences preferences = AppPreferences.preferences;
                    // If throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException, so
                    // this path never continues.
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // The endpoint comes from the ai_endpoint preference, falling back to the
                    // built-in default string when that key is absent. HttpUrl.get throws
                    // IllegalArgumentException for a string it cannot parse.
                    String baseUrlString = preferences.getString("ai_endpoint", "https://ai-endpoint.example/");
                    Objects.requireNonNull(baseUrlString, "baseUrl == null");
                    HttpUrl baseUrl = HttpUrl.get(baseUrlString);
                    List<String> pathSegments = baseUrl.pathSegments();
                    // The last path segment is empty only when the URL ends in a slash. A base
                    // with path /v1/ gives segments v1 and an empty string and passes, while /v1
                    // gives only v1 and is rejected.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    Gson gson = new Gson();
                    // Retrofit adds its own standard converters and call adapters around Gson.
                    Retrofit restClient = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(gson)).build();
                    // Retrofit can only create implementations of interfaces, so a class here is
                    // rejected before create() runs.
                    if (!APIService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(APIService.class);
                    // Breadth-first walk over APIService and every interface it extends, directly
                    // or indirectly, in which a generic interface anywhere stops the build. For
                    // example, if APIService extended a generic base interface, the error would
                    // name that base and add that it is an interface of APIService.
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != APIService.class) {
                                builder.append(" which is an interface of ");
                                builder.append(APIService.class.getName());
                            }
                            String message = builder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // DoubleCheck caches this result, so the client, converter and timeouts above
                    // are set up once.
                    Object service = restClient.create(APIService.class);
                    return (T) service;
                }

                case 5: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Both stores come from their cached providers, which share the billing
                    // database from id 7. A new ScopeHelpers is made for the single
                    // BillingRepository this case builds.
                    PreferenceStore purchaseDao = singletonCImpl.providePurchaseDaoProvider.get();
                    SettingsStore subscriptionDao = singletonCImpl.providePreferenceDaoProvider.get();
                    ScopeHelpers scopeHelpers = new ScopeHelpers();
                    return (T) new BillingRepository(context, subscriptionDao, purchaseDao, scopeHelpers);
                }

                case 6: {
                    BillingLocalDb db = singletonCImpl.billingLocalDbProvider.get();
                    PreferenceStore purchaseDao = db.purchaseDao();
                    Preconditions.checkNotNullFromProvides(purchaseDao);
                    return (T) purchaseDao;
                }

                case 7: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The billing data lives in its own database file, separate from the chat
                    // database built by id 1.
                    RoomDatabase.Builder<BillingLocalDb> builder = Room.databaseBuilder(context, BillingLocalDb.class, "purchase_db");
                    builder.addMigrations(BillingMigrations.migration);
                    // Version changes that the single registered migration does not cover, up or
                    // down, recreate the database.
                    builder.fallbackToDestructiveMigration();
                    return (T) builder.build();
                }

                case 8: {
                    BillingLocalDb db = singletonCImpl.billingLocalDbProvider.get();
                    SettingsStore subscriptionDao = db.subscriptionDao();
                    Preconditions.checkNotNullFromProvides(subscriptionDao);
                    return (T) subscriptionDao;
                }

                case 9: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    UserDao userDao = database.userDao();
                    Preconditions.checkNotNullFromProvides(userDao);
                    return (T) userDao;
                }

                case 10: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    VideoDao videoDao = database.videoDao();
                    Preconditions.checkNotNullFromProvides(videoDao);
                    return (T) videoDao;
                }

                default:
                    // Only an id outside 0 to 10 reaches this case, and it fails on that
                    // provider's first get().
                    throw new AssertionError(id);
            }
        }
    }
}
