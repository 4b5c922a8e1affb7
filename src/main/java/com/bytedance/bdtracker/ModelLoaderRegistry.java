package com.bytedance.bdtracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the registered {@link ModelLoaderFactory}s and builds {@link ModelLoader}s from them.
 */
public class ModelLoaderRegistry {

    /**
     * One shared default factory is used by every registry to combine several matching loaders.
     */
    public static final MultiFetcherFactory multiFetcherFactory = new MultiFetcherFactory();
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

    public final MultiFetcherFactory factory;
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    public final Set<Entry<?, ?>> inProgress = new HashSet<>();
    public final Pools.Pool<List<Throwable>> listPool;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this.listPool = listPool;
        this.factory = multiFetcherFactory;
    }

    /**
     * Appends the given {@link ModelLoaderFactory} into the existing list of factories.
     */
    public synchronized <Model, Data> void register(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // Appending keeps registration order, which is the order entries are matched and their
        // loaders built.
        entries.add(entries.size(), entry);
    }

    /**
     * Returns the data classes (possibly none) of the entries registered for the given model class.
     */
    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // Each data class is listed once even when several entries share it. An entry matches
            // when its model class is the requested class or a supertype of it.
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }

        return result;
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> buildAll(
            @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain.
                if (inProgress.contains(entry)) {
                    // Ignore loaders that are already in progress, the loader that initiated this recursive
                    // call will still be added and returned below.
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    // Marking the entry before building lets a factory that calls back into
                    // buildAll or build skip it instead of recursing forever.
                    inProgress.add(entry);
                    loaders.add(this.<Model, Object>build(entry));
                    inProgress.remove(entry);
                }

            }

            return loaders;
        } catch (Throwable t) {
            // The whole in-progress set is cleared on any failure, not just this entry, so no
            // entry stays marked and is skipped by later calls.
            inProgress.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // Avoid stack overflow recursively creating model loaders by only creating loaders in
                // recursive requests if they haven't been created earlier in the chain.
                if (inProgress.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    // Same recursion guard as in buildAll, but matching also needs the entry's
                    // data class to be a supertype of the requested one.
                    inProgress.add(entry);
                    //noinspection unchecked
                    loaders.add((ModelLoader<Model, Data>) build(entry));
                    inProgress.remove(entry);
                }
            }

            // Several matches are merged into one loader. For example, two matching entries give a
            // MultiModelLoader over both, in registration order.
            if (loaders.size() > 1) {
                return factory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                if (ignoredAnyEntries) {
                    // Entries were skipped because they are already being built,
                    // so return the empty loader instead of throwing.
                    return (ModelLoader<Model, Data>) EMPTY_LOADER;
                } else {
                    // Thrown only when nothing matched and no entry was skipped for being in
                    // progress.
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            // Clears every in-progress mark so a failed build does not hide entries from later
            // calls.
            inProgress.clear();
            throw t;
        }
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(@NonNull Entry<?, ?> entry) {
        //noinspection unchecked
        ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) entry.factory.build(this);
        // A factory that returns null fails here rather than putting null into a loader list.
        Preconditions.checkNotNull(loader, "Argument must not be null");
        return loader;
    }

    public static class MultiFetcherFactory {

        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> loaders,
                @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            return new MultiModelLoader<>(loaders, throwableListPool);
        }
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                     @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /**
     * This loader is returned when the only candidates were already being built. It handles no
     * model and builds no load data.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {

        @Override
        @Nullable
        public ModelLoader.LoadData<Object> buildLoadData(@NonNull Object model, int width, int height,
                                                          @NonNull Options options) {
            return null;
        }

        @Override
        public boolean handles(@NonNull Object model) {
            return false;
        }
    }
}
