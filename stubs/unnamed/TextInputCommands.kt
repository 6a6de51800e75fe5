/*
 * Stand-ins for Compose UI's text input service, which is not in this build: the queue of keyboard
 * commands that TaskRunnable3 kind 12 applies on the next frame, and the keyboard it shows or
 * hides.
 */
package unnamed

class InputCommandProcessor(@JvmField val inputHost: ApiRequest) {
    @JvmField var pendingTask: Runnable? = null
    @JvmField val commands = ItemList(arrayOfNulls(16))
}

enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

interface KeyboardController {
    fun show()

    fun hide()
}
