/*
 * Static setters that assign comment analytics and session storage to a ThreadDetailActivity's
 * fields; each call overwrites the field's previous value.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;

public final class ThreadDetailActivityInjector {
  public static void injectNestedCommentAnalytics(ThreadDetailActivity instance,
      CommentAnalytics nestedCommentAnalytics) {
    instance.nestedCommentAnalytics = nestedCommentAnalytics;
  }

  public static void injectSessionStorage(ThreadDetailActivity instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }
}
