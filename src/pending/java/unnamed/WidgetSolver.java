/*
 * Groups constraint runs starting from one run, and sizes that first run by walking the dependency
 * graphs of its anchors. computeMargin chooses a case by whether the run's start and end anchors
 * target the container's anchors in the given direction. computeMaxPosition and computeMinPosition
 * give the farthest positions reached forward and backward. Each instance takes its group index
 * from a static counter that increments on every construction.
 */
package unnamed;

import java.util.ArrayList;

class WidgetSolver {
  /**
   * Shared by all instances and never reset here, so group indices keep growing.
   */
  public static int index;
  public int position = 0;
  public boolean hasBeenResolved = false;
  ConstraintWidgetBase firstRun = null;
  ConstraintWidgetBase lastRun = null;
  ArrayList<ConstraintWidgetBase> runs = new ArrayList<>();
  int groupIndex;
  int direction;
  public WidgetSolver(ConstraintWidgetBase run, int direction) {
    this.groupIndex = index++;
    this.firstRun = run;
    this.lastRun = run;
    this.direction = direction;
  }

  public long computeMargin(WidgetContainer whichDimension,
                            int layoutDirection) {
    ConstraintWidgetBase first = this.firstRun;
    long zero = 0L;
    // Returns 0 when the first run does not match the direction. A chain needs the same
    // orientation; otherwise direction 0 needs a horizontal run and any other direction needs a
    // vertical run.
    if (first instanceof WidgetChain) {
      if (((WidgetChain) first).orientation != layoutDirection) {
        return 0L;
      }
    } else if (layoutDirection == 0) {
      if (!(first instanceof HorizontalRun)) {
        return 0L;
      }
    } else if (!(first instanceof VerticalRun)) {
      return 0L;
    }

    AnchorNode start = (layoutDirection == 0 ? whichDimension.horizontalRun : whichDimension.verticalRun).leftAnchor;
    AnchorNode end = (layoutDirection == 0 ? whichDimension.horizontalRun : whichDimension.verticalRun).rightAnchor;
    boolean runStart = first.leftAnchor.targets.contains(start);
    boolean runEnd = this.firstRun.rightAnchor.targets.contains(end);
    long length = this.firstRun.getResolvedLength();
    // Both ends are tied to the container, so the gaps on each side are scaled by the widget's
    // bias to size the run.
    if (runStart && runEnd) {
      long maxPosition = this.computeMaxPosition(this.firstRun.leftAnchor, 0L);
      long minPosition = this.computeMinPosition(this.firstRun.rightAnchor, 0L);
      long endGap = maxPosition - length;
      ConstraintWidgetBase run = this.firstRun;
      int endMargin = run.rightAnchor.margin;
      if (endGap >= -endMargin) {
        endGap = endGap + endMargin;
      }
      int startMargin = run.leftAnchor.margin;
      long startGap = -minPosition - length - startMargin;
      if (startGap >= startMargin) {
        startGap = startGap - startMargin;
      }
      float bias = run.widget.getBias(layoutDirection);
      // With bias 0 or below, the gap is 0. For example, bias 0.5 with both gaps at 10 gives a gap
      // of 40, split as 20 on each side of the length.
      float gap = bias > 0.0F ? (long) (startGap / bias + endGap / (1.0F - bias)) : zero;
      long runSize = (long) (gap * bias + 0.5F) + length + (long) (gap * (1.0F - bias) + 0.5F);
      return this.firstRun.leftAnchor.margin + runSize - this.firstRun.rightAnchor.margin;
    } else if (runStart) {
      AnchorNode startNode = this.firstRun.leftAnchor;
      return Math.max(this.computeMaxPosition(startNode, startNode.margin), this.firstRun.leftAnchor.margin + length);
    } else if (runEnd) {
      AnchorNode endNode = this.firstRun.rightAnchor;
      return Math.max(-this.computeMinPosition(endNode, endNode.margin), -this.firstRun.rightAnchor.margin + length);
    } else {
      return this.firstRun.leftAnchor.margin + this.firstRun.getResolvedLength() - this.firstRun.rightAnchor.margin;
    }
  }

  public void addWidget(ConstraintWidgetBase run) {
    this.runs.add(run);
    this.lastRun = run;
  }

  // Largest position reachable from the node through its dependencies.
  private long computeMaxPosition(AnchorNode node, long offset) {
    ConstraintWidgetBase run = node.run;
    // A helper run ends the walk and contributes only the offset reached so far.
    if (run instanceof HelperRun) {
      return offset;
    }
    int size = node.dependencies.size();
    long max = offset;
    for (int i = 0; i < size; i++) {
      NodeDependency dependency = node.dependencies.get(i);
      if (dependency instanceof AnchorNode) {
        AnchorNode target = (AnchorNode) dependency;
        // Anchors in the same run are skipped here, because the start-anchor case below crosses
        // the run using its resolved length.
        if (target.run != run) {
          max = Math.max(max, computeMaxPosition(target, target.margin + offset));
        }
      }
    }
    // From a start anchor, the run's length is added to reach its end, and the walk continues from
    // there. For example, offset 10 and length 30 give endPosition 40.
    if (node == run.leftAnchor) {
      long length = run.getResolvedLength();
      AnchorNode endNode = run.rightAnchor;
      long endPosition = offset + length;
      max = Math.max(Math.max(max, computeMaxPosition(endNode, endPosition)), endPosition - run.rightAnchor.margin);
    }
    return max;
  }

  // Smallest position reachable from the node through its dependencies.
  private long computeMinPosition(AnchorNode node, long offset) {
    ConstraintWidgetBase run = node.run;
    if (run instanceof HelperRun) {
      return offset;
    }
    int size = node.dependencies.size();
    long min = offset;
    for (int i = 0; i < size; i++) {
      NodeDependency dependency = node.dependencies.get(i);
      if (dependency instanceof AnchorNode) {
        AnchorNode target = (AnchorNode) dependency;
        if (target.run != run) {
          min = Math.min(min, computeMinPosition(target, target.margin + offset));
        }
      }
    }
    // Mirrors the start-anchor case: from the end anchor, the length is subtracted to reach the
    // start.
    if (node == run.rightAnchor) {
      long length = run.getResolvedLength();
      AnchorNode startNode = run.leftAnchor;
      long startPosition = offset - length;
      min = Math.min(Math.min(min, computeMinPosition(startNode, startPosition)), startPosition - run.leftAnchor.margin);
    }
    return min;
  }
}
