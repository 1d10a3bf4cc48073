package app.di;

import component.ComponentMarker;
import retainedcomponent.RetainedComponent;

/**
 * Subclasses must implement every method of these interfaces; ActivityRetainedComponentImpl is the
 * concrete one.
 */
public abstract class BaseActivityRetainedComponent
        implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {

}
