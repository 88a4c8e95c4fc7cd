/*
 * Each subclass adds no fields and has a private constructor, so its INSTANCE is the only value of
 * that kind and no data travels with a load state.
 */
package com.elbelia.android.feature.livechat;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loading progress has four states, each a singleton, so comparing by identity is enough.
 */
public abstract class LoadState {

    public static final class Loading extends LoadState {
        @NotNull
        public static final Loading INSTANCE = new Loading();
        private Loading() {
            super(null);
        }
    }

    public static final class Loaded extends LoadState {
        @NotNull
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
            super(null);
        }
    }

    public static final class LoadError extends LoadState {
        @NotNull
        public static final LoadError INSTANCE = new LoadError();
        private LoadError() {
            super(null);
        }
    }

    public static final class Failed extends LoadState {
        @NotNull
        public static final Failed INSTANCE = new Failed();
        private Failed() {
            super(null);
        }
    }

    /**
     * This public constructor ignores its DefaultConstructorMarker and delegates to the private
     * one; the subclasses here pass null.
     */
    public LoadState(DefaultConstructorMarker db) {
        this();
    }

    private LoadState() {

    }

}
