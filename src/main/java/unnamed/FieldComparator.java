/*
 * Singleton comparator that orders reflected fields by name, falling back to the field type's
 * class name when names are equal.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

public enum FieldComparator implements Comparator<Field> {
    INSTANCE;

    @Override
    public int compare(Field field, Field field2) {
        if (field == field2) {
            return 0;
        }
        int strCompare = field.getName().compareTo(field2.getName());
        // Example: two fields both named id, typed int and long, compare "int" with "long" and
        // give a negative result.
        if (strCompare == 0) {
            String myTypeName = field.getType().getName();
            String otherTypeName = field2.getType().getName();
            int typeNameCompare = myTypeName.compareTo(otherTypeName);
            strCompare = typeNameCompare;
        }
        return strCompare;
    }
}
