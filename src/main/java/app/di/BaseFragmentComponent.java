/*
 * Contract for FragmentComponentImpl: template injection plus the fragment entry point exposing
 * the view-model factory.
 */
package app.di;

import app.templates.TemplatesInjector;
import dagger.hilt.internal.GeneratedComponent;
import lifecyclesupport.FactoryEntryPoints;

public abstract class BaseFragmentComponent implements TemplatesInjector, FactoryEntryPoints.FragmentEntry, GeneratedComponent {

}
