/*
 * Appends an object's class name, an opening brace and its identity hash in hex to the builder, or
 * the text null.
 */
package unnamed;

public class ObjectDescriptions {
    public static void appendDescription(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
        }
        else {
            String s = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the text after the last dot of the
            // full name is used instead.
            if (s.length() <= 0) {
                s = obj.getClass().getName();
                final int i = s.lastIndexOf('.');
                if (i > 0) {
                    s = s.substring(i + 1);
                }
            }
            sb.append(s);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }
}
