/*
 * Declares one operation, which yields an Assignment for a target and a source MediaType2 under a
 * static or dynamic mode. It also provides two shared instances, each a CompositeResolver around
 * an AssignerImpl that is built with a different checking-support hint.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * An abstraction for assigning a value of one type to a variable or field of another type.
 */
@SuppressFBWarnings(value = "IC_SUPERCLASS_USES_SUBCLASS_DURING_INITIALIZATION",
                    justification = "Safe initialization is implied.")
public interface Assigner {

  enum AssignMode {
    STATIC(false), DYNAMIC(true);

    private final boolean dynamic;

    AssignMode(boolean dynamic) {
      this.dynamic = dynamic;
    }

    /**
     * Maps a flag to its constant: true gives DYNAMIC and false gives STATIC, matching what
     * isDynamic reports back.
     */
    public static AssignMode of(boolean dynamic) {
      return dynamic ? DYNAMIC : STATIC;
    }

    public boolean isDynamic() {
      return dynamic;
    }
  }

  Assignment assign(MediaType2 target, MediaType2 source, AssignMode assignMode);

  Assigner staticAssigner = new CompositeResolver(new AssignerImpl(StaticTypeCheckingSupport.InClassHint.INSTANCE));

  Assigner dynamicAssigner = new CompositeResolver(new AssignerImpl(DynamicTypingCheckingSupport.InClassHint.INSTANCE));


}
