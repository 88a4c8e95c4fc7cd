/*
 * Converts a FeedbackInfo response into the SimpleFeedback model through its builder, in one
 * static method with no state.
 */
package unnamed;

import com.elbelia.forum.model.SimpleFeedback;

public class SimpleFeedbackMapper {

  /**
   * A null response yields null. Otherwise the five counts are copied.
   */
  public static SimpleFeedback toSimpleFeedback(FeedbackInfo feedback) {
    if (feedback == null) {
      return null;
    }
    // Each setter takes its getter's value unchanged, with no range or sign check on the counts.
    return new SimpleFeedback.SimpleFeedbackBuilder()
        .setPercentage(feedback.getPercentage())
        .setPoint(feedback.getPoint())
        .setPositive(feedback.getPositive())
        .setNeutral(feedback.getNeutral())
        .setNegative(feedback.getNegative())
        .build();
  }
}
