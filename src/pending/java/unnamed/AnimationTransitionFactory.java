/*
 * Picks the transition for each image request. Results from the memory cache, and any resource
 * after the first, get the no-op filter, while a first resource from anywhere else gets an
 * animation transition. That transition is created lazily on the first such request and then
 * reused for later ones.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationTransitionFactory<R> implements RequestFactory<R> {
  private final AnimationTransition.AnimationFactory animationFactory;
  private ViewFilter<R> transition;

  public AnimationTransitionFactory(int animationId) {
    this(new ResourceAnimationFactory(animationId));
  }

  @Override
  public ViewFilter<R> createRequest(CacheLocation cacheLocation, boolean isFirstResource) {
    if ((cacheLocation == CacheLocation.MEMORY_CACHE) || !isFirstResource) {
      return NoOpFilter.get();
    }

    if (transition == null) {
      transition = new AnimationTransition<>(animationFactory);
    }
    return transition;
  }

  AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
    this.animationFactory = animationFactory;
  }

  /**
   * Loads the animation from its resource id again on every createAnimation call.
   */
  private static class ResourceAnimationFactory implements AnimationTransition.AnimationFactory {
    private final int animationId;

    ResourceAnimationFactory(int animationId) {
      this.animationId = animationId;
    }

    @Override
    public Animation createAnimation(Context context) {
      return AnimationUtils.loadAnimation(context, animationId);
    }
  }
}
