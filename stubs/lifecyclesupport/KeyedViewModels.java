// Stand-in name for Hilt's HiltViewModelFactory: its entry point gives the map of view-model providers.
package lifecyclesupport;

import java.util.Map;
import javax.inject.Provider;

public final class KeyedViewModels {
    public interface MapEntry {
        Map<String, ? extends Provider<?>> viewModelMap();
    }
}
