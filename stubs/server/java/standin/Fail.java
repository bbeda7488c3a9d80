package standin;

/** An answer other than success: the envelope's code and message (the app shows the message). */
final class Fail extends Exception {
    final int code;

    Fail(int code, String message) {
        super(message, null, false, false);
        this.code = code;
    }
}
