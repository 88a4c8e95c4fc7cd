/*
 * Plain mutable holder for parser working state: arrays, several paired with count fields, plus
 * index, limit, mark and depth positions and the current name, text and context.
 */
package unnamed;

final class ParseState {
    Attribute[] entries;
    int entryCount;
    char[] chars;
    int charCount;
    String name;
    String text;
    Label[] children;
    int childCount;
    CompiledPath context;
    Label[] attributes;
    Label[] pending;
    int[] offsets;
    int index;
    int limit;
    int mark;
    int depth;
    Object[] values;
    int valueCount;
    Object[] stack;
}
