/*
 * Contract for the activity-retained component: Hilt's ActivityRetainedComponent type plus the
 * entry point through which Hilt reads the retained lifecycle, both supplied by
 * ActivityRetainedComponentImpl.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public abstract class BaseActivityRetainedComponent
        implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

}
