/*
 * Callback that decides whether to accept a scope, paired with an empty marker token type.
 */
package com.bytedance.bdtracker;

public interface Acceptor<R> {
    boolean accept(R scope, Acceptor.Token token);

    interface Token {
    }
}
