/*
 * Lists three focus states, splitting the unfocused state into empty and not-empty cases.
 */
package unnamed;

enum FocusState {
   
   Focused,
   
   
   UnfocusedEmpty,
   
   
   UnfocusedNotEmpty;
}
