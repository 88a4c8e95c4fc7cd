/*
 * Kotlin one-argument lambda that writes the stored poll's question into the kotlinx.html Unsafe
 * receiver it is given, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.html.Unsafe;

/** The poll's question, written as it is (ThreadDetailRenderer's poll title). */
final class PollTitleContent extends Lambda implements Function1 {

  private final Poll poll;

  PollTitleContent(Poll poll) {
    // The 1 passed to Lambda is the arity, matching the single Unsafe argument of invoke.
    super(1);
    this.poll = poll;
  }

  @Override
  public Object invoke(Object unsafe) {
    // A null question is written as the empty string.
    String question = poll.getQuestion();
    ((Unsafe) unsafe).raw(question == null ? "" : question);
    return Unit.INSTANCE;
  }
}
