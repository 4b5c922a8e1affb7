/*
 * Three fixed policies that answer whether cached resources or cached data may be decoded. They
 * also decide whether newly obtained data or resources may be written to cache, based on the
 * DataSource and, for resources, the EncodeStrategy. Callers pick one constant and query it for
 * each load; none of the constants keeps state.
 */
package com.bytedance.bdtracker;

public abstract class CacheStrategy {

    /**
     * Turns the cache off in both directions: nothing is decoded from it and nothing is written to
     * it.
     */
    public static final CacheStrategy NONE =
            new CacheStrategy() {
                @Override
                public boolean decodeCachedResource() {
                    return false;
                }

                @Override
                public boolean decodeCachedData() {
                    return false;
                }

                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return false;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
                    return false;
                }
            };

    /**
     * Caches data only when it did not come from the data disk cache or memory cache. Never caches
     * resources, and decodes both cached resources and cached data.
     */
    public static final CacheStrategy DATA =
            new CacheStrategy() {
                @Override
                public boolean decodeCachedResource() {
                    return true;
                }

                @Override
                public boolean decodeCachedData() {
                    return true;
                }

                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
                    return false;
                }
            };

    /**
     * Decodes from both caches, stores raw data only when it came from REMOTE, and stores
     * transformed resources that came from local sources.
     */
    public static final CacheStrategy AUTOMATIC =
            new CacheStrategy() {
                @Override
                public boolean decodeCachedResource() {
                    return true;
                }

                @Override
                public boolean decodeCachedData() {
                    return true;
                }

                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
                    // True only for TRANSFORMED encoding combined with LOCAL data, or with
                    // DATA_DISK_CACHE data reached through an alternate key. E.g. LOCAL with a
                    // non-TRANSFORMED strategy gives false, and DATA_DISK_CACHE without an
                    // alternate key gives false.
                    return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                            || dataSource == DataSource.LOCAL)
                            && encodeStrategy == EncodeStrategy.TRANSFORMED;
                }
            };

    /**
     * The two decode queries take no input, so each constant's answer to them is fixed.
     */
    public abstract boolean decodeCachedResource();

    public abstract boolean decodeCachedData();

    public abstract boolean isDataCacheable(DataSource dataSource);

    public abstract boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);
}
