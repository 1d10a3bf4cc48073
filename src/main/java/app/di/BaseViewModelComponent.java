package app.di;

import dagger.hilt.internal.GeneratedComponent;
import lifecyclesupport.KeyedViewModels;

/**
 * ViewModelComponentImpl extends this to expose its map from view-model class names to providers.
 */
public abstract class BaseViewModelComponent
        implements KeyedViewModels.MapEntry,
        GeneratedComponent {

}
