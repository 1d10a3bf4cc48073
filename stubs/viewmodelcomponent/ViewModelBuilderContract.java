// Stand-in name for Hilt's ViewModelComponentBuilder: builds a view-model component over a saved-state handle.
package viewmodelcomponent;

import androidx.lifecycle.SavedStateHandle;
import lifecyclesupport.KeyedViewModels;

public interface ViewModelBuilderContract {
    KeyedViewModels.MapEntry build(SavedStateHandle handle);
}
