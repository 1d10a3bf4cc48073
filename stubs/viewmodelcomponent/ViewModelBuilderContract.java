// Stand-in name for Hilt's ViewModelComponentBuilder: builds a view-model component over a saved-state handle.
package viewmodelcomponent;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public interface ViewModelBuilderContract {
    HiltViewModelFactory.ViewModelFactoriesEntryPoint build(SavedStateHandle handle);
}
