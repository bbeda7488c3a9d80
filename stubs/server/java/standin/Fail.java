package standin;

/** An answer other than success: the envelope's code and message (the app shows the message). */
final class Fail extends Exception {
    /** The code of a refused payment: the scratch card purchase (ScratchcardsBuyCallback) then opens the deposit screen. */
    static final int NO_BALANCE = 203;

    final int code;

    Fail(int code, String message) {
        super(message, null, false, false);
        this.code = code;
    }
}
