/*
 * Listens to a Lifecycle and keeps a ShowcaseController next to it. It registers itself with that
 * lifecycle during construction. Events that arrive once the source has reached DESTROYED return
 * at once.
 */
package com.calvator.showcase.showcase;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ShowcaseController;

public final class ShowcaseLifecycleOwner implements LifecycleEventObserver {
    @NotNull
    private final Lifecycle lifecycle;
    @NotNull
    private final ShowcaseController controller;

    public ShowcaseLifecycleOwner(@NotNull Lifecycle lifecycle, @NotNull ShowcaseController controller) {
        this.lifecycle = lifecycle;
        this.controller = controller;
        // Because it registers inside the constructor, the lifecycle keeps a reference to this
        // observer and delivers events from construction onward.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Lifecycle.Event.Companion eventCompanion = Lifecycle.Event.Companion;
    }
}
