package keyboard;

/** What KeyboardVisibility.registerListener hands back: the registration, which its owner removes when it is done. */
public interface KeyboardListenerHandle {
}
