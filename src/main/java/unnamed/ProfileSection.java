/*
 * Closed set of four filter markers, each a singleton reached through INSTANCE. The private
 * constructor lets only the nested classes extend the base. With no equals override, instances
 * compare by identity, so callers can test them with == or instanceof.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ProfileSection {

    private ProfileSection() {
    }

    public static final class TopFilter extends ProfileSection  {
        @NotNull
        public static final TopFilter INSTANCE = new TopFilter();
        private TopFilter() {
           
        }
    }

    public static final class NewFilter extends ProfileSection  {
        @NotNull
        public static final NewFilter INSTANCE = new NewFilter();
        private NewFilter() {
           
        }
    }

    public static final class HotFilter extends ProfileSection  {
        @NotNull
        public static final HotFilter INSTANCE = new HotFilter();
        private HotFilter() {
            
        }
    }

    public static final class OldFilter extends ProfileSection  {
        @NotNull
        public static final OldFilter INSTANCE = new OldFilter();
        private OldFilter() {
           
        }
    }
}
