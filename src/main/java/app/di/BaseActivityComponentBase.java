/*
 * Abstract contract that ActivityComponentImpl fulfils. It gathers one injector interface per
 * feature area together with the entry point that exposes the view-model factory and Hilt's
 * generated-component marker, so one activity component serves every screen's injection and
 * factory lookups.
 */
package app.di;

import app.chat.async.ChatInjector;
import app.history.compose.HistoryInjector;
import app.language.LanguageInjector;
import app.elrovan.ElroVanInjector;
import app.scan.ScanInjector;
import app.scanscreen.ScanScreenInjector;
import app.screen.ScreenInjector;
import app.settings.SettingsInjector;
import app.splash.startup.SplashInjector;
import app.ui.main.MainInjector;
import app.upgrade.ui.UpgradeInjector;
import app.video.VideoInjector;
import dagger.hilt.internal.GeneratedComponent;
import lifecyclesupport.FactoryEntryPoints;

public abstract class BaseActivityComponentBase implements MainInjector, ChatInjector, ScreenInjector, HistoryInjector,
        ScanScreenInjector, LanguageInjector, ElroVanInjector, ScanInjector, VideoInjector, SettingsInjector, SplashInjector, UpgradeInjector,
        FactoryEntryPoints.ActivityEntry, dagger.hilt.android.internal.managers.f_2.a_2, GeneratedComponent {


}
