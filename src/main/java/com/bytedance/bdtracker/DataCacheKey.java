/*
 * Combines a source key and a signature key into one cache key. Equality, hash and digest all use
 * both parts, always with the source first and the signature second.
 */
package com.bytedance.bdtracker;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        // Both fields are dereferenced here and in hashCode and updateDigest, so neither may be
        // null.
        return this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        // This combines the two hashes with a multiplier of 31. Hashes 2 and 5 give 2*31+5 = 67,
        // while 5 and 2 give 157, so swapping the parts changes the result.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The order matters: sourceKey is digested first, so a key with the two parts swapped
        // gives a different digest.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }
}
