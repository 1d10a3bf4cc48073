package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldavia.ChatBotApplication;
import com.veldavia.chatbotapp.data.billing.db.BillingLocalDb;
import com.veldavia.chatbotapp.data.local.ChatBotDatabase;
import com.google.common.collect.r0_2;
import com.google.common.collect.y_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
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
import appcontext.AppContextModule;
import database.BaseDatabase;
import gsonconverter.GsonConverters;
import guards.Guards;
import httpclient.HttpClient;
import httpclient.Url;
import httputil.HttpUtil;
import inject.ValueProvider;
import json.Json;
import logging.LoggingInterceptor;
import restclient.CallAdapters;
import restclient.DefaultCallAdapters;
import restclient.FutureCallAdapters;
import restclient.OptionalConverters;
import restclient.RestClient;
import restclient.RuntimePlatform;
import restclient.ServiceInvocationHandler;
import restclient.StandardConverters;
import roomsupport.DatabaseBuilders;
import scoped.ScopedProviders;
import support.Checks;
import support.ScopeHelpers;

/**
 * Application-wide component. Databases, DAOs, the API service and the billing manager are built
 * through providers wrapped by ScopedProviders.cached, while repositories are created anew on
 * every call.
 */
public final class SingletonComponentImpl extends BaseApplicationComponent {

    public final AppContextModule applicationContextModule;

    public final AppModule appModule;

    public final SingletonComponentImpl singletonCImpl = this;

    public ValueProvider<ChatBotDatabase> provideBotDbProvider;

    public ValueProvider<MessageDao> provideChatDaoProvider;

    public ValueProvider<RemainingMessageDao> providePromptDaoProvider;

    public ValueProvider<GroupMessageDao> provideCacheDaoProvider;

    public ValueProvider<APIService> providesApiServiceProvider;

    public ValueProvider<BillingLocalDb> billingLocalDbProvider;

    public ValueProvider<PreferenceStore> providePurchaseDaoProvider;

    public ValueProvider<SettingsStore> providePreferenceDaoProvider;

    public ValueProvider<BillingRepository> billingManagerProvider;

    public ValueProvider<UserDao> provideUserDaoProvider;

    public ValueProvider<VideoDao> settingsDaoProvider;

    public SingletonComponentImpl(AppContextModule applicationContextModule,
                                  AppModule appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        // Must run before any provider is read, because each SingletonProvider looks up sibling
        // providers through the singletonCImpl fields.
        initialize(applicationContextModule, appModule);

    }

    @Override
    public final void injectApplication(ChatBotApplication chatBotApplication) {
        // This resolves the chat database and the API service while the application starts, so
        // case 4 reads AppPreferences.preferences at this point; if it is still null, injection
        // throws.
        chatBotApplication.repository = chatRepository();
        chatBotApplication.billingRepository = billingManagerProvider.get();
        purchaseRepository();
    }

    @Override
    public final r0_2 b() {
        int ignored = y_2.c;
        return r0_2.j;
    }

    @Override
    public final ActivityRetainedBuilder c() {
        return new ActivityRetainedBuilder(singletonCImpl);
    }

    private void initialize(final AppContextModule applicationContextModuleParam,
                            final AppModule appModuleParam) {
        // The assignment order does not matter. Ids are not positions, and providers read each
        // other only inside get(), after all fields are set. The id-to-binding mapping is the
        // switch in SingletonProvider.get().
        this.provideBotDbProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 1));
        this.provideChatDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 0));
        this.providePromptDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 2));
        this.provideCacheDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 3));
        this.providesApiServiceProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 4));
        this.billingLocalDbProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 7));
        this.providePurchaseDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 6));
        this.providePreferenceDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 8));
        this.billingManagerProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 5));
        this.provideUserDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 9));
        this.settingsDaoProvider = ScopedProviders.cached(new SingletonProvider<>(singletonCImpl, 10));
    }

    /**
     * Not cached: every call returns a new repository over the provider-supplied DAOs and API
     * service.
     */
    public final MessageRepository chatRepository() {
        return new MessageRepository(provideChatDaoProvider.get(), providePromptDaoProvider.get(), provideCacheDaoProvider.get(), providesApiServiceProvider.get());
    }

    /**
     * Not cached either; each call wraps the purchase and subscription DAOs in a new repository.
     */
    public final SubscriptionRepository purchaseRepository() {
        return new SubscriptionRepository(providePreferenceDaoProvider.get(), providePurchaseDaoProvider.get());
    }

    /**
     * Selects one binding by id. Ids 0 to 10 are valid, and get() throws AssertionError for any
     * other id.
     */
    public static final class SingletonProvider<T> implements ValueProvider<T> {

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
                    // DAO cases 0, 2, 3, 9 and 10 all read from the chat database that case 1
                    // builds.
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    MessageDao messageDao = database.messageDao();
                    Guards.requireProvided(messageDao);
                    return (T) messageDao;
                }

                case 1: {
                    Context context = singletonCImpl.applicationContextModule.context;
                    Guards.requireProvided(context);
                    // All four migrations are registered on every build and must be added before
                    // build() is called.
                    BaseDatabase.Builder builder = DatabaseBuilders.databaseBuilder(context, ChatBotDatabase.class, "chatbot.db");
                    builder.addMigration(Migrations.first);
                    builder.addMigration(Migrations.second);
                    builder.addMigration(Migrations.third);
                    builder.addMigration(Migrations.fourth);
                    return (T) builder.build();
                }

                case 2: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    RemainingMessageDao promptDao = database.imageDao();
                    Guards.requireProvided(promptDao);
                    return (T) promptDao;
                }

                case 3: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    GroupMessageDao groupMessageDao = database.sessionDao();
                    Guards.requireProvided(groupMessageDao);
                    return (T) groupMessageDao;
                }

                case 4: {
                    // Builds the API service for the endpoint stored in the preferences.
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(0);
                    loggingInterceptor.level = 4;
                    HttpClient.Builder clientBuilder = new HttpClient.Builder();
                    clientBuilder.interceptors.add(loggingInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    byte[] emptyBytes = HttpUtil.emptyBytes;
                    // 40 seconds becomes 40,000 ms. The checks reject zero and anything above
                    // 2,147,483,647, which the int cast below would overflow.
                    long toMillis = unit.toMillis(40L);
                    if (toMillis > 2147483647L) {
                        String message = Checks.concat(" too large.", "timeout").toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (toMillis == 0L) {
                        String message = Checks.concat(" too small.", "timeout").toString();
                        throw new IllegalArgumentException(message);
                    }
                    clientBuilder.timeoutMillis = (int) toMillis;
                    HttpClient client = new HttpClient(clientBuilder);
                    RuntimePlatform platform = RuntimePlatform.current;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    SharedPreferences preferences = AppPreferences.preferences;
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // this path never continues.
                    if (preferences == null) {
                        Checks.throwUninitialized("preferences");
                        throw null;
                    }
                    // The endpoint comes from the ai_endpoint preference and is read only when
                    // this provider builds the service; changing it later does not affect a
                    // service that already exists.
                    String baseUrlString = preferences.getString("ai_endpoint", "https://ai-endpoint.example/");
                    Objects.requireNonNull(baseUrlString, "baseUrl == null");
                    Url.Builder urlBuilder = new Url.Builder();
                    urlBuilder.parse(null, baseUrlString);
                    Url baseUrl = urlBuilder.build();
                    List<String> pathSegments = baseUrl.pathSegments;
                    // An empty last path segment means the URL ends in a slash. A path of /v1/ has
                    // segments [v1, ""] and passes, while /v1 has [v1] and is rejected.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    Json gson = new Json();
                    converterFactories.add(new GsonConverters(gson));
                    Executor executor = platform.defaultCallbackExecutor();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    DefaultCallAdapters defaultCallAdapters = new DefaultCallAdapters(executor);
                    // With Java 8 types the future adapter precedes the default one; otherwise
                    // only the default adapter is added, after the entries of
                    // callAdapterFactories, which is empty here.
                    adapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(new CallAdapters.Factory[]{FutureCallAdapters.INSTANCE, defaultCallAdapters})
                            : Collections.singletonList(defaultCallAdapters));
                    // One standard converter, plus the registered ones, plus one Optional
                    // converter when Java 8 types exist: with Gson only, that is 1 + 1 + 1 = 3.
                    int converterCount = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
                    ArrayList converters = new ArrayList<>(converterCount);
                    // List order: standard converters first, then Gson, then Optional support when
                    // available.
                    converters.add(new StandardConverters());
                    converters.addAll(converterFactories);
                    converters.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList());
                    List converterList = Collections.unmodifiableList(converters);
                    List adapterList = Collections.unmodifiableList(adapterFactories);
                    RestClient restClient = new RestClient(client, baseUrl, converterList, adapterList);
                    // Proxy.newProxyInstance accepts only interfaces, so this is checked before
                    // the proxy is created.
                    if (!APIService.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(APIService.class);
                    // Walks APIService and every interface it extends, breadth-first; a type
                    // parameter anywhere in that hierarchy is rejected.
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
                    // When eager validation is on, every non-default, non-static method is loaded
                    // now, so a bad declaration fails while the service is built rather than on
                    // its first call.
                    if (restClient.validateEagerly) {
                        RuntimePlatform currentPlatform = RuntimePlatform.current;
                        for (Method method : APIService.class.getDeclaredMethods()) {
                            if (!(currentPlatform.hasJava8Types && method.isDefault())
                                    && !Modifier.isStatic(method.getModifiers())) {
                                restClient.loadServiceMethod(method);
                            }
                        }
                    }
                    // Calls on the returned proxy are dispatched through ServiceInvocationHandler
                    // to restClient.
                    Object service = Proxy.newProxyInstance(APIService.class.getClassLoader(), new Class[]{APIService.class},
                            new ServiceInvocationHandler(restClient));
                    return (T) service;
                }

                case 5: {
                    Context context = singletonCImpl.applicationContextModule.context;
                    Guards.requireProvided(context);
                    // Resolving these DAOs also builds the billing database through case 7. They
                    // come from the same providers that purchaseRepository() reads.
                    PreferenceStore purchaseDao = singletonCImpl.providePurchaseDaoProvider.get();
                    SettingsStore subscriptionDao = singletonCImpl.providePreferenceDaoProvider.get();
                    ScopeHelpers scopeHelpers = new ScopeHelpers();
                    return (T) new BillingRepository(context, subscriptionDao, purchaseDao, scopeHelpers);
                }

                case 6: {
                    BillingLocalDb db = singletonCImpl.billingLocalDbProvider.get();
                    PreferenceStore purchaseDao = db.purchaseDao();
                    Guards.requireProvided(purchaseDao);
                    return (T) purchaseDao;
                }

                case 7: {
                    Context context = singletonCImpl.applicationContextModule.context;
                    Guards.requireProvided(context);
                    // Billing data lives in a database file separate from the chat database and
                    // has its own migration.
                    BaseDatabase.Builder builder = DatabaseBuilders.databaseBuilder(context, BillingLocalDb.class, "purchase_db");
                    builder.addMigration(BillingMigrations.migration);
                    // These two flags govern how the builder treats version changes that the
                    // single registered migration does not cover.
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    return (T) builder.build();
                }

                case 8: {
                    BillingLocalDb db = singletonCImpl.billingLocalDbProvider.get();
                    SettingsStore subscriptionDao = db.subscriptionDao();
                    Guards.requireProvided(subscriptionDao);
                    return (T) subscriptionDao;
                }

                case 9: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    UserDao userDao = database.userDao();
                    Guards.requireProvided(userDao);
                    return (T) userDao;
                }

                case 10: {
                    ChatBotDatabase database = singletonCImpl.provideBotDbProvider.get();
                    VideoDao settingsDao = database.promptDao();
                    Guards.requireProvided(settingsDao);
                    return (T) settingsDao;
                }

                default:
                    // Reached only if a provider was constructed with an id outside 0 to 10.
                    throw new AssertionError(id);
            }
        }
    }
}
