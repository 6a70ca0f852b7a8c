/*
 * Creates view models in one of three ways chosen by the variant byte; source holds a different
 * object for each: an activity, a component builder or an initializer array. Variant 0 walks from
 * the activity's application context through ContextWrapper base contexts to the Application, then
 * wraps its dependency graph in a RetainedViewModel. Variant 1 builds a view-model graph with the
 * saved state handle from the extras, in the manner of Hilt's factory. It then finds a provider by
 * class name, or an assisted factory used with a creation callback. Any other variant scans the
 * initializer array for a matching class and calls that entry's factory with the extras.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.freemesy.android.MainActivity;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelFactories implements ViewModelFactory {
    public final byte variant;
    public final Object source;

    public ViewModelFactories(Object source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final ViewModel create(Class modelClass, ExtrasMap extras) {
        byte variant = this.variant;
        ViewModel viewModel = null;
        switch (variant) {
            case 0: {
                // The saved-state factory is bound to these extras and handed to the retained view
                // model.
                CreationLambdas savedStateFactory = new CreationLambdas(extras, (byte) 3);
                Context applicationContext = ((MainActivity) this.source).getApplicationContext();
                Application application;
                if (!(applicationContext instanceof Application)) {
                    Context context = applicationContext;
                    // For example, a ContextWrapper whose base context is the Application ends the
                    // loop after one step. A context that is neither a wrapper nor an Application
                    // reaches the failure branch, which returns null.
                    do {
                        if (!(context instanceof ContextWrapper)) {
                            Checks.failFor(applicationContext, "Could not find an Application in the given context: ");
                            return viewModel;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    } while (!(context instanceof Application));
                    application = (Application) context;
                } else {
                    application = (Application) applicationContext;
                }
                DependencyGraph graph = ((DependencyGraph) MediaTypeParser.get(application, ActivityRetainedEntryPoint.class)).self;
                RetainedGraph retainedGraph = new RetainedGraph(graph);
                viewModel = new RetainedViewModel(retainedGraph, savedStateFactory);
                return viewModel;
            }
            case 1: {
                RetainedLifecycle lifecycle = new RetainedLifecycle();
                ViewModelComponentBuilder builder = (ViewModelComponentBuilder) this.source;
                // The saved state handle is taken from the extras before the graph is built,
                // because the graph's constructor needs it.
                SavedStateHandle savedStateHandle = (SavedStateHandle) new CreationLambdas(extras, (byte) 3).a();
                ViewModelGraph component = new ViewModelGraph((DependencyGraph) builder.graph, (RetainedGraph) builder.retainedGraph, savedStateHandle);
                ViewModelGraph entryPoint = (ViewModelGraph) MediaTypeParser.get(component, ViewModelEntryPoint.class);
                entryPoint.getClass();
                // The lookup below uses modelClass.getName(). The shrunk names of the first 21 keys
                // match no class of this build, so its view models are added under their own names.
                Map map = new LinkedHashMap<>(29);
                map.put("v2", entryPoint.v2Provider);
                map.put("k4", entryPoint.k4Provider);
                map.put("h7", entryPoint.h7Provider);
                map.put("ph", entryPoint.phProvider);
                map.put("tl", entryPoint.tlProvider);
                map.put("ym", entryPoint.ymProvider);
                map.put("kd0", entryPoint.kd0Provider);
                map.put("iq0", entryPoint.iq0Provider);
                map.put("z31", entryPoint.z31Provider);
                map.put("h71", entryPoint.h71Provider);
                map.put("jn1", entryPoint.jn1Provider);
                map.put("zy1", entryPoint.zy1Provider);
                map.put("ii2", entryPoint.ii2Provider);
                map.put("mv2", entryPoint.mv2Provider);
                map.put("fx2", entryPoint.fx2Provider);
                map.put("r03", entryPoint.r03Provider);
                map.put("p23", entryPoint.p23Provider);
                map.put("e53", entryPoint.e53Provider);
                map.put("s63", entryPoint.s63Provider);
                map.put("kj3", entryPoint.kj3Provider);
                map.put("kk3", entryPoint.kk3Provider);
                // Entries from entryPoint.providers are added last, so they replace any fixed
                // entry with the same key.
                map.putAll(entryPoint.providers);
                // The lookup key is the fully qualified class name. An empty map becomes
                // EMPTY_MAP, which returns null for every key.
                InstanceProvider provider = (InstanceProvider) (map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map))
                        .get(modelClass.getName());
                i80 callbackKey = HiltExtras.CREATION_CALLBACK_KEY;
                ClickAction callback = (ClickAction) extras.a.get(callbackKey);
                ((ViewModelGraph) MediaTypeParser.get(component, ViewModelEntryPoint.class)).getClass();
                // The assisted factory map is always empty in this build.
                Object assistedFactory = Collections.EMPTY_MAP.get(modelClass);
                // No factory and no callback means the provider is used. A callback without a
                // factory, or neither a provider nor a factory, fails. A factory together with a
                // provider throws AssertionError. A factory requires a callback, which receives
                // the factory and returns the view model.
                if (assistedFactory == null) {
                    if (callback != null) {
                        Logger.failWith("Found creation callback but class ", modelClass.getName(),
                                " does not have an assisted factory specified in @HiltViewModel.");
                        return viewModel;
                    }
                    if (provider == null) {
                        Logger.failWith("Expected the @HiltViewModel-annotated class ", modelClass.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (callback == null) {
                        Logger.failWith("Found @HiltViewModel-annotated class ", modelClass.getName(),
                                " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return viewModel;
                    }
                    viewModel = (ViewModel) callback.invoke(assistedFactory);
                }
                // When the view model is cleared, the closeable calls release on the
                // RetainedLifecycle created above, which ties that lifecycle's lifetime to the
                // view model.
                Closeable closeable = lifecycle::release;
                viewModel.getClass();
                viewModel.addCloseable(closeable);
                return viewModel;
            }
            default: {
                TypeRef kotlinClass = ClassLookup.kotlinClass(modelClass);
                InitializerEntry[] initializers = (InitializerEntry[]) this.source;
                // The search runs over a copy of the array, and the first entry whose modelClass
                // equals the Kotlin class wins. Later duplicates are never reached.
                InitializerEntry[] elements = Arrays.copyOf(initializers, initializers.length);
                int length = elements.length;
                int index = 0;
                InitializerEntry match;
                while (true) {
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    match = elements[index];
                    if (match.modelClass.equals(kotlinClass)) {
                        break;
                    }
                    index++;
                }
                ViewModel created;
                ClickAction factory;
                // An entry with a null factory, or a factory that returns null, ends in the same
                // failure as no match at all.
                if (match != null && (factory = match.factory) != null) {
                    created = (ViewModel) factory.invoke(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    // The failure message names the class through its displayName, and null is
                    // returned after Logger.fail.
                    Logger.fail(HashUtils.concat("No initializer set for given class ", kotlinClass.displayName()));
                }
                return viewModel;
            }
        }
    }
}
