/*
 * Three keyboard input states, with ordinals in declaration order: Default, UserInput,
 * PreventUserInput.
 */
package unnamed;

public enum KeyboardInputMode {

    Default,
    UserInput,
    PreventUserInput;

}
