// Stand-in names for Hilt's DefaultViewModelFactories: the entry points and the factory they give, which
// builds a view-model component for each view model and takes the view model from its map.
package lifecyclesupport;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Set;
import javax.inject.Provider;
import viewmodelcomponent.ViewModelBuilderContract;

public final class FactoryEntryPoints {
    public interface ActivityEntry {
        FactorySetup getViewModelFactory();
    }

    public interface FragmentEntry {
        FactorySetup getViewModelFactory();
    }

    public static final class FactorySetup {
        private final Set<String> keys;
        private final ViewModelBuilderContract builder;

        public FactorySetup(Set<String> keys, ViewModelBuilderContract builder) {
            this.keys = keys;
            this.builder = builder;
        }

        /** The factory for the view models this component knows; others come from [fallback]. */
        public ViewModelProvider.Factory factory(ViewModelProvider.Factory fallback) {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    if (!keys.contains(modelClass.getName())) return fallback.create(modelClass, extras);
                    Provider<?> provider = builder.build(SavedStateHandleSupport.createSavedStateHandle(extras))
                            .getHiltViewModelMap().get(modelClass.getName());
                    return (T) provider.get();
                }
            };
        }
    }
}
