/*
 * Names four text input requests: starting and stopping input, and showing and hiding the
 * keyboard.
 */
package app.textinput;

public enum TextInputRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
