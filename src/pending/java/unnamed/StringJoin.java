/*
 * Joins a main string with a modifier; DEFAULT passes both, plus itself, to
 * StringJoinDefaults.join.
 */
package unnamed;

public interface StringJoin {
    StringJoin DEFAULT = new StringJoin() {
        @Override
        public String join(String main, String modifier) {
            return StringJoinDefaults.join(this, main, modifier);
        }
    };

    String join(String main, String modifier);
}
