/*
 * Routes touch events on one view to several TouchDelegates. A down event is offered to each
 * delegate in insertion order, and the first that consumes it becomes the active delegate. Later
 * move, up and cancel events go only to that delegate, and up or cancel clears it. Every event is
 * refused while disabled, which is the starting state because enabled defaults to false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

public class CompositeTouchDelegate
  extends TouchDelegate
{
  /**
   * Passed only to satisfy the superclass constructor, since onTouchEvent is overridden and
   * routing never uses these bounds.
   */
  private static final Rect TEMP_RECT = new Rect();
  private TouchDelegate activeDelegate;
  private final ArrayList<TouchDelegate> delegates = new ArrayList<>();
  private boolean enabled;
  
  public CompositeTouchDelegate(View view)
  {
    super(TEMP_RECT, view);
  }
  
  public void addDelegate(TouchDelegate delegate)
  {
    this.delegates.add(delegate);
  }
  
  public void clearDelegates()
  {
    this.delegates.clear();
    // Dropping the active delegate too keeps a gesture in progress from reaching a delegate that
    // was just removed.
    this.activeDelegate = null;
  }
  
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  // A down event goes to the first delegate that accepts it; the rest of the gesture follows that delegate.
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (!this.enabled) {
      return false;
    }
    int action = event.getAction();
    TouchDelegate target = null;
    if (action == MotionEvent.ACTION_DOWN)
    {
      for (int i = 0; i < this.delegates.size(); i++)
      {
        TouchDelegate candidate = this.delegates.get(i);
        if (candidate.onTouchEvent(event))
        {
          this.activeDelegate = candidate;
          return true;
        }
      }
    }
    else if (action == MotionEvent.ACTION_UP)
    {
      target = this.activeDelegate;
      this.activeDelegate = null;
    }
    else if (action == MotionEvent.ACTION_MOVE)
    {
      target = this.activeDelegate;
    }
    else if (action == MotionEvent.ACTION_CANCEL)
    {
      target = this.activeDelegate;
      this.activeDelegate = null;
    }
    // Actions other than down, move, up and cancel leave target null, so they are reported as not
    // handled.
    if ((target != null) && (target.onTouchEvent(event))) {
      return true;
    }
    return false;
  }
}
