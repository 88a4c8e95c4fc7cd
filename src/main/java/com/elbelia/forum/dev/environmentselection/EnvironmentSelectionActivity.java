/*
 * Activity that ends the whole process as soon as it is created, exiting with status 1.
 * Companion.createIntent builds the explicit Intent that callers use to start it.
 */
package com.elbelia.forum.dev.environmentselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elbelia.forum.base.BaseActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SessionStore;
import unnamed.ThemeManager;

public final class EnvironmentSelectionActivity extends BaseActivity {
  @Inject
  public SessionStore sessionStore;
  @Inject
  public ThemeManager environmentRepository;
  @NotNull
  public static final EnvironmentSelectionActivity.Companion Companion = new EnvironmentSelectionActivity.Companion((DefaultConstructorMarker)null);
  public static final int LAUNCH_FLAGS = 8;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Ends the process before any activity setup runs; the throw below is reached only if exit
    // returns.
    System.exit(1);
    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final Intent createIntent(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Explicit Intent naming this activity's class, so only this activity is started.
      return new Intent(context, EnvironmentSelectionActivity.class);
    }

    private Companion() {
    }
  }
}
