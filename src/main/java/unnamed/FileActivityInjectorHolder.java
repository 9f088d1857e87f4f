/*
 * Hilt aggregation metadata that links the file activity's generated injector entry point to the
 * activity component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.calbetix.rukutv.feature.file.FileActivity_GeneratedInjector"})
public class FileActivityInjectorHolder {
}
