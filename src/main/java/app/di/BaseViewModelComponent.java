/*
 * Contract for ViewModelComponentImpl, exposing its view-model provider map through Hilt's factory
 * entry point.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseViewModelComponent
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

}
